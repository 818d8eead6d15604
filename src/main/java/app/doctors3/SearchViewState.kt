/*
 * Wraps the list of location search results, which may be null.
 */
package app.doctors3

data class SearchViewState(
    val searchLocations: List<SearchLocation>?
)
