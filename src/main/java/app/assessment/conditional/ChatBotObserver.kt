/*
 * Interprets values pushed to the chat bot screen by the action code fixed at construction. Code 0
 * carries an API result status, 1 an error message, 2 a typing flag and 3 a page response. Any
 * other code carries an initialization response. The branches mutate the activity's shared
 * question list, adapter and response field, then call notifyDataSetChanged. The init branch
 * stores the session id and fetches a page. That page response comes back through action 3, which
 * may then submit the assessment with the same session id.
 */
package app.assessment.conditional

import app.analytics.AppUtils
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import functions.ValueCallback
import com.cysalix.eka.engagement.assessment.model.response.Option
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.model.response.SAInitResponse
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import com.cysalix.eka.engagement.assessment.ui.activity.EkaChatBotActivity
import app.assessment.ui2.SaErrorFragment
import logging.LogConfig
import network2.ApiResultStatus
import org.json.JSONObject

class ChatBotObserver(
    private val activity: EkaChatBotActivity,
    private val action: Int
) : ValueCallback {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // Only SUCCESS is silent. A server error, an unknown error, any other status or
                // null all show the same toast and close the screen.
                val status = value as ApiResultStatus?
                when (status) {
                    ApiResultStatus.SUCCESS -> Unit
                    ApiResultStatus.SERVER_ERROR -> {
                        Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_LONG).show()
                        activity.finish()
                    }
                    ApiResultStatus.UNKNOWN_ERROR -> {
                        Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_LONG).show()
                        activity.finish()
                    }
                    else -> {
                        Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_LONG).show()
                        activity.finish()
                    }
                }
            }
            1 -> {
                val message = value as String

                val data = JSONObject()
                data.put("wflow_id", activity.workflowId)
                data.put("symcheck", activity.workflowId == null)
                data.put("container", "conversational")
                // The failure is tracked before the message is shown. The screen stays open in
                // this branch.
                AppUtils.trackEvent(activity, "sa_failed", data)

                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
            }
            2 -> {
                // A null flag counts as not typing.
                val isTyping = value as Boolean? ?: false
                val questions = activity.questions

                // Id -70 marks the typing indicator row
                if (isTyping) {
                    questions.add(Question(-70, "NULL", "NULL", "TYPING", false, null, "NULL", "NULL", null, null))
                } else {
                    // removeAll drops every -70 row, so several typing rows added by repeated true
                    // values are cleared in one call.
                    questions.removeAll { it.id == -70 }
                }

                activity.adapter.notifyDataSetChanged()
                // Scrolling starts only beyond three rows. The target is the last adapter item, or
                // the last list index when the chat view has no adapter. For example, 5 rows
                // scroll to position 4.
                if (questions.size > 3) {
                    activity.binding.chatView.smoothScrollToPosition(
                        (activity.binding.chatView.adapter?.itemCount
                            ?: questions.size) - 1
                    )
                }
            }
            3 -> {
                val response = value as SAResponse
                val questions = activity.questions

                // The response is stored before anything else because the page-CTA log below and
                // the back click handler read it from the activity.
                activity.response = response

                val stopInterview = response.stopInterview
                if (stopInterview != null) {
                    val isSubmitted: Boolean = stopInterview
                    // Only a non-null stopInterview updates the adapter's submitted flag. A null
                    // leaves the previous value in place.
                    activity.adapter.isSubmitted = isSubmitted
                }

                // When rows already exist and stopInterview is null, the isAnsweredMap entry keyed
                // by errorCode is marked answered. lastErrorMessage is then added as a USR row
                // with id -1, ahead of the next question.
                if (questions.isNotEmpty() && response.stopInterview == null) {
                    activity.adapter.isAnsweredMap.put(activity.errorCode, true)
                    questions.add(Question(-1, activity.lastErrorMessage, null, "USR", false, null, null, null, null, null))
                    activity.adapter.notifyDataSetChanged()
                }

                // A true stopInterview submits only if the init branch stored a session id. No row
                // is added in this case.
                if (response.stopInterview == true) {
                    activity.sessionId?.let {
                        activity.viewModel.submitAssessment(
                            it,
                            activity.isAnonymous
                        )
                    }
                } else {
                    // A null or empty question list appends a RESULT row with id -40 and one
                    // placeholder option, asking the user to submit.
                    if (response.questions.isNullOrEmpty()) {
                        questions.add(
                            Question(
                                -40,

                                "Your responses are successfully recorded",
                                "Please click on the submit button to view your results",
                                "RESULT",
                                true,
                                listOf(Option("0", "No option", null, true)),
                                null,
                                null,
                                null,
                                null
                            )
                        )
                    }
                    // Only the first question of the response is appended, so each page adds at
                    // most one question row.
                    response.questions?.firstOrNull()?.let { questions.add(it) }
                    activity.setProgress(response.progress)
                    activity.adapter.notifyDataSetChanged()
                    val msg = "Page CTA on Back : " + activity.response!!.pageCta?.close?.pageId
                    if (LogConfig.debugLogEnabled) Log.i("cta", msg ?: "Something went wrong!")

                    // The close button follows this response's close CTA, while the log above
                    // reads the same value through activity.response.
                    activity.showCloseButton(response.pageCta?.close)

                    activity.binding.chatView.smoothScrollToPosition(
                        (activity.binding.chatView.adapter?.itemCount ?: questions.size) - 1
                    )
                }
            }
            else -> {
                val initializationData = value as SAInitResponse
                // Only an explicit false counts as failure. A null success takes the else path.
                if (initializationData.success == false) {
                    val message = initializationData.message

                    val errorFragment = SaErrorFragment()
                    // The activity is set as listener and the message is passed under "sa_error"
                    // before the fragment is shown.
                    errorFragment.listener = activity

                    val bundle = Bundle()
                    bundle.putString("sa_error", message)
                    errorFragment.arguments = bundle

                    activity.showFragment(errorFragment)
                } else {
                    // With a null initHash, no session id is stored and no page is fetched.
                    initializationData.initHash?.let {
                        activity.sessionId = it
                        activity.viewModel.fetchPage(it, activity.isAnonymous)
                    }
                }
            }
        }
    }
}
