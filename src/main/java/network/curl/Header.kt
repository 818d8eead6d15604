/*
 * Holds one HTTP header name and value as they pass through the header modifiers.
 */
package network.curl

internal data class Header(
        val name: String,
        val value: String
)
