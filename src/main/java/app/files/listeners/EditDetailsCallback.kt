/*
 * Handles results for the file-details edit screen. The action number fixed at construction picks
 * the branch, and every branch returns Unit. Action 0 fills the profile picker from a UserData
 * list and picks the signed-in user's profile as the default. Action 4 reacts to the save result
 * with a toast, two EventBus posts and closing the screen. Action 3 and every other value dismiss
 * the progress dialog and register a fresh callback with action 1 or 2 through
 * NetworkStatusHelper. Action 1 shows that dialog and reloads user details.
 */
package app.files.listeners

import com.cysalix.eka.BuildConfig
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.analytics.Availability
import app.analytics.NetworkStatusHelper
import events.ActionEvent
import events.FileUploadEvent
import app.res.strings.UserSession
import com.cysalix.eka.R as ResourceIds
import dialogs.DottedDialogFragment
import com.cysalix.eka.files.ui.activity.EditFileDetailsActivity
import com.cysalix.eka.user.model.UserData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Implements a one-argument function, so it can go wherever a (Any?) -> Any callback is expected;
 * value must have the type its branch casts to: List<UserData>, Int, String or Boolean.
 */
class EditDetailsCallback(
    val activity: EditFileDetailsActivity,
    val action: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (action) {

            // ---------------------------------------------------------------
            // 0: Handle list of UserData from profile listener
            // ---------------------------------------------------------------
            0 -> {
                val profileList = value as List<UserData>?
                activity.dottedDialog?.dismissAllowingStateLoss()

                if (BuildConfig.DEBUG) {
                    Log.d("log", "profiles = $profileList")
                }

                // A null list throws here, before any field or view changes; tagList receives
                // every profile, including those without an fn.
                activity.tagList.addAll(profileList!!)

                // The default is the first profile whose oid equals the signed-in user's oid. With
                // no signed-in user the left side is null, so only a profile whose oid is also
                // null matches; otherwise defaultProfile stays null.
                var defaultProfile: UserData? = null
                for (profile in profileList) {
                    if (UserSession.getCurrentUser()?.oid == profile.oid) {
                        defaultProfile = profile
                        break
                    }
                }

                // patientId and fileTitle both take the default profile's fn, so after this branch
                // they are equal and action 4 shows the self message until fileTitle changes. With
                // no default, all three become null and the field text is emptied.
                activity.patientName = defaultProfile?.oid
                activity.patientId = defaultProfile?.fn
                activity.fileTitle = defaultProfile?.fn

                activity.binding.profilesInputAutocomplete.setText(
                    defaultProfile?.fn
                )

                // Only profiles with a non-empty fn become suggestions, so the dropdown can hold
                // fewer entries than tagList.
                for (profile in profileList) {
                    if (!profile.fn.isNullOrEmpty()) {
                        activity.pendingTags.add(profile.fn ?: "")
                    }
                }


                val pendingTagsAdapter = ArrayAdapter(
                    activity,
                    android.R.layout.simple_list_item_1,
                    activity.pendingTags
                )

                activity.binding.profilesInputAutocomplete.setAdapter(pendingTagsAdapter)
            }

            // ---------------------------------------------------------------
            // 1: On network availability, reload user details once
            // ---------------------------------------------------------------
            1 -> {
                // The value is compared with enum ordinals, so it must be an Availability position
                // as Int; null matches neither branch.
                val networkStatus = value as Int?

                if (networkStatus == Availability.AVAILABLE.ordinal) {
                    // Clearing the flag before loading makes this a one-time reload: later
                    // AVAILABLE reports find it false and do nothing.
                    if (activity.isFromDeepLink) {
                        activity.isFromDeepLink = false

                        val supportFragmentManager = activity.supportFragmentManager
                        val dialog = DottedDialogFragment()
                        dialog.backgroundColor = Color.parseColor("#FFFFFF")
                        dialog.backgroundAlpha = 1.0f
                        dialog.dotSize = 32
                        dialog.show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                        // Stored on the activity so branch 0 can dismiss it when the profile list
                        // arrives.
                        activity.dottedDialog = dialog

                        activity.userViewModel.loadUserDetails(false)
                    }

                } else if (networkStatus == Availability.UNAVAILABLE.ordinal) {
                    // no action while offline
                }
            }

            // ---------------------------------------------------------------
            // 2: Network availability, no action taken
            // ---------------------------------------------------------------
            2 -> {
                // Both outcomes are ignored; the default branch registers this action, so network
                // changes after that trigger no reload.
                val networkStatus = value as Int?

                if (networkStatus == Availability.AVAILABLE.ordinal) {
                    // no action
                } else if (networkStatus == Availability.UNAVAILABLE.ordinal) {
                    // no action
                }
            }

            // ---------------------------------------------------------------
            // 3: Response received, observe network status
            // ---------------------------------------------------------------
            3 -> {
                val msg = value as String?

                activity.dottedDialog?.dismissAllowingStateLoss()

                // The coroutine only waits and logs; the observer registration below runs at once
                // without waiting for it.
                activity.lifecycleScope.launch {
                    delay(1000)
                    if (BuildConfig.DEBUG) Log.d("log", "Request sent")
                }

                val networkHelper = NetworkStatusHelper(activity)
                // Each pass through this branch creates a new NetworkStatusHelper and a new
                // action-1 callback and registers them.
                val observer = EditDetailsCallback(activity, 1)
                val aObserver = FunctionObserver(3, observer)

                networkHelper.observe(activity, aObserver)
            }

            // ---------------------------------------------------------------
            // 4: File details update result
            // ---------------------------------------------------------------
            4 -> {
                val isSuccess = value as Boolean
                activity.dottedDialog?.dismissAllowingStateLoss()

                if (isSuccess) {
                    if (BuildConfig.DEBUG) Log.d("log", "file details updated successfully")

                    // Example: with fileTitle and patientId both equal to name A, the self message
                    // shows; if fileTitle became name B, name B is formatted into the others
                    // message.
                    val successToast = if (activity.fileTitle != activity.patientId) {
                        Toast.makeText(
                            activity,
                            activity.resources.getString(
                                ResourceIds.string.edit_document_details_success_others,
                                activity.fileTitle
                            ),
                            Toast.LENGTH_LONG
                        )
                    } else {
                        Toast.makeText(
                            activity,
                            activity.resources.getString(
                                ResourceIds.string.edit_document_details_success_self
                            ),
                            Toast.LENGTH_LONG
                        )
                    }

                    successToast.setGravity(Gravity.CENTER, 0, 0)
                    successToast.show()

                    // Both events are posted while the activity and its documentId are still in
                    // place, before finishAfterTransition.
                    EventBus.getDefault().post(FileUploadEvent(activity.documentId))

                    val actionEvent = ActionEvent(16)
                    EventBus.getDefault().post(actionEvent)

                    activity.finishAfterTransition()
                    activity.overridePendingTransition(-1, ResourceIds.anim.slide_down)

                } else {
                    // On failure the screen stays open and shows only the common error toast.
                    if (BuildConfig.DEBUG) Log.d("log", "file details updating failed")

                    val failToast = Toast.makeText(
                        activity,
                        activity.resources.getString(
                            ResourceIds.string.common_error_msg
                        ),
                        Toast.LENGTH_LONG
                    )
                    failToast.setGravity(Gravity.CENTER, 0, 0)
                    failToast.show()
                }
            }

            // ---------------------------------------------------------------
            // 5: Response received, observe network status again
            // ---------------------------------------------------------------
            else -> {
                val msg = value as String?

                activity.dottedDialog?.dismissAllowingStateLoss()

                activity.lifecycleScope.launch {
                    delay(1000)
                    if (BuildConfig.DEBUG) Log.d("log", "Request sent")
                }

                val networkHelper = NetworkStatusHelper(activity)
                // Unlike branch 3, this registers an action-2 callback, which ignores every
                // status.
                val observer = EditDetailsCallback(activity, 2)
                val aObserver = FunctionObserver(3, observer)

                networkHelper.observe(activity, aObserver)
            }
        }

        return Unit
    }
}
