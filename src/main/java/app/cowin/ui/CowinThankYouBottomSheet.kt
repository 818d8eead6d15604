/*
 * Inflates a bottom sheet, checks that every view the card needs is present, and fills those views
 * in onStart from a HomeCardModel that Gson parses from stored JSON. onCreate applies the dialog
 * theme, onCreateDialog opens the sheet fully expanded, and onCreateView builds the
 * CowinOtpBinding that onStart then reads, so onStart depends on onCreateView having returned
 * normally. Each optional text or image is shown only when the model supplies a non-empty value
 * and is set to GONE otherwise. The call-to-action is instead made INVISIBLE, so it keeps its
 * space when the model has no cta. The close and call-to-action clicks go to listeners that
 * receive this fragment.
 */
package app.cowin.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.abha.ui2.ClickActionListener
import app.analytics.AppUtils
import bindings.CowinOtpBinding
import com.cysalix.eka.R.layout as LayoutIds
import app.resources6.StyleIds
import com.cysalix.eka.R.id as ViewIds
import app.jalletor.GenericClickListener
import app.vitals.HomeCardModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import app.base.AppBridge

/**
 * Shows a thank-you card built from JSON stored under "thankyoucard" in the application's
 * AppBridge store. It dismisses itself when nothing is stored.
 */
class CowinThankYouBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned only on the successful path of onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CowinOtpBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created in onCreateDialog, or the theme is not
        // applied to it.
        setStyle(STYLE_NORMAL, StyleIds.CommentDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Forces the sheet to open at full height rather than at its collapsed peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned view to its container
        // itself.
        val view =
            layoutInflater.inflate(LayoutIds.cowin_bottom_sheet, container, false)

        val id = ViewIds.card
        // Each lookup is checked before the next, so the first missing view in the order card,
        // cta, icon, imgClose, title, tv_body, tv_sub_heading, txtSubtitle ends creation with an
        // exception naming that view.
        val card = view.findViewById(id) as ConstraintLayout?
        if (card != null) {
            val id2 = ViewIds.cta
            val cta = view.findViewById(id2) as TextView?
            if (cta != null) {
                val id3 = ViewIds.icon
                val icon = view.findViewById(id3) as ImageView?
                if (icon != null) {
                    val id4 = ViewIds.imgClose
                    val imgClose = view.findViewById(id4) as AppCompatImageView?
                    if (imgClose != null) {
                        val id5 = ViewIds.title
                        val title = view.findViewById(id5) as TextView?
                        if (title != null) {
                            val id6 = ViewIds.tv_body
                            val tvBody = view.findViewById(id6) as TextView?
                            if (tvBody != null) {
                                val id7 = ViewIds.tv_sub_heading
                                val tvSubHeading = view.findViewById(id7) as TextView?
                                if (tvSubHeading != null) {
                                    val id8 = ViewIds.txtSubtitle
                                    val txtSubtitle = view.findViewById(id8) as TextView?
                                    if (txtSubtitle != null) {
                                        // The layout's root must be a ConstraintLayout, or this
                                        // cast throws ClassCastException.
                                        val root = view as ConstraintLayout
                                        this.binding =
                                            CowinOtpBinding(
                                                root,
                                                cta,
                                                icon,
                                                imgClose,
                                                title,
                                                tvBody,
                                                tvSubHeading,
                                                txtSubtitle,
                                                18
                                            )
                                        return view
                                    }
                                    // getResourceName turns the numeric id into its
                                    // package:type/name form, so the message names the missing
                                    // view; each failure branch below follows the same pattern for
                                    // its own id.
                                    val missingId = view.resources.getResourceName(id8)
                                    throw NullPointerException("Missing required view with ID: $missingId")
                                }
                                val missingId2 = view.resources.getResourceName(id7)
                                throw NullPointerException("Missing required view with ID: $missingId2")
                            }
                            val missingId3 = view.resources.getResourceName(id6)
                            throw NullPointerException("Missing required view with ID: $missingId3")
                        }
                        val missingId4 = view.resources.getResourceName(id5)
                        throw NullPointerException("Missing required view with ID: $missingId4")
                    }
                    val missingId5 = view.resources.getResourceName(id4)
                    throw NullPointerException("Missing required view with ID: $missingId5")
                }
                val missingId6 = view.resources.getResourceName(id3)
                throw NullPointerException("Missing required view with ID: $missingId6")
            }
            val missingId7 = view.resources.getResourceName(id2)
            throw NullPointerException("Missing required view with ID: $missingId7")
        }
        val missingId8 = view.resources.getResourceName(id)
        // Reached only when the outermost card view is absent from the inflated layout.
        throw NullPointerException("Missing required view with ID: $missingId8")
    }

    override fun onStart() {
        super.onStart()
        // The subtitle is hidden whatever the model contains.
        binding.txtSubtitle.visibility = View.GONE
        val tvTitle = binding.title
        val tvSubHeading = binding.tvSubHeading
        val tvBody = binding.tvBody
        // The host application must implement AppBridge, or this cast throws ClassCastException.
        val appBridge = requireActivity().application as AppBridge
        // The result is cast to a nullable String, so both a null and an empty value lead to the
        // dismissal below.
        val json = appBridge.getValue("thankyoucard", "") as String?
        val thankYouCardJson = json
        if (thankYouCardJson == null || thankYouCardJson.isEmpty()) {
            // The state-loss variant is used because onStart can run after the fragment's state
            // has been saved, when a plain dismiss would throw IllegalStateException.
            dismissAllowingStateLoss()
            return
        }
        // Placed after the early return, so a page view is logged only when card data exists.
        AppUtils.trackPageView(requireContext(), "Cowin_thankyou_card", null)
        // Gson fills HomeCardModel fields by name; malformed JSON throws JsonSyntaxException,
        // which is not caught here.
        val model = Gson().fromJson(thankYouCardJson, HomeCardModel::class.java)
        val clicklistener = GenericClickListener(this, 18)
        binding.imgClose.setOnClickListener(clicklistener)
        // When the model has no title, the view keeps its layout text and stays visible, unlike
        // the body and sub-heading below.
        if (!model.title.isNullOrEmpty()) {
            tvTitle.text = model.title
        }
        if (!model.body.isNullOrEmpty()) {
            tvBody.visibility = View.VISIBLE
            tvBody.text = model.body
        } else {
            tvBody.visibility = View.GONE
        }
        if (!model.subHeader.isNullOrEmpty()) {
            tvSubHeading.visibility = View.VISIBLE
            tvSubHeading.text = model.subHeader
        } else {
            tvSubHeading.visibility = View.GONE
        }
        if (!model.icon.isNullOrEmpty()) {
            binding.icon.visibility = View.VISIBLE
            // Glide loads the icon asynchronously and binds the request to this context.
            Glide.with(requireContext()).load(model.icon).into(binding.icon)
        } else {
            binding.icon.visibility = View.GONE
        }

        // INVISIBLE rather than GONE keeps the button's space in the layout.
        if (model.cta == null) {
            binding.cta.visibility = View.INVISIBLE
        } else {
            binding.cta.visibility = View.VISIBLE
            binding.cta.text = model.cta?.title
            // The listener receives the whole model along with this fragment.
            binding.cta.setOnClickListener(ClickActionListener(29, this, model))
        }
    }
}
