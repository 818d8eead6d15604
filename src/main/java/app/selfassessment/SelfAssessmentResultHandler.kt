/*
 * Routes the activity's asynchronous results to UI reactions, with the constructor's mode deciding
 * how the untyped result is cast and handled. The modes cover an ApiResultStatus, an error
 * message, a loading flag for the current question, page responses, search suggestions, session
 * start and CTAs. For page responses, an error, a redirect or a stop flag ends handling early.
 * Otherwise the first question's component code picks the question fragment to show, or the full
 * SelfAssessmentFragment is shown when there are no questions.
 */
package app.selfassessment

import android.os.Bundle
import android.widget.Toast
import app.base.AppBridge
import app.obvolio.ui.SelfAssessmentFragment
import app.obvolio.ui.MultiCardFragment
import app.assessment.ui2.AssessmentBaseFragment
import app.assessment.ui2.DateQuestionFragment
import app.assessment.ui2.MultiQuestionFragment
import app.assessment.ui2.MultiSelectFragment
import app.assessment.ui2.MultiSelectFragment2
import app.assessment.ui2.NumericQuestionFragment2
import app.assessment.ui2.QuestionFragment
import app.assessment.ui2.QuestionFragment2
import app.assessment.ui2.QuestionFragment3
import app.assessment.ui2.QuestionFragment4
import app.assessment.ui2.ReminderFragment
import app.assessment.ui2.SaErrorFragment
import app.assessment.ui2.SaFormFragment
import app.assessment.ui2.SaInfoFragment
import app.assessment.ui2.SaInputFragment
import app.assessment.ui2.SaQuestionFragment
import app.assessment.ui2.SaTextFragment
import app.assessment.ui2.SaTimeFragment
import app.assessment.ui2.SearchAssessmentFragment
import app.assessment.ui2.SearchQuestionFragment
import app.assessment.ui2.SelfAssessmentSliderFragment
import app.assessment.ui2.StoryFragment
import app.assessment.ui2.TextQuestionFragment
import app.analytics.AppUtils
import app.res.strings.SecurePreferences
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.assessment.model.response.AutoSuggestResponse
import app.assessment.ui2.AssessmentQuestionFragment
import com.cysalix.eka.engagement.assessment.model.response.SAInitResponse
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import com.cysalix.eka.engagement.assessment.presentation.ui.activity.SelfAssessmentActivityNew
import org.json.JSONObject
import app.ui3.NoInternetFragment
import network2.ApiResultStatus

