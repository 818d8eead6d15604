/*
 * Shows a full-height bottom sheet in which the user searches a list of options taken from the
 * question's details and picks several of them. Every option read from the first section's items
 * goes into loadedOptions. candidates is the list the adapter shows, and it is reset to the full
 * list when the search is cleared. selections holds the picks, with each id at most once, and is
 * echoed as a row of chips. The adapter is given this fragment as its OptionSelectionListener, so
 * selection changes reach onOptionSelected and onOptionDeselected, which update the picks, redraw
 * the chips and keep the save button's state and count in step.
 */
package app.assessment.ui2

import app.jalletor.ActionRunner
import adapter.OptionListAdapter
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.R
import callbacks.OptionCallback
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import toolbar.SearchToolbarBinding
import databinding.FragmentAutoSuggestMultiBinding
import com.google.gson.internal.LinkedTreeMap
import com.cysalix.eka.engagement.assessment.model.response.Option
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import com.cysalix.eka.R as CommonR
import app.callback.CaseDispatcher
import app.common.ButtonBinding
import app.cowin.callbacks.FunctionObserver
import app.chat.ui.OptionSelectionListener
import app.assessment2.AssessmentViewModel
import app.assessment.conditional.SwitchTextWatcher

class AutoSuggestMultiFragment : BottomSheetDialogFragment(), OptionSelectionListener {
    lateinit var binding: FragmentAutoSuggestMultiBinding
    lateinit var adapter: OptionListAdapter
    /**
     * Must be assigned before the view is created, because onViewCreated reads its details and
     * tip.
     */
    lateinit var question: Question
    var callback: OptionCallback? = null
    lateinit var viewModel: AssessmentViewModel
    /**
     * Every option parsed from the question, filled once in onViewCreated and used to restore
     * candidates after a search is cleared.
     */
    val loadedOptions = ArrayList<Option>()
    /**
     * This is the list instance handed to the adapter, so it is changed in place with clear and
     * addAll and never replaced. Positions passed to the selection callbacks index into it.
     */
    val candidates = ArrayList<Option>()
    /**
     * Options the user has picked, in pick order, with at most one entry per id.
     */
    val selections = ArrayList<Option>()

    /**
     * Rebuilds the whole chip row from selections, so it has to run after each change to
     * selections for the chips to match.
     */
    fun renderSelections() {
        binding.rvSelection.removeAllViews() // clear old chips

        selections.forEach { sel ->
            val chip: Chip = LayoutInflater.from(requireContext())
                .inflate(CommonR.layout.sa_selection_chip, null) as Chip
            chip.text = sel.label
            chip.setOnClickListener {
                // The tapped chip's option is looked up by id, ignoring case, in the current
                // candidates list. A pick that the search has left out of that list is dropped
                // here, as it has no row.
                val position = candidates.indexOfFirst { it.id.equals(sel.id, ignoreCase = true) }
                if (position < 0) selections.remove(sel)
                // This runs even when position is -1. Then it removes nothing, but it still
                // redraws the chips and updates the save button after the removal above.
                onOptionDeselected(position)
            }
            binding.rvSelection.addView(chip)
        }
    }

    /**
     * Removing by id before adding keeps each id once, so selecting an already picked row moves it
     * to the end. For example, with picks [A, B], selecting A again gives [B, A], and the button
     * reads Save(2).
     */
    override fun onOptionSelected(position: Int) {
        selections.removeAll { it.id == candidates[position].id }
        selections.add(candidates[position])
        adapter.notifyItemChanged(position)
        renderSelections()
        if (selections.isEmpty()) {
            binding.viewOption.primaryButton.setEnable(false)
        } else {
            binding.viewOption.primaryButton.setEnable(true)
            binding.viewOption.primaryButton.setText("Save(${selections.size})")
        }
    }

    /**
     * Every selection with the row's id is dropped; a position of no row (-1) drops none.
     */
    override fun onOptionDeselected(position: Int) {
        selections.removeAll { it.id == candidates.getOrNull(position)?.id }
        // Guarded because -1 is not an adapter row and has nothing to redraw.
        if (position >= 0) adapter.notifyItemChanged(position)
        renderSelections()
        if (selections.isEmpty()) {
            binding.viewOption.primaryButton.setEnable(false)
        } else {
            binding.viewOption.primaryButton.setEnable(true)
            binding.viewOption.primaryButton.setText("Save(${selections.size})")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, CommonR.style.CommentDialogTheme)
        // The provider is keyed on this fragment, so this view model is the fragment's own and not
        // the one the hosting activity holds.
        val provider = ViewModelProvider(this@AutoSuggestMultiFragment)
        viewModel = provider.get(AssessmentViewModel::class.java)
    }


