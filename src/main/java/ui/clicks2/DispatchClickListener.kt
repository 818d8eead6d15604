/*
 * Routes every click for many screens through one listener: each instance holds an integer kind
 * plus two untyped slots, target and extra, and onClick casts those slots to the types that kind
 * expects before acting. Branches cover beneficiary lists and OTP resends, action sheets,
 * assessment question screens, file upload, doctor action sheets, place lookups and specialisation
 * picks. The listener keeps no state of its own; everything it reads or changes lives in the
 * objects passed in. Whoever builds an instance must pair each kind with matching target and extra
 * types, or the casts throw ClassCastException when the view is clicked.
 */
package ui.clicks2

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.analytics.AppUtils as TrackUtil
import app.assessment.ui2.AudioRecordingSheet
import app.assessment.ui2.DateQuestionFragment
import app.assessment.ui2.FileUploadOptionsSheet
import app.assessment.ui2.MediaSource
import app.assessment.ui2.MenuItem as MenuItem2
import app.assessment.ui2.SaThankYouFragment
import app.assessment.ui2.SearchQuestionFragment
import app.assessment.ui2.SymptomDescDialog
import app.assessment.view.DiagnosisCardView
import app.assessment.view.LikelihoodView
import android.content.Context
import cowin.actions.CowinActionType
import cowin.actions.CowinActionsAdapter
import eka.care.cowin.model.response.CowinAction
import dialogs.DottedDialogFragment
import app.doctors3.MoreAction
import app.doctors3.BelmeVex
import app.doctors3.SearchLocation
import app.doctors3.Specialization
import app.belmevex.DoctorsRepository
import app.belmevex.DoctorsViewModel
import app.belmevex.LocationSearchViewModel
import app.analytics.AnalyticsTracker
import app.belmevex.ui.DoctorCardClickListener
import app.belmevex.ui.LocationClickListener
import app.belmevex.ui.SingleLineTextViewHolder
import app.res.strings.UserSession
import app.resources7.DrawableIds
import app.resources7.ResourceIds
import databinding.ActivityTransferBenefOtpVerifyBinding as ActivityBinding
import ui.bottomsheet.MoreActionsBottomSheet
import ui.bottomsheet.SpecialitiesBottomSheet
import app.ui6.ActionRunnables
import functions.ValueCallback
import com.bumptech.glide.c_2
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import app.base.AppBridge
import app.base.StringResources
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.assessment.model.response.GratificationCard
import com.cysalix.eka.engagement.assessment.model.response.Likelihood
import com.cysalix.eka.engagement.assessment.model.response.Option
import com.cysalix.eka.engagement.assessment.ui.activity.FindingsActivity
import com.cysalix.eka.engagement.assessment.ui.view.ViewFileUpload
import com.cysalix.eka.engagement.assessment.ui.view.ViewTime
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import com.cysalix.belmevex.activity.LocationSearchActivity
import androidx.core.content.ContextCompat
import app.records.ui.MultiTypeAdapter
import bindings.CowinOtpBinding
import cowin.ui.CowinAppointmentConfirmationFragment
import eka.care.cowin.model.response.VaccineBeneficiary
import eka.care.cowin.ui.activity.OwnYourCertificateActivity
import eka.care.cowin.ui.activity.TransferBenefOTPVerifyActivity
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import java.net.URLConnection

/**
 * The meaning of target and extra depends wholly on kind; for example kind 2 needs a
 * CowinOtpBinding as target and an OwnYourCertificateActivity as extra, while kind 12 needs a
 * ValueCallback and a FragmentManager.
 */
