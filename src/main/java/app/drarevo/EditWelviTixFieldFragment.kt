/*
 * Edits one name/value/unit entry. onCreate copies the strings and an auto-submit flag out of the
 * arguments, onCreateView inflates the layout and builds the binding from six required views, and
 * onViewCreated fills the fields and attaches text watchers. The listener sheet must be assigned
 * before the view is created: onViewCreated reads its binding to disable a button when no value is
 * given and, if submitOnStart is set, hands the three current texts to its updateFields right
 * away. The binding exists only between onCreateView and onDestroyView.
 */
package app.drarevo

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import bindings.SaListBinding
import logging.LogConfig
import app.res.strings.StringIds
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cysalix.eka.widgets.view.button.EkaButtonMedium

class EditWelviTixFieldFragment : Fragment() {

    /**
     * Copied from the arguments in onCreate. A null name or unit leaves that field untouched,
     * while a null or empty value leaves the value field blank and marks it with an error.
     */
    var nameArg: String? = null
    var valueArg: String? = null
    var unitArg: String? = null
    /**
     * Set only when every required view is found, and cleared in onDestroyView; the !! reads in
     * onViewCreated depend on it being set at that point.
     */
    var binding: SaListBinding? = null
    var submitOnStart: Boolean = false

    /**
     * Must be assigned before onViewCreated runs. Reading it uninitialized throws
     * UninitializedPropertyAccessException, which the catch there only logs, so the remaining
     * setup steps are skipped.
     */
    lateinit var listener: EditWelviTixBottomSheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments all three strings stay null and submitOnStart stays false.
        arguments?.let { args ->
            nameArg = args.getString(ARG_NAME)
            valueArg = args.getString(ARG_VALUE)
            unitArg = args.getString(ARG_UNIT)
            args.getString(ARG_INDEX)
            submitOnStart = args.getBoolean(ARG_AUTO_SUBMIT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        val view = layoutInflater.inflate(
            LayoutRes.fragment_edit_smart_report_field,
            container,
            false
        )
        // Id of the view being looked up; reported if that view is missing
        var missingId = IdRes.et_name
        // Lookups run one after another and stop at the first missing view. Each one sets
        // missingId first, so the error names exactly the view that was not found.
        val etName = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextInputEditText?
        if (etName != null) {
            missingId = IdRes.et_unit
            val etUnit = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextInputEditText?
            if (etUnit != null) {
                missingId = IdRes.et_value
                val etValue = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextInputEditText?
                if (etValue != null) {
                    // The root must be a ConstraintLayout; any other root type throws
                    // ClassCastException here instead of the missing-view error.
                    val root = view as ConstraintLayout
                    missingId = IdRes.til_name
                    val tilName = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextInputLayout?
                    if (tilName != null) {
                        missingId = IdRes.til_unit
                        val tilUnit = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextInputLayout?
                        if (tilUnit != null) {
                            missingId = IdRes.til_value
                            val tilValue = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextInputLayout?
                            if (tilValue != null) {
                                binding = SaListBinding(root, etName, etUnit, etValue, tilName, tilValue, 9)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // full resource name for the message.
        val resName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment holds none of the destroyed view hierarchy
        // while it lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception in this setup is caught and logged only when debug logging is on; fields
        // already filled before the failure stay as they are.
        try {
            nameArg?.let {
                (binding!!.etName as TextInputEditText).setText(it)
            }
            // A null or empty value disables the listener's quaternary button and shows the
            // add_value_here text as the error on the value layout; the value field itself stays
            // empty.
            if (valueArg == null || valueArg!!.isEmpty()) {
                val btnAction = listener.binding!!.quaternary as EkaButtonMedium
                btnAction.setEnable(false)
                (binding!!.tilValue as TextInputLayout).error = requireActivity().getString(
                    StringIds.add_value_here
                )
            } else {
                (binding!!.etValue as TextInputEditText).setText(valueArg)
            }
            unitArg?.let {
                (binding!!.etUnit as TextInputEditText).setText(it)
            }
            (binding!!.etValue as TextInputEditText).addTextChangedListener(EditReportTextWatcher(this, 0))
            (binding!!.etUnit as TextInputEditText).addTextChangedListener(EditReportTextWatcher(this, 1))
            (binding!!.etName as TextInputEditText).addTextChangedListener(EditReportTextWatcher(this, 2))
            // Pushes the current texts at once, in name, value, unit order, matching the
            // parameters of updateFields.
            if (submitOnStart) {
                listener.updateFields(
                    (binding!!.etName as TextInputEditText).text.toString(),
                    (binding!!.etValue as TextInputEditText).text.toString(),
                    (binding!!.etUnit as TextInputEditText).text.toString()
                )
            }
        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) {
                Log.e("log", "Exception in EditWelviTixFieldFragment::initUI() = ", e)
            }
        }
    }

    companion object {
        /**
         * Bundle keys read in onCreate; whoever builds this fragment's arguments must use the same
         * strings.
         */
        private const val ARG_INDEX = "param4"
        private const val ARG_NAME = "param1"
        private const val ARG_AUTO_SUBMIT = "param6"
        private const val ARG_UNIT = "param3"
        private const val ARG_VALUE = "param2"
    }
}
