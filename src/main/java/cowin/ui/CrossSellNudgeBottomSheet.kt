/*
 * Shows a bottom sheet that offers another service: a header with an image, a title, a subtitle
 * and a trust count, a list body and one call-to-action button. The data comes from the fragment
 * arguments in onCreate. The views are located and checked in onCreateView, and onViewCreated
 * fills them and attaches CrossSellClickListener to the button and the close icon. The binding
 * exists only between onCreateView and onDestroyView.
 */
package cowin.ui

import app.records.ui.MultiViewAdapter
import app.analytics.AppUtils
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import bindings.InviteDoctorBinding
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cysalix.eka.BuildConfig
import eka.care.cowin.model.response.CrossSellNudgeBottomSheetData
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.style as StyleIds
import com.cysalix.eka.R.id as ViewIds

class CrossSellNudgeBottomSheet: BottomSheetDialogFragment() {
    /**
     * Non-null only while the view exists; it is cleared in onDestroyView so the sheet holds no
     * views after they are destroyed.
     */
    private var binding : InviteDoctorBinding? = null
    /**
     * Read from the arguments under "bottom_sheet_data"; it is public because
     * CrossSellClickListener reads its CTA page id and params.
     */
    var bottomSheetData: CrossSellNudgeBottomSheetData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds.CommentDialogTheme)

        // Without arguments the data stays null.
        arguments?.let {
            bottomSheetData = it.getParcelable("bottom_sheet_data")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each required view is looked up and, if it is absent from the layout, fails at once with
        // a NullPointerException naming the missing resource, rather than later when the view is
        // used.
        val view: View = inflater.inflate(LayoutIds.fragment_cross_sell_nudge_bottom_sheet, container, false)
        val clBody = view.findViewById<ConstraintLayout?>(ViewIds.cl_body)
        if (clBody == null) {
            val missingId = view.getResources().getResourceName(ViewIds.cl_body)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val cta = view.findViewById<AppCompatButton?>(ViewIds.cta)
        if (cta == null) {
            val missingId = view.getResources().getResourceName(ViewIds.cta)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val ivClose = view.findViewById<ImageView?>(ViewIds.iv_close)
        if (ivClose == null) {
            val missingId = view.getResources().getResourceName(ViewIds.iv_close)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val ivHeaderImage = view.findViewById<ImageView?>(ViewIds.iv_header_image)
        if (ivHeaderImage == null) {
            val missingId = view.getResources().getResourceName(ViewIds.iv_header_image)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val rvBody = view.findViewById<RecyclerView?>(ViewIds.rv_body)
        if (rvBody == null) {
            val missingId = view.getResources().getResourceName(ViewIds.rv_body)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val shimmer = view.findViewById<ShimmerFrameLayout?>(ViewIds.shimmer_trust_marker)
        if (shimmer == null) {
            val missingId = view.getResources().getResourceName(ViewIds.shimmer_trust_marker)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val subText = view.findViewById<TextView?>(ViewIds.tv_sub_text)
        if (subText == null) {
            val missingId = view.getResources().getResourceName(ViewIds.tv_sub_text)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val title = view.findViewById<TextView?>(ViewIds.tv_title)
        if (title == null) {
            val missingId = view.getResources().getResourceName(ViewIds.tv_title)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val trustMarkerCount = view.findViewById<TextView?>(ViewIds.tv_trust_marker_count)
        if (trustMarkerCount == null) {
            val missingId = view.getResources().getResourceName(ViewIds.tv_trust_marker_count)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val trustMarkerDesc = view.findViewById<TextView?>(ViewIds.tv_trust_marker_desc)
        if (trustMarkerDesc == null) {
            val missingId = view.getResources().getResourceName(ViewIds.tv_trust_marker_desc)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        // The layout's root must be a ConstraintLayout for this cast to succeed.
        val _binding = InviteDoctorBinding(
            view as ConstraintLayout,
            cta,
            ivClose,
            ivHeaderImage,
            rvBody,
            subText,
            title,
            trustMarkerCount,
            trustMarkerDesc,
            7,
        )
        binding = _binding

        return view
    }

    /**
     * Clearing the binding here pairs with the !! in onViewCreated, which runs only while the view
     * exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page view is logged before the data is checked, so it is logged even when the sheet
        // closes for lack of data.
        AppUtils.trackPageView(requireContext(), "cowin_cross_sell_nudge_bottom_sheet", null)
        try{
            // dismiss() does not end this method: with null data the code below still runs and
            // leaves the texts empty.
            if(bottomSheetData == null) dismiss()

            binding!!.let { binding ->
                val cta = binding.cta as AppCompatButton
                binding.trustMarkerCount.text = bottomSheetData?.header?.trustMarker?.count
                binding.trustMarkerDesc.text = bottomSheetData?.header?.trustMarker?.desc
                binding.title.text = bottomSheetData?.header?.title
                binding.subText.text = bottomSheetData?.header?.subTitle

                // Glide is tied to the activity's lifecycle, so the load is cancelled when that
                // activity is destroyed.
                Glide.with(requireActivity())
                    .load(bottomSheetData?.header?.img)
                    .into(binding.ivHeaderImage)

                val adapter = MultiViewAdapter(requireContext(), 18)
                binding.rvBody.adapter = adapter
                adapter.submitList(bottomSheetData?.body)

                // A missing CTA title gives an empty button label; the ids 0 and 1 select the
                // main-button and close branches of CrossSellClickListener.
                cta.text = bottomSheetData?.mainCTA?.title?:""
                cta.setOnClickListener(CrossSellClickListener(this@CrossSellNudgeBottomSheet, 0))
                binding.ivClose.setOnClickListener(CrossSellClickListener(this@CrossSellNudgeBottomSheet, 1))
            }
        }catch (e: Exception){
            // Any exception while filling the views is caught here, so the sheet stays open as far
            // as it got, and the error is logged only in debug builds.
            if (BuildConfig.DEBUG) {
                Log.e("log", "Exception in CrossSellCardNudgeBottomSheet::initUI()", e)
            }
        }
    }
}
