/*
 * Shows a bottom sheet with a pager of field-edit pages, either for one field or for a run of
 * unverified fields starting at reviewIndex. onCreate gets the view model, onCreateView builds the
 * binding, and onViewCreated first subscribes to the view model and then builds the pages. Each
 * page receives this sheet as its listener, so its text watcher calls updateFields, which stores
 * name, value and unit and enables the confirm button. When the sheet is dismissed with a listener
 * set, reviewIndex is written back to that listener, cast to the activity.
 */
package app.drarevo

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import android.view.WindowManager
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.abha.ui2.DispatchAction
import app.drarevo.databinding.FragmentEditSmartReportBottomSheetBinding
import dialogs.DottedDialogFragment
import app.files.viewmodel.MyFilesViewModel
import logging.LogConfig
import app.records.ui.MemberPagerAdapter
import callbacks.ChangeObserver
import callbacks.FieldListener
import com.cysalix.eka.R.color as ColorRes
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import com.cysalix.eka.R.string as StringResources
import app.resources3.StyleResources
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cysalix.eka.files.model.request.SaveReportFieldRequest
import com.cysalix.eka.files.model.response.WelviTixField
import com.cysalix.eka.files.ui.activity.EditWelviTixFieldsActivity
import com.cysalix.eka.widgets.view.EkaSecondaryButton
import com.cysalix.eka.widgets.view.button.EkaButtonMedium


class EditWelviTixBottomSheet : BottomSheetDialogFragment() {


    /**
     * Assigned in onCreate, which runs before observeChanges reads it in onViewCreated.
     */
    lateinit var myFilesVM: MyFilesViewModel



    var helper: FieldListener? = null
    var listener: ChangeObserver? = null
    var unverifiedFields: MutableList<WelviTixField>? = null
    var welviTixField: WelviTixField? = null
    var dataHolder: DottedDialogFragment? = null
    var saveRequest: SaveReportFieldRequest? = null
    /**
     * 1-based position in unverifiedFields. initUI shows it in the counter, builds pages from
     * index reviewIndex - 1, and onDismiss hands it back.
     */
    var reviewIndex = 1
    /**
     * name, value and unit hold the latest texts that a page passed through updateFields.
     */
    var name: String? = null
    var value: String? = null
    var unit: String? = null
    var label: String? = null



    /**
     * Set only between onCreateView and onDestroyView. Every binding!! access outside that window
     * throws.
     */
    var binding: FragmentEditSmartReportBottomSheetBinding? = null



    /**
     * Called by the page text watchers. It undoes the setEnable(false) from initUI and from the
     * watchers' empty-input branches.
     */
    fun updateFields(name: String?, value: String?, unit: String?) {
        this.name = name
        this.value = value
        this.unit = unit
        binding!!.quaternary.setEnable(true)
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString("param1")
            val param2 = it.getString("param2")
        }
        // The style must be set here, before onCreateDialog builds the dialog, or the dialog is
        // created without it.
        setStyle(DialogFragment.STYLE_NORMAL, StyleResources.CommentDialogTheme)