class SelfAssessmentResultHandler(private val activity: SelfAssessmentActivityNew, private val mode: Int) :
    (Any?) -> Unit {

    override fun invoke(result: Any?) {

        // Each branch casts result to the type its mode expects, so a value of another type
        // throws. A null reaching mode 3 or 5 also fails, because those casts are non-null.
        when (mode) {
            0 -> {
                // A null status falls into the else branch and, like SERVER_ERROR, shows a toast and
                // closes the activity.
                when (result as ApiResultStatus?) {
                    ApiResultStatus.SUCCESS -> {}

                    // The no-internet fragment gets the activity as its listener before it is
                    // shown.
                    ApiResultStatus.NETWORK_ERROR -> {
                        val frag = NoInternetFragment()
                        frag.listener = activity
                        activity.showFragment(frag)
                    }

                    ApiResultStatus.SERVER_ERROR -> {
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
                // Mode 1 logs sa_failed before the toast. symcheck is true exactly when wflowId is
                // null, and org.json drops a key that is put with a null value. For example, a
                // null wflowId sends only symcheck: true.
                val errMsg = result as String?
                val jsnObj = JSONObject()
                jsnObj.put("wflow_id", activity.wflowId)
                jsnObj.put("symcheck", activity.wflowId == null)
                AppUtils.trackEvent(activity, "sa_failed", jsnObj)
                Toast.makeText(activity, errMsg, Toast.LENGTH_LONG).show()
            }

            2 -> {
                // The SelfAssessmentFragment returns without a call. For any other non-null
                // fragment the flag is force-unwrapped, so a null result throws. A null fragment
                // skips the call, and the argument is never evaluated.
                val isVisible = result as Boolean?
                val fragment = activity.getCurrentQuestionFragment()

                if (fragment is SelfAssessmentFragment) return

                fragment?.setLoading(isVisible!!)
            }

            3 -> {
                val response = result as SAResponse
                // refresh the session tokens when the response asks for it
                if (response.track?.refreshToken == true) {
                    // Missing tokens become empty strings. This runs before the success check, so
                    // it also happens for failed responses.
                    activity.profileViewModel.verifyOtp(
                        SecurePreferences.preferencesFactory
                            .getSecurePreferences(activity).getRefreshToken().orEmpty(),
                        SecurePreferences.preferencesFactory
                            .getSecurePreferences(activity).getSessionToken().orEmpty()
                    )
                }

                // Only an explicit false counts as failure; a null success goes on to the
                // redirect, stop and question checks.
                if (response.success == false) {
                    val errorFragment = SaErrorFragment(
                    ).apply {
                        listener = this@SelfAssessmentResultHandler.activity
                        arguments = Bundle().apply { putString("sa_error", response.message) }
                    }
                    activity.showFragment(errorFragment)
                    return
                }

                if (response.redirectCta != null) {
                    val dataJSON = JSONObject()

                    // Every redirect param is copied into the payload, and a null params map sends
                    // an empty object. A null pageId falls back to tab_2.
                    val params = response.redirectCta?.params
                    if (params != null) {
                        for ((k, v) in params) {
                            dataJSON.put(k, v)
                        }
                    }

                    (activity.application as AppBridge).navigateTo(
                        activity,
                        response.redirectCta?.pageId ?: "tab_2",
                        dataJSON
                    )
                    return
                }

                // The assessment is submitted only when a sessionId exists, and handling ends here
                // in either case.
                if (response.stopInterview == true) {
                    if (activity.sessionId != null) {
                        activity.viewModel.submitAssessment(
                            activity.sessionId!!,
                            activity.skipInterview
                        )
                    }
                    return
                }

                if (response.questions.orEmpty().isNotEmpty()) {

                    // The key is group only when type is exactly group. Otherwise it is the first
                    // question's customComp if that is non-empty, else its comp. For example, a
                    // null type, an empty customComp and a comp of I-TEXT give I-TEXT and a
                    // TextQuestionFragment.
                    val type = if ((response.type?.isNotEmpty() == true) && response.type == "group"
                    ) {
                        response.type
                    } else {
                        if (response.questions!![0].customComp.orEmpty().isNotEmpty()
                        ) response.questions!![0].customComp
                        else
                            response.questions!![0].comp
                    }

                    var fragment: AssessmentBaseFragment? = null
                    // Every question fragment gets the same arguments: the parcelled response, the
                    // skipInterview flag, and the activity's name, dob and gender.
                    val data = Bundle().apply {
                        putParcelable("response", response)
                        putBoolean("is_anonymous", activity.skipInterview)
                        putString("name", activity.name)
                        putString("dob", activity.dob)
                        putString("gender", activity.gender)
                    }
                    // I-RADI and I-RADO share AssessmentQuestionFragment, and each other listed
                    // key maps to one class. An unlisted or null key leaves fragment null, so no
                    // fragment is shown.
                    when (type) {

                        "I-RADI", "I-RADO" -> {
                            fragment = AssessmentQuestionFragment()
                        }

                        "I-CAMR" -> fragment = SaTextFragment()
                        "I-STRY" -> fragment = StoryFragment()
                        "I-UPLD" -> fragment = SaQuestionFragment()
                        "I-MULT" -> fragment = MultiQuestionFragment()
                        "I-MUCD" -> fragment = MultiCardFragment()
                        "I-SCAL" -> fragment = SelfAssessmentSliderFragment()
                        "I-REMR" -> fragment = ReminderFragment()
                        "I-NUMR" -> fragment = NumericQuestionFragment2()
                        "I-TEXT" -> fragment = TextQuestionFragment()
                        "I-DTPK" -> fragment = DateQuestionFragment()
                        "I-TIME" -> fragment = SaTimeFragment()
                        "I-INPT" -> fragment = SaInputFragment()
                        "I-RADG" -> fragment = MultiSelectFragment2()
                        "I-INFO" -> fragment = SaInfoFragment()
                        "group" -> fragment = SaFormFragment()
                        "I-ATSS" -> fragment = QuestionFragment3()
                        "I-ATSG" -> fragment = MultiSelectFragment()
                        "I-AUDO" -> fragment = QuestionFragment()
                        "I-VIDO" -> fragment = QuestionFragment4()
                        "I-BOOL" -> fragment = QuestionFragment2()
                    }
                    fragment?.listener = activity
                    fragment?.arguments = data
                    if (fragment != null) {
                        activity.showFragment(fragment)
                    }
                } else {
                    // With a null or empty question list, the response goes to
                    // SelfAssessmentFragment under different keys, together with the sessionId,
                    // the wflowId and a page container.
                    val data = Bundle().apply {
                        putParcelable("INTENT_SA_RESPONSE", response)
                        putString("INTENT_SA_ID", activity.sessionId)
                        putString("wfId", activity.wflowId)
                        putString("container", "page")
                    }
                    val fragment = SelfAssessmentFragment().apply {
                        listener = this@SelfAssessmentResultHandler.activity
                        arguments = data
                    }
                    activity.showFragment(fragment)
                }
            }

            4 -> {
                // Suggestions reach only the two search fragment types, and the list is passed on
                // even when null. With any other current fragment, or none, they are dropped.
                val data = result as List<AutoSuggestResponse>?
                val fragment = activity.getCurrentQuestionFragment()
                if (fragment is SearchQuestionFragment) {
                    fragment.showSearchResults(data)
                } else if (fragment is SearchAssessmentFragment) {
                    fragment.showSuggestions(data)
                }
            }

            5 -> {
                val response = result as SAInitResponse
                // As in mode 3, only an explicit false shows SaErrorFragment with the response
                // message.
                if (response.success == false) {
                    val errorFragment = SaErrorFragment().apply {
                        listener = this@SelfAssessmentResultHandler.activity
                        arguments = Bundle().apply { putString("sa_error", response.message) }
                    }
                    activity.showFragment(errorFragment)
                    return
                }
                // A null initHash does nothing. Otherwise the hash becomes the activity's
                // sessionId, which mode 3 later passes to submitAssessment and to
                // SelfAssessmentFragment, and then the page is fetched.
                val hash = response.initHash
                if (hash != null) {
                    activity.sessionId = hash
                    activity.viewModel.fetchPage(
                        hash,
                        activity.skipInterview
                    )
                }
            }

            6 -> {
                val cta = result as CTA?
                if (cta != null) {
                    activity.handleCta(cta)
                }
            }

            else -> {
                // Every unmatched mode, such as the 7 used for the left button, acts like mode 6:
                // a null CTA is ignored.
                val cta = result as CTA?
                if (cta != null) {
                    activity.handleCta(cta)
                }
            }
        }
    }
}
