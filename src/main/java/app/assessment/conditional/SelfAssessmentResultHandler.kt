/*
 * Routes self-assessment results into SelfAssessmentActivity, with kind fixing how the argument is
 * cast. Status and error kinds show toasts, log a failure event or show a no-internet page, and
 * the loading kind forwards a flag to the current page. A page response is checked in a fixed
 * order that picks an error page, a redirect, submission, a summary page, or a question fragment
 * chosen from a component code. An init response records the doc id that the page branch later
 * reads for submission and the summary.
 */
package app.assessment.conditional

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import app.analytics.AppUtils
import app.obvolio.ui.MultiCardFragment
import app.obvolio.ui.SelfAssessmentFragment
import app.ui3.NoInternetFragment
import app.assessment.ui2.AssessmentBaseFragment
import app.assessment.ui2.AssessmentQuestionFragment
import app.assessment.ui2.ChoiceQuestionFragment
import app.assessment.ui2.DateQuestionFragment
import app.assessment.ui2.MultiChoiceQuestionFragment
import app.assessment.ui2.NumericQuestionFragment2
import app.assessment.ui2.QuestionFragment
import app.assessment.ui2.QuestionFragment2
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
import app.base.AppBridge
import com.cysalix.eka.engagement.assessment.model.response.AutoSuggestResponse
import com.cysalix.eka.engagement.assessment.model.response.SAInitResponse
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import com.cysalix.eka.engagement.assessment.ui.activity.SelfAssessmentActivity
import network2.ApiResultStatus
import org.json.JSONObject
import app.res.strings.SecurePreferences

/**
 * p1's type depends on kind: 0 ApiResultStatus, 1 String, 2 Boolean, 3 SAResponse, 4
 * List<AutoSuggestResponse>, anything else SAInitResponse.
 */
