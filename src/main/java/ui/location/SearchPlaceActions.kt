/*
 * Maps a kind to one action on the place-search screen. Kind 0 requests a location. Kinds 1 and 2
 * open this app's system details page through the settings launcher. Kind 3 closes the screen, and
 * any other kind asks for location permission.
 */
package ui.location

import android.content.Intent
import android.net.Uri
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SearchPlaceActivity

class SearchPlaceActions(
    private val activity: SearchPlaceActivity,
    private val kind: Int,
) : Function0<Unit> {
    @Override
    public override operator fun invoke() {
        when (kind) {
            0 -> {
                activity.placesViewModel.requestLocation(null);
            }
            1, 2 -> {
                var intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.settingsLauncher.launch(intent);
            }
            3 -> {
                activity.finish();
            }
            else -> {
                activity.requestLocationPermission();
            }
        }
    }
}
