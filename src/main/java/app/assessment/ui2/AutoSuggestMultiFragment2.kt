/*
 * Builds a multi-select auto-suggest form question and binds its view by hand. onCreateView
 * inflates the layout, fails fast if the component child is absent, and wraps root and component
 * in the binding. onViewCreated then reads the Question from the arguments, fills the hint, the
 * text and the required marker, and attaches click and focus listeners that share one
 * CaseDispatcher and the child fragment manager. The upload hooks inherited from
 * BaseUploadFragment read or clear the component's text, so they need onViewCreated to have run
 * first.
 */
package app.assessment.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.assessment.view.FormFocusListener
import app.base.StringResources
import app.callback.CaseDispatcher
import app.analytics.AppUtils
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import app.ui2.ClickHandler2
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.ui.view.ViewFormAutoSuggestMulti
import databinding.ComponentAutosuggestMultiBinding

class AutoSuggestMultiFragment2 : BaseUploadFragment() {

    /**
     * Assigned only in onCreateView; any member that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ComponentAutosuggestMultiBinding

    private lateinit var question: Question

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = layoutInflater.inflate(
            LayoutIds.component_autosuggest_multi, container, false
        )
        // The nullable cast lets a missing view reach the explicit check below, while a view of
        // another type would still throw ClassCastException here.
        val multi =
            ViewBindings.findChildViewById<android.view.View>(root, ViewIds.component) as ViewFormAutoSuggestMulti?
        if (multi
                ==
                null
        ) {
            // getResourceName returns the full package:type/entry name, so the message names the
            // exact id.
            val missingId: String = root.resources.getResourceName(ViewIds.component)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // The cast requires the layout's root to be a ConstraintLayout, or this line throws.
        binding = ComponentAutosuggestMultiBinding(root as ConstraintLayout, multi)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a "question" argument, the cast to non-null Question throws, so the fragment
        // must be created with one.
        question = arguments?.get("question") as Question

        // The click and focus listeners share this one dispatcher.
        val navigator = CaseDispatcher(this, 15)
        val fragmentManager = childFragmentManager

        // Inside with, findViewById searches the component, and this@with passes the component
        // itself to ClickHandler2.
        with(binding.multi) {
            val textField = findViewById<TextInputEditText>(ViewIds.input_edit_text)
            val textInputLayout = findViewById<TextInputLayout>(ViewIds.input_layout)
            val questionText = findViewById<TextView>(ViewIds.tv_tip)

            textInputLayout.hint = question.tip
            questionText.text = question.text

            // Only mandatory questions get the marker, which is applied to the question text
            // already set above.
            if (question.mandatory) AppUtils.appendRequiredMarker(questionText)

            textField.setOnClickListener(
                ClickHandler2(
                    this@with,
                    navigator,
                    question,
                    fragmentManager, 3
                )
            )

            textField.onFocusChangeListener = FormFocusListener(
                navigator, question, fragmentManager, 0
            )

        }

    }

    override fun getScreenTitle(): String {
        // The error text is returned only for a mandatory question whose component text is empty;
        // every other case yields an empty title.
        if (question.mandatory && binding.multi.text.isEmpty())
            return getString(StringResources.error_mandatory_fields)
        return ""
    }

    override fun isUploadAllowed(): Boolean {
        return question.mandatory
    }

    override fun startUpload() {
        // text can be null, hence the safe call; selectedFiles comes from the base class.
        binding.multi.findViewById<TextInputEditText>(ViewIds.input_edit_text).text?.clear()
        selectedFiles.clear()
    }

    override fun joinUploadedNames(): String {
        // The result is whatever text the component holds at call time.
        return binding.multi.text
    }

    override fun onUploadComplete() {
    }
}
