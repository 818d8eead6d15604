/*
 * A fragment that shows the form for giving a reason to deny a consent or subscription request.
 * onCreateView inflates fragment_deny and checks each required view by hand before building the
 * binding. onViewCreated then reads the arguments, records a page view, wires the back arrow, the
 * reason text watcher and the submit button, and registers ConsentDenyCallback observers on four
 * view model states. Those callbacks read resultCode and requesterName and manage progressDialog,
 * so this fragment and ConsentDenyCallback share that state.
 */
package app.abha.ui2

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.analytics.AppUtils
import com.cysalix.eka.R
import abha.auth.ConsentViewModel
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.messaging.AbhaResultBinding
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import dialogs.DottedDialogFragment
import unnamed.MultiTextWatcher
import app.abha.ui2.ActionClickListener as ClickActionHandler
import app.abha.ui2.FunctionObserver as ObserverWrapper

class DenyConsentFragment : VisibilityAwareFragment() {

    /**
     * Passed to setResult by ConsentDenyCallback when a deny succeeds.
     */
    val resultCode = 400
    /**
     * Created, dismissed and checked only by ConsentDenyCallback.
     */
    var progressDialog: DottedDialogFragment? = null
    /**
     * Non-null from onCreateView until onDestroyView, which the !! uses in onViewCreated rely on.
     */
    var binding: AbhaResultBinding? = null
    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ConsentViewModel
    var consentId: String? = null
    var healthId: String? = null
    var pendingAction: String? = null
    var consentRequest: String? = null
    var requesterName: String? = null

    override fun onVisibleChanged() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,  savedInstanceState: Bundle?): View {
        val rootView: View = inflater.inflate(R.layout.fragment_deny, container, false)
        // i always holds the id being checked, so the exception below names the first view that is
        // missing.
        var i = R.id.actions
        // actions, cl_health_care_provider, cl_toolbar, tv_heading and tv_reason_text must exist,
        // but only their presence is checked and they are not kept in the binding.
        if (ViewBindings.findChildViewById<CardView>(rootView, i) != null) {
            i = R.id.btn_submit
            val llButton = ViewBindings.findChildViewById<EkaButtonMedium>(rootView, i)
            if (llButton != null) {
                i = R.id.cl_health_care_provider
                if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, i) != null) {
                    i = R.id.cl_toolbar
                    if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, i) != null) {
                        i = R.id.et_reason
                        val etReason = ViewBindings.findChildViewById<EditText>(rootView, i)
                        if (etReason != null) {
                            i = R.id.iv_back
                            val ivBack = ViewBindings.findChildViewById<ImageView>(rootView, i)
                            if (ivBack != null) {
                                i = R.id.tv_heading
                                val tvHeading = ViewBindings.findChildViewById<TextView>(rootView, i)
                                if (tvHeading != null) {
                                    i = R.id.tv_hint
                                    val tvHint = ViewBindings.findChildViewById<TextView>(rootView, i)
                                    if (tvHint != null) {
                                        i = R.id.tv_reason_text
                                        val rootLayout = ViewBindings.findChildViewById<MaterialTextView>(rootView, i)
                                        if (rootLayout != null) {
                                            // This assumes the layout's root is a
                                            // ConstraintLayout, and any other root type throws
                                            // ClassCastException.
                                            val cs = rootView as ConstraintLayout
                                            // The binding holds the root, the submit button, the
                                            // reason field, the back arrow and the hint. 24 is
                                            // passed as it stands.
                                            this.binding = AbhaResultBinding(cs, llButton, etReason, ivBack, tvHint, 24)
                                            return cs
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a missing et_reason leaves i at
        // R.id.et_reason, and the message carries its full resource name in Android's
        // package:type/entry form.
        val resources: Resources = rootView.getResources()
        val name: String = resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(name))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed view hierarchy alive while it sits
        // on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to this fragment's own store, so it survives configuration
        // changes but is not shared with the activity.
        this.viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[ConsentViewModel::class]
        this.consentId = arguments?.getString("consentID")
        this.healthId = arguments?.getString("healthId")
        this.consentRequest = arguments?.getString("consentRequest")
        this.requesterName = arguments?.getString("requesterName")
        // The match is case-sensitive, so "Consent" matches neither branch, and a null
        // consentRequest records no page view.
        if (consentRequest.equals("consent", false)) {
            AppUtils.trackPageView(
                requireContext(),
                "consent_deny_reason",
                null
            )
        } else if (consentRequest.equals("subscription", false)) {
            AppUtils.trackPageView(
                requireContext(),
                "subscription_deny_reason",
                null
            )
        }
        (binding!!.imageView as ImageView).setOnClickListener(ClickActionHandler(this, 7))
        (binding!!.editText as EditText).addTextChangedListener(MultiTextWatcher(10, binding!!, this))
        // The binding's button is stored as a general type, so it is cast to EkaButtonMedium to
        // set its text and click handler.
        val llButton = binding!!.button
        val kButtonMedium = llButton as EkaButtonMedium
        kButtonMedium.setText("Submit")
        kButtonMedium.setOnClickListener { AbhaActionRunner(this, 1)() }
        // The observers are bound to viewLifecycleOwner, so they stop before onDestroyView nulls
        // the binding. Kinds 0 to 3 match the loading, fetch, status and error states, and kind 3
        // reaches the callback's else branch.
        viewModel.loadingState.observe(viewLifecycleOwner, ObserverWrapper(11, ConsentDenyCallback(this, 0)))
        viewModel.fetchResultState.observe(viewLifecycleOwner, ObserverWrapper(11, ConsentDenyCallback(this, 1)))
        viewModel.statusResultState.observe(viewLifecycleOwner, ObserverWrapper(11, ConsentDenyCallback(this, 2)))
        viewModel.errorMessageState.observe(viewLifecycleOwner, ObserverWrapper(11, ConsentDenyCallback(this, 3)))
    }
}
