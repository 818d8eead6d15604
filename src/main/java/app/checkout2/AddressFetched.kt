/*
 * Successful address fetch state carrying a FetchAddressDomain result that may be null.
 */
package app.checkout2

import app.domain2.FetchAddressDomain

data class AddressFetched(val data: FetchAddressDomain?) : AddressFetchState()
