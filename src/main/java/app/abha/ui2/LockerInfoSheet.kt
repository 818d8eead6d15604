/*
 * Shows an information bottom sheet about the locker that always opens fully expanded. `onCreate`
 * applies the dialog theme and `onCreateDialog` expands the sheet. `onCreateView` inflates the
 * layout, checks that each of its 15 required child views is present in turn, and wraps the root
 * and one image in a `TaggedHolder`. It throws and names the first missing view instead.
 * `onViewCreated` records a page view and attaches a click listener to the holder's secondary
 * image. `onDestroyView` clears the holder.
 */
package app.abha.ui2

import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.resources11.StyleIds
import app.holder.TaggedHolder
import app.analytics.AppUtils
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LockerInfoSheet : BottomSheetDialogFragment() {

    /**
     * Holds the view holder only between `onCreateView` and `onDestroyView`; it is null outside
     * that window.
     */
    var _binding: TaggedHolder? = null
    /**
     * Reading `binding` while `_binding` is null throws NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is `DialogFragment.STYLE_NORMAL`, so only the theme changes. It is set in
        // `onCreate` because it must be in place before the dialog is built.
        setStyle(0, StyleIds.CommentDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast holds because `BottomSheetDialogFragment` builds its dialog as a
        // `BottomSheetDialog`.
        val bsd = dialog as BottomSheetDialog
        val behavior = bsd.behavior
        // Opens the sheet fully expanded instead of at its collapsed peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return bsd
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `attachToRoot` is false because the dialog attaches the returned view itself.
        val root = inflater.inflate(LayoutRes.fragment_locker_info, container, false)
        val view = root
        // _id always holds the last view looked up, so a missing view is reported by its own id
        var _id = IdRes.iv_authorize_docs
        val v0 = ViewBindings.findChildViewById<android.view.View>(view, _id) as ImageView?
        if (v0 != null) {
            _id = IdRes.iv_auto_consent
            val v1 = ViewBindings.findChildViewById<android.view.View>(view, _id) as ImageView?
            if (v1 != null) {
                _id = IdRes.iv_close
                // `iv_close` must be a ShapeableImageView in the layout, or this cast throws
                // ClassCastException.
                val v2 = ViewBindings.findChildViewById<android.view.View>(view, _id) as ShapeableImageView?
                if (v2 != null) {
                    _id = IdRes.iv_locker
                    val v3 = ViewBindings.findChildViewById<android.view.View>(view, _id) as ImageView?
                    if (v3 != null) {
                        _id = IdRes.iv_seal_of_trust
                        val v4 = ViewBindings.findChildViewById<android.view.View>(view, _id) as ImageView?
                        if (v4 != null) {
                            _id = IdRes.iv_subscribe_notifications
                            val v5 = ViewBindings.findChildViewById<android.view.View>(view, _id) as ImageView?
                            if (v5 != null) {
                                _id = IdRes.tv_authorize_docs
                                val v6 = ViewBindings.findChildViewById<android.view.View>(view, _id) as TextView?
                                if (v6 != null) {
                                    _id = IdRes.tv_authorize_docs_text
                                    val v7 = ViewBindings.findChildViewById<android.view.View>(view, _id) as TextView?
                                    if (v7 != null) {
                                        _id = IdRes.tv_auto_consent
                                        val v8 = ViewBindings.findChildViewById<android.view.View>(view, _id) as TextView?
                                        if (v8 != null) {
                                            _id = IdRes.tv_auto_consent_text
                                            val v9 = ViewBindings.findChildViewById<android.view.View>(view, _id) as TextView?
                                            if (v9 != null) {
                                                _id = IdRes.tv_safe_secure
                                                val v10 = ViewBindings.findChildViewById<android.view.View>(view, _id) as TextView?
                                                if (v10 != null) {
                                                    _id = IdRes.tv_subscribe_notifications
                                                    val v11 = ViewBindings.findChildViewById<android.view.View>(view, _id) as TextView?
                                                    if (v11 != null) {
                                                        _id = IdRes.tv_subscribe_notifications_text
                                                        val v12 = ViewBindings.findChildViewById<android.view.View>(view, _id) as TextView?
                                                        if (v12 != null) {
                                                            _id = IdRes.tv_subtitle
                                                            val v13 = ViewBindings.findChildViewById<android.view.View>(view, _id) as TextView?
                                                            if (v13 != null) {
                                                                _id = IdRes.tv_title
                                                                val v14 = ViewBindings.findChildViewById<android.view.View>(view, _id) as TextView?
                                                                if (v14 != null) {
                                                                    // The layout's root element must be a
                                                                    // ConstraintLayout, or this cast throws
                                                                    // ClassCastException.
                                                                    val layout = root as ConstraintLayout
                                                                    // Only the root and the `iv_close` view go into the
                                                                    // holder; the other 13 views are checked for
                                                                    // presence and then dropped.
                                                                    _binding = TaggedHolder(18, layout, v2)
                                                                    return layout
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
            }
        }
        // `getResourceName` returns the full name in package:type/entry form. For example, if
        // `tv_subtitle` is missing, the checks stop there and the message names that id.
        val missingName: String = view.getResources().getResourceName(_id)
        // Throwing here makes inflation fail at once, before a half-built holder can be used.
        throw NullPointerException("Missing required view with ID: " + missingName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // A page view is recorded each time the view is created, so a recreated sheet logs it
        // again.
        AppUtils.trackPageView(context, "abha_locker_info", null)
        // The cast requires the holder's secondary view to be a ShapeableImageView; in
        // `onCreateView` that slot is filled with the `iv_close` view.
        val iv = binding.secondary as ShapeableImageView
        // The listener gets this sheet and the code 11, so it can act on the sheet when the image
        // is tapped.
        iv.setOnClickListener(ActionClickListener(this, 11))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the holder after `super` releases the view tree; any later `binding` access
        // throws.
        _binding = null
    }
}