    /**
     * Opens the sheet fully expanded as soon as it is shown, instead of at its peek height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener {
                behavior.apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Each required child is looked up in turn: rv_option, rv_selection, toolbar, then
        // view_option. The first one missing ends inflation with a NullPointerException naming its
        // resource, and binding is set only when all four are found.
        val view = layoutInflater.inflate(R.layout.fragment_auto_suggest_multi, container, false)
        val _rv_option = ViewBindings.findChildViewById<android.view.View>(view, R.id.rv_option) as RecyclerView?
        if (_rv_option != null) {
            val _rv_selection = ViewBindings.findChildViewById<android.view.View>(view, R.id.rv_selection) as ChipGroup?
            if (_rv_selection != null) {
                val toolbar = ViewBindings.findChildViewById<android.view.View>(view, R.id.toolbar)
                if (toolbar != null) {
                    val searchLayoutBinding = SearchToolbarBinding.bind(toolbar)
                    val _view_option = ViewBindings.findChildViewById<android.view.View>(view, R.id.view_option)
                    if (_view_option != null) {
                        binding =
                            FragmentAutoSuggestMultiBinding(
                                view as ConstraintLayout,
                                _rv_option,
                                _rv_selection,
                                searchLayoutBinding,
                                ButtonBinding.bind(_view_option)
                            )
                        return view
                    }
                    throw NullPointerException(
                        "Missing required view with ID: "
                            .plus(view.getResources().getResourceName(R.id.view_option))
                    )
                }
                throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(view.getResources().getResourceName(R.id.toolbar))
                )
            }
            throw NullPointerException(
                "Missing required view with ID: "
                    .plus(view.getResources().getResourceName(R.id.rv_selection))
            )
        }
        throw NullPointerException(
            "Missing required view with ID: "
                .plus(view.getResources().getResourceName(R.id.rv_option))
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.suggestions.observe(
            this@AutoSuggestMultiFragment,
            FunctionObserver(3, CaseDispatcher(this@AutoSuggestMultiFragment, 12))
        )
        val context = requireContext()
        // The adapter keeps the candidates list itself, so later in-place changes to that list
        // appear after a notify call.
        this.adapter = OptionListAdapter(context, candidates, this@AutoSuggestMultiFragment)
        binding.rvOption.setAdapter(adapter)
        val context2 = requireContext()
        binding.rvOption.setLayoutManager(LinearLayoutManager(context2))
        binding.toolbar.etSearch.requestFocus()
        val service = ContextCompat.getSystemService(
            requireActivity(),
            InputMethodManager::class.java
        )
        if (service != null) {
            service.showSoftInput(binding.toolbar.etSearch, 1)
        }
        // The button starts disabled and shows no count, because no option is picked yet.
        binding.viewOption.primaryButton.setEnable(false)
        binding.viewOption.primaryButton.setText("Save")
        // Only the first section's items are read. Each item must carry a string id, or the cast
        // throws, while common_name and icon may be absent. A missing or empty sections list
        // leaves no options.
        val sections = question.details?.get("sections") as List<*>?
        if (sections != null && sections.isNotEmpty()) {
            ((sections.get(0) as Map<*, *>).get("items") as List<*>?)?.forEach { item ->
                val map = item as LinkedTreeMap<*, *>
                val id: String = map["id"] as String
                val label: String? = map["common_name"] as String?
                val icon: String? = map["icon"] as String?
                loadedOptions.add(
                    Option(
                        id,
                        label,
                        null,
                        false,
                        icon = icon,
                    )
                )
            }
        }
        // The search starts unfiltered and shows every loaded option.
        this.candidates.addAll(this.loadedOptions)
        adapter.notifyDataSetChanged()
        // Clearing resets both the text and the list but leaves selections untouched, so picks
        // survive a new search.
        binding.toolbar.ivClear.setOnClickListener {
            binding.toolbar.etSearch.setText("")
            candidates.clear()
            candidates.addAll(loadedOptions)
            adapter.notifyDataSetChanged()
        }
        // Back first undoes an active search and keeps the sheet open. Only when the search is
        // already empty does it dismiss the sheet.
        binding.toolbar.ivBack.setOnClickListener {
            if (binding.toolbar.etSearch.text!!.isNotEmpty()) {
                binding.toolbar.etSearch.setText("")
                candidates.clear()
                candidates.addAll(loadedOptions)
                adapter.notifyDataSetChanged()
                return@setOnClickListener
            }
            this@AutoSuggestMultiFragment.dismiss()
        }
        binding.toolbar.etSearch.addTextChangedListener(
            SwitchTextWatcher(
                this@AutoSuggestMultiFragment,
                6
            )
        )
        binding.toolbar.etSearch.requestFocus()
        val service2 = ContextCompat.getSystemService(
            requireActivity(),
            InputMethodManager::class.java
        )
        if (service2 != null) {
            service2.showSoftInput(binding.toolbar.etSearch, 1)
        }
        binding.toolbar.etSearch.setHint(question.tip)
        binding.viewOption.primaryButton.setVisibility(View.VISIBLE)
        binding.viewOption.primaryButton.setOnClickListener { ActionRunner(this@AutoSuggestMultiFragment, 18)() }
    }
}