class DispatchClickListener(
    val kind: Int, val target: Any?, val extra: Any?
) : View.OnClickListener {

    /**
     * The clicked view v is never read; the outcome depends only on the three constructor values.
     */
    override fun onClick(v: View) {
        val owner = target
        // Any kind without its own branch, such as 5, 6, 8 or 20, falls to the else branch and is
        // handled as a specialisation pick.
        when (kind) {

            // Kind 1 hands the tapped beneficiary to the adapter's clickListener, which is cast to
            // a function taking one argument.
            1 -> {
                val adapter = owner as MultiTypeAdapter
                val item = extra as VaccineBeneficiary
                (adapter.clickListener as (Any?) -> Unit).invoke(item)
            }

            // Kind 2 resends an OTP: it clears the entered digits, restarts the activity's timer,
            // shows a dotted loading dialog and then asks the view model for a new transfer OTP.
            2 -> {
                val binding = owner as CowinOtpBinding
                val activity = extra as OwnYourCertificateActivity
                (binding.otpView as SixDigitOtpTextView).setOTP("")
                activity.showTimer()
                val fragmentManager = activity.supportFragmentManager
                val newFragment = DottedDialogFragment()
                newFragment.dotColor = Color.parseColor("#FFFFFF")
                newFragment.dotScale = 1f
                newFragment.dotSize = 32
                newFragment.show(fragmentManager, "DOTTED_DIALOG_FRAGMENT")
                // Storing the dialog on the activity is the only way to reach it once onClick
                // returns.
                activity.dottedDialog = newFragment
                // A missing or null token in the app-wide store becomes an empty string, which is
                // still sent with the request.
                val authToken =
                    (activity.application as AppBridge).getValue("COWIN_AUTHTOKEN", "") as String? ?: ""
                activity.cowinViewModel.generateTransferOtp(
                    authToken,
                    activity.benefRefId,
                    activity.mobileNum,
                    activity.contextParams
                )
            }

            // Kind 3 repeats kind 2 for the transfer screen, but keeps the dialog in otpHelper,
            // takes the reference id from the selected row of transferBeneficiariesList and sends
            // no context params; selectedItemPos must be a valid index or the lookup throws.
            3 -> {
                val binding = owner as ActivityBinding
                val activity = extra as TransferBenefOTPVerifyActivity
                (binding.otpView as SixDigitOtpTextView).setOTP("")
                activity.showTimer()
                val fragmentManager = activity.supportFragmentManager
                val newFragment = DottedDialogFragment()
                newFragment.dotColor = Color.parseColor("#FFFFFF")
                newFragment.dotScale = 1f
                newFragment.dotSize = 32
                newFragment.show(fragmentManager, "DOTTED_DIALOG_FRAGMENT")
                activity.otpHelper = newFragment
                val authToken =
                    (activity.application as AppBridge).getValue("COWIN_AUTHTOKEN", "") as String? ?: ""
                activity.cowinViewModel.generateTransferOtp(
                    authToken,
                    activity.transferBeneficiariesList[activity.selectedItemPos].referenceId,
                    activity.mobileNum,
                    null
                )
            }




            // Kind 4 logs the action's listTitle, copies the action's CTA onto the adapter's
            // beneficiary, then branches on the action type; the sheet is dismissed afterwards in
            // every branch.
            4 -> {
                val action = owner as CowinAction
                val adapter = extra as CowinActionsAdapter
                val thirdPartyParams = JSONObject()
                thirdPartyParams.put("action_type", action.listTitle)
                val ctx: Context = adapter.context
                TrackUtil.trackEvent(ctx, "cowin_explore_click", thirdPartyParams)

                val beneficiary = adapter.beneficiary
                // These writes change the beneficiary object the adapter holds; if the beneficiary
                // or its primaryCta is null nothing is copied, and if the action has no CTA both
                // fields become null.
                beneficiary?.primaryCta?.pageId = action.cta?.pageId
                beneficiary?.primaryCta?.params = action.cta?.params

                val actionType = action.type
                val bottomSheet = adapter.cowinActionsBottomSheet
                // CHANGE_MOBILE passes the sheet's own benefRefId, not the beneficiary's
                // referenceId, to the listener.
                if (actionType == CowinActionType.CHANGE_MOBILE.value) {
                    bottomSheet.beneficiaryListener.openTransferBeneficiary(bottomSheet.benefRefId)
                } else if (actionType == CowinActionType.BOOK_SLOT.value) {
                    // Marks only the group member whose beneficiaryRefId equals the beneficiary's
                    // referenceId; for members A, B and C with referenceId B, only B ends up
                    // selected and A and C are cleared.
                    val members = beneficiary?.beneficiaryGroupMembers?.beneficiaries
                    if (beneficiary != null && members != null) {
                        for (i in members.indices) {
                            val beneficiaryGroupDetail = members[i]
                            beneficiaryGroupDetail.isSelected =
                                (beneficiary.referenceId == beneficiaryGroupDetail.beneficiaryRefId)
                        }
                    }

                    val slotBookingSource = adapter.sourceId
                    val groupMembers = beneficiary?.beneficiaryGroupMembers?.beneficiaries
                    // With no beneficiary or no member list, no booking call is made, though the
                    // sheet is still dismissed below.
                    if (beneficiary != null && groupMembers != null) {
                        // Multi-member groups whose page id (just copied from the action) is
                        // "vax_manage", and every single-member group, first add the beneficiary
                        // to the adapter and then call c_2.J; other multi-member groups call c_2.I
                        // without adding.
                        if (groupMembers.size > 1) {
                            if (beneficiary.primaryCta?.pageId == "vax_manage") {
                                CowinActionsAdapter.addBeneficiary(adapter, beneficiary)
                                c_2.J(ctx, beneficiary, slotBookingSource)
                            } else {
                                c_2.I(ctx, beneficiary, slotBookingSource)
                            }
                        } else {
                            CowinActionsAdapter.addBeneficiary(adapter, beneficiary)
                            c_2.J(ctx, beneficiary, slotBookingSource)
                        }
                    }
                } else {
                    // Every other action type copies the CTA params into JSON and navigates; with
                    // no CTA the page id falls back to "tab_2" and the params stay empty, and ctx
                    // must be an AppCompatActivity or the cast throws.
                    val uris = JSONObject()
                    action.cta?.params?.forEach { (key, value) -> uris.put(key, value) }
                    (ctx.applicationContext as AppBridge).navigateTo(
                        ctx as AppCompatActivity,
                        action.cta?.pageId ?: "tab_2",
                        uris
                    )
                }
                bottomSheet.dismiss()
            }

            // Kind 7 passes the CTA to the date question fragment with a completion lambda that
            // does nothing.
            7 -> {
                val fragment = owner as DateQuestionFragment
                val cta = extra as CTA
                fragment.handleCta(cta) { }
            }


            // Kind 9 logs the CTA title together with the fragment's workflow id before handing
            // the CTA to handleCta2.
            9 -> {
                val cta = owner as CTA
                val fragment = extra as SaThankYouFragment
                val props = JSONObject()
                props.put("type", cta.title)
                props.put("wflow_id", fragment.wfId)
                TrackUtil.trackEvent(
                    fragment.requireContext(), "sa_thank_you_click", props
                )
                fragment.handleCta2(cta)
            }

            // Kind 10 makes the choice single-select: any earlier picks are cleared, so
            // submitAnswer runs with exactly this one option in selectedOptions.
            10 -> {
                val fragment = owner as SearchQuestionFragment
                val option = extra as Option
                fragment.selectedOptions.run {
                    clear()
                    add(option)
                }
                fragment.submitAnswer()
            }

            // Kind 11 logs a cancel event, then calls c_2.G with the cancel-confirmation text and
            // an ActionRunnables of kind 4 built from the fragment and the header token.
            11 -> {
                val fragment = owner as CowinAppointmentConfirmationFragment
                val xTokenHeader = extra as String
                val props = JSONObject()
                props.put("type", "cancel")
                TrackUtil.trackEvent(
                    fragment.requireContext(), "cowin_thank_you_click", props
                )
                c_2.G(
                    fragment.requireContext(),
                    fragment.getString(StringResources.confirm_cancel_appointment),
                    ActionRunnables(4, fragment, xTokenHeader)
                )
            }

            // Kind 12 opens the audio recording sheet in the given fragment manager and forwards
            // whatever the sheet reports to the callback.
            12 -> {
                val callback = owner as ValueCallback
                val childFragmentManager = extra as FragmentManager
                val audioRecordingSheet = AudioRecordingSheet { callback(it) }
                audioRecordingSheet.show(childFragmentManager, "AudioRecordingBottomSheet")
            }

            // Kind 13 opens the findings screen only when the card has conflict or support
            // details; otherwise the click does nothing.
            13 -> {
                val card = owner as GratificationCard
                val binding = extra as DiagnosisCardView
                if (card.details?.conflict != null || card.details?.support != null) {
                    val intent = Intent(binding.context, FindingsActivity::class.java)
                    intent.putExtra("gratification_card", card)
                    binding.context.startActivity(intent)
                }
            }

            // Kind 14 offers five upload sources in a fixed order: camera, gallery, video
            // recording, audio recording and file.
            14 -> {
                val vfu = owner as ViewFileUpload
                @Suppress("UNCHECKED_CAST")
                val f = extra as (Any?, Any?) -> Any?
                val options = arrayOf(
                    MenuItem2(
                        (MediaSource.CAMERA),
                        ContextCompat.getDrawable(
                            vfu.context, DrawableIds.ic_file_option_camera
                        ),
                        vfu.context.getString(ResourceIds.take_picture)
                    ),
                    MenuItem2(
                        (MediaSource.GALLERY),
                        ContextCompat.getDrawable(
                            vfu.context, DrawableIds.ic_gallery_upload
                        ),
                        vfu.context.getString(ResourceIds.select_from_gallery)
                    ),
                    MenuItem2(
                        (MediaSource.VIDEO_RECORD),
                        ContextCompat.getDrawable(
                            vfu.context, DrawableIds.ic_record_video
                        ),
                        vfu.context.getString(ResourceIds.record_video)
                    ),
                    MenuItem2(
                        (MediaSource.AUDIO_RECORD),
                        ContextCompat.getDrawable(
                            vfu.context, DrawableIds.ic_record_audio
                        ),
                        vfu.context.getString(ResourceIds.record_audio)
                    ),
                    MenuItem2(
                        (MediaSource.FILE),
                        ContextCompat.getDrawable(
                            vfu.context, DrawableIds.ic_file_upload_option
                        ),
                        vfu.context.getString(ResourceIds.upload_file)
                    )
                )
                val menuItems = arrayListOf(*options)
                // For example a picked "scan.jpg" is typed image/jpeg, so the upload receives
                // "image"; a name whose type is unknown gives null, so it receives "file".
                val sheet = FileUploadOptionsSheet()
                sheet.menuItems = menuItems
                // The sheet hands back the picked file's path and title; the upload takes the file
                // and its kind ("image", "video", "audio", anything else counts as a file), which
                // the path's type gives.
                sheet.pickerCallback = { path, _ ->
                    f(File(path), URLConnection.guessContentTypeFromName(path)?.substringBefore('/') ?: "file")
                }
                // vfu.c must be an AppCompatActivity, or the cast throws.
                sheet.show(
                    (vfu.c as AppCompatActivity).supportFragmentManager, "SA_FILE_UPLOAD"
                )
            }

            // Kind 15 shows the likelihood's text and description in a dialog, with nulls shown as
            // empty strings.
            15 -> {
                val likelihood = owner as Likelihood
                val v = extra as LikelihoodView
                val title = likelihood.text ?: ""
                val desc = likelihood.desc ?: ""
                val symptomDescDialog = SymptomDescDialog(
                    (title),
                    (desc)
                )

                // The view's context is unwrapped to its activity, which must be an
                // AppCompatActivity; the dialog is shown with an empty tag.
                symptomDescDialog.show((dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(v.context) as AppCompatActivity).supportFragmentManager, "")
            }

            // Kind 16 opens the ViewTime's time picker and lets it report through the given
            // callback.
            16 -> {
                val viewTime = owner as ViewTime
                val consumer = extra as ValueCallback
                viewTime.showTimePicker((consumer))
            }

            17 -> {
                val bsf = owner as MoreActionsBottomSheet
                // The sheet is dismissed before any action runs, so it closes even when the action
                // is missing or unknown.
                bsf.dismiss()
                val moreAction = extra as MoreAction?
                val action = moreAction?.action
                // A null action, or an action string matching none of the cases, does nothing
                // more.
                if (moreAction != null && action != null) {
                    when (action) {
                        "call" -> {
                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still places the call.
                            val intent = Intent(
                                Intent.ACTION_DIAL, Uri.parse("tel:" + moreAction.mobileNumber)
                            )
                            bsf.startActivity(intent)
                        }

                        "add_to_mydoc" -> {
                            // The add runs in the view model's scope with type "doctor"; the try
                            // guards only the launch, not failures inside the coroutine.
                            val docVm = (bsf.doctorViewModel.value as DoctorsViewModel)
                            val docOid = moreAction.docId
                            try {
                                docVm.viewModelScope.launch { docVm.addDoctor(docOid, "doctor") }
                            } catch (e: Exception) {
                                // a failure to start the request is ignored
                            }
                        }

                        "remove_doc" -> {
                            // Removal uses the current user's oid, which is null when no user is
                            // signed in, and the sheet's doctorOid rather than the action's docId.
                            val actVm = (bsf.actionViewModel.value as DoctorsRepository)
                            val currentProfile = UserSession.getCurrentUser()
                            val callerOid = currentProfile?.oid
                            val docOid = bsf.doctorOid
                            try {
                                actVm.viewModelScope.launch { actVm.removeDoctor(callerOid, docOid) }
                            } catch (e: Exception) {
                                // a failure to start the request is ignored
                            }
                        }

                        "view_profile" -> {
                            // The profile url is sent as the only navigation parameter.
                            val params = JSONObject()
                            params.put("url", moreAction.url)
                            (bsf.requireContext() as Activity).application.let {
                                // If the application is not an AppBridge, nothing happens. A
                                // missing pid is passed as an empty page id.
                                val appBridge = it as? AppBridge
                                val pageId = moreAction.pid
                                appBridge?.navigateTo(
                                    bsf.requireActivity(), pageId ?: "", params
                                )
                            }
                        }

                        "share_profile" -> {
                            // Shares the profile url as plain text through a chooser with no
                            // title.
                            val shareIntent = Intent()
                            shareIntent.setAction(Intent.ACTION_SEND)
                            shareIntent.putExtra(Intent.EXTRA_TEXT, moreAction.url)
                            shareIntent.setType("text/plain")
                            bsf.startActivity(Intent.createChooser(shareIntent, null))
                        }

                        "navigate" -> {
                            // The coordinates are written into the maps URL as "lat,lon"
                            // destination; null values appear as the text "null".
                            val lat = moreAction.lat
                            val lon = moreAction.lon
                            val intent = Intent(
                                Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=$lat,$lon")
                            )
                            bsf.startActivity(intent)
                        }
                    }
                }
            }

            // Kind 18 passes the card's CTA to the listener's openProfile.
            18 -> {
                val listener = owner as DoctorCardClickListener
                listener.openProfile((extra as BelmeVex).cardCta)
            }

            19 -> {
                val listener = owner as LocationClickListener
                // The listener must also be a LocationSearchActivity, since its view model and
                // places client are read from it.
                val viewModel = (listener as LocationSearchActivity).viewModel
                val placesClient = listener.placesClient
                // A null location sends an empty place id in the request.
                val location = extra as SearchLocation?
                val request = FetchPlaceRequest.builder(
                    location?.locationId ?: "",
                    listOf(Place.Field.LAT_LNG)
                ).build()
                // Only the LAT_LNG field is requested; on success the view model receives both the
                // original location and the response, and no failure listener is attached, so a
                // failed lookup changes nothing.
                placesClient.fetchPlace(request).addOnSuccessListener { response: FetchPlaceResponse ->
                    viewModel.onPlaceFetched(location, response)
                }
            }

            else -> {
                // The else branch handles a specialisation pick: the holder's sheet must be a
                // SpecialitiesBottomSheet, and the selection is logged with an empty name when
                // spec is null.
                val sheet =
                    ((owner as SingleLineTextViewHolder)).sheet as SpecialitiesBottomSheet
                val tracker = sheet.contextHelper.value as AnalyticsTracker
                val spec = extra as Specialization?
                val specialisationName = spec?.name ?: ""
                val props = JSONObject()
                props.put("selected_specialisation", specialisationName)
                TrackUtil.trackEvent(tracker.context, "change_specialisation_click", props)
                val docVm = (sheet.viewModel.value as DoctorsViewModel)
                val latLong = sheet.latLong
                // Running the update in the view model's scope lets it continue after the sheet is
                // dismissed on the next line; a null spec is passed on unchanged along with the
                // sheet's latLong.
                docVm.viewModelScope.launch { docVm.updateSpecialisation(spec, latLong) }
                sheet.dismiss()
            }
        }
    }
}
