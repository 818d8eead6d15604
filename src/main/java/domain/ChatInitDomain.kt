/*
 * Holds three nullable strings: a message, a user message and a session id.
 */
package domain

data class  ChatInitDomain (
    val message : String?,
    val userMessage : String?,
    val sessionId : String?
        )