class SelfAssessmentResultHandler(
    private val activity: SelfAssessmentActivity,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val status = p1 as ApiResultStatus?
                when (status) {
                    // SUCCESS does nothing; every other status except NETWORK_ERROR, including null,
                    // shows a toast and closes the screen.
                    ApiResultStatus.SUCCESS -> {}
                    ApiResultStatus.SERVER_ERROR -> {
                        Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_LONG).show()
                        activity.finish()
                    }
                    ApiResultStatus.NETWORK_ERROR -> {
                        // Network errors keep the activity open and swap in the no-internet page,
                        // whose listener is the activity.
                        val fragment = NoInternetFragment()
                        fragment.listener = activity
                        // The with block puts SelfAssessmentActivity's companion in scope, which
                        // the replaceFragment call on activity resolves through; every page shown
                        // below uses the same pattern.
                        with(SelfAssessmentActivity) { activity.replaceFragment(fragment) }
                    }
                    else -> {
                        Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_LONG).show()
                        activity.finish()
                    }
                }
            }
            1 -> {
                val error = p1 as String
                val map = JSONObject().apply {
                    put("wflow_id", activity.workflowId)
                    // symcheck is true exactly when workflowId is null.
                    put("symcheck", activity.workflowId==null,)
                }
                // The failure is logged as sa_failed before the toast; the screen stays open,
                // unlike the status errors.
                AppUtils.trackEvent(activity, "sa_failed", map)
                Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
            }
            2 -> {
                val isLoading = p1 as Boolean?
                when (val fragment = activity.getCurrentFragment()) {
                    !is SelfAssessmentFragment -> {
                        fragment?.setLoading(isLoading!!)
                    }
                }
            }
            3 -> {
                val saResponse = p1 as SAResponse
                // Only an explicit true in track.refreshToken triggers the token check, and it
                // runs before and independent of the branch chosen below; missing stored tokens
                // are sent as empty strings.
                val flag = saResponse.track?.refreshToken == true
                if (flag){
                    activity.profileModel.verifyOtp(
                        SecurePreferences.preferencesFactory.getSecurePreferences(activity).getRefreshToken() ?: "",
                        SecurePreferences.preferencesFactory.getSecurePreferences(activity).getSessionToken() ?: ""
                    )
                }
                when {
                    // Branches are tried in order, so a failed response shows the error page even
                    // if it also carries a redirect or questions; success null is not treated as
                    // failure.
                    saResponse.success == false -> {
                        val errorMessage = saResponse.message
                        val fragment = SaErrorFragment()
                        fragment.listener = activity
                        fragment.arguments = Bundle().apply {
                            putString("sa_error", errorMessage)
                        }
                        with(SelfAssessmentActivity) { activity.replaceFragment(fragment) }
                    }
                    // The app's navigateTo opens the redirect target with the copied params; the
                    // activity is not finished here.
                    saResponse.redirectCta != null -> {
                        val bundle = JSONObject()
                        // Each redirect param is copied into the JSON bundle; a missing pageId
                        // falls back to tab_2.
                        saResponse.redirectCta.params?.forEach { (t, u) ->
                            bundle.put(t, u)
                        }
                        (activity.application as AppBridge).navigateTo(
                            activity,
                            saResponse.redirectCta.pageId ?: "tab_2",
                            bundle
                        )
                    }
                    saResponse.stopInterview == true -> {
                        // Submission needs the doc id set by the init branch; without it nothing
                        // happens.
                        activity.docId?.let {
                            activity.viewModel.submitAssessment(it, activity.symptomCheck)
                        }
                    }
                    saResponse.questions.isNullOrEmpty() -> {
                        // Hides the progress group before the summary page appears.
                        activity.binding.progressGroup.visibility = View.GONE
                        // Clear the back stack before showing the summary page
                        for(i in activity.supportFragmentManager.backStackEntryCount downTo 1){
                            activity.supportFragmentManager.popBackStackImmediate()
                        }
                        val bundle = Bundle()
                        // The summary page gets the whole response plus the doc id, workflow id
                        // and display flags.
                        bundle.putParcelable("INTENT_SA_RESPONSE", saResponse)
                        bundle.putString("INTENT_SA_ID", activity.docId)
                        bundle.putString("wfId", activity.workflowId)
                        bundle.putString("container", "page")
                        bundle.putBoolean("show_bottom_cta", true)
                        val fragment = SelfAssessmentFragment()
                        fragment.listener = activity
                        fragment.arguments = bundle
                        with(SelfAssessmentActivity) { activity.replaceFragment(fragment) }
                    }
                    else -> {
                        // Questions is non-empty here because the previous branch caught null and
                        // empty. A group type wins, then the first question's non-empty
                        // customComp, then its comp: type null, customComp empty and comp I-TIME
                        // gives SaTimeFragment.
                        val comp =
                            if (!saResponse.type.isNullOrEmpty() && saResponse.type == "group")
                                saResponse.type
                            else if (!saResponse.questions[0].customComp.isNullOrEmpty())
                                saResponse.questions[0].customComp
                            else
                                saResponse.questions[0].comp
                        val fragment: AssessmentBaseFragment? = when (comp) {
                            "I-BOOL" -> {
                                QuestionFragment2()
                            }
                            "I-TEXT" -> {
                                TextQuestionFragment()
                            }
                            "I-AUDO" -> {
                                QuestionFragment()
                            }
                            "I-MULT" -> {
                                MultiChoiceQuestionFragment()
                            }
                            "I-VIDO" -> {
                                QuestionFragment4()
                            }
                            "I-RADI", "I-RADO" -> {
                                AssessmentQuestionFragment()
                            }
                            "I-RADG" -> {
                                ChoiceQuestionFragment()
                            }
                            "I-DTPK" -> {
                                DateQuestionFragment()
                            }
                            "I-NUMR" -> {
                                NumericQuestionFragment2()
                            }
                            "I-STRY" -> {
                                StoryFragment()
                            }
                            "I-ATSG" -> {
                                SearchAssessmentFragment()
                            }
                            "I-ATSS" -> {
                                SearchQuestionFragment()
                            }
                            "I-SCAL" -> {
                                SelfAssessmentSliderFragment()
                            }
                            "I-INFO" -> {
                                SaInfoFragment()
                            }
                            "I-UPLD" -> {
                                SaQuestionFragment()
                            }
                            "I-CAMR" -> {
                                SaTextFragment()
                            }
                            "I-INPT" -> {
                                SaInputFragment()
                            }
                            "I-TIME" -> {
                                SaTimeFragment()
                            }
                            "I-REMR" -> {
                                ReminderFragment()
                            }
                            "group" -> {
                                SaFormFragment()
                            }
                            "I-MUCD" -> {
                                MultiCardFragment()
                            }
                            else -> null
                        }
                        // An unrecognised code yields null, so no page is shown and the current
                        // one stays.
                        if (fragment != null){
                            fragment.listener = activity
                            // Each question page gets the response and the user details held on
                            // the activity; is_anonymous carries symptomCheck.
                            fragment.arguments = Bundle().apply {
                                putParcelable("response", saResponse)
                                putBoolean("is_anonymous", activity.symptomCheck)
                                putString("name", activity.name)
                                putString("dob", activity.dob)
                                putString("gender", activity.gender)
                            }
                            with(SelfAssessmentActivity) { activity.replaceFragment(fragment) }
                        }
                    }
                }
            }
            4 -> {
                val questions = p1 as List<AutoSuggestResponse>
                // Suggestions go only to the two search pages, each through its own method; any
                // other page ignores them.
                val it = activity.getCurrentFragment()
                if (it is SearchQuestionFragment) {
                    it.showSearchResults(questions)
                } else if (it is SearchAssessmentFragment) {
                    it.showSuggestions(questions)
                }
            }
            else -> {
                val initResponse = p1 as SAInitResponse
                when {
                    // As for page responses, success false shows the error page and a null success
                    // counts as success.
                    initResponse.success == false -> {
                        val errorMessage = initResponse.message
                        val fragment = SaErrorFragment()
                        fragment.listener = activity
                        fragment.arguments = Bundle().apply {
                            putString("sa_error", errorMessage)
                        }
                        with(SelfAssessmentActivity) { activity.replaceFragment(fragment) }
                    }
                    else -> {
                        initResponse.initHash?.let {
                            // The hash is stored as docId before the fetch so later submission and
                            // summary steps can read it; a null hash does nothing.
                            activity.docId = it
                            activity.viewModel.fetchPage(it, activity.symptomCheck)
                        }
                    }
                }
            }
        }
        // Every kind returns Unit.
        return Unit
    }
}
