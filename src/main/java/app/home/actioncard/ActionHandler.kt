/*
 * Maps a numeric action code to one user action from the home and profile screens. The action can
 * log an analytics event, open a CTA, navigate by id, start an activity, launch the document
 * scanner or the camera, schedule a records sync, or open the dialer. An instance holds a context
 * and a code, and each call to invoke runs the matching branch again, so it can be passed anywhere
 * a no-argument callback is expected. Several branches cast the context to Activity and need it to
 * be one. The navigation-intent branches do nothing unless the application context implements
 * AppBridge.
 */
package app.home.actioncard

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.analytics.AppUtils
import app.analytics.MultiCallbackHandler
import app.assessment.ui2.ActionHandler as ScannerResultHandler
import app.base.AppBridge
import app.files.viewmodel.RecordsViewModel
import app.intent.NextIntentStarter
import app.records.ui2.scheduleRecordsSync
import app.ui.compose.handleCtaClick
import camera.CameraCaptureHolder
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning
import com.cysalix.eka.OrbiApp
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.files.ui.activity.FilesSearchActivity
import com.cysalix.eka.notification.OrbiNavigator
import java.io.File
import org.json.JSONObject

/**
 * type picks the branch. Codes 0 to 27 each have their own branch, and any other value, including
 * a negative one, falls to the privacy-policy branch at the end.
 */
