/*
 * Tries to decrypt the locker's profile file with a key taken from a QR code and acts on the
 * result. The asset is the current profile doc when present, else the other profile doc's
 * thumbnail asset URL. On success the key is stored in SecurePreferences and the recovery job is
 * launched in the view model's scope. On failure the invalid-code popup is posted to the main
 * thread after one second.
 */
package app.jalletor

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorQRCodeUnlockActivity
import app.records.ui2.putPreferenceValue
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.files.viewmodel.jalleTorRecovery
import app.res.strings.SecurePreferences

class StoreLockerKeyCoroutine(
    private val activity: JalleTorQRCodeUnlockActivity, private val profileFile: File,
    private val thumbnailFile: File, private val lockerKey: String
) {
    suspend operator fun invoke() {
        val assetUrl = if (activity.secretVaultData?.currentProfileDoc != null) {
            activity.secretVaultData?.currentProfileDoc
        } else {
            activity.secretVaultData?.otherProfileDoc?.thumbnailFile?.assetUrl
        }
        val isDecrypted =
            activity.myFilesVM.decryptFile(assetUrl, profileFile, thumbnailFile, lockerKey)
        if (isDecrypted) {
            SecurePreferences.initialize(activity)
            // initialize must run before mInstance is read, because a null instance throws at the
            // non-null assertion.
            putPreferenceValue("SECRET_LOCKER_ENC_KEY", lockerKey, SecurePreferences.mInstance!!)
            val myFilesVM = activity.myFilesVM
            // The recovery job is a suspend block owned by the view model, run in its scope.
            @Suppress("UNCHECKED_CAST")
            myFilesVM.viewModelScope.launch { myFilesVM.jalleTorRecovery() }
        } else {
            Handler(Looper.getMainLooper()).postDelayed(
                SingleCtaPopupTask(
                    activity,
                    1
                ), 1000L
            )
        }
    }
}
