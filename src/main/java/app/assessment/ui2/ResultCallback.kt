/*
 * Callbacks for AssessmentFormFragment, chosen by kind. Kind 0 runs the dismiss callback and
 * closes the dialog. Kind 1 handles the init result: it closes on explicit failure and otherwise
 * stores initHash as contextLabel and fetches the page for that hash. Other kinds close the dialog
 * and hand the page response, contextLabel, workflowId and anonymous mode to onInitFinished.
 */
package app.assessment.ui2

import callbacks.OptionCallback
import com.cysalix.eka.engagement.assessment.model.response.SAInitResponse
import com.cysalix.eka.engagement.assessment.model.response.SAResponse

class ResultCallback(val owner: AssessmentFormFragment, val kind: Int) :
    OptionCallback {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                run {
                    owner.onDismissCallback?.invoke()
                    owner.dismissAllowingStateLoss()
                }
            }

            1 -> {
                run {
                    val initResult = p1 as SAInitResponse
                    // A null success counts as success; a null initHash then does nothing and
                    // leaves the dialog open.
                    if (initResult.success == false) {
                        owner.dismissAllowingStateLoss()
                    } else {
                        initResult.initHash?.let { hash ->
                            owner.contextLabel = hash
                            owner.viewModel.fetchPage(hash, owner.anonymousMode)
                        }
                    }
                }
            }

            else -> {
                run {
                    val it = p1 as SAResponse
                    owner.dismissAllowingStateLoss()
                    owner.onInitFinished.invoke(
                        it,
                        owner.contextLabel,
                        owner.workflowId,
                        owner.anonymousMode
                    )
                }
            }
        }
        return Unit
    }
}
