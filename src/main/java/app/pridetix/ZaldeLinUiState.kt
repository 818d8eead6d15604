/*
 * Screen state holding a loading flag, optional error text and optional domain data, with all of
 * them empty by default.
 */
package app.pridetix

import zaldelin.domain.ZaldeLinDomain

data class ZaldeLinUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val data: ZaldeLinDomain? = null
)
