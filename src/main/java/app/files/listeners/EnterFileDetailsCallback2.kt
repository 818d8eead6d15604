/*
 * Turns untyped results into screen updates for the file-details form, based on the branch chosen
 * at construction. Each branch casts p1 to the type it expects and works on the activity's shared
 * state: isActive, dialog, selectedText, lastValue, selectedItems and the view binding. Branches 4
 * and 6 register new instances of this class, with branch 2 or 1, as network-status observers, so
 * later availability values come back through this same method. The dialog opened in branch 2 is
 * closed by branches 6, 7 and 8.
 */
package app.files.listeners

import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.analytics.AppUtils
import app.analytics.Availability
import app.analytics.NetworkStatusHelper
import dialogs.DottedDialogFragment
import events.FileUploadEvent
import app.events.UploadStatus
import app.res.strings.UserSession
import com.cysalix.eka.R.color as ColorRes
import com.cysalix.eka.R.raw as RawResources
import app.resources3.StringResources
import app.base.AppBridge
import com.cysalix.eka.base.model.FileUploadResponse
import com.cysalix.eka.files.ui.activity.EnterFileDetailsActivity
import com.cysalix.eka.user.model.UserData
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * branch must match the type the caller passes to invoke, or the cast in that branch throws
 * ClassCastException; any value other than 0 to 8 falls to the else branch, which expects a Pair.
 */
