/*
 * Dialog click handler that casts instance according to type. For type 0 it is a BpmActivity,
 * which shows an interstitial and then closes through BpmInvokeCallable kind 0. For type 2 it is
 * an activity, which opens its app-details settings page. Otherwise it is a function that receives
 * the chosen image source.
 */
package app.bpm.flow

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.cysalix.bpm.ui.activity.BpmActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorQRCodeUnlockActivity
import login.ui.ImageSourceContent as ImageSource
import com.quarilin.admobs.component.EkaInterstitialAd

/** Dialog button handler; [type] selects the action run for [instance]. */
class DialogClickListener(@JvmField val instance: Any?, @JvmField val type: Int) : DialogInterface.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(dialog: DialogInterface?, i: Int) {
        // Any type other than 0 and 2 is handled as the image-source picker.
        when (type) {
            0 -> {
                BpmActivity.TAG
                val bpmActivity = instance as BpmActivity
                val ekaInterstitialAd = bpmActivity.binding.interstitialAd as EkaInterstitialAd
                ekaInterstitialAd.showAd("bpm_interstitial", BpmInvokeCallable(bpmActivity, 0))
            }
            2 -> {
                val jalleTorQRCodeUnlockActivity = instance as JalleTorQRCodeUnlockActivity
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", jalleTorQRCodeUnlockActivity.packageName, null)
                try {
                    jalleTorQRCodeUnlockActivity.startActivity(intent)
                } catch (unused: ActivityNotFoundException) {
                }
            }
            else -> {
                var source: ImageSource = ImageSource.CAMERA
                // An i of 0 picks CAMERA, and any other value, such as item 1, picks GALLERY.
                if (i != 0) {
                    source = ImageSource.GALLERY
                }
                // Unchecked cast: only the Function1 type is checked, so a function expecting
                // another parameter type fails only when invoked.
                val openSource = instance as (ImageSource) -> Unit
                openSource.invoke(source)
            }
        }
    }
}
