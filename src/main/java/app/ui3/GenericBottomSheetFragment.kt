/*
 * Bottom sheet that hosts NoInternetFragment in its container and acts as that fragment's
 * FileOpsListener. On first creation the child is added with custom animations and a back stack
 * entry, while after recreation the existing child is reused and its listener reattached. Retry
 * runs the caller's onRetry callback and closes the sheet, and exit navigates to tab_2 and
 * finishes the host activity.
 */
package app.ui3

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.abha.ui2.BottomSheetShowListener
import app.dispatch6.DispatchRunnable
import com.cysalix.eka.R.anim as AnimRes
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.drawables.StyleIds
import app.base.AppBridge
import org.json.JSONObject

class GenericBottomSheetFragment : BottomSheetDialogFragment(), FileOpsListener {
    /**
     * Must be assigned before retry runs, since reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onRetry: () -> Unit
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            StyleIds.CommentDialogTheme
        )
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {


        val dialog = BottomSheetDialog(requireContext(), theme)

        dialog.setOnShowListener(BottomSheetShowListener(this, 1))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root =
            layoutInflater.inflate(LayoutRes.generic_bottom_sheet, container, false) as LinearLayout
        // The container and the toolbar must both exist in the inflated layout, because the child
        // fragment is added to the container in onViewCreated.
        if (root.findViewById<FrameLayout>(IdRes.container) == null) {
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(IdRes.container)}")
        }
        if (root.findViewById<View>(IdRes.toolbar) == null) {
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(IdRes.toolbar)}")
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After a configuration change the fragment manager restores the child itself, so it is
        // looked up first to avoid adding a second copy.
        val restoredFragment =
            childFragmentManager.findFragmentById(IdRes.container) as? NoInternetFragment
        val noInternetFragment =
            (restoredFragment ?: NoInternetFragment()).apply {
                listener = this@GenericBottomSheetFragment
            }

        if (restoredFragment == null) childFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                AnimRes.slide_in,
                AnimRes.fade_out,
                AnimRes.fade_in,
                AnimRes.slide_out
            )
            add(IdRes.container, noInternetFragment)
            addToBackStack(null)
            commit()
        }


        // Schedules DispatchRunnable on the view's message queue 200 ms later, after the child
        // transaction has been committed.
        this.view?.postDelayed(DispatchRunnable(12, noInternetFragment, this), 200)

    }

    override fun retry() {
        onRetry.invoke()
        // Dismissing with state loss allowed avoids an IllegalStateException when the retry
        // arrives after the host has saved its state.
        dismissAllowingStateLoss()
    }

    override fun onExit() {


        // Opens "tab_2" with an empty payload and then finishes this activity. The application
        // must implement AppBridge or the cast throws.
        val startPayload = JSONObject()
        (this.requireActivity().application as AppBridge).navigateTo(
            this.requireActivity(), "tab_2", startPayload
        )
        this.requireActivity().finish()
    }


}
