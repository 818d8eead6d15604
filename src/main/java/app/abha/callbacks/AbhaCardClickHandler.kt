/*
 * Handles taps on the ABHA card screen, and the kind given at construction picks the action, so
 * one instance can be built per control and passed wherever a no-argument lambda is expected.
 * Kinds 0 and 1 both close the screen. Kind 2 logs a download click and shows a bottom sheet; the
 * extension below fills the sheet with a button that saves the card as an image. Any other kind
 * logs a referral click and asks the AppBridge application for navigation.
 */
package app.abha.callbacks

import app.analytics.AppUtils
import app.abha.ui2.TransparentBottomSheetFragment
import app.base.AppBridge
import eka.care.uhi.presentation.ui.activity.AbhaCardActivity
import org.json.JSONObject
import android.provider.MediaStore
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.drawToBitmap
import com.cysalix.eka.R

class AbhaCardClickHandler(
    private val activity: AbhaCardActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Any value other than 0, 1 or 2 falls to the referral branch, for example 3 or -1.
        when (kind) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.finish()
            }
            2 -> {
                AppUtils.trackEvent(activity, "abha_card_clicks", JSONObject().put("type", "download"))
                val bottomSheet = TransparentBottomSheetFragment()
                // The sheet's content is assigned here, before show() is called on the next line.
                bottomSheet.setSheetContent(activity)
                bottomSheet.show(activity.supportFragmentManager, "AbhaCardBottomSheetFragment")
            }
            else -> {
                // Opens the referral page with 500 passed as abha_referral_coins. Nothing happens
                // if the application is not an AppBridge.
                AppUtils.trackEvent(activity, "profile_click", JSONObject().put("type", "refer_a_friend"))
                (activity.application as? AppBridge)?.getNavigationIntent(
                    activity, "abha_referral", JSONObject().put("abha_referral_coins", 500),
                    AbhaCardNavigationHandler(activity, 2)
                )
            }
        }
    }
}

/** The card screen's download sheet: its button saves the ABHA card as shown to the pictures, then the sheet closes. */
internal fun TransparentBottomSheetFragment.setSheetContent(activity: AbhaCardActivity) {
    // The click lambda captures the activity and reads binding.clAbhaDetails only when the button
    // is tapped. The saved bitmap is therefore the card as it looks at that moment, stored with
    // the title "ABHA card" and no description.
    sheetContent = {
        Button(onClick = {
            MediaStore.Images.Media.insertImage(activity.contentResolver, activity.binding.clAbhaDetails.drawToBitmap(), "ABHA card", null)
            dismiss()
        }, modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text(stringResource(R.string.download_card)) }
    }
}
