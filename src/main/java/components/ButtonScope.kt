package components

import android.content.Intent
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.LocationChooserActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SearchPlaceActivity
import com.google.android.gms.maps.model.LatLng

/**
 * A place found by the search, shown as a button: [title] is its address. A click takes it to the cart, or, when the
 * search was opened from the map (`from_cart` false), back to the map at the place, as ui/location/SearchPlaceFlowCollector does.
 */
class ButtonScope(val address: Address) {
    val title: String
        get() = listOfNotNull(address.addressLine1, address.city, address.pin).joinToString(", ")

    fun onClick(activity: SearchPlaceActivity) {
        if (activity.intent.getBooleanExtra("from_cart", true)) return activity.openCart(address)
        activity.startActivity(Intent(activity, LocationChooserActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("params", activity.intent.getStringExtra("params")).putExtra("LOCATION", LatLng(address.latitude ?: 0.0, address.longitude ?: 0.0)))
        activity.finish()
    }
}
