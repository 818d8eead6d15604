/*
 * Routes close, back and tooltip clicks from many screens through one listener, with an integer
 * action code choosing the branch. The target is held as Any and cast to the exact fragment, sheet
 * or activity type that branch expects, so pairing a code with the wrong screen throws
 * ClassCastException only when the click happens. Most branches log an AppUtils event first. They
 * then press back, finish the activity or dismiss a sheet. Several first ask the AppBridge
 * application to navigate elsewhere when the screen is the root of its task.
 */
package app.abha.ui2

import android.graphics.Color
import android.view.View
import app.analytics.AppUtils
import app.base.AppBridge
import com.cysalix.eka.R.anim as ResourceIds
import androidx.lifecycle.viewModelScope
import com.cysalix.eka.files.ui.activity.AddDocumentDateListingActivity
import com.cysalix.eka.files.ui.activity.CompareRecordsActivity
import com.cysalix.eka.files.ui.activity.EditWelviTixFieldsActivity
import com.cysalix.eka.files.ui.activity.FileViewerActivity
import com.cysalix.eka.files.ui.activity.FilesPrivacyInfoActivity
import com.cysalix.eka.files.ui.activity.LinkRecordsActivity
import com.cysalix.eka.files.ui.activity.MedicalRecordsIntroActivity
import com.cysalix.eka.files.ui.activity.MyHealthOldActivity
import com.cysalix.eka.files.ui.activity.PDFViewActivity
import com.cysalix.eka.files.ui.activity.ResolveFileDuplicatesActivity
import com.cysalix.eka.files.ui.activity.ShareRecordWithDoctorsActivity
import com.cysalix.eka.files.ui.activity.ViewAllReadingsActivity
import com.cysalix.eka.files.ui.activity.gmail_sync.SeldaTroActionsActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorHomeActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorLostKeyActivity
import kotlinx.coroutines.launch
import dialogs.DottedDialogFragment
import org.json.JSONObject

/**
 * target must be an instance of the class that the branch for action casts to. Nothing checks this
 * at construction.
 */
class ActionClickListener(val target: Any, val action: Int) : View.OnClickListener {
    companion object {
        /**
         * Codes run from 0 to 29 in order, and each names a screen and the control on it.
         * ABHA_ADDRESS_BACK also has no branch of its own, so it too reaches the else branch.
         */
        const val ABHA_MOBILE_OTP_FRAGMENT_BACK_BTN = 0
        const val ABHA_ADDRESS_BACK = 1
        const val ABHA_DETAILS_BACK = 2
        const val ABHA_AADHAAR_OTP_BACK = 3
        const val AADHAAR_OTP2_BACK = 4
        const val ABHA_AADHAAR_OTP_FRAGMENT_BACK = 5
        const val CARE_CONTEXT_RECORD_BACK = 6
        const val DENY_CONSENT_BACK = 7
        const val FETCH_RECORD_BACK = 8
        const val NON_ABHA_KYC_CLOSE = 9
        const val LINKED_RECORDS_TABS_BACK = 10
        const val LOCKER_INFO_SHEET_TOOLTIP = 11
        const val LOGIN_OTP_FRAGMENT_BACK_BTN = 12
        const val PROVIDER_INFO_SHEET_TOOLTIP = 13
        const val ADD_DATE_LISTING_BACK = 14
        const val COMPARE_RECORDS_CLOSE_CLICK = 15
        const val EDIT_RECORD_CLOSE_BTN = 16
        const val FILE_VIEWER_ACTIVITY_CLOSE = 17
        const val FILE_VIEWER_PRIVACY_NAVIGATION = 18
        const val HIGHLIGHT_VITALS_CLOSE_BTN = 19
        const val LINK_RECORDS_CLOSE_BTN = 20
        const val MEDICAL_RECORDS_CLOSE_INTRO = 21
        const val MY_FILES_HEALTH_LOCKER_BACK_BTN = 22
        const val PDF_VIEW_CLOSE_BTN = 23
        const val RESOLVE_DUPLICATES_CLOSE = 24
        const val SHARE_RECORD_WITH_DOC_CLOSE = 25
        const val VIEW_ALL_READINGS_BACK = 26
        const val GMAIL_RECORDS_ACTIONS_CLOSE = 27
        const val SECRET_LOCKER_HOME_CLOSE = 28
        const val SECRET_LOCKER_LOST_DEF = 29
    }

