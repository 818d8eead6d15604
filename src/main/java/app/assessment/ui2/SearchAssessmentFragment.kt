/*
 * Shows one assessment question as a search-and-pick screen. Typed text goes to a text watcher,
 * suggestion results come back through showSuggestions into a list, and tapping rows adds or
 * removes entries in selectedOptions, which is mirrored as tappable chips. onViewCreated must run
 * first: it reads the response argument and, when a first question exists, assigns the lateinit
 * question and adapter, parses static chips and preselected values from the question's details
 * map, and wires the CTAs. Each selection change enables the next button when at least one option
 * is selected and disables it when none is; submitAnswer sends the selected ids and labels to the
 * listener.
 */
package app.assessment.ui2

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.assessment.conditional.SwitchTextWatcher
import app.base.StringResources
import app.chat.ui.OptionSelectionListener
import com.cysalix.eka.R.layout as LayoutRes
import adapter.OptionListAdapter
import databinding.FragmentMultiSelectSaBinding
import com.google.android.material.chip.Chip
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.internal.LinkedTreeMap
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.AutoSuggestResponse
import com.cysalix.eka.engagement.assessment.model.response.Option
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.model.response.SAResponse

class SearchAssessmentFragment : AssessmentBaseFragment(), OptionSelectionListener {

