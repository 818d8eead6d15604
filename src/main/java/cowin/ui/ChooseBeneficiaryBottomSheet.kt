/*
 * Shows a bottom sheet listing transfer beneficiaries by name and passes the tapped row's position
 * to beneficiaryCallback. onCreate reads the list from the "beneficiary_list" argument,
 * onCreateView binds the layout into binding, and onViewCreated fills a RecordsAdapter that
 * reports taps back to this sheet as its TransferBeneficiarySelectListener. binding is set in
 * onCreateView and cleared in onDestroyView, so it is only usable between those two calls.
 */
package cowin.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AppUtils
import app.parser.TypedHolder
import app.records.ui.RecordsAdapter
import app.transfer.TransferBeneficiarySelectListener
import callbacks.ClickActionHandler
import com.cysalix.eka.R.layout as LayoutIds
import app.resources6.StyleIds
import com.cysalix.eka.R.id as ViewIds
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import eka.care.cowin.model.response.TransferBeneficiary

internal class ChooseBeneficiaryBottomSheet : BottomSheetDialogFragment(), TransferBeneficiarySelectListener {


    /**
     * Receives the selected position; if it is null, a tap only dismisses the sheet.
     */
    var beneficiaryCallback: ClickActionHandler? = null

    /**
     * Stays null when the sheet has no arguments, in which case the adapter gets an empty list.
     */
    private var beneficiaryList: ArrayList<TransferBeneficiary>? = null


    private var binding: TypedHolder? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            beneficiaryList = it.getParcelableArrayList("beneficiary_list")
        }
        setStyle(STYLE_NORMAL, StyleIds.CommentDialogTheme)
        AppUtils.trackPageView(
            requireContext(),
            "transfer_select_member_bottom_sheet",
            null
        )

    }

    /**
     * Hook method to customise Dialog creation
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens the sheet fully expanded instead of at its default height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    /**
     * Inflates [LayoutIds.fragment_choose_beneficiary_for_transfer_bottom_sheet] and binds its views,
     * throwing if a required view is missing
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        val view = inflater.inflate(LayoutIds.fragment_choose_beneficiary_for_transfer_bottom_sheet, container, false)
        // id always holds the view being looked up, so the exception at the end names the first
        // lookup that failed.
        var id = ViewIds.header_separator
        val headerSeparator: View? = ViewBindings.findChildViewById<android.view.View>(view, id)
        if (headerSeparator != null) {
            id = ViewIds.rv_cowin_beneficiaries
            val recyclerView = ViewBindings.findChildViewById<android.view.View>(view, id) as RecyclerView?
            if (recyclerView != null) {
                id = ViewIds.tv_edit_file_details
                // This view is only checked for presence and is not kept in the binding.
                if ((ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?) != null) {
                    val root = view as LinearLayoutCompat
                    this.binding = TypedHolder(root, headerSeparator, recyclerView, 4)

                    return root
                }
            }
        }
        // For example, if rv_cowin_beneficiaries is absent, id still holds that id, and the
        // message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // After this binding is null, so onViewCreated's non-null assertion must not run after
        // onDestroyView.
        binding = null
    }

    /**
     * Sets up the [RecordsAdapter] and fills it with the names of the beneficiaries
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onCreateView either set binding or threw, so it is non-null here.
        val binding = this.binding!!

        // Passing this sheet as the listener routes row taps to onBeneficiarySelected.
        val adapter = RecordsAdapter(requireContext(), this)
        (binding.tertiary as RecyclerView).adapter = adapter

        val list = ArrayList<String>()
        // Beneficiaries with a null name are skipped, so three beneficiaries with one unnamed give
        // two rows.
        beneficiaryList?.forEach { item ->
            item.name?.let { list.add(it) }
        }
        adapter.submitList(list)
    }

    /** A tapped beneficiary goes to the screen that opened this sheet, which then closes. */
    override fun onBeneficiarySelected(position: Int) {
        // The callback runs before the sheet is dismissed.
        beneficiaryCallback?.onBeneficiarySelected(position)
        dismiss()
    }
}
