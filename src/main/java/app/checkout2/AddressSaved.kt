/*
 * Successful address save state holding a SaveAddressDomain payload that may be null.
 */
package app.checkout2

import app.domain2.SaveAddressDomain

data class AddressSaved(val data: SaveAddressDomain?) : AddressSaveState()
