/*
 * A search question screen. It builds static chips from the first "sections" entry of the question
 * details and fills a results list from suggestions passed to showSearchResults. Picking a result
 * replaces selectedOptions with that single option and submits at once. submitAnswer hides the
 * keyboard and sends every option in selectedOptions as an answer group. The searchResults list
 * object is shared with the adapter, so it is changed in place and the adapter notified.
 */
package app.assessment.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.getSystemService
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.assessment.conditional.SwitchTextWatcher
import app.chat.ui.SingleOptionListener as SuggestionCallback
import bindings.CowinOtpBinding
import com.cysalix.eka.R.layout as LayoutRes
import adapter.OptionListAdapter
import com.google.android.material.chip.Chip
import com.google.gson.internal.LinkedTreeMap
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.AutoSuggestResponse
import com.cysalix.eka.engagement.assessment.model.response.Option
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import ui.clicks2.DispatchClickListener

class SearchQuestionFragment : AssessmentBaseFragment(), SuggestionCallback {

    /**
     * Rebuilt from the first section's items each time the view is created.
     */
    private val chipOptions = arrayListOf<Option>()
    /**
     * Whatever this holds is what submitAnswer sends; an empty list sends an empty answer list.
     */
    val selectedOptions = arrayListOf<Option>()
    /**
     * The same instance is handed to the adapter, so it must be cleared and refilled rather than
     * replaced.
     */
    private val searchResults = arrayListOf<Option>()

    lateinit var binding: CowinOtpBinding
    lateinit var question: Question
    private lateinit var resultsAdapter: OptionListAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            CowinOtpBinding.inflate(layoutInflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonBinding.button.setEnable(false)
        resultsAdapter = OptionListAdapter(requireContext(), searchResults, this)
        binding.resultsList.adapter = resultsAdapter


        binding.resultsList.layoutManager = LinearLayoutManager(requireContext())
        // Focus and the soft keyboard are requested as soon as the view is ready.
        binding.searchView.requestFocus()
        (requireActivity().getSystemService<InputMethodManager>())?.showSoftInput(
            binding.searchView,
            InputMethodManager.SHOW_IMPLICIT
        )


        // As in the other screens, the "response" argument must be present or this cast throws.
        response = arguments?.get("response") as SAResponse
        // A non-null but empty questions list makes get(0) throw, so at least one question is
        // required.
        response.questions?.get(0)?.let {
            question = it
            binding.searchView.hint = question.tip
            listener?.showCloseButton(response.pageCta?.close)
            (question.details?.get("sections") as List<Map<String, *>>?)?.run {
                if (isNotEmpty()) {
                    binding.headingView.text = get(0)["heading"] as String?
                    chipOptions.clear()
                    (get(0)["items"] as List<LinkedTreeMap<String, String?>>?)?.forEach { map ->
                        chipOptions.add(
                            Option(
                                map["id"] as String,
                                map["common_name"],
                                null,
                                false,
                                icon = map["icon"]
                            )
                        )
                    }
                    // Clearing first keeps a re-created view from showing duplicate chips.
                    binding.chipGroup.removeAllViews()
                    chipOptions.forEach { option ->
                        val chip: Chip = LayoutInflater.from(requireContext())
                            .inflate(
                                LayoutRes.sa_static_chip, null
                            ) as Chip
                        chip.text = option.label
                        // Each chip's listener carries its own Option, so a click knows which chip
                        // was pressed.
                        chip.setOnClickListener(
                            DispatchClickListener(10, this@SearchQuestionFragment, option)
                        )


                        binding.chipGroup.addView(chip)
                    }
                }

            }
            binding.searchView.addTextChangedListener(SwitchTextWatcher(this, 11))
            response.pageCta?.left?.let { left ->
                ((binding.buttonBinding.leftCta) as TextView).apply {
                    isVisible = true
                    text = left.title.orEmpty()
                    bindCta(left, this)
                }
            }

            response.pageCta?.right?.let { right ->
                binding.buttonBinding.button.apply {
                    isVisible = true
                    text = right.title.orEmpty()
                    bindCta(right, this)
                }
            }

        }
        updateProgress()
    }


    /**
     * A null list shows the placeholder and leaves the old results shown. A non-null list hides
     * the placeholder and replaces the results; for example, two suggestions become two options
     * holding their id and commonName.
     */
    fun showSearchResults(suggestions: List<AutoSuggestResponse>?) {
        if (suggestions != null) {
            binding.placeholder.isVisible = false
            searchResults.clear()
            suggestions.forEach { suggestion ->
                searchResults.add(
                    Option(
                        suggestion.id,
                        suggestion.commonName,
                        null,
                    )
                )
            }
            binding.resultsList.isVisible = true
            resultsAdapter.notifyDataSetChanged()
        } else {
            binding.placeholder.isVisible = true
        }
    }


    /**
     * index is a position in searchResults, and only that one option is kept as the selection.
     */
    override fun onSuggestionSelected(index: Int) {
        selectedOptions.clear()
        selectedOptions.add(searchResults[index])
        submitAnswer()
    }


    override fun submitAnswer() {
        // The keyboard is hidden before sending, using the root view's window token.
        requireContext().getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(
            binding.root.windowToken,
            0
        )
        val list = arrayListOf<AnswerMultiGroup>()
        selectedOptions.forEach {
            // The id and label map to the first and third fields, with the middle one left null.
            list.add(AnswerMultiGroup(it.id, null, it.label))
        }
        listener?.submitMultiChoice(
            question.id,
            question.comp,
            list,
            null,
            response.stopInterview ?: false
        )
    }


    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.buttonBinding.button.showLoading()
        } else {
            binding.buttonBinding.button.hideLoading()
        }
    }
}
