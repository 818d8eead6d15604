/*
 * Reacts to results of activities launched from the cart screen, with the reaction fixed by the
 * kind given at construction.
 */
package ui.location

import android.app.Activity
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity

class CartActivityResultCallback(
    private val activity: CartActivity,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    @Override
    public override fun onActivityResult(result: ActivityResult) {
        var cartActivity: CartActivity;
        cartActivity = activity;
        // Kind 0 always fetches the location again. Kind 1 closes the screen only when the result
        // code is Activity.RESULT_OK.
        when {
            kind != 0 -> {
                if (kind != 1) {
                    // For kinds other than 0 and 1, location services are checked first: below
                    // Android P by reading the secure location_mode setting, where non-zero means
                    // on, and otherwise by asking LocationManager.
                    if (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) Settings.Secure.getInt(cartActivity.getContentResolver(), "location_mode", 0) != 0 else (cartActivity.getSystemService("location") as LocationManager).isLocationEnabled()) {
                        cartActivity.fetchCurrentLocation();
                    } else {
                        // When location is off, the user sees a long toast and is sent back rather
                        // than left waiting for a location.
                        Toast.makeText(cartActivity, "Could not fetch the location, Please try again.", Toast.LENGTH_LONG).show();
                        cartActivity.onBackPressedDispatcher.onBackPressed();
                    }
                } else {
                    // Any other result code, such as a cancel, leaves the screen open.
                    if (result.resultCode == Activity.RESULT_OK) {
                        cartActivity.finish();
                    }

                }
            }
            else -> {
                cartActivity.fetchCurrentLocation();
            }
        }
    }
}
