/*
 * Shows a bottom sheet inviting the user to start a sync, opened fully expanded. onCreateView
 * checks that every required child exists and keeps four views in binding; onViewCreated then logs
 * a page view and wires the two buttons. Each button records an analytics event, dismisses the
 * sheet and reports the choice to listener, which is set from outside and may be null.
 */
package app.drarevo

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.AppUtils
import app.analytics.ClickThrottle
import logging.LogConfig as DebugConfig
import databinding.FragmentGmailSigninBottomSheetBinding
import com.cysalix.eka.R
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.json.JSONObject

class GmailSigninBottomSheet : BottomSheetDialogFragment() {

    /**
     * Told about the user's choice; when null, the buttons still log and dismiss but nothing else
     * follows.
     */
    var listener: SyncSignInHost? = null
    /**
     * Set by onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    var binding: FragmentGmailSigninBottomSheetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommentDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The cast gives access to behavior; STATE_EXPANDED opens the sheet at full height
            // instead of a partial peek.
            this as BottomSheetDialog
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_gmail_signin_bottom_sheet, container, false)
        // Each required child is looked up in turn; the last ID tried names the missing one
        var id = R.id.cl_body
        // cl_body, the header image, the logos, the three row layouts and two of the text views
        // are only checked for presence; just clSignIn, separator and tvLater are kept.
        if (ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout? != null) {
            id = R.id.cl_sign_in
            val clSignIn = ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout?
            if (clSignIn != null) {
                id = R.id.iv_header_image
                if (ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView? != null) {
                    id = R.id.iv_logo
                    if (ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView? != null) {
                        id = R.id.iv_nha_logo
                        if (ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView? != null) {
                            id = R.id.iv_verified_google
                            if (ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView? != null) {
                                id = R.id.ll_easy_health
                                if (ViewBindings.findChildViewById<android.view.View>(view, id) as LinearLayoutCompat? != null) {
                                    id = R.id.ll_share
                                    if (ViewBindings.findChildViewById<android.view.View>(view, id) as LinearLayoutCompat? != null) {
                                        id = R.id.ll_trends
                                        if (ViewBindings.findChildViewById<android.view.View>(view, id) as LinearLayoutCompat? != null) {
                                            id = R.id.separator
                                            val separator = ViewBindings.findChildViewById<android.view.View>(view, id) as View?
                                            if (separator != null) {
                                                id = R.id.tv_later
                                                val tvLater = ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                                                if (tvLater != null) {
                                                    id = R.id.tv_sub_text
                                                    if (ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? != null) {
                                                        id = R.id.tv_title
                                                        if (ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? != null) {
                                                            // The root is cast only after every lookup succeeds,
                                                            // so a root of another type fails here with a
                                                            // ClassCastException, not the missing-view message.
                                                            val root = view as ConstraintLayout
                                                            binding = FragmentGmailSigninBottomSheetBinding(root, clSignIn, separator, tvLater)
                                                            return root
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; id still holds that lookup's ID, so an absent
        // iv_logo is reported as iv_logo.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, since the fragment instance can outlive
        // its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs a view of the sheet under its screen name with no extra data, once each time a view
        // is created.
        AppUtils.trackPageView(requireContext(), "gmail_sign_in_bottom_sheet", null)
        try {
            // binding was set in onCreateView just before, so the !! holds; the try covers only
            // attaching the listeners, not the later clicks.
            binding!!.let {
                (it.tvLater as TextView).setOnClickListener(ClickThrottle {
                    // The later button sends type will_do_later under the sheet's own name, then
                    // closes the sheet and calls close on listener.
                    val payload = JSONObject()
                    payload.put("type", "will_do_later")
                    AppUtils.trackEvent(requireContext(), "gmail_sign_in_bottom_sheet", payload)
                    dismiss()
                    listener?.close()
                })
                (it.clSignIn as ConstraintLayout).setOnClickListener(ClickThrottle{
                    // The sync button logs sync_button under gsync_page_click_unsynced, a
                    // different event name from the later button.
                    val payload = JSONObject()
                    payload.put("type", "sync_button")
                    AppUtils.trackEvent(requireContext(), "gsync_page_click_unsynced", payload)
                    // dismiss() is requested before startSync, so the host starts syncing with the
                    // sheet already on its way out.
                    dismiss()
                    listener?.startSync()
                })

            }
        } catch (e: Exception) {
            // Setup errors are logged only when DebugConfig.isLogEnabled is true; otherwise they
            // are dropped.
            if (DebugConfig.isLogEnabled) Log.e("log", "Exception in GmailSigninBottomSheet::initUI()", e)
        }

    }
}
