package app.assessment.conditional

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import app.assessment.ui2.AutoSuggestDialogFragment
import app.assessment.ui2.AutoSuggestMultiFragment
import app.assessment.ui2.NumericQuestionFragment2
import app.assessment.ui2.SaInputFragment
import app.assessment.ui2.SearchAssessmentFragment
import app.assessment.ui2.SearchQuestionFragment
import app.assessment.ui2.TextQuestionFragment
import com.cysalix.eka.engagement.assessment.ui.activity.ConditionalSaActivity
import com.cysalix.eka.widgets.view.OtpTextView
import com.cysalix.eka.widgets.view.OtpTextViewAlphaNumeric
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import cowin.ui.CreateProfileFragment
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
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Each type value expects one target class, and a mismatched pair fails the cast when text
        // changes.
        when (type) {
            13 -> {
                // Empty text keeps any existing error, and the first non-empty change clears it.
                if(!s.isNullOrEmpty()) {
                    (target as CreateProfileFragment).apply {
                        binding.alphaAnim.error = null
                    }
                }
            }
            12 -> {
                (target as TextQuestionFragment).apply {
                    if (s.isNullOrBlank()) {
                        binding.septenary.button.setEnable(false)
                    } else {
                        answered = true
                        binding.septenary.button.setEnable(true)
                    }
                    // Past 200 characters the error is set and the counter keeps its last value.
                    // At 120 characters it reads 120 / 200.
                    if(s != null && s.length > 200){
                        binding.secondary.error = ""
                    } else {
                        binding.tertiary.text = "${s?.length} / 200"
                    }
                }
            }
            11 -> {
                (target as SearchQuestionFragment).apply {
                    // Searches start at 3 characters. With a details query key of q and input abc,
                    // the URL is the question URL plus ?q=abc. Shorter input hides the results and
                    // shows the empty state.
                    if(s!=null && s.isNotEmpty() && s.length>=3){
                        val url = "${question.url}?${question.details?.get("query")}=$s"
                        listener?.openUrl(url)
                    } else {
                        binding.resultsList.visibility = View.GONE
                        binding.emptyState.visibility = View.VISIBLE
                    }
                }
            }
            10 -> {
                (target as SearchAssessmentFragment).apply {
                    if(s!=null && s.isNotEmpty() && s.length>=3){
                        val url = "${question.url}?${question.details?.get("query")}=$s"
                        listener?.openUrl(url)
                    } else {
                        binding.suggestionsList.visibility = View.GONE
                        binding.suggestionsPlaceholder.visibility = View.VISIBLE
                    }
                }
            }
            9 -> {
                (target as NumericQuestionFragment2).apply {
                    if (s.isNullOrBlank()) {
                        binding.buttonBinding.button.setEnable(false)
                    } else {
                        binding.buttonBinding.button.setEnable(true)
                    }
                }
            }
            8 -> {
                // Type 8 only ever enables the button, so blank input leaves its state unchanged.
                if(!s.isNullOrBlank())
                    (target as SaInputFragment).apply {
                        binding.buttonBinding.button.setEnable(true)
                    }
            }
            7 -> {
                (target as AutoSuggestDialogFragment).apply {
                    // Selected options are captured before clear() so they survive the rebuild and
                    // stay ahead of the source options.
                    if(s == null || s.isEmpty()){
                        val select = options.filter { it.isSelected }
                        options.clear()
                        options.addAll(select)
                        options.addAll(sourceOptions)
                        adapter.notifyDataSetChanged()
                    }
                    // Non-empty input shorter than 3 characters leaves the current list untouched.
                    if(s!=null && s.isNotEmpty()){
                        if(s.length>=3){
                            viewModel.openUrl("${question.url}?${question.details?.get("query")}=$s")
                        }
                    }
                }
            }
            6 -> {
                (target as AutoSuggestMultiFragment).apply {
                    // Selected candidates are captured before clear() so they survive the rebuild
                    // and stay ahead of the loaded options.
                    if(s == null || s.isEmpty()){
                        val select = candidates.filter { it.isSelected }
                        candidates.clear()
                        candidates.addAll(select)
                        candidates.addAll(loadedOptions)
                        adapter.notifyDataSetChanged()
                    }
                    if(s!=null && s.isNotEmpty()){
                        if(s.length>=3){
                            viewModel.openUrl("${question.url}?${question.details?.get("query")}=$s")
                        }
                    }
                }
            }
            5 -> {
                if(!s.isNullOrEmpty()) {
                    (target as CowinUserInfoActivity).apply {
                        binding.alphaAnim.error = null
                    }
                }
            }
            // Type 4 is handled in afterTextChanged, where the full length is known.
            4 -> {}
            3 -> {
                (target as SixDigitOtpTextView).apply {
                    // The view is updated before the listener is told, so the listener sees the
                    // new text. Completion fires whenever the length equals otpLength, including
                    // after deleting back to it.
                    setOTP(s!!)
                    updateLength(s.length)
                    otpListener?.onOtpChanged()
                    if (s.length == otpLength) {
                        otpListener?.onOtpCompleted(s.toString())
                    }
                }
            }
            2 -> {
                (target as OtpTextViewAlphaNumeric).apply {
                    setOTP(s!!)
                    updateLength(s.length)
                    otpListener?.onOtpChanged()
                    if (s.length == otpLength) {
                        otpListener?.onOtpCompleted(s.toString())
                    }
                }
            }
            1 -> {
                (target as OtpTextView).apply {
                    setOTP(s!!)
                    updateLength(s.length)
                    otpListener?.onOtpChanged()

                    if (s.length == otpLength) {
                        otpListener?.onOtpCompleted(s.toString())
                    }
                }
            }
            0 -> {
                (target as ConditionalSaActivity).apply {
                    // Items are grouped under a header Tag(name, 0, false), added only for tags
                    // with at least one matching item. Input "fev" matching "Fever" under
                    // "General" yields [General header, Fever].
                    if(!s.isNullOrEmpty()){

                        val input = s.toString()
                        issues.clear()

                        landingResponse?.data?.explore?.tags?.forEach { tag->
                            tag.items?.firstOrNull { tagsItem ->
                                tagsItem.name?.contains(input, ignoreCase = true) == true
                            }?.let {
                                issues.add(Tag(name = tag.name ?:"", id = 0, selected = false))
                                tag.items?.forEach { tagsItem ->
                                    if (tagsItem.name?.contains(input, ignoreCase = true) == true) {
                                        issues.add(tagsItem)
                                    }
                                }
                            }
                        }
                        // After filtering, the selection always resets to the first tag.
                        tags.forEach {tag ->
                            tag.selected = false
                        }
                        tags.getOrNull(0)?.let {
                            it.selected = true
                        }
                        tagsAdapter.notifyDataSetChanged()
                        issuesAdapter.notifyDataSetChanged()

                    } else if (tags.size>0){
                        populateIssues(tags[0])
                    }
                }
            }
            else -> {
                (target as SearchView).apply {
                    d0 = this.s.text
                    val isEmpty = TextUtils.isEmpty(d0)
                    x(!isEmpty)
                    // The voice button is only shown for an empty query, and then replaces the go button
                    var voiceVisibility = View.GONE
                    if (b0 && !R && isEmpty) {
                        x.visibility = View.GONE
                        voiceVisibility = View.VISIBLE
                    }
                    z.visibility = voiceVisibility
                    t()
                    w()
                    // The listener is notified only when the text differs from the value stored at
                    // the end of the previous call.
                    if (N != null && !TextUtils.equals(s, c0)) {
                        N.onQueryTextChange(s!!.toString())
                    }
                    c0 = s!!.toString()
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (type) {
            4 -> {
                // Exactly 10 characters hides the keyboard and enables continue. Any other length,
                // such as 9 or 11, disables it.
                if(s.toString().length == 10) {
                    val imm = ContextCompat.getSystemService(target as CowinPhoneNumberActivity,
                        InputMethodManager::class.java)
                    imm?.hideSoftInputFromWindow((target as CowinPhoneNumberActivity).binding.etMobile.windowToken, 0)
                    target.binding.continueButton.setEnable(true)
                } else {
                    (target as CowinPhoneNumberActivity).binding.continueButton.setEnable(false)
                }
            }
        }
    }
}
