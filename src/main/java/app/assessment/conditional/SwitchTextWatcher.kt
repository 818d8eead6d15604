/*
 * Routes text-change events to one of several screens, picked by the integer type code passed to
 * the constructor. For each code, the target is cast to one specific screen class, so the target
 * and type must be passed as a matching pair. All the work happens in onTextChanged; the before
 * and after hooks do nothing. Depending on the screen, a change may enable or disable the answer
 * button, update a character counter, start a URL-based search once three characters are typed,
 * rebuild an option list when the field is cleared, clear a field error, or filter tag items into
 * an issue list.
 */
package app.assessment.conditional

import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.assessment.ui2.AutoSuggestDialogFragment
import app.assessment.ui2.AutoSuggestMultiFragment
import app.assessment.ui2.NumericQuestionFragment2
import app.assessment.ui2.SaInputFragment
import app.assessment.ui2.SearchAssessmentFragment
import app.assessment.ui2.SearchQuestionFragment
import app.assessment.ui2.TextQuestionFragment
import buttonbindings.ViewOptionBinding
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import com.cysalix.eka.engagement.assessment.ui.activity.ConditionalSaActivity
import com.cysalix.eka.widgets.view.OtpTextView
import com.cysalix.eka.widgets.view.OtpTextViewAlphaNumeric
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import eka.care.cowin.ui.activity.CowinPhoneNumberActivity
import eka.care.cowin.ui.activity.CowinUserInfoActivity
import ui.models.Tag

/**
 * Text watcher whose behaviour is selected by [type]; [target] is the screen or view it acts on.
 */
