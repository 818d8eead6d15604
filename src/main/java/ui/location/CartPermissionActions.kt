/*
 * Runs the no-argument actions behind the cart screen's address and location permission prompts,
 * chosen by kind. Kind 0 logs that the address bottom sheet was used and opens place search. Kinds
 * 1 to 3 log one event name with a status of granted, denied or permanently_denied, each followed
 * by its own next step. Any other kind goes back.
 */
package ui.location

import app.analytics.AppUtils as AnalyticsTracker
import android.content.Intent
import android.net.Uri
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity
import org.json.JSONObject
import app.search.LocationViewModel

class CartPermissionActions(
    private val activity: CartActivity,
    private val kind: Int,
) : Function0<Unit> {
    @Override
    public override operator fun invoke() {
        var cartActivity: CartActivity = activity;
        when {
            kind != 0 -> {
                var grantedProperties: JSONObject;
                var deniedProperties: JSONObject;
                if (kind != 1) {
                    if (kind != 2) {
                        if (kind != 3) {
                            cartActivity.onBackPressedDispatcher.onBackPressed();
                        } else {
                            deniedProperties = JSONObject();
                            deniedProperties.put("status", "permanently_denied");
                            AnalyticsTracker.trackEvent(cartActivity, "bnb_location_permission", deniedProperties);
                            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", cartActivity.getPackageName(), null));
                            // For a permanent denial the user is sent to this app's system details
                            // page, whose URI is built from the package name, through the
                            // activity's settings launcher.
                            cartActivity.settingsLauncher.launch(intent);
                        }
                    } else {
                        deniedProperties = JSONObject();
                        deniedProperties.put("status", "denied");
                        AnalyticsTracker.trackEvent(cartActivity, "bnb_location_permission", deniedProperties);
                        // On a denial the user picks a place by hand instead; the search screen is
                        // opened before finish() closes the cart screen.
                        cartActivity.openSearchPlace();
                        cartActivity.finish();
                    }
                } else {
                    grantedProperties = JSONObject();
                    grantedProperties.put("status", "granted");
                    AnalyticsTracker.trackEvent(cartActivity, "bnb_location_permission", grantedProperties);
                    // Only the granted case starts a location request, and it goes through the
                    // shared view model rather than the activity.
                    cartActivity.sharedViewModel.requestLocation(null);
                }
            }
            else -> {
                var properties = JSONObject();
                AnalyticsTracker.trackEvent(cartActivity, "bnb_address_bottom_sheet", properties);
                cartActivity.openSearchPlace();
            }
        }
    }
}
