/*
 * Carries out one option of the file-upload sheet when invoked as a function, picking the branch
 * by an integer code. Most branches first log an add_files_type analytics event whose type names
 * the option. The camera and image branches skip that event when the sheet's source is
 * profile_upload. Results come back through the sheet: the scanner and the image picker run the
 * sheet's own launchers. The other branches navigate through the AppBridge application, open an
 * activity, or show a message.
 */
package app.drarevo

import android.content.Intent
import android.content.IntentSender
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.analytics.AppUtils
import app.base.AppBridge
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.core.helpers.CallHelpers
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning
import app.ui4.FooterClickListener
import com.google.android.material.snackbar.Snackbar
import com.cysalix.eka.files.ui.activity.FilesPrivacyInfoActivity
import org.json.JSONObject

/** Runs one of the actions offered by [ChooseFileUploadOptionsBottomSheet], chosen by [id]. */
class FileAddActionSupplier(
    val receiver: ChooseFileUploadOptionsBottomSheet,
    val id: Int
) : () -> Unit {

    override fun invoke() {

        // Codes 0 to 7 map to fixed actions, and any other value, including negative ones, falls
        // through to the vitals branch at the end.
        when(id){

            0 -> {
                if (receiver.source != "profile_upload") {
                    val eventData = CallHelpers.createJsonObject("type", "click_camera")
                    AppUtils.trackEvent(receiver.requireContext(), "add_files_type", eventData)
                }

                FirebaseRemoteConfig.getInstance().getBoolean("should_use_document_scanner")
                    // The scanner is capped at 10 pages per scan. The later gallery-import call
                    // replaces the earlier one, so the built options allow importing from the
                    // gallery.
                    val builder = GmsDocumentScannerOptions.Builder()
                            builder.setGalleryImportAllowed(false)
                            builder.setPageLimit(10)
                            builder.setResultFormats(101)
                    builder.setGalleryImportAllowed(true)
                    val options = builder.build()
                    // Getting the start intent is asynchronous. The launch happens only in the
                    // success callback, and a failed request shows the same toast as a failed
                    // launch.
                    GmsDocumentScanning.getClient(options).getStartScanIntent(receiver.requireActivity())
                        .addOnSuccessListener { intentSender: IntentSender? ->
                            try {
                                // A missing sender or a failed launch shows a short toast, and the
                                // sheet stays open.
                                receiver.scannerLauncher.launch(
                                    IntentSenderRequest.Builder(
                                        intentSender!!
                                    ).build()
                                )
                            } catch (e: Exception) {
                                receiver.context?.let {
                                    Toast.makeText(it, "Unable to open the document scanner.", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }.addOnFailureListener {
                            receiver.context?.let {
                                Toast.makeText(it, "Unable to open the document scanner.", Toast.LENGTH_SHORT).show()
                            }
                        }



            }

            1 -> {
                // Reports that permissions were denied and then closes the sheet, with no retry
                // from this branch.
                Toast.makeText(
                    receiver.requireContext(),
                    "Permissions not granted by the user.",
                    Toast.LENGTH_SHORT
                ).show()

                receiver.dismiss()

            }

            2 -> {
                val context = receiver.requireContext()
                // The snackbar stays on screen until it is dismissed. rootLayout must be set by
                // this point, or the !! throws.
                val snackbar = Snackbar.make(
                    receiver.rootLayout!!,
                    "Please enable permissions.", Snackbar.LENGTH_INDEFINITE
                )
                snackbar.setAction("Settings", FooterClickListener(context, 0))
                snackbar.show()

            }

            3 -> {
                if (receiver.source != "profile_upload") {
                    val eventData = CallHelpers.createJsonObject("type", "upload_image")
                    AppUtils.trackEvent(receiver.requireContext(), "add_files_type", eventData)
                }

                val intent = Intent()
                intent.setType("image/*")
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                // Results from the image-only media request are handled by the callback of the
                // sheet's multiImageLauncher, not here.
                receiver.multiImageLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))


            }

            4 -> {
                val eventData = JSONObject().apply {
                    put("type", "download_cowin")
                }
                AppUtils.trackEvent(receiver.requireContext(), "add_files_type", eventData)
                receiver.dismiss()
                // The cast assumes the application implements AppBridge, and it throws
                // ClassCastException otherwise. The same assumption holds in every navigating
                // branch.
                val application = receiver.requireActivity().application as AppBridge

                application.navigateTo(receiver.requireActivity(),"cowin_login",null);

            }

            5 -> {
                val eventData = JSONObject().apply { put("type", "gmail_sync") }
                AppUtils.trackEvent(receiver.requireContext(), "add_files_type", eventData)
                receiver.dismiss()
                val application = receiver.requireActivity().application as AppBridge
                application.navigateTo(receiver.requireActivity(),"gmail_sync",null);

            }

            6 -> {
                val eventData = JSONObject().apply {
                    put("type", "learn_more")
                }
                AppUtils.trackEvent(receiver.requireContext(), "add_files_type", eventData)
                // The sheet is not dismissed before the privacy info screen opens.
                receiver.startActivity(
                    Intent(
                        receiver.requireActivity(),
                        FilesPrivacyInfoActivity::class.java
                    )
                )
            }

            7 -> {
                val eventData = JSONObject().apply {
                    put("type", "privacy_policy")
                }
                AppUtils.trackEvent(receiver.requireContext(), "add_files_type", eventData)
                // The browser route receives its target address in the url field of params.
                val params = JSONObject().apply {
                    put("url", "https://www.app.example/privacy-policy")
                }
                val application = receiver.requireActivity().application as AppBridge
                application.navigateTo(receiver.requireActivity(),"browser",params);
            }

            else -> {
                val eventData = JSONObject().apply {
                    put("type", "add_vital_data")
                }
                AppUtils.trackEvent(receiver.requireContext(), "add_files_type", eventData)
                receiver.dismiss()
                // Params starts as an empty object, so navigation always receives one. When
                // filesStaticData, addVitalsCta and its params are all present, it is replaced by
                // a copy parsed from the string form of those params.
                var params = JSONObject()
                receiver.filesStaticData?.let {
                    val addVitalsCta = it.addVitalsCta
                    addVitalsCta?.let {
                        it.params?.let { params = JSONObject(it.toString()) }
                    }
                }
                val application = receiver.requireActivity().application as AppBridge
                // The route id comes from addVitalsCta.pid. The elvis fallback is used when any
                // link in that chain is null.
                application.navigateTo(receiver.requireActivity(),receiver.filesStaticData?.addVitalsCta?.pid?:"",params);
            }
        }

        return Unit

    }


}