    override fun onClick(view: View?) {

        // SECRET_LOCKER_LOST_DEF has no branch of its own. It and any unlisted code fall through
        // to the else branch, which expects a JalleTorLostKeyActivity.
        when (action) {
            ABHA_MOBILE_OTP_FRAGMENT_BACK_BTN -> {
                val fragment = target as AbhaMobileOtpFragment
                val backBtnClick = JSONObject().apply {
                    put("type", "back_button")
                }
                AppUtils.trackEvent(fragment.requireContext(), "otp_click", backBtnClick)
                // This back button does not leave the screen itself. It logs an "otp_click" event
                // and hands the decision to the fragment's exit dialog.
                fragment.showExitDialog()
            }

            ABHA_DETAILS_BACK -> {
                val abhaDetailsFragment = target as AadhaarMobileNumberFragment
                AppUtils.trackEvent(
                    abhaDetailsFragment.requireContext(), "abha_details_clicks", JSONObject().apply {
                        put("type", "back_abha_details")
                    })
                // Going through the activity's back handling pops the fragment back stack if it
                // has entries, rather than always ending the activity.
                abhaDetailsFragment.requireActivity().onBackPressed()
            }

            ABHA_AADHAAR_OTP_BACK -> {
                val aadhaarOtpFragment = target as AadhaarOtpFragment
                aadhaarOtpFragment.requireActivity().onBackPressed()
            }

            AADHAAR_OTP2_BACK -> {
                val aadhaarOtpFragment = target as AadhaarOtpFragment2
                // Unlike ABHA_AADHAAR_OTP_BACK above, this ends the whole hosting activity at once
                // instead of stepping back.
                aadhaarOtpFragment.requireActivity().finish()
            }
            ABHA_AADHAAR_OTP_FRAGMENT_BACK -> {
                val aadhaarOtpFragment = target as AadharOtpFragment
                aadhaarOtpFragment.requireActivity().onBackPressed()
            }
            CARE_CONTEXT_RECORD_BACK ->{
                val careContextFragment = target as CareContextRecordsFragment
                // A navigation intent for "abha" is built only when this activity is the root of
                // its task. Its params carry uhiTabIndex 2, and a NextIntentLauncher for this
                // fragment goes with it. The application must be an AppBridge or the cast throws.
                // The activity finishes in both cases.
                if (careContextFragment.requireActivity().isTaskRoot) {
                    val params = JSONObject().apply {
                        put("uhiTabIndex",2)
                    }
                    (careContextFragment.activity?.application as AppBridge).getNavigationIntent(careContextFragment.requireActivity(),"abha",params,
                        NextIntentLauncher(careContextFragment,1))
                }
                careContextFragment.requireActivity().finish()
            }
            DENY_CONSENT_BACK -> {
                val denyConsentFragment = target as DenyConsentFragment
                // This pops the top back-stack entry synchronously. If the fragment is detached,
                // activity is null and the safe calls turn the click into a no-op.
                denyConsentFragment.activity?.supportFragmentManager?.popBackStackImmediate()
            }
            FETCH_RECORD_BACK -> {
                val fetchRecordsFragment = target as FetchRecordsFragment
                // The safe call means a detached fragment ignores the click instead of throwing.
                fetchRecordsFragment.activity?.finish()
            }
            NON_ABHA_KYC_CLOSE -> {
                val nonAbhaKycBottomSheet = target as KycOptionsBottomSheet

                AppUtils.trackEvent(
                    nonAbhaKycBottomSheet.requireContext(),
                    "abha_kyc_bs_clicks",
                    JSONObject().apply {
                        put("type", "close")
                    })

                // The close event is logged before dismissing, while the sheet is still attached
                // and requireContext can succeed.
                nonAbhaKycBottomSheet.dismiss()
            }

            LINKED_RECORDS_TABS_BACK -> {
                val linkedRecordsTabsFragment = target as  LinkedRecordsTabsFragment
                linkedRecordsTabsFragment.activity?.finish()
            }
            LOCKER_INFO_SHEET_TOOLTIP -> {
                val lockerInfoSheet = target as LockerInfoSheet
                // The tooltip sheets close without logging anything.
                lockerInfoSheet.dismiss()
            }
            LOGIN_OTP_FRAGMENT_BACK_BTN -> {
                val loginOtpFragment = target as LoginOtpFragment
                // This back button ends the hosting activity outright rather than popping a
                // fragment.
                loginOtpFragment.activity?.finish()
            }

            PROVIDER_INFO_SHEET_TOOLTIP -> {
                val providersInfoSheet = target as ProvidersInfoSheet
                providersInfoSheet.dismiss()
            }
            ADD_DATE_LISTING_BACK -> {
                val addDateListingActivity = target as AddDocumentDateListingActivity
                // When this activity is its task's root, finishing it would end the task. So
                // AppBridge is first asked to open "tab_3" with no params.
                if (addDateListingActivity.isTaskRoot) {
                    (addDateListingActivity.application as AppBridge).navigateTo(addDateListingActivity,"tab_3",null)
                }
                // finishAfterTransition lets any shared-element return transition play before
                // finishing. overridePendingTransition then sets slide_down as the exit animation.
                addDateListingActivity.finishAfterTransition()
                addDateListingActivity.overridePendingTransition(-1,ResourceIds.slide_down)
            }
            COMPARE_RECORDS_CLOSE_CLICK -> {
                val compareRecordActivity = target as CompareRecordsActivity
                // Both paths finish the activity. Only the view-record flow logs a
                // "gmail_records_review_click" event first.
                if(compareRecordActivity.viewRecordFlow)
                {
                    AppUtils.trackEvent(compareRecordActivity,"gmail_records_review_click",JSONObject().apply {
                        put("type","back_on_record")
                    })
                    compareRecordActivity.finish()
                }
                else {
                    compareRecordActivity.finish()
                }
            }
            EDIT_RECORD_CLOSE_BTN -> {
                val editWelviTixFieldsActivity = target as EditWelviTixFieldsActivity
                // This close button neither finishes nor goes back. It shows a white dotted
                // loading dialog at full dim and starts a document refresh on myFilesVM.
                val loadingDialog = DottedDialogFragment().apply {
                    backgroundColor = Color.parseColor("#FFFFFF")
                    dimAmount = 1f
                    cornerRadius = 32
                }
                val fm = editWelviTixFieldsActivity.supportFragmentManager
                loadingDialog.show(fm, "DOTTED_DIALOG_FRAGMENT")
                // The dialog is kept in the activity's loadingDialog field, and nothing in this
                // branch dismisses it, so closing it is left to code on the activity.
                editWelviTixFieldsActivity.loadingDialog = loadingDialog
                // mask 3 leaves context and start at their defaults
                editWelviTixFieldsActivity.myFilesVM.viewModelScope.launch(block = {
                    editWelviTixFieldsActivity.myFilesVM.refreshDocuments(false)
                })

            }
            FILE_VIEWER_ACTIVITY_CLOSE -> {
                val fileViewerActivity = target as FileViewerActivity
                fileViewerActivity.finish()
            }

            FILE_VIEWER_PRIVACY_NAVIGATION -> {
                val filesPrivacyInfoActivity = target as FilesPrivacyInfoActivity

                //tracking events
                AppUtils.trackEvent(filesPrivacyInfoActivity,"privacy_click_bottom", JSONObject().apply {
                    put("type","learn_more_pp")
                })


                //passing deeplink params
                val headersJO =  JSONObject()
                // The page address travels under the "url" key to the "browser" destination. This
                // screen is not finished, so it stays behind the page that opens.
                headersJO.put("url","https://www.records-app.example/privacy-policy")
                (filesPrivacyInfoActivity.application as AppBridge).navigateTo(filesPrivacyInfoActivity,"browser",headersJO)
            }
            LINK_RECORDS_CLOSE_BTN -> {
                val linkRecordsActivity = target as LinkRecordsActivity
                // This uses the same root-of-task fallback to "tab_3" and the same slide-down exit
                // as ADD_DATE_LISTING_BACK.
                if (linkRecordsActivity.isTaskRoot) {
                    (linkRecordsActivity.application as AppBridge).navigateTo(linkRecordsActivity,"tab_3",null)
                }
                linkRecordsActivity.finishAfterTransition()
                linkRecordsActivity.overridePendingTransition(-1,ResourceIds.slide_down)
            }
            MEDICAL_RECORDS_CLOSE_INTRO -> {
                val documentIntroActivity = target as MedicalRecordsIntroActivity
                // The close-icon click is logged before finishing, so the event is sent even
                // though the screen is going away.
                AppUtils.trackEvent(documentIntroActivity,"records_intro_clicks", JSONObject().apply {
                    put("type","close_icon_click")
                })
                documentIntroActivity.finish()
            }
            MY_FILES_HEALTH_LOCKER_BACK_BTN -> {
                val myFilesHealthLockerActivity = target as MyHealthOldActivity
                myFilesHealthLockerActivity.finish()
            }
            PDF_VIEW_CLOSE_BTN -> {
                val pdfViewActivity = target as PDFViewActivity
                pdfViewActivity.finish()
            }

            RESOLVE_DUPLICATES_CLOSE -> {
                val resolveFileDuplicatesActivity = target as ResolveFileDuplicatesActivity
                // run only makes the activity the receiver for trackEvent. After the
                // "dedupe_files_click" close event, the steps match LINK_RECORDS_CLOSE_BTN.
                resolveFileDuplicatesActivity.run {
                    AppUtils.trackEvent(
                        this,
                        "dedupe_files_click",
                        JSONObject().apply {
                            put("type", "close")
                        }
                    )
                    if (resolveFileDuplicatesActivity.isTaskRoot) {
                        (resolveFileDuplicatesActivity.application as AppBridge).navigateTo(
                            resolveFileDuplicatesActivity,
                            "tab_3",
                            null
                        )
                    }
                    resolveFileDuplicatesActivity.finishAfterTransition()
                    resolveFileDuplicatesActivity.overridePendingTransition(-1, ResourceIds.slide_down)
                }
            }
            SHARE_RECORD_WITH_DOC_CLOSE -> {
                val shareRecordWithDoctorsActivity = target as ShareRecordWithDoctorsActivity
                // There is no root-of-task check here, so if this activity is the task root,
                // closing it ends the task.
                shareRecordWithDoctorsActivity.finishAfterTransition()
                shareRecordWithDoctorsActivity.overridePendingTransition(-1,ResourceIds.slide_down)

            }
            VIEW_ALL_READINGS_BACK -> {
                val viewAllReadingsActivity = target as ViewAllReadingsActivity
                viewAllReadingsActivity.finish()
            }
            GMAIL_RECORDS_ACTIONS_CLOSE -> {
                val seldaTroActionsActivity = target as SeldaTroActionsActivity
                seldaTroActionsActivity.finish()
            }
            SECRET_LOCKER_HOME_CLOSE -> {
                val jalleTorHomeActivity = target as JalleTorHomeActivity
                // "records" is requested before finishing only in the creation flow. Otherwise
                // finishing just returns to whatever lies below in the task.
                if(jalleTorHomeActivity.isCreationFlow)
                {
                    (jalleTorHomeActivity.application as AppBridge).navigateTo(jalleTorHomeActivity,"records",null)
                }
                jalleTorHomeActivity.finish()
            }
            else -> {
                val jalleTorLostKeyActivity = target as JalleTorLostKeyActivity
                // The close event is logged first. The activity then exits with the same
                // finishAfterTransition and slide_down animation pair as the other close branches.
                AppUtils.trackEvent(jalleTorLostKeyActivity,"lost_secret_key_page_clicks", JSONObject().apply {
                    put("type","close")
                })
                jalleTorLostKeyActivity.finishAfterTransition()
                jalleTorLostKeyActivity.overridePendingTransition(-1,ResourceIds.slide_down)
            }

        }

    }
}
