/*
 * Shows one question as a single auto-suggest field and reports its answer through the
 * BaseUploadFragment hooks. onCreateView builds binding from the inflated layout, and
 * onViewCreated then reads the question from the arguments and fills and wires the field. Every
 * hook that reads question or binding needs both steps done first, or the lateinit access throws.
 * The answer is the field's text: joinUploadedNames returns it, getScreenTitle checks it, and
 * startUpload empties it along with the inherited selectedFiles.
 */
package app.assessment.ui2

import androidx.viewbinding.ViewBindings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.ui.view.ViewFormAutoSuggestSingle
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import app.base.StringResources
import app.holder.TaggedHolder
import app.callback.CaseDispatcher
import app.analytics.AppUtils
import app.ui2.ClickHandler2
import app.assessment.view.FormFocusListener

internal class AutoSuggestFragment : BaseUploadFragment() {

    internal lateinit var binding: TaggedHolder
    private lateinit var question: Question

    /**
     * Returns true only for a mandatory question; an optional one returns false.
     */
    override fun isUploadAllowed(): Boolean = question.mandatory

    override fun startUpload() {
        (binding.secondary as ViewFormAutoSuggestSingle)
            .findViewById<TextInputEditText>(ViewIds.input_edit_text).text?.clear()
        selectedFiles.clear()
    }

    override fun joinUploadedNames(): String {
        return (binding.secondary as ViewFormAutoSuggestSingle).text
    }

    override fun onUploadComplete() = Unit

    override fun getScreenTitle(): String {
        // A mandatory question with empty text yields the mandatory-fields error; any other case,
        // including an optional question left empty, yields an empty string.
        return if (question.mandatory && (binding.secondary as ViewFormAutoSuggestSingle).text.isEmpty())
            getString(StringResources.error_mandatory_fields)
        else
            ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(LayoutIds.component_autosuggest, container, false)

        val componentId = ViewIds.component
        val findChildViewById: ViewFormAutoSuggestSingle? = ViewBindings.findChildViewById<ViewFormAutoSuggestSingle>(view, componentId)
        // A missing component view stops creation with an exception naming the resource, so
        // binding is assigned only when the child exists.
        if (findChildViewById == null) {
            val missingId = view.resources.getResourceName(componentId)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        } else {
            binding = TaggedHolder(0, view as ConstraintLayout, findChildViewById)
            return view
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the arguments hold no Question under this key.
        question = arguments?.get("question") as Question

        val view = binding.secondary as ViewFormAutoSuggestSingle
        // The click and focus listeners below both get this same dispatcher and child fragment
        // manager.
        val intentLauncher = CaseDispatcher(this, 14)
        val childFragmentManager = getChildFragmentManager()

        val inputEditText = view.findViewById<TextInputEditText>(ViewIds.input_edit_text)
        val tvLabel = view.findViewById<TextInputLayout>(ViewIds.input_layout)
        val tvTip = view.findViewById(ViewIds.tv_tip) as TextView

        tvLabel.hint = question.tip
        tvTip.text = question.text

        if (question.mandatory)
            // Runs after tvTip.text is set, since a later text assignment would replace the tip's
            // text.
            AppUtils.appendRequiredMarker(tvTip)

        inputEditText.setOnClickListener(ClickHandler2(view, intentLauncher, question, childFragmentManager, 4))
        inputEditText.onFocusChangeListener = FormFocusListener(intentLauncher, question, childFragmentManager, 1)
    }
}
