/*
 * Offline error page that checks its layout by hand and keeps the retry button and retry text in a
 * GenericErrorFragmentBinding. It logs a page view each time its view is created. The button and
 * the text both get click handlers built around this fragment, and the owning bottom sheet sets
 * listener so this page can report back through FileOpsListener.
 */
package app.ui3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.analytics.AppUtils
import databinding.GenericErrorFragmentBinding
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.drawables.StringRes
import app.jalletor.ActionRunner
import app.jalletor.GenericClickListener
import com.cysalix.eka.widgets.view.button.EkaButtonMedium

open class NoInternetFragment : Fragment() {
    /**
     * Assigned in onCreateView and read in onViewCreated, so it is valid only once the view
     * exists.
     */
    private lateinit var binding: GenericErrorFragmentBinding
    /**
     * Nullable and not saved with the fragment state, so a host must set it again after
     * recreation, as GenericBottomSheetFragment does.
     */
    var listener: FileOpsListener? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root = layoutInflater.inflate(LayoutRes.generic_error_fragment, container, false)
        // Each required view is looked up, and the method throws with the missing resource name
        // instead of failing later. Only the button and the retry text are kept, while the other
        // four views are only verified.
        val nextButton = root.findViewById<EkaButtonMedium>(IdRes.btn_next)
        if (nextButton == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(
                        IdRes.btn_next
                    )
                }"
            )
        }
        if (root.findViewById<ImageView>(IdRes.iv_offline) == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(
                        IdRes.iv_offline
                    )
                }"
            )
        }
        if (root.findViewById<TextView>(IdRes.tv_offline_body) == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(
                        IdRes.tv_offline_body
                    )
                }"
            )
        }
        if (root.findViewById<TextView>(IdRes.tv_offline_title) == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(
                        IdRes.tv_offline_title
                    )
                }"
            )
        }
        val retryText = root.findViewById<TextView>(IdRes.tv_retry)
        if (retryText == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(
                        IdRes.tv_retry
                    )
                }"
            )
        }
        if (root.findViewById<CardView>(IdRes.view_option) == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(
                        IdRes.view_option
                    )
                }"
            )
        }
        // The layout root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        binding = GenericErrorFragmentBinding(
            root as ConstraintLayout,
            nextButton,
            retryText
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so returning to this page after its view was destroyed logs
        // another view of error_no_internet.
        AppUtils.trackPageView(requireContext(), "error_no_internet", null)

        // The binding fields are cast back to their concrete types before use, and the button
        // label is replaced with the retry string at runtime.
        binding.apply {
            (nextButton as EkaButtonMedium).text = getString(StringRes.retry)
            (nextButton as EkaButtonMedium).setOnClickListener { ActionRunner(this@NoInternetFragment, 2)() }
            (retryText as TextView).setOnClickListener(GenericClickListener(this@NoInternetFragment, 4))
        }
    }
}