    lateinit var binding: FragmentMultiSelectSaBinding
    lateinit var adapter: OptionListAdapter
    lateinit var question: Question
    /**
     * Filled from the items of the first details section and rendered by showStaticChips.
     */
    private val staticOptions = arrayListOf<Option>()
    /**
     * The current answer, in insertion order: preselected values first, then suggestions in the
     * order they were picked.
     */
    val selectedOptions = arrayListOf<Option>()
    /**
     * The same list instance is handed to OptionListAdapter, so showSuggestions refills it in
     * place and notifies the adapter instead of building a new one.
     */
    val suggestions = arrayListOf<Option>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMultiSelectSaBinding.inflate(layoutInflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonBinding.nextButton.setEnable(false)
        // A missing "response" argument makes this non-null cast throw.
        response = arguments?.get("response") as SAResponse
        // question and adapter are assigned only inside this block, so the methods that use them
        // depend on a first question having been present here.
        response.questions?.get(0)?.let {
            question = it
            binding.buttonBinding.nextButton.setText(getString(StringResources.next))
            binding.searchView.requestFocus()
            // Focuses the search field and raises the keyboard so the user can type at once.
            val imm = ContextCompat.getSystemService(
                requireActivity(), InputMethodManager::class.java
            )
            imm?.showSoftInput(binding.searchView, InputMethodManager.SHOW_IMPLICIT)
            binding.searchView.hint = question.tip
            listener?.showCloseButton(response.pageCta?.close)
            adapter = OptionListAdapter(requireContext(), suggestions, this)
            binding.suggestionsList.adapter = adapter
            binding.suggestionsList.layoutManager = LinearLayoutManager(requireContext())

            // Static chips and preselected values come from the question details
            try {
                // The details map holds Gson-parsed values, so these unchecked casts throw on an
                // unexpected shape; the outer catch then logs it and skips the context parsing
                // below, while the CTAs and watcher after the try are still bound.
                val sections = question.details?.get("sections") as List<Map<String, Any>>?
                if (!sections.isNullOrEmpty()) {
                    // Only the first section supplies the heading and static items.
                    binding.sectionHeading.setText(sections[0]["heading"] as String?)
                    (sections[0]["items"] as List<LinkedTreeMap<String, String>>?)?.forEach { item ->
                        staticOptions.add(
                            Option(
                                id = item["id"] as String,
                                label = item["common_name"] as String?,
                                null,
                                false,
                                icon = item["icon"] as String?
                            )
                        )
                    }
                    showStaticChips()
                }

                (question.details?.get("context") as LinkedTreeMap<String, Any>?)?.let { context ->
                    if (context.isEmpty()) return@let
                    // If the third preselected entry lacks a String id, the first two stay in
                    // selectedOptions, but showSelectedChips and the button update are skipped and
                    // the error is logged instead.
                    try {
                        (context["pre_selected_values"] as List<LinkedTreeMap<String, Any>>?)?.forEach { value ->
                            selectedOptions.add(
                                Option(
                                    id = value["id"] as String,
                                    label = value["common_name"] as String,
                                    null,
                                    isSelected = true
                                )
                            )
                        }


                        showSelectedChips()
                        if (selectedOptions.size == 0) {
                            binding.buttonBinding.nextButton.setEnable(false)
                        } else {
                            binding.buttonBinding.nextButton.setEnable(true)
                        }
                    } catch (e: Exception) {
                        // The exception message is sent as an "sa_error" analytics event under the
                        // "error" key.
                        Bundle().apply {
                            putString("error", e.localizedMessage)
                            FirebaseAnalytics.getInstance(requireContext()).logEvent("sa_error", this)
                        }
                    }
                }
            } catch (e: Exception) {
                Bundle().apply {
                    putString("error", e.localizedMessage)
                    FirebaseAnalytics.getInstance(requireContext()).logEvent("sa_error", this)
                }
            }

            // The left button is shown only when the response defines a left CTA.
            response.pageCta?.left?.let { cta ->
                binding.buttonBinding.leftButton.visibility = View.VISIBLE
                binding.buttonBinding.leftButton.setText(cta.title ?: "")
                bindCta(cta, binding.buttonBinding.leftButton)
            }

            response.pageCta?.right?.let { cta ->
                binding.buttonBinding.nextButton.visibility = View.VISIBLE
                binding.buttonBinding.nextButton.setText(cta.title ?: "")
                bindCta(cta, binding.buttonBinding.nextButton)
            }

            // Attached after the adapter and chips are set up, so callbacks arriving from typing
            // find the suggestion list ready.
            binding.searchView.addTextChangedListener(
                SwitchTextWatcher(
                    this, 10
                )
            )
        }
        // Runs even when the response has no first question.
        updateProgress()
    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            binding.buttonBinding.nextButton.showLoading()
        } else {
            binding.buttonBinding.nextButton.hideLoading()
        }
    }

    private fun showStaticChips() {
        // Clearing first keeps repeated calls from stacking duplicate chips.
        binding.staticChips.removeAllViews()
        staticOptions.forEach { option ->
            binding.staticChips.addView((LayoutInflater.from(requireContext())
                .inflate(LayoutRes.sa_static_chip, null) as Chip).apply {
                text = option.label
                setOnClickListener { onStaticOptionSelected(option) }
            })
        }
    }

    private fun onStaticOptionSelected(option: Option) {

    }

    /**
     * A null result only shows the placeholder and leaves the previous suggestions visible; an
     * empty non-null list hides the placeholder and shows an empty list.
     */
    fun showSuggestions(results: List<AutoSuggestResponse>?) {
        if (results != null) {
            binding.suggestionsPlaceholder.visibility = View.GONE
            suggestions.clear()
            // New Option objects are built on every call, which is why the selection handlers
            // match entries by id rather than by identity.
            results.forEach {
                suggestions.add(
                    Option(
                        id = it.id, label = it.commonName, null
                    )
                )
            }
            binding.suggestionsList.visibility = View.VISIBLE
            adapter.notifyDataSetChanged()
        } else {
            binding.suggestionsPlaceholder.visibility = View.VISIBLE
        }
    }

    fun showSelectedChips() {
        // Each chip carries its own Option, and tapping it removes that option from the answer.
        binding.selectedChips.removeAllViews()
        selectedOptions.forEach { option ->
            binding.selectedChips.addView((LayoutInflater.from(requireContext())
                .inflate(LayoutRes.sa_selection_chip, null) as Chip).apply {
                text = option.label
                setOnClickListener { onSelectedOptionSelected(option) }
            })
        }
    }

    private fun onSelectedOptionSelected(option: Option) {
        // The chip holds the exact object that is in the list, so this removal finds it.
        selectedOptions.remove(option)
        showSelectedChips()
        if (selectedOptions.size == 0) {
            binding.buttonBinding.nextButton.setEnable(false)
        } else {
            binding.buttonBinding.nextButton.setEnable(true)
        }
    }

    override fun onOptionSelected(index: Int) {
        // Removing by id before adding keeps one entry per id: picking suggestion "x" when a
        // preselected "x" exists replaces it, and "x" moves to the end of the list.
        selectedOptions.removeAll {
            it.id == suggestions[index].id
        }
        selectedOptions.add(suggestions[index])
        // Redraws only the tapped row so it shows its new state.
        adapter.notifyItemChanged(index)

        showSelectedChips()
        if (selectedOptions.size == 0) {
            binding.buttonBinding.nextButton.setEnable(false)
        } else {
            binding.buttonBinding.nextButton.setEnable(true)
        }
    }

    override fun onOptionDeselected(index: Int) {
        // Removes every entry with this id, including a preselected one picked up from the
        // question context.
        selectedOptions.removeAll {
            it.id == suggestions[index].id
        }
        adapter.notifyItemChanged(index)
        showSelectedChips()
        if (selectedOptions.size == 0) {
            binding.buttonBinding.nextButton.setEnable(false)
        } else {
            binding.buttonBinding.nextButton.setEnable(true)
        }
    }

    override fun submitAnswer() {
        // Hides the keyboard before handing control to the listener.
        val inputMethodManager: InputMethodManager =
            requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
        val selection = arrayListOf<AnswerMultiGroup>()
        // Answers keep the order of selectedOptions; the middle field is passed as null.
        selectedOptions.forEach {
            selection.add(AnswerMultiGroup(it.id, null, it.label))
        }
        listener?.submitMultiChoice(
            question.id,
            question.comp,
            selection,
            null,
            response.stopInterview ?: false
        )
    }

}