class ContextActionHandler(private val argPerson: Context, private val type: Int) : () -> Unit {
    override fun invoke() {
        when (type) {
            // Logs the close event only; nothing opens.
            0 ->
                AppUtils.trackEvent(
                    argPerson, "coins_earning_click", JSONObject().put("type", "close")
                )

            // Opens the privacy-policy page through the CTA handler without logging; the else
            // branch opens the same page but logs an event first.
            1 -> handleCtaClick(argPerson, CTA(
                action = "web_view",
                data = linkedMapOf("url" to "https://www.medivault.example/privacy-policy")))

            // Branch 4 builds the same two entries in the other key order, so both lead to an
            // identical CTA.
            2 -> handleCtaClick(argPerson, CTA(
                action = "eka_pass", data = mapOf("name" to "home", "source" to "home")))

            3 -> handleCtaClick(argPerson, CTA(action = "insurance"))

            4 -> handleCtaClick(argPerson, CTA(
                action = "eka_pass", data = mapOf("source" to "home", "name" to "home")))

            // Branch 16 sends this same CTA.
            5 -> handleCtaClick(argPerson, CTA(action = "eka_bot", data = null))

            6 -> {
                AppUtils.trackEvent(
                    argPerson, "profile_click", JSONObject().put("type", "abha_settings")
                )
                // Unlike the other navigation branches, this goes through the application instance
                // and needs argPerson to be an Activity; any other Context makes the cast throw
                // ClassCastException.
                OrbiApp.getAppInstance().navigateTo(
                    context = argPerson as Activity,
                    navigationId = "abha_settings",
                    jsonData = null,
                )
            }

            7 -> {
                AppUtils.trackEvent(
                    argPerson, "profile_click", JSONObject().put("type", "devices_data")
                )
                OrbiNavigator.navigateTo(
                    argPerson,
                    "device_integration",
                    JSONObject(),
                )
            }

            8 -> {
                AppUtils.trackEvent(argPerson, "profile_click", JSONObject().put("type", "help"))
                OrbiNavigator.navigateTo(
                    argPerson, "zaldelin_page", JSONObject().apply {
                        // context is stored as the text "{}", not as a nested JSONObject, so the
                        // receiving page gets a string.
                        put("page_type", "need_help")
                        put("context", "{}")
                    })
            }

            9 -> {
                AppUtils.trackEvent(
                    argPerson, "profile_click", JSONObject().put("type", "sources")
                )
                OrbiNavigator.navigateTo(
                    argPerson,
                    "browser",
                    JSONObject().apply {
                        put(
                            "url",
                            "https://www.medivault.example/medical-sources",
                        )
                    },
                )
            }

            10 -> {
                AppUtils.trackEvent(argPerson, "profile_click", JSONObject().put("type", "tos"))
                OrbiNavigator.navigateTo(
                    argPerson,
                    "browser",
                    JSONObject().apply {
                        put(
                            "url",
                            "https://www.medivault.example/terms-of-use",
                        )
                    },
                )
            }

            11 -> {
                AppUtils.trackEvent(
                    argPerson, "profile_click", JSONObject().put("type", "security_privacy")
                )
                OrbiNavigator.navigateTo(
                    argPerson, "delete_profile", JSONObject()
                )
            }

            12 -> {
                AppUtils.trackEvent(argPerson, "profile_click", JSONObject().put("type", "youtube"))
                OrbiNavigator.navigateTo(
                    argPerson,
                    "browser",
                    JSONObject().apply { put("url", "https://www.youtube.com/@medivault") },
                )
            }

            13 -> {
                AppUtils.trackEvent(
                    argPerson, "profile_click", JSONObject().put("type", "instagram")
                )
                OrbiNavigator.navigateTo(
                    argPerson,
                    "browser",
                    JSONObject().apply { put("url", "https://www.instagram.com/medivault/") },
                )
            }

            14 -> {
                AppUtils.trackEvent(argPerson, "profile_click", JSONObject().put("type", "twitter"))
                OrbiNavigator.navigateTo(
                    argPerson,
                    "browser",
                    JSONObject().apply { put("url", "https://twitter.com/medivault") },
                )
            }

            // Opens file search directly, with no analytics event.
            15 -> argPerson.startActivity(
                Intent(argPerson, FilesSearchActivity::class.java),
            )

            16 -> {
                handleCtaClick(argPerson, CTA(action = "eka_bot", data = null))
            }

            // Branches 17 and 20 both only schedule a records sync through the Context extension.
            17 -> argPerson.scheduleRecordsSync()

            18 -> {
                // Lets the user capture up to four pages, including images imported from the
                // gallery, returned as JPEG, in the scanner's full mode.
                val documentScannerOptions =
                    GmsDocumentScannerOptions.Builder().setGalleryImportAllowed(true).setPageLimit(4)
                        .setResultFormats(
                            GmsDocumentScannerOptions.RESULT_FORMAT_JPEG,
                        ).setScannerMode(
                            GmsDocumentScannerOptions.SCANNER_MODE_FULL,
                        ).build()

                // getStartScanIntent needs an Activity, so a non-Activity context makes this cast
                // throw; it returns a Task that completes with an IntentSender for the scanner UI
                // rather than opening it.
                val scanTask = GmsDocumentScanning.getClient(documentScannerOptions)
                    .getStartScanIntent(argPerson as Activity)
                val scanResultHandler = ScannerResultHandler(21)
                // On success the IntentSender goes to the result handler, and failures go to a
                // separate callback object; this branch does not start the sender itself.
                scanTask.addOnSuccessListener { scanResultHandler(it) }.addOnFailureListener(
                    MultiCallbackHandler(17)
                )
            }

            19 -> {
                // Without the permission this branch only shows a toast; it never asks for the
                // permission.
                when (ContextCompat.checkSelfPermission(
                    argPerson, Manifest.permission.CAMERA
                )) {
                    PackageManager.PERMISSION_GRANTED -> {
                        // Each tap names a new cache file after the current millisecond, e.g.
                        // 123456 gives photo_123456.jpg, so captures don't overwrite each other
                        // unless two fall in the same millisecond. The authority must match a
                        // provider declared for the cache directory or getUriForFile throws
                        // IllegalArgumentException.
                        val cameraUri = FileProvider.getUriForFile(
                            argPerson, "com.cysalix.eka.fileprovider", File(
                                argPerson.cacheDir,
                                "photo_${System.currentTimeMillis()}.jpg",
                            ),
                        )
                        // With EXTRA_OUTPUT set, the camera app writes the full-size photo to that
                        // URI instead of returning a thumbnail, and the write-grant flag lets it
                        // write to this app's provider URI.
                        val cameraIntent =
                            Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                                putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            }

                        // Only launches when a camera capture target has been registered
                        CameraCaptureHolder.pending?.let {
                            (it.f as RecordsViewModel).cameraImageUri.value = cameraUri
                            // The URI is set on the view model before this launch, so it is
                            // already there when the capture result comes back. Both casts throw
                            // if the pending holder carries other types, and the generic argument
                            // of the launcher is not checked at runtime.
                            @Suppress("UNCHECKED_CAST")
                            (it.e as ActivityResultLauncher<Intent>).launch(cameraIntent)
                        }
                    }

                    else -> Toast.makeText(
                        argPerson,
                        "Camera permission is required to take photos.",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }

            20 -> argPerson.scheduleRecordsSync()

            // Branches 21 to 25 differ only in command id and callback number. Each asks the
            // bridge for a navigation intent with empty JSON data and passes the callback along.
            // If the application context is not an AppBridge, as? yields null and nothing happens,
            // with no error.
            21 ->
                (argPerson.applicationContext as? AppBridge)?.getNavigationIntent(
                    context = argPerson, commandId = "gmail_sync",
                    jsonData = JSONObject(),
                    callback = NextIntentStarter(argPerson, 4),
                )

            22 ->
                (argPerson.applicationContext as? AppBridge)?.getNavigationIntent(
                    context = argPerson, commandId = "eka_pass",
                    jsonData = JSONObject(),
                    callback = NextIntentStarter(argPerson, 5),
                )

            23 ->
                (argPerson.applicationContext as? AppBridge)?.getNavigationIntent(
                    context = argPerson, commandId = "secret_locker_home",
                    jsonData = JSONObject(),
                    callback = NextIntentStarter(argPerson, 1),
                )

            24 ->
                (argPerson.applicationContext as? AppBridge)?.getNavigationIntent(
                    context = argPerson, commandId = "insurance",
                    jsonData = JSONObject(),
                    callback = NextIntentStarter(argPerson, 2),
                )

            25 ->
                (argPerson.applicationContext as? AppBridge)?.getNavigationIntent(
                    context = argPerson, commandId = "cowin_download_cert",
                    jsonData = JSONObject(),
                    callback = NextIntentStarter(argPerson, 3),
                )

            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed; the number comes from a string resource.
            26 -> {
                AppUtils.trackEvent(argPerson, "end_of_list_help_clicked", null)
                argPerson.startActivity(
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.fromParts("tel", argPerson.getString(app.base.R.string._8069633222), null))
                )
            }

            // Same dial action as branch 26, logged under a different event name.
            27 -> {
                AppUtils.trackEvent(argPerson, "empty_state_help_clicked", null)
                argPerson.startActivity(
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.fromParts("tel", argPerson.getString(app.base.R.string._8069633222), null)
                    )
                )
            }

            else -> {
                // Reached for every code outside 0 to 27. It logs an event and then opens the same
                // privacy-policy CTA as branch 1.
                AppUtils.trackEvent(argPerson, "home_privacy_click", JSONObject())
                handleCtaClick(
                    argPerson,
                    CTA(action = "web_view", data = linkedMapOf("url" to "https://www.medivault.example/privacy-policy"))
                )
            }
        }
    }
}
