/*
 * Routes one value from cart UI callbacks to the cart view model. The constructor's kind decides
 * how the argument is cast and what is done with it. Kind 0 treats the argument as a package name
 * and sends a vendor update. Kinds 1 and 2 store a chosen address and refresh. Any other kind logs
 * a pay-mode analytics event and then adds to cart. Each path reads the selected cart id from the
 * activity's view model at call time, so that id must be set before the callback fires.
 */
package ui.location

import app.analytics.AppUtils as AnalyticsTracker
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.UpdateVendorRequest
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity
import kotlinx.coroutines.CoroutineScope
import model.CartAddress
import org.json.JSONObject
import state.SelectedAddressState
import androidx.compose.material.ModalBottomSheetState

class CartActionHandler(
    private val activity: CartActivity,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val kind: Int,
) : Function1<Object, Unit> {
    @Override
    public override operator fun invoke(`$packageLocal`: Object) {
        when (kind) {
            0 -> {
                // The cast matches the kind, so passing a value of the wrong type for that kind
                // throws ClassCastException.
                val packageLocal = `$packageLocal` as String;
                CartActivity.launchCartCoroutine(scope, sheetState);
                activity.getCartViewModel().updateVendor(activity.getCartViewModel().selectedCartId, UpdateVendorRequest(UpdateVendorRequest.Package(packageLocal)));
            }
            1, 2 -> {
                val address = `$packageLocal` as CartAddress;
                activity.getCartViewModel().addressState.value = SelectedAddressState(address);
                CartActivity.launchCartRefresh(scope, sheetState);
            }
            else -> {
                var mode = (`$packageLocal` as CartDto.Data.Cart.OrderPaymentDetails.PayMode);
                var jSONObject = JSONObject();
                jSONObject.put("type", mode.payMode);
                AnalyticsTracker.trackEvent(activity, "bnb_pay_now_clicks", jSONObject);
                CartActivity.launchCartCoroutine(scope, sheetState);
                val cartViewModel = activity.getCartViewModel();
                val selectedCartId = activity.getCartViewModel().selectedCartId;
                val payMode = mode.payMode;
                // A null pay mode is sent as an empty string, so addToCart always gets a non-null
                // value, while the analytics event above still records the null.
                cartViewModel.addToCart(selectedCartId, if (payMode == null) "" else payMode);
            }
        }
    }
}
