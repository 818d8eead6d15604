/*
 * DraleVioAction is a no-argument function object whose actionId selects one of fifteen branches
 * run against a GmailSyncedAccountsFragment: ids 0 to 13 each have their own branch, and any other
 * value falls to the else branch. The branches log an analytics event under
 * "gsync_page_click_synced" with a distinct type field and then sign out or open a bottom sheet,
 * start picker or camera intents through the fragment's launchers, or show permission feedback. An
 * instance is built with its id and invoked later, so the fragment must still be attached when
 * invoke runs, because requireActivity and requireContext throw otherwise.
 */
package app.dralevio

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AppUtils
import app.drarevo.UploadOptionsBottomSheet
import app.ui4.FooterClickListener
import com.google.android.material.snackbar.Snackbar
import com.cysalix.eka.files.ui.activity.CameraActivity
import com.cysalix.eka.files.ui.activity.gmail_sync.SyncRecordsFromGmailActivity
import org.json.JSONObject

/**
 * Implementing () -> Unit lets an instance be passed wherever a plain callback is expected; the
 * fragment reference is held for as long as the instance lives.
 */
class DraleVioAction(
    private val fragment: GmailSyncedAccountsFragment,
    private val actionId: Int
) : () -> Unit {
    override fun invoke() {
        // Ids 2, 3 and 6 run the same sign-out and differ only in the type string sent with the
        // event.
        when (actionId) {
            0 -> {
                fragment.startSync()
            }
            1 -> {
                fragment.openGalleryWithPermission()
            }
            2 -> {
                val params = JSONObject("""{"type":"fab_add_gmail"}""")
                // The cast of the host activity throws ClassCastException if the fragment sits in
                // any activity other than SyncRecordsFromGmailActivity.
                AppUtils.trackEvent(fragment.requireActivity(), "gsync_page_click_synced", params)
                (fragment.requireActivity() as SyncRecordsFromGmailActivity).signOutGoogle()
            }
            3 -> {
                val params = JSONObject("""{"type":"no_records_add_gmail"}""")
                AppUtils.trackEvent(fragment.requireActivity(), "gsync_page_click_synced", params)
                (fragment.requireActivity() as SyncRecordsFromGmailActivity).signOutGoogle()
            }
            4 -> {
                val params = JSONObject("""{"type":"no_records_more_upload_options"}""")
                AppUtils.trackEvent(fragment.requireActivity(), "gsync_page_click_synced", params)
                val sheet2 = UploadOptionsBottomSheet()
                // The fragment is assigned as the sheet's listener, so it must implement the
                // sheet's listener type.
                sheet2.listener = fragment
                // Showing through childFragmentManager ties the sheet to this fragment's
                // lifecycle.
                sheet2.show(fragment.childFragmentManager, "more_upload_options_bottom_sheet")
            }
            5 -> {
                val params = JSONObject("""{"type":"email_selector"}""")
                AppUtils.trackEvent(fragment.requireActivity(), "gsync_page_click_synced", params)
                val emailList = fragment.gmailAccountsDisplayList
                val accountSheet = app.dralevio.SelectGmailAccountSheet().apply {
                    arguments = Bundle().apply {
                        // The account list is passed under the key "gmailAccounts";
                        // putParcelableArrayList takes an ArrayList of Parcelable, so the
                        // fragment's list must have that type.
                        putParcelableArrayList("gmailAccounts", emailList)
                    }
                }
                // The sheet is stored in the fragment's loadingDialog field, replacing whatever
                // that field held before.
                fragment.loadingDialog = accountSheet
                accountSheet.listener = fragment
                accountSheet.show(fragment.childFragmentManager, "select_gmail_account_bottom_sheet")
            }
            6 -> {
                val params = JSONObject("""{"type":"revoked_state_footer"}""")
                AppUtils.trackEvent(fragment.requireActivity(), "gsync_page_click_synced", params)
                (fragment.requireActivity() as SyncRecordsFromGmailActivity).signOutGoogle()
            }
            7 -> {
                // ACTION_PICK on the external images URI asks for one image; its result goes to
                // requestPermissionLauncher's callback.
                val pickImageIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                fragment.requestPermissionLauncher.launch(pickImageIntent)
            }
            8 -> {
                Toast.makeText(fragment.requireContext(), "Permissions not granted by the user.", Toast.LENGTH_SHORT).show()
            }
            9 -> {
                val context = fragment.requireContext()
                // binding!! throws if the fragment's view binding is null. LENGTH_INDEFINITE keeps
                // the snackbar up until its action is used or it is dismissed.
                val snack = Snackbar.make(fragment.binding!!.root, "Please enable permissions.", Snackbar.LENGTH_INDEFINITE)
                snack.setAction("Settings", FooterClickListener(context, 0))
                snack.show()
            }
            10 -> {
                val cameraIntent = Intent(fragment.requireContext(), CameraActivity::class.java)
                cameraIntent.putExtra("disableFrontCamera", true)
                // The camera result returns through pickImageLauncher, not through the launcher
                // used for the gallery pick in id 7.
                fragment.pickImageLauncher.launch(cameraIntent)
            }
            11 -> {
                Toast.makeText(fragment.requireContext(), "Permissions not granted by the user.", Toast.LENGTH_SHORT).show()
            }
            12 -> {
                val ct = fragment.requireContext()
                val snack = Snackbar.make(fragment.binding!!.root, "Please enable permissions.", Snackbar.LENGTH_INDEFINITE)
                snack.setAction("Settings", FooterClickListener(ct, 0))
                snack.show()
            }
            13 -> {
                val params = JSONObject("""{"type":"email_banner"}""")
                AppUtils.trackEvent(fragment.requireActivity(), "gsync_page_click_synced", params)
                // If syncedAccounts is null, selAccount is null and the sheet gets a null
                // "gmailAccount" argument.
                val selAccount = fragment.syncedAccounts?.get(fragment.selectedAccountIndex)
                val csrfToken = fragment.csrfToken
                val time = fragment.startTimeMillis
                val sheet = DraleVioOptionsSheet()
                val args = Bundle()
                args.putParcelable("gmailAccount", selAccount)
                args.putString("csrfToken", csrfToken)
                args.putLong("api_call_time_stamp", time)
                sheet.arguments = args
                sheet.listener = fragment
                (fragment.context as SyncRecordsFromGmailActivity)
                // Unlike ids 4 and 5, this sheet is shown with the activity's
                // supportFragmentManager, so it is not tied to the fragment's lifecycle; the cast
                // throws if the fragment's context is null or is not an AppCompatActivity.
                val manager = (fragment.context as AppCompatActivity)
                val supportFragmentManager = manager.supportFragmentManager
                sheet.show(supportFragmentManager, "SYNCED_GMAIL_ACCOUNT_OPTIONS_BOTTOM_SHEET")
            }
            else -> {
                // Reached by any id outside 0 to 13, for example -1 or 14.
                fragment.openCameraWithPermission()
            }
        }
    }

}