class SwitchTextWatcher(
    val target: Any,
    val type: Int
) : TextWatcher {
    /**
     * Not needed; all handling is done in onTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Each branch casts target to its own screen class; a type paired with the wrong target
        // throws ClassCastException on the first change.
        when (type) {
            12 -> {
                (target as TextQuestionFragment).apply {
                    // Whitespace-only text counts as blank, so it keeps the button disabled.
                    if (s.isNullOrBlank()) {
                        binding.viewOption.rightButton.setEnable(false)
                    } else {
                        answered = true
                        binding.viewOption.rightButton.setEnable(true)
                    }
                    // Above 200 characters, an error is set on the field and the counter keeps its
                    // last value; at exactly 200 the counter shows "200 / 200".
                    if(s != null && s.length > 200){
                        binding.etDesc.error = ""
                    } else {
                        binding.tvCount.text = "${s?.length} / 200"
                    }
                }
            }
            11 -> {
                (target as SearchQuestionFragment).apply {
                    if(s!=null && s.isNotEmpty() && s.length>=3){
                        // Builds the URL as base url, "?", the name stored under details["query"],
                        // "=", then the encoded text. For example, typing "head ache" sends
                        // "head%20ache".
                        val url = "${question.url}?${question.details?.get("query")}=${Uri.encode(s.toString())}"
                        listener?.openUrl(url)
                    } else {
                        // With fewer than three characters, the results are hidden and the
                        // placeholder is shown instead.
                        binding.resultsList.visibility = View.GONE
                        binding.placeholder.visibility = View.VISIBLE
                    }
                }
            }
            10 -> {
                (target as SearchAssessmentFragment).apply {
                    if(s!=null && s.isNotEmpty() && s.length>=3){
                        val url = "${question.url}?${question.details?.get("query")}=${Uri.encode(s.toString())}"
                        listener?.openUrl(url)
                    } else {
                        binding.suggestionsList.visibility = View.GONE
                        binding.suggestionsPlaceholder.visibility = View.VISIBLE
                    }
                }
            }
            9 -> {
                (target as NumericQuestionFragment2).apply {
                    // Blank text disables the primary button and non-blank text enables it;
                    // binding.viewOption is cast to reach that button.
                    if (s.isNullOrBlank()) {
                        ((binding.viewOption as ViewOptionBinding).primaryButton as EkaButtonMedium).setEnable(false)
                    } else {
                        ((binding.viewOption as ViewOptionBinding).primaryButton as EkaButtonMedium).setEnable(true)
                    }
                }
            }
            8 -> {
                // This branch only enables the button; clearing the field does not disable it
                // here.
                if(!s.isNullOrBlank())
                    (target as SaInputFragment).apply {
                        binding.viewOption.button.setEnable(true)
                    }
            }
            7 -> {
                (target as AutoSuggestDialogFragment).apply {
                    if(s == null || s.isEmpty()){
                        // filter returns a new list, so the selected items survive the clear below
                        // and stay at the top of the rebuilt list, ahead of sourceOptions.
                        val select = options.filter { it.isSelected }
                        options.clear()
                        options.addAll(select)
                        options.addAll(sourceOptions)
                        adapter.notifyDataSetChanged()
                    }
                    // One or two characters do nothing; from three characters on, each change
                    // triggers a new search through the view model.
                    if(s!=null && s.isNotEmpty()){
                        if(s.length>=3){
                            viewModel.openUrl("${question.url}?${question.details?.get("query")}=${Uri.encode(s.toString())}")
                        }
                    }
                }
            }
            6 -> {
                (target as AutoSuggestMultiFragment).apply {
                    if(s == null || s.isEmpty()){
                        // Same rebuild as type 7: the selected candidates come first, then
                        // loadedOptions.
                        val select = candidates.filter { it.isSelected }
                        candidates.clear()
                        candidates.addAll(select)
                        candidates.addAll(loadedOptions)
                        adapter.notifyDataSetChanged()
                    }
                    if(s!=null && s.isNotEmpty()){
                        if(s.length>=3){
                            viewModel.openUrl("${question.url}?${question.details?.get("query")}=${Uri.encode(s.toString())}")
                        }
                    }
                }
            }
            5 -> {
                // Any non-empty input removes the error shown on the endOpacity layout.
                if(!s.isNullOrEmpty()) {
                    (target as CowinUserInfoActivity).apply {
                        (binding.endOpacity as com.google.android.material.textfield.TextInputLayout).error = null
                    }
                }
            }
            // Type 4 has no behaviour.
            4 -> {}
            0 -> {
                (target as ConditionalSaActivity).apply {
                    if(!s.isNullOrEmpty()){

                        val input = s.toString()
                        issues.clear()

                        // Scans every tag group for item names that contain the input, ignoring
                        // case; groups with no match add nothing.
                        landingResponse?.data?.explore?.tags?.forEach { tag->
                            tag.items?.firstOrNull { tagsItem ->
                                tagsItem?.name?.contains(input, ignoreCase = true) == true
                            }?.let {
                                // Adds a header entry with the group's name (an empty string if it
                                // is null), id 0 and not selected, ahead of that group's matches.
                                // For example, "fev" against a group holding "Fever" and "Cough"
                                // adds the header and then "Fever".
                                issues.add(Tag(name = tag.name ?:"", id = 0, selected = false))
                                tag.items?.forEach { tagsItem ->
                                    if (tagsItem?.name?.contains(input, ignoreCase = true) == true) {
                                        issues.add(tagsItem)
                                    }
                                }
                            }
                        }
                        // After filtering, every tag is deselected and only the first one, if any,
                        // is selected.
                        tags.forEach {tag ->
                            tag.selected = false
                        }
                        tags.getOrNull(0)?.let {
                            it.selected = true
                        }
                        // Both adapters are refreshed so that the tag strip and the issue list
                        // redraw together.
                        tagsAdapter.notifyDataSetChanged()
                        issuesAdapter.notifyDataSetChanged()

                    } else if (tags.size>0){
                        // Clearing the field restores the issues of the first tag, but only when
                        // at least one tag exists.
                        populateIssues(tags[0])
                    }
                }
            }
        }
    }

    /**
     * No branches match, so this hook does nothing.
     */
    override fun afterTextChanged(s: Editable?) {
        when (type) {
        }
    }
}
