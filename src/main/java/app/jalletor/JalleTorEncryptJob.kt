/*
 * Decrypts inputFile into outputFile through the activity's myFilesVM, using targetFile's string
 * as the key and a URL taken from the vault data. On success it saves the same string to secure
 * preferences under SECRET_LOCKER_ENC_KEY and launches a recovery call in the view model scope. On
 * failure it posts a DelayedTask to the main thread after one second.
 */
package app.jalletor

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.ui.binding.JalleTorBinding
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorWordsUnlockActivity
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.files.viewmodel.jalleTorRecovery
import app.records.ui2.putPreferenceValue
import app.res.strings.SecurePreferences
import tasks.DelayedTask

class JalleTorEncryptJob(
    private val activity: JalleTorWordsUnlockActivity,
    private val inputFile: File,
    private val outputFile: File,
    private val targetFile: Ref.ObjectRef<String>,
    private val binding: JalleTorBinding
) {
    suspend fun execute() {
        // Uses currentProfileDoc when it is set. Otherwise it falls back to the other profile's
        // thumbnail asset URL, which is null when any link in that chain is null.
        val rawUrl = when {
            activity.secretVaultData?.currentProfileDoc != null ->
                activity.secretVaultData?.currentProfileDoc
            else ->
                activity.secretVaultData?.otherProfileDoc?.thumbnailFile?.assetUrl
        }

        val myFilesVM = activity.myFilesVM
        val key = targetFile.element

        val result = myFilesVM.decryptFile(rawUrl, inputFile, outputFile, key)

        if (result) {
            SecurePreferences.preferencesFactory.getSecurePreferences(activity)
            val encText = targetFile.element
            // Secure preferences are requested just above, before mInstance is read here. If
            // mInstance is still null, the !! throws NullPointerException.
            val prefs = SecurePreferences.mInstance!!
            putPreferenceValue("SECRET_LOCKER_ENC_KEY", encText, prefs)

            myFilesVM.viewModelScope.launch { myFilesVM.jalleTorRecovery() }

            return
        }

        val runnable = DelayedTask(11, activity, binding)
        Handler(Looper.getMainLooper()).postDelayed(runnable, 1000L)
    }
}
