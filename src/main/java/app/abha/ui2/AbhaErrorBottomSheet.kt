/*
 * Shows an ABHA error described by an ErrorAction as a bottom sheet and lets the user retry the
 * flow by Aadhaar or by mobile. onCreateView inflates the layout, checks every required child view
 * and stores the ones it keeps in binding. onViewCreated reads binding, so it depends on
 * onCreateView having succeeded. The action's fields fill in the title and image, pick which retry
 * option is shown and decide whether the primary button appears. Picking a retry option closes the
 * sheet and finishes the host activity with RESULT_CANCELED and an "abhaMethod" extra naming the
 * chosen method.
 */
package app.abha.ui2

import androidx.viewbinding.ViewBindings

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.analytics.AppUtils
import app.callbacks.StaticHelpers
import app.common.SeldaTroBinding
import com.bumptech.glide.request.RequestOptions
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.resources11.StringResources
import app.resources11.StyleIds
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.cysalix.eka.user.model.response.ErrorAction

/**
 * With a null action, every step in onViewCreated that reads the action is skipped or gets null,
 * and the retry and close listeners are still attached.
 */
class AbhaErrorBottomSheet(val action: ErrorAction? = null) : BottomSheetDialogFragment() {

    /**
     * Set only after every required view has been found, so it stays null if onCreateView throws.
     */
    var binding: SeldaTroBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is built in onCreateDialog, which is why it is
        // set here in onCreate.
        setStyle(STYLE_NORMAL, StyleIds.CommentDialogTheme)
    }

    /**
     * Starts the sheet fully expanded instead of in its default state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
            .apply { behavior.state = BottomSheetBehavior.STATE_EXPANDED }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutRes.fragment_abha_error_bs, container, false)
        // Every view of the layout is required; id ends up holding the first one that is missing.
        var id = IdRes.btn_abha_aadhaar
        // run is inline, so each return@run leaves only the block and drops to the throw below,
        // while return root inside it returns from onCreateView itself.
        run {
            val btnAbhaAadhaar = ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? ?: return@run
            id = IdRes.btn_abha_mobile
            val btnAbhaMobile = ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? ?: return@run
            id = IdRes.btn_primary
            val btnPrimary = ViewBindings.findChildViewById<android.view.View>(view, id) as Button? ?: return@run
            id = IdRes.cl_aadhaar_option_details
            // Some views are only checked for presence and are not passed to the binding.
            ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout? ?: return@run
            id = IdRes.cl_abha_aadhaar
            val clAbhaAadhaar = ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout? ?: return@run
            id = IdRes.cl_abha_mobile
            val clAbhaMobile = ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout? ?: return@run
            id = IdRes.cl_mobile_option_details
            ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout? ?: return@run
            id = IdRes.cl_other_method
            val clOtherMethod = ViewBindings.findChildViewById<android.view.View>(view, id) as ConstraintLayout? ?: return@run
            id = IdRes.cl_recommended
            val tvRecommended = ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? ?: return@run
            // Assumes the layout's root is a ConstraintLayout; any other root type makes this cast
            // throw ClassCastException.
            val root = view as ConstraintLayout
            id = IdRes.guideline_end
            ViewBindings.findChildViewById<android.view.View>(view, id) as Guideline? ?: return@run
            id = IdRes.guideline_start
            ViewBindings.findChildViewById<android.view.View>(view, id) as Guideline? ?: return@run
            id = IdRes.iv_abha_aadhaar
            ViewBindings.findChildViewById<android.view.View>(view, id) as ShapeableImageView? ?: return@run
            id = IdRes.iv_abha_mobile
            ViewBindings.findChildViewById<android.view.View>(view, id) as ShapeableImageView? ?: return@run
            id = IdRes.iv_error_abha
            val ivErrorAbha = ViewBindings.findChildViewById<android.view.View>(view, id) as AppCompatImageView? ?: return@run
            id = IdRes.iv_error_close
            val ivErrorClose = ViewBindings.findChildViewById<android.view.View>(view, id) as ShapeableImageView? ?: return@run
            id = IdRes.tv_aadhaar_abha_address
            ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? ?: return@run
            id = IdRes.tv_aadhaar_abha_number
            ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? ?: return@run
            id = IdRes.tv_abha_aadhaar
            ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? ?: return@run
            id = IdRes.tv_abha_mobile
            ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? ?: return@run
            id = IdRes.tv_error_title
            val tvErrorTitle = ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? ?: return@run
            id = IdRes.tv_mobile_abha_address
            ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? ?: return@run
            id = IdRes.tv_other_method_title
            ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? ?: return@run
            id = IdRes.tv_you_get_aadhaar
            ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? ?: return@run
            id = IdRes.tv_you_get_mobile
            ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView? ?: return@run
            id = IdRes.view_seperator
            val viewSeperator = ViewBindings.findChildViewById<android.view.View>(view, id) ?: return@run
            // Reached only when no lookup above returned null, so binding is never left partly
            // built.
            binding = SeldaTroBinding(
                root, btnAbhaAadhaar, btnAbhaMobile, btnPrimary,
                clAbhaAadhaar, clAbhaMobile, clOtherMethod, tvRecommended, ivErrorAbha,
                ivErrorClose, tvErrorTitle, viewSeperator, 10
            )
            return root
        }
        // getResourceName gives the id's full "package:type/name" form, which names the missing
        // view in the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged each time the view is created, so recreating the sheet logs it again.
        AppUtils.trackPageView(requireContext(), "abha_custom_error", null)

        // binding!! throws if onCreateView did not complete.
        binding!!.apply {
            (tvErrorTitle as MaterialTextView).text = action?.errorTitle

            // A null or empty errorMethod leaves this whole block as the layout defines it. Any
            // non-empty value shows the other-method container. "AADHAAR" also shows the Aadhaar
            // option and the recommended label, "MOBILE" shows only the mobile option, and any
            // other string, e.g. "EMAIL", shows the container with neither option.
            action?.errorMethod?.takeIf { it.isNotEmpty() }?.let {
                (clOtherMethod as ConstraintLayout).visibility = View.VISIBLE
                when (action?.errorMethod) {
                    "AADHAAR" -> {
                        (clAbhaAadhaar as ConstraintLayout).visibility = View.VISIBLE
                        (tvRecommended as MaterialTextView).visibility = View.VISIBLE
                    }

                    "MOBILE" -> (clAbhaMobile as ConstraintLayout).visibility = View.VISIBLE
                }
            }

            // The image is scaled to fit inside the view and is not cropped.
            Glide.with(requireContext())
                .load(action?.errorImg)
                .apply(RequestOptions.centerInsideTransform())
                .into(ivErrorAbha as AppCompatImageView)

            (ivErrorClose as ShapeableImageView).setOnClickListener {
                dismiss()
            }

            // The primary button is shown only when errorCTA is present. A null title falls back
            // to the try_again string, and tapping the button only dismisses the sheet without
            // starting a retry.
            action?.errorCTA?.let {
                (btnPrimary as Button).visibility = View.VISIBLE
                (btnPrimary as Button).text = it.title ?: getString(StringResources.try_again)
                (btnPrimary as Button).setOnClickListener {
                    dismiss()
                }
            }

            (clAbhaAadhaar as ConstraintLayout).setOnClickListener {
                retryWithAadhaar()
            }

            (btnAbhaAadhaar as MaterialTextView).setOnClickListener {
                retryWithAadhaar()
            }

            (clAbhaMobile as ConstraintLayout).setOnClickListener {
                retryWithMobile()
            }

            (btnAbhaMobile as MaterialTextView).setOnClickListener {
                retryWithMobile()
            }
        }
    }

    /**
     * Logs the retry, dismisses the sheet, then finishes the activity. The result is set before
     * finish() so that it travels with the finishing activity.
     */
    fun retryWithAadhaar() {
        val context = requireContext()
        AppUtils.trackEvent(
            context,
            "abha_clicks",
            StaticHelpers.newJsonObject(context, "requireContext(...)", "type", "aadhaar_retry_started")
        )
        dismiss()
        // RESULT_CANCELED is used even though this is a retry; only the "abhaMethod" extra says
        // which method was chosen.
        requireActivity().setResult(Activity.RESULT_CANCELED, Intent().apply {
            putExtra("abhaMethod", "AADHAAR")
        })
        requireActivity().finish()
    }

    /**
     * Mirrors retryWithAadhaar but logs "mobile_retry_started" and returns "MOBILE" as the method.
     */
    fun retryWithMobile() {
        val context = requireContext()
        AppUtils.trackEvent(
            context,
            "abha_clicks",
            StaticHelpers.newJsonObject(context, "requireContext(...)", "type", "mobile_retry_started")
        )
        dismiss()
        requireActivity().setResult(Activity.RESULT_CANCELED, Intent().apply {
            putExtra("abhaMethod", "MOBILE")
        })
        requireActivity().finish()
    }
}