class EnterFileDetailsCallback2(
    private val activity: EnterFileDetailsActivity,
    private val branch: Int
) : (Any?) -> Unit {
    /**
     * The List<UserData> cast in branch 3 is not checked element by element at runtime, so a list
     * of another type fails only when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                // A null p1 fails this non-null cast with an exception.
                val value = p1 as String
                val application = activity.application as? AppBridge
                // The key joins the current user's oid and "_TOKEN", so oid "u1" gives "u1_TOKEN";
                // with no current user the key is just "_TOKEN". Nothing is stored if the
                // application is not an AppBridge.
                application?.setValue(
                    "${UserSession.getCurrentUser()?.oid.orEmpty()}_TOKEN",
                    value
                )
            }
            1 -> {
                val availability = p1 as Int?
                if (availability != Availability.AVAILABLE.ordinal) {
                    Availability.UNAVAILABLE.ordinal
                }
            }
            2 -> {
                // A null value is not equal to AVAILABLE's ordinal, so it takes the else path.
                val availability = p1 as Int?
                if (availability == Availability.AVAILABLE.ordinal) {
                    // isActive is cleared before the dialog is shown, so a second AVAILABLE value
                    // skips this block while the flag stays false, and no second dialog or reload
                    // is started.
                    if (activity.isActive) {
                        activity.isActive = false
                        val fragmentManager = activity.supportFragmentManager
                        // The dialog is kept on the activity so branches 6, 7 and 8 can dismiss it
                        // later.
                        activity.dialog = DottedDialogFragment().apply {
                            dotColor = Color.parseColor("#FFFFFF")
                            dotScale = 1f
                            dotGap = 32
                        }.also {
                            it.show(fragmentManager, "DOTTED_DIALOG_FRAGMENT")
                        }
                        activity.userViewModel.loadUserDetails(false)
                    }
                } else {
                    Availability.UNAVAILABLE.ordinal
                }
            }
            3 -> {
                // With a null list, profile is null, lastValue becomes null and the field's text
                // is set to null.
                val profiles = p1 as List<UserData>?
                val profile =
                    profiles?.firstOrNull { UserSession.getCurrentUser()?.oid == it.oid }
                activity.lastValue = profile?.oid
                activity.binding.profileSelect.setText(profile?.fln)
                // Profiles with a null or empty fn are skipped.
                profiles?.forEach {
                    if (!it.fn.isNullOrEmpty()) {
                        activity.selectedItems.add("${it.fn ?: ""}")
                    }
                }
                // The click listener is set up with branch 1 and the focus listener with branch 0,
                // which opens "profile_select" when the field gains focus.
                activity.binding.profileSelect.setOnClickListener(
                    EnterFileDetailsClickListener(
                        activity,
                        1
                    )
                )
                activity.binding.profileSelect.onFocusChangeListener =
                    EnterFileDetailsFocusListener2(activity, 0)
            }
            4 -> {
                val linkToken = p1 as String
                // The handler runs in the activity's lifecycleScope, so it is cancelled when the
                // activity is destroyed. The observer below is registered without waiting for it.
                activity.lifecycleScope.launch { ProfilesApiErrorHandler(activity, linkToken).handle() }
                // Each call creates and registers a new NetworkStatusHelper, with the activity as
                // the lifecycle owner.
                val networkStatusHelper = NetworkStatusHelper(activity)
                networkStatusHelper.observe(
                    activity,
                    FunctionObserver(
                        5,
                        EnterFileDetailsCallback2(
                            activity,
                            2
                        )
                    )
                )
            }
            5 -> {
                // The response's documentId becomes the activity's selectedText and is posted to
                // the default EventBus.
                val fileUpload = p1 as FileUploadResponse
                activity.selectedText = fileUpload.documentId
                UploadStatus.SUCCESS.ordinal
                org.greenrobot.eventbus.EventBus.getDefault().post(FileUploadEvent(fileUpload.documentId))
                // For example, a visible link-records row with its switch checked sends
                // {"abha_toggle_present":"yes","abha_toggle_state":"on"}.
                AppUtils.trackEvent(
                    activity,
                    "file_upload_success",
                    JSONObject()
                        .put(
                            "abha_toggle_present",
                            if (activity.binding.clLinkRecords.visibility == View.VISIBLE) "yes" else "no"
                        )
                        .put(
                            "abha_toggle_state",
                            if (activity.binding.switchLinkRecords.isChecked) "on" else "off"
                        )
                )
                (activity.application as AppBridge).sendBranchEvent("file_upload_success", null)
                activity.userViewModel.loadUserDetails(false)
            }
            6 -> {
                val linkToken = p1 as String
                // Any pending loader is closed before the error toast coroutine runs. The observer
                // here feeds branch 1.
                activity.dialog?.dismissAllowingStateLoss()
                activity.lifecycleScope.launch { showApiErrorToast(activity, linkToken) }
                val networkStatusHelper = NetworkStatusHelper(activity)
                networkStatusHelper.observe(
                    activity,
                    FunctionObserver(
                        5,
                        EnterFileDetailsCallback2(
                            activity,
                            1
                        )
                    )
                )
            }
            7 -> {
                val success = p1 as Boolean?
                activity.binding.layoutLottie.root.visibility = View.VISIBLE
                activity.binding.cvFooter.visibility = View.GONE
                activity.binding.clWrapper.visibility = View.GONE
                activity.applyUploadState(
                    ColorRes.text_success,
                    ColorRes.text_disabled,
                    StringResources.upload_successful,
                    StringResources.your_file_has_been_uploaded_successfully,
                    AnimationType.ICON
                )
                // Any running drawable animation is cancelled, and the view's animation is
                // cleared, before the new raw animation is loaded and played between frames 0 and
                // 120.
                val animationView = activity.binding.layoutLottie.lottieView
                val drawable = animationView.drawable
                if (drawable is com.airbnb.lottie.LottieDrawable) {
                    drawable.cancelAnimation()
                }
                animationView.clearAnimation()
                animationView.setMinFrame(0)
                animationView.setMaxFrame(120)
                animationView.setAnimation(RawResources.upload_success)
                animationView.animate()
                animationView.playAnimation()
                // success may be null and is passed on unchanged to AdAnimatorListener.
                animationView.addAnimatorListener(
                    AdAnimatorListener(
                        activity,
                        animationView,
                        success
                    )
                )
                // dismissAllowingStateLoss does not throw when the activity's state has already
                // been saved.
                activity.dialog?.dismissAllowingStateLoss()
            }
            8 -> {
                // The same string is sent as the analytics "type" and shown as the toast text.
                val result = p1 as String
                activity.dialog?.dismissAllowingStateLoss()
                AppUtils.trackEvent(activity, "file_upload_failure", JSONObject().put("type", result))
                Toast.makeText(activity, result, Toast.LENGTH_LONG).show()
            }
            else -> {
                // Only the first element is read, as the document id. The uploaded file is ignored.
                val triple = p1 as Pair<*, *>
                // A null first element is allowed and posts an event with a null id.
                activity.selectedText = triple.first as String?
                UploadStatus.SUCCESS.ordinal
                org.greenrobot.eventbus.EventBus.getDefault().post(FileUploadEvent(activity.selectedText))
                // Unlike branch 5, this success event is tracked with no payload.
                AppUtils.trackEvent(activity, "file_upload_success", null)
                (activity.application as AppBridge).sendBranchEvent("file_upload_success", null)
                activity.userViewModel.loadUserDetails(false)
            }
        }
    }
}
