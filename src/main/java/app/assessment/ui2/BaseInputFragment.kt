package app.assessment.ui2

import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup

/**
 * A form field page of a self-assessment: it gives its value, says whether an answer is required,
 * restores or clears what was entered, and explains why the input is not valid ("" when it is).
 */
abstract class BaseInputFragment : BaseUploadFragment() {
    /** The options picked on a multi-choice field, rebuilt whenever the selection changes. */
    val answers: ArrayList<AnswerMultiGroup> get() = selectedFiles

    /** Set when the question came with a default answer. */
    var hasDefault = false

    /** Set once the field holds an answer. */
    var answered = false

    abstract fun getValue(): String

    abstract fun isMandatory(): Boolean

    abstract fun restoreState()

    abstract fun clearState()

    abstract fun validate(): String

    // The same form-field contract under BaseUploadFragment's names, which SaFormFragment calls.
    override fun getScreenTitle() = validate()
    override fun startUpload() = restoreState()
    override fun isUploadAllowed() = isMandatory()
    override fun onUploadComplete() = clearState()
    override fun joinUploadedNames() = getValue()
}
