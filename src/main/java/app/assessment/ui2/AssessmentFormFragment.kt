/*
 * Starts a self-assessment from a CTA. onCreate reads ids and optional patient JSON from
 * cta.params, falls back to the session user, registers view-model observers, logs an "sa_init"
 * event and calls submitOnboarding. The observers are registered before submitOnboarding runs. cta
 * and anonymousMode are read inside onCreate, so the caller must assign them before the fragment
 * is created.
 */
package app.assessment.ui2

import android.os.Bundle
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.GsonBuilder
import app.base.AppBridge
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.user.model.UserData
import com.cysalix.eka.engagement.assessment.model.response.SAResponse

import app.assessment2.AssessmentViewModel
import app.analytics.AppUtils
import app.cowin.callbacks.FunctionObserver
import app.res.strings.UserSession

import org.json.JSONObject

class AssessmentFormFragment : BottomSheetDialogFragment() {
    private var assessmentId: String? = null
    internal var workflowId: String? = null
    private var documentId: String = ""
    private var contextName: String? = null
    var contextLabel: String? = null
    private var userData: UserData? = null
    /**
     * This is lateinit, so reading it in onCreate throws if it has not been assigned by then.
     */
    lateinit var cta: CTA
    internal lateinit var viewModel: AssessmentViewModel
    var anonymousMode: Boolean = false
    var onDismissCallback: (() -> Unit)? = null
    /**
     * It must be assigned before the init result arrives; because it is lateinit, calling it while
     * unset throws.
     */
    lateinit var onInitFinished: (SAResponse, String?, String?, Boolean) -> Unit
    var completionCallback: ((String, String, String?, Map<String, Any>) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast is unchecked, so the map's values are not checked to be strings here.
        @Suppress("UNCHECKED_CAST")
        val params = cta.params as Map<String, String?>?
        arguments?.getBoolean("sa_anon", false)
        userData = UserSession.getCurrentUser()

        // With null params, every id stays null, documentId stays "", and userData stays the
        // session user.
        if (params != null) {
            try {
                assessmentId = params.getOrDefault("aid", null)
                // A missing doc_id becomes "", and that empty string is what submitOnboarding
                // receives.
                documentId = params["doc_id"] ?: ""
                workflowId = params.getOrDefault("wflow_id", null)
                contextName = params.getOrDefault("context", null)
                params.getOrDefault("patient_info", null)
                val userJsonString = params.getOrDefault("patient", null)
                // "patient" holds UserData as JSON; with none (Gson gives null), or any exception
                // while reading params or parsing, the session user stays.
                userData = GsonBuilder().create()
                    .fromJson(userJsonString, UserData::class.java) ?: userData
            } catch (e: Exception) {
                // Ids read before the failure keep their values; only the user is reset to the
                // session user.
                userData = UserSession.getCurrentUser()
            }
        }

        viewModel = ViewModelProvider(this)[AssessmentViewModel::class.java]
        viewModel.errorMessageAlias.observe(this, FunctionObserver(0) { error ->
            Toast.makeText(requireContext(), error as String, Toast.LENGTH_SHORT).show()
        })
        // Observers are tied to the fragment lifecycle, so they stay active even without a view.
        // The init result fetches the first page, and the fetched page closes this sheet and goes
        // to onInitFinished (ResultCallback's kinds 1 and 2).
        viewModel.successAlias.observe(this, FunctionObserver(1, ResultCallback(this, 1)))
        viewModel.navigationAlias.observe(this, FunctionObserver(2, ResultCallback(this, 2)))
        // anonymousMode is read here, during onCreate, so a caller must set it before the fragment
        // is created.
        val isAnonymous = anonymousMode
        val jsonObject = JSONObject()
        jsonObject.put("wflow_id", workflowId)
        // symcheck is true only when no workflow id came with the CTA. container is always
        // "widget" from this entry point.
        jsonObject.put("symcheck", workflowId == null)
        jsonObject.put("container", "widget")
        val requireContext1 = requireContext()
        AppUtils.trackEvent(
            requireContext1,
            "sa_init",
            jsonObject
        )
        // The Application must implement AppBridge, or this cast throws.
        val selectedLanguage = (requireActivity().application as AppBridge).selectedLanguage()
        anonymousMode = isAnonymous
        // Missing name parts become "". So fn "A" with no ln gives "A ", and no user at all gives
        // a single space. dob is passed in as age.
        viewModel.submitOnboarding(
            documentId = documentId,
            mobileNumber = userData?.mobile,
            patientName = "${userData?.fn ?: ""} ${userData?.ln ?: ""}",
            age = userData?.dob,
            gender = userData?.gen,
            anonymous = isAnonymous,
            selectedLanguage = selectedLanguage,
            assessmentId = assessmentId,
            workflowId = workflowId,
            contextName = contextName
        )
    }
}
