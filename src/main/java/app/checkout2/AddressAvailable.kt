/*
 * Wraps a request Address as the address-available variant of AddressState.
 */
package app.checkout2

import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address

data class AddressAvailable(val address:Address): AddressState()
