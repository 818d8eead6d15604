/*
 * Autocomplete state bundling the list of suggestions, each an AutoSuggestDetail coordinate.
 */
package app.checkout2

data class AutoSuggestResult(val result: List<AutoSuggestDetail>) :
    AutoSuggestState()