        //VM initializations
        myFilesVM  = ViewModelProvider(this).get(MyFilesViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens the sheet fully expanded rather than at its collapsed height.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = layoutInflater.inflate(LayoutRes.fragment_edit_smart_report_bottom_sheet, container, false)
        // Each lookup fails fast with the missing view's resource name. The cta and tv_field_name
        // lookups only check that those views exist and are not passed to the binding.
        val btnConfirm = rootView.findViewById<EkaButtonMedium>(IdRes.btn_confirm) ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(IdRes.btn_confirm))
        val btnDiscard = rootView.findViewById<EkaSecondaryButton>(IdRes.btn_discard) ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(IdRes.btn_discard))
        rootView.findViewById<CardView>(IdRes.cta) ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(IdRes.cta))
        val fragmentContainer = rootView.findViewById<FrameLayout>(IdRes.fragment_container) ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(IdRes.fragment_container))
        val headerSeparator = rootView.findViewById<View>(IdRes.header_separator) ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(IdRes.header_separator))
        val tvFieldIndexCounter = rootView.findViewById<TextView>(IdRes.tv_field_index_counter) ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(IdRes.tv_field_index_counter))
        rootView.findViewById<TextView>(IdRes.tv_field_name) ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(IdRes.tv_field_name))
        val vpEditReportField = rootView.findViewById<ViewPager2>(IdRes.vp_edit_report_field) ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(IdRes.vp_edit_report_field))
        binding = FragmentEditSmartReportBottomSheetBinding(rootView as ConstraintLayout, btnConfirm, btnDiscard, fragmentContainer, headerSeparator, tvFieldIndexCounter, vpEditReportField)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, which is why binding is nullable.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (listener != null) {
            // The listener must be an EditWelviTixFieldsActivity, or the cast below throws. The
            // activity gets back the 1-based review position.
            val message = "reviewIndex = " + reviewIndex
            if(LogConfig.debugLogEnabled){
                // message is never null here, so the fallback text is never logged.
                Log.d("log", message ?: "Something went wrong!")
            }
            (listener as EditWelviTixFieldsActivity).unverifiedIndex = reviewIndex
        }
    }

    override fun onStart() {
        super.onStart()
        // dialog and its window can be null, so the flag is cleared only when a window exists.
        val window = dialog?.window
        // Clearing FLAG_DIM_BEHIND keeps the content behind the sheet undimmed
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    private fun observeChanges() {
        try {
            // navigate first triggers the save-result toast and then the callback with mode 0.
            // header goes to the same callback type with mode 2. records reaches errorEvent, with
            // null when the value is not a String. The catch covers only the registration;
            // exceptions raised later inside the observers are not caught here.
            myFilesVM.navigate.observe(viewLifecycleOwner) { handleReceiveState(it as Boolean?); WelviTixCallback(this, 0)(it) }
            myFilesVM.header.observe(viewLifecycleOwner) { WelviTixCallback(this, 2)(it) }
            myFilesVM.isLoading.observe(viewLifecycleOwner, this::onLoading)
            myFilesVM.records.observe(viewLifecycleOwner) { errorEvent(it as? String) }
        } catch (e: Exception) {
            if(LogConfig.debugLogEnabled){
                Log.e("log", "Exception in EditWelviTixBottomSheet::observeChanges() = ", e)
            }
        }
    }

    private fun initUI(view: View) {
        try {
            val message: String = "initUI(), welviTixField = $welviTixField, unverifiedFields = $unverifiedFields"
            if(LogConfig.debugLogEnabled){
                Log.d("log", message ?: "Something went wrong!")
            }


            // These defaults apply when welviTixField is null. When it is set, the block below
            // replaces this text.
            binding!!.quinary.setText(requireActivity().getString(StringResources.delete))
            binding!!.quinary.setTextColor(ColorRes.text_error)
            // If both welviTixField and unverifiedFields are set, the block below runs second,
            // so its texts and listeners win.
            if (welviTixField != null) {
                // In single-field mode the counter is hidden and the secondary button reads close.
                binding!!.tertiary.setVisibility(View.GONE)
                binding!!.quinary.setText(resources.getString(StringResources.close))
                binding!!.quinary.setOnClickListener(DeleteDialogAction(this, 0))
                binding!!.quaternary.setOnClickListener(DispatchAction(15, this,welviTixField ))
            }
            if (unverifiedFields != null) {
                binding!!.tertiary.setVisibility(View.VISIBLE)
                // For example, reviewIndex 2 with five unverified fields shows "2 of 5".
                binding!!.tertiary.setText(reviewIndex.toString() + " of " + unverifiedFields!!.size)
                binding!!.quinary.setText(resources.getString(StringResources.skip))
                binding!!.quinary.setOnClickListener(FieldNavigationAction((unverifiedFields!!), this))
                binding!!.quaternary.setOnClickListener(FieldNavigationAction(this, (unverifiedFields!!)))
            }
            binding!!.quaternary.setText(resources.getString(StringResources.confirm))
            // Confirm starts disabled whatever the mode, and only updateFields turns it on.
            binding!!.quaternary.setEnable(false)
            // Swiping is turned off, so the pager changes page only when code sets it.
            binding!!.septenary.isUserInputEnabled =false
            val editFieldList = MemberPagerAdapter(
                childFragmentManager,
                lifecycle
            )
            // Fragments added to this list become the pager's pages, so the list is filled before
            // setAdapter runs below.
            val editReportFieldFragmentList: MutableList<Fragment> = editFieldList.source as MutableList<Fragment>
            if (reviewIndex == 1) {
                if (unverifiedFields != null) {
                    // With reviewIndex 1 every unverified field gets a page, in list order.
                    for (welviTixField in unverifiedFields!!) {
                        val name = welviTixField.name
                        val value = welviTixField.value
                        val unit = welviTixField.unit
                        val label = welviTixField.result
                        val editReportFieldFragment = EditWelviTixFieldFragment()
                        val bundle = Bundle()
                        bundle.putString("param1", name)
                        bundle.putString("param2", value)
                        bundle.putString("param3", unit)
                        bundle.putString("param4", label)
                        // Review pages always pass true for param6, unlike the single-field page
                        // below.
                        bundle.putBoolean("param6", true)
                        editReportFieldFragment.setArguments(bundle)
                        // Lets the page's text watcher call updateFields on this sheet.
                        editReportFieldFragment.listener = this
                        editReportFieldFragmentList.add(editReportFieldFragment)
                    }
                }
            } else if (unverifiedFields != null) {
                val size = unverifiedFields!!.size
                // Resumes mid-run. For example, reviewIndex 3 with five fields builds pages for
                // indices 2, 3 and 4. If reviewIndex exceeds size, the range is empty and no pages
                // are added. If reviewIndex is 0, index -1 throws, the catch below handles it, and
                // setAdapter is skipped.
                for (i in reviewIndex - 1 until size) {
                    val name: String? = unverifiedFields!![i].name
                    val value: String? = unverifiedFields!![i].value
                    val unit: String? = unverifiedFields!![i].unit
                    val label: String? = unverifiedFields!![i].result
                    val editReportFieldFragment = EditWelviTixFieldFragment()
                    val bundle = Bundle()
                    bundle.putString("param1", name)
                    bundle.putString("param2", value)
                    bundle.putString("param3", unit)
                    bundle.putString("param4", label)
                    bundle.putBoolean("param6", true)
                    editReportFieldFragment.setArguments(bundle)
                    editReportFieldFragment.listener = this
                    editReportFieldFragmentList.add(editReportFieldFragment)
                }
            }
            // If unverifiedFields is also set, this page comes after the review pages.
            if (welviTixField != null) {
                val name: String? = welviTixField!!.name
                val value: String? = welviTixField!!.value
                val unit: String? = welviTixField!!.unit
                val label: String? = welviTixField!!.result
                // This field decides param6 itself, instead of the fixed true used for review
                // pages.
                val keepConfirmButtonEnabled: Boolean = welviTixField!!.keepConfirmButtonEnabled
                val editReportFieldFragment = EditWelviTixFieldFragment()
                val bundle = Bundle()
                bundle.putString("param1", name)
                bundle.putString("param2", value)
                bundle.putString("param3", unit)
                bundle.putString("param4", label)
                bundle.putBoolean("param6", keepConfirmButtonEnabled)
                editReportFieldFragment.setArguments(bundle)
                editReportFieldFragment.listener = this
                editReportFieldFragmentList.add(editReportFieldFragment)
            }
            binding!!.septenary.setAdapter(editFieldList)
            // This replaces any quinary click listener set above, so in every mode that completes
            // the button ends with DeleteDialogAction(this, 1).
            binding!!.quinary.setOnClickListener(DeleteDialogAction(this, 1))
        } catch (e: Exception) {
            if(LogConfig.debugLogEnabled){
                Log.e("log", "Exception in EditWelviTixBottomSheet::initUI() = ", e)
            }
        }
    }

    private fun errorEvent(message : String?) {
        // dataHolder must be set before records emits, or dataHolder!! throws. The passed message
        // is not shown; the toast always uses the generic text.
        dataHolder!!.dismissAllowingStateLoss()
        Toast.makeText(
            activity,
            requireActivity().getString(StringResources.somethingWentWrong), Toast.LENGTH_SHORT
        ).show()
    }

    private fun onLoading(value : Boolean?){
        // The dialog is always dismissed first and shown again only for true. A null value throws
        // at value!!.
        dataHolder!!.dismissAllowingStateLoss()
        if(value!!){
            dataHolder!!.show(parentFragmentManager, "Data Loading")
        }
    }

    private fun handleReceiveState( st: Boolean?) {
        try {
            // A null result shows no toast. true and false each show their own message.
            if (st != null) {
                if(st){
                    Toast.makeText(
                        activity, requireActivity().getString(
                            StringResources.changes_saved_successfully
                        ), Toast.LENGTH_SHORT
                    ).show()
                }
                else{
                    Toast.makeText(
                        activity, requireActivity().getString(
                            StringResources.There_was_an_error_saving_the_data_Please_try_again
                        ), Toast.LENGTH_SHORT
                    ).show()
                }

            }

        } catch (e: Exception) {
            if(LogConfig.debugLogEnabled){
                Log.e("log", "Exception in appupdate$e")
            }

        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the pages are built. Both calls need the view, since
        // viewLifecycleOwner and binding exist only from this point on.
        observeChanges()
        initUI(view)
    }

}
