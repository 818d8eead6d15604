package components

import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SearchPlaceActivity

/** A place found by the search, shown as a button: [title] is its address, a click takes it to the cart. */
class ButtonScope(val address: Address) {
    val title: String
        get() = listOfNotNull(address.addressLine1, address.city, address.pin).joinToString(", ")

    fun onClick(activity: SearchPlaceActivity) = activity.openCart(address)
}
