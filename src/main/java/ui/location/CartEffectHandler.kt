/*
 * Acts on one cart state, fixed at construction as action, by rendering placeholders, logging a
 * page view, moving to another screen or pushing a new state into the cart view model. It is
 * called as a two-argument function taking a Composer and an Int, like a composable lambda. The
 * success branch writes the loaded cart into the shared cartState, and a later refresh reads that
 * value to pick between creating a cart, updating its address or updating its location. Creating a
 * cart draws its request from the activity's launch params and the address view model. Several
 * branches finish the activity once navigation has started.
 */
package ui.location

import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.analytics.AppUtils
import app.checkout2.*
import app.domain2.*
import app.ui.compose.handleCtaClick
import app.ui.placeholder.RepeatedPlaceholderItems
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.CreateCartRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.UpdateAddressRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.UpdateLocationRequest
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.LocationUnserviceableActivity
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import androidx.compose.material.ModalBottomSheetState

class CartEffectHandler(
    private val action: CartState,
    private val cartActivity: CartActivity,
    private val onPageTitleAction: (String, CTA?) -> Unit,
    private val effectScope: CoroutineScope,
    private val saveableState: ModalBottomSheetState,
    private val cartState: MutableState<CartDomain?>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer_: Composer, changed: Int) {
        // Branches on the runtime type of action, and a state matching none of these types does
        // nothing.
        if (action is CartLoading) {
            RepeatedPlaceholderItems()
        } else if (action is CartError) {
            // The error path logs the page view with api_status "error", shows the state's message
            // in a long toast and closes the screen.
            val data = JSONObject()
            data.put("category", cartActivity.category)
            data.put("api_status", "error")

            AppUtils.trackPageView(
                cartActivity,
                "bnb_cart",
                data
            )

            Toast.makeText(
                cartActivity,
                action.message,
                Toast.LENGTH_LONG
            ).show()
            cartActivity.finish()
        } else if (action is CartSuccess) {

            val cart = action.cart
            // Only an explicit false counts as unserviceable, so a null isServiceable goes on as
            // serviceable.
            if (cart != null && cart.isServiceable == false) {

                val serviceieIntent = android.content.Intent(
                    cartActivity,
                    LocationUnserviceableActivity::class.java
                )

                // Forwards the "params" extra from the cart's own launch intent, so the
                // unserviceable screen receives the same parameters.
                val pIntent = cartActivity.intent
                val params = pIntent.getStringExtra("params")
                serviceieIntent.putExtra("params", params)
                serviceieIntent.flags =
                    android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP

                cartActivity.startActivity(serviceieIntent)
                cartActivity.finish()

                // Returning here skips the title callback, analytics and every state write below.
                return
            }

            val pTitle = cart?.cart?.pageDetails?.pageTitle
            val pt = pTitle?.title ?: ""
            val rxCta = cart?.cart?.rxCta
            onPageTitleAction(pt, rxCta)

            // Only a true smartPackage starts the status check, with -1 as the cart id when none
            // is present; null or false sets SmartPackageError with an empty message.
            if (cart?.cart?.smartPackage == true) {
                cartActivity.cartViewModel.startStatusCheck(cart.cart?.cartId ?: -1)
            } else
                cartActivity.cartViewModel.checkoutState.value = SmartPackageError("")

            val data = JSONObject()
            data.put("category", cartActivity.category)
            data.put("api_status", "success")
            data.put("type", cart?.cart?.event)
            data.put("pincode", cart?.cart?.address?.pincode)
            // True when the cart has at least one item; a null item list counts as inactive.
            data.put("is_active", !cart?.cart?.cartItems.isNullOrEmpty())

            AppUtils.trackPageView(
                cartActivity,
                "bnb_cart",
                data
            )

            val cartSelectedDetails = cart?.cart
            val cartSelectedAddressId = cartSelectedDetails?.address?.addressId
            val dfultAddId = cartActivity.addressViewModel
                .defaultAddressId

            // Keeps the previous default address id when the cart carries none, so a later create
            // or refresh still has an address to send.
            cartActivity.addressViewModel.defaultAddressId =
                cartSelectedAddressId ?: dfultAddId

            // -1 marks that no cart is selected.
            cartActivity.cartViewModel.selectedCartId =
                cartSelectedDetails?.cartId ?: -1

            // Stored before the branch below because CartRefresh later reads this value to decide
            // what to request.
            cartState.value = cart

            if (cart?.cart == null) {
                // With no cart, a required location sets the state to loading and asks for
                // permission; otherwise cart creation is requested with requiresLocation false.
                if (cart?.locationRequired == true) {
                    cartActivity.cartViewModel
                        .cartState.value = CartLoading
                    cartActivity.requestLocationPermission()
                } else {
                    cartActivity.cartViewModel
                        .cartState.value = CartCreateRequired(false)
                }
            } else {
                val viewModl = cartActivity.cartViewModel
                cartActivity.renderLayout(
                    viewModel = viewModl,
                    cart = cart,
                    effectScope = effectScope,
                    saveableState = saveableState,
                    couponState = action.couponState
                )
            }
        } else if (action is CartCreateOrderSuccess) {
            val cart = action.cart

            // A redirect CTA is handled and the activity finished before the transaction id is
            // checked.
            val redirectCta = cart?.redirectCta
            if (redirectCta != null) {
                cartActivity.handleCtaClick(redirectCta)
                cartActivity.finish()
            }

            val txId = cart?.txId
            // A transaction id becomes a "payment" CTA whose transitions hold transaction_id,
            // recurring and category, with an empty string for a null recurring or category.
            if (txId != null) {
                val pair1 = Pair("transaction_id", txId)
                val pair2 = Pair("recurring", cart?.recurring?.toString() ?: "")
                val pair3 =
                    Pair("category", cartActivity.category ?: "")
                val transactionId = mapOf<String, String>(pair1, pair2, pair3)
                val ctaX = CTA(
                    type = "payment",
                    transitions = transactionId
                )
                cartActivity.handleCtaClick(ctaX)
                cartActivity.finish()
            }
        } else if (action is CartCreateRequired) {
            val cartParam = cartActivity.intent.getStringExtra("params")
            var skuIds: String? = null
            // org.json's optString returns an empty string when sku_ids is absent, while params
            // that are not valid JSON make the JSONObject constructor throw.
            if (cartParam != null) {
                val paramJson = JSONObject(cartParam)
                skuIds = paramJson.optString("sku_ids")
            }
            val prescriptionId = cartActivity.rxId ?: ""
            val addressId = cartActivity.addressViewModel.defaultAddressId
            val params = CreateCartRequest(
                prescriptionId = prescriptionId,
                addressId = if (addressId == -1) null else addressId,
                category = cartActivity.category,
                skuIds = skuIds,
                cmpId = cartActivity.cmpId,
                showAll = action.requiresLocation,
                selectedAddress = cartActivity.addressViewModel.selectedAddress
            )
            cartActivity.cartViewModel
                .createCart(params)
        } else if (action is CartRefresh) {

            val cart = cartState.value
            // The checks run in order: no stored cart asks for creation, then a default address
            // other than -1 wins over a selected address, and if neither is set no request is
            // made; a missing cart id falls back to 0.
            if (cart?.cart == null) {
                cartActivity.cartViewModel
                    .cartState.value = CartCreateRequired(true)
            } else if (cartActivity.addressViewModel
                    .defaultAddressId != -1
            ) {
                cartActivity.cartViewModel.updateAddress(
                    cartId = cartState.value?.cart?.cartId ?: 0,
                    request = UpdateAddressRequest(
                        addressId = cartActivity.addressViewModel
                            .defaultAddressId
                    )
                )
            } else if (cartActivity.addressViewModel
                    .selectedAddress != null
            ) {
                cartActivity.cartViewModel
                    .updateLocation(
                        cartId = cartState.value?.cart?.cartId ?: 0,
                        request = UpdateLocationRequest(
                            selectedAddress = cartActivity.addressViewModel
                                .selectedAddress
                        )
                    )
            }

            // Runs after whichever refresh branch was taken, including when no request was made.
            CartActivity
                .launchCartCoroutine(effectScope, saveableState)
        }

    }

}
