/*
 * Shows a searchable bottom sheet of single-choice answers for an assessment question and hands
 * the picked answer to onOptionSelected. Callers must set question and onOptionSelected before the
 * sheet is shown, because onViewCreated reads question and a row tap reads the callback.
 * onViewCreated fills sourceOptions from question.details, copies them into options and gives
 * options to the adapter. Code elsewhere that reshapes options only has to call
 * notifyDataSetChanged for the list to update.
 */
package app.assessment.ui2

import androidx.viewbinding.ViewBindings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.abha.ui2.BottomSheetShowListener
import app.assessment.conditional.SwitchTextWatcher
import app.assessment2.AssessmentViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.callback.CaseDispatcher
import app.chat.ui.SingleOptionListener
import androidx.core.content.ContextCompat
import app.cowin.callbacks.FunctionObserver
import app.drawables.StyleIds
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import app.support.FileUploadOptionsBinding
import adapter.OptionListAdapter
import toolbar.SearchToolbarBinding
import com.google.gson.internal.LinkedTreeMap
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.Option
import com.cysalix.eka.engagement.assessment.model.response.Question

class AutoSuggestDialogFragment : BottomSheetDialogFragment(), SingleOptionListener {

    lateinit var binding: FileUploadOptionsBinding

    lateinit var adapter: OptionListAdapter
    lateinit var viewModel: AssessmentViewModel

    /**
     * Full list parsed from the question, kept so that clearing the search can rebuild the visible
     * list from it.
     */
    val sourceOptions = ArrayList<Option>()
    /**
     * The list the adapter renders, by reference; a position passed to onSuggestionSelected
     * indexes into this list, not sourceOptions.
     */
    val options = ArrayList<Option>()
    lateinit var onOptionSelected: (List<AnswerMultiGroup>) -> Unit
    lateinit var question: Question

    /**
     * The position must be valid for the current options list; the answer is always a single
     * AnswerMultiGroup built from that option's id and label.
     */
    override fun onSuggestionSelected(position: Int) {
        onOptionSelected.invoke(mutableListOf<AnswerMultiGroup>().apply {
            add(AnswerMultiGroup(options[position].id, null, options[position].label))
        })
        // Closes the sheet right after reporting, so only one option can be picked per showing.
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            StyleIds.CommentDialogTheme
        )
        viewModel = ViewModelProvider(this)[AssessmentViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener(BottomSheetShowListener(this, 3))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(LayoutIds.fragment_auto_suggest_single, container, false)
        val layout = view as LinearLayout
        // Holds the id of the view being looked up, so the exception below names whichever view
        // was missing.
        var missingId = ViewIds.rv_option
        val rvOption = ViewBindings.findChildViewById<android.view.View>(view, missingId) as RecyclerView?
        if (rvOption != null) {
            missingId = ViewIds.toolbar
            val toolbarView = ViewBindings.findChildViewById<android.view.View>(view, missingId)
            if (toolbarView != null) {
                val toolbar = SearchToolbarBinding.bind(toolbarView)
                // Only reached when both the recycler view and the toolbar exist; the inflated
                // root is returned as the fragment's view.
                binding = FileUploadOptionsBinding(layout, rvOption, toolbar.root, 0)
                return layout
            }
        }
        // Reached if either lookup returned null; it throws instead of returning a partial
        // binding.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.dialogAlias.observe(this, FunctionObserver(4, CaseDispatcher(this, 13)))

        // The adapter gets the options list itself, which is still empty here and is filled a few
        // lines below.
        adapter = OptionListAdapter(requireContext(), options, this)
        binding.rvOption.adapter = adapter
        binding.rvOption.layoutManager = LinearLayoutManager(requireContext())

        // Focuses the search field and asks for the soft keyboard, so typing can start as soon as
        // the sheet opens.
        SearchToolbarBinding.bind(binding.toolbar).etSearch.apply {
            requestFocus()
            val imm = ContextCompat.getSystemService(
                requireActivity(), InputMethodManager::class.java
            )
            imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            hint = question.tip
        }

        // Expects details["sections"] to be a list of maps; a null or empty list leaves both lists
        // empty.
        val sections = question.details?.get("sections") as List<Map<String, Any>>?
        if(!sections.isNullOrEmpty()){
            // Only the first section is read. In each item, "id" must be a string or the cast
            // throws, while "common_name" and "icon" may be absent.
            val items = sections[0]["items"] as List<LinkedTreeMap<String, Any>>?
            items?.forEach { item->
                sourceOptions.add(
                    Option(
                        id = item["id"] as String,
                        label = item["common_name"] as String?,
                        null,
                        false,
                        icon = item["icon"] as String?
                    )
                )
            }
        }
        // Shows the whole parsed list before any search text is entered.
        options.addAll(sourceOptions)
        adapter.notifyDataSetChanged()
        // Type 0 is the back action that closes the sheet, and type 1 is the clear action.
        SearchToolbarBinding.bind(binding.toolbar).ivBack.setOnClickListener(
            SearchClickListener2(
                this, 0
            )
        )
        SearchToolbarBinding.bind(binding.toolbar).ivClear.setOnClickListener(
            SearchClickListener2(
                this, 1
            )
        )

        SearchToolbarBinding.bind(binding.toolbar).etSearch.addTextChangedListener(SwitchTextWatcher(this, 7))
    }

}
