/*
 * Shows the ABHA addresses available for login and turns the chosen one into a profile.
 * onCreateView inflates the layout and builds a ListScreenBinding. onViewCreated then reads a
 * session ID from AppBridge, starts the address fetch and wires the list, the Continue button and
 * two click handlers. It also routes the back press and each view-model LiveData to
 * AbhaLoginCallback. onValue stores the picked address in abhaId, and the Continue click sends it
 * with the session ID to createProfile.
 */
package app.abha.ui2

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import abha.auth.AbhaLoginViewModel
import app.analytics.AppUtils
import app.binding.ListScreenBinding
import app.callbacks.StaticHelpers
import app.consent.ui.RecordsAdapter
import dialogs.DottedDialogFragment
import app.res.strings.StringIds
import eka.care.uhi.data.remote.model.request.ABHALoginCreateProfileReq
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import com.cysalix.eka.R.string as StringResources
import androidx.activity.addCallback as addBackPressedCallback
import callbacks.StringCallback
import com.airbnb.lottie.LottieAnimationView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import app.base.AppBridge
import com.cysalix.eka.user.ui.activity.AuthActivity
import com.cysalix.eka.widgets.view.button.EkaButtonMedium

/**
 * Being a StringCallback lets this fragment be handed to RecordsAdapter in onViewCreated.
 */
class AbhaLoginFragment : HiltAbhaLoginFragment(), StringCallback {
    /**
     * Assigned in onCreateView and read with !! afterwards, so onViewCreated relies on
     * onCreateView having returned normally.
     */
    private var binding: ListScreenBinding? = null
    private lateinit var viewModel: AbhaLoginViewModel
    /**
     * lateinit and built in onViewCreated, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var adapterUnlinkedAbha: RecordsAdapter
    internal var launcher: DottedDialogFragment? = null
    /**
     * Picked address. It is null until onValue runs, and the Continue click refuses null, empty
     * and the placeholder "selectedId".
     */
    private var abhaId: String? = null
    internal val abhaProfiles = ArrayList<Any?>()
    /**
     * Builds the exit confirmation from popup_exit_layout. No only closes the dialog. Yes closes
     * it and empties the parent fragment manager's back stack, leaving the whole flow.
     */
    fun showExitDialog() {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(LayoutRes.popup_exit_layout, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.show()  // Show the dialog and capture the AlertDialog object
        // The heading is set after show(); the view is already in the dialog, so the text appears
        // at once.
        dialogView.findViewById<TextView>(IdRes.tv_exit_popup_heading).text =
            getString(StringIds.exit_profile_creation)

        val textViewCancel = dialogView.findViewById<TextView>(IdRes.tv_no)
        val textViewOk = dialogView.findViewById<TextView>(IdRes.tv_yes)

        textViewCancel.setOnClickListener {
            alertDialog.dismiss()
        }

        textViewOk.setOnClickListener {
            alertDialog.dismiss()
            // A null name together with POP_BACK_STACK_INCLUSIVE pops every back-stack entry, not
            // just this fragment's.
            parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
    /**
     * Whatever text arrives replaces the previous choice; it is validated only when Continue is
     * clicked.
     */
    override fun onValue(text: String) {
        abhaId = text
    }
    /**
     * Logs the select_abha_profile analytics event each time it is called.
     */
    override fun onVisibleChanged() {
        AppUtils.trackEvent(requireContext(), "select_abha_profile", null)
    }
    /**
     * Inflates fragment_login_abha without attaching it to the container. It checks eighteen views
     * in a fixed order and keeps six of them, plus the root, in ListScreenBinding. The rest are
     * only checked for presence.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutRes.fragment_login_abha, container, false)
        // Every listed view is required; the first one missing aborts with its resource name
        var viewId = IdRes.actions
        if ((ViewBindings.findChildViewById<android.view.View>(view, viewId) as CardView?) != null) {
            viewId = IdRes.animation_view
            if ((ViewBindings.findChildViewById<android.view.View>(view, viewId) as LottieAnimationView?) != null) {
                viewId = IdRes.btn_primary
                val primaryButton = ViewBindings.findChildViewById<android.view.View>(view, viewId) as EkaButtonMedium?
                if (primaryButton != null) {
                    viewId = IdRes.btn_secondary
                    val secondaryButton = ViewBindings.findChildViewById<android.view.View>(view, viewId) as TextView?
                    if (secondaryButton != null) {
                        viewId = IdRes.cl_login_profile
                        val loginProfileLayout = ViewBindings.findChildViewById<android.view.View>(view, viewId) as ConstraintLayout?
                        if (loginProfileLayout != null) {
                            viewId = IdRes.cl_profile_details
                            if ((ViewBindings.findChildViewById<android.view.View>(view, viewId) as ConstraintLayout?) != null) {
                                viewId = IdRes.cl_success
                                val successLayout = ViewBindings.findChildViewById<android.view.View>(view, viewId) as ConstraintLayout?
                                if (successLayout != null) {
                                    viewId = IdRes.cl_toolbar
                                    if ((ViewBindings.findChildViewById<android.view.View>(view, viewId) as ConstraintLayout?) != null) {
                                        viewId = IdRes.guideline_end
                                        if ((ViewBindings.findChildViewById<android.view.View>(view, viewId) as Guideline?) != null) {
                                            viewId = IdRes.guideline_start
                                            if ((ViewBindings.findChildViewById<android.view.View>(view, viewId) as Guideline?) != null) {
                                                viewId = IdRes.iv_close
                                                val closeIcon = ViewBindings.findChildViewById<android.view.View>(view, viewId) as ImageView?
                                                if (closeIcon != null) {
                                                    viewId = IdRes.rv_unlinked_abha
                                                    val unlinkedAbhaList = ViewBindings.findChildViewById<android.view.View>(view, viewId) as RecyclerView?
                                                    if (unlinkedAbhaList != null) {
                                                        viewId = IdRes.sv_profile_details
                                                        if ((ViewBindings.findChildViewById<android.view.View>(view, viewId) as ScrollView?) != null) {
                                                            viewId = IdRes.tv_abha_linking_success
                                                            if ((ViewBindings.findChildViewById<android.view.View>(view, viewId) as MaterialTextView?) != null) {
                                                                viewId = IdRes.tv_abha_linking_success_text
                                                                if ((ViewBindings.findChildViewById<android.view.View>(view, viewId) as MaterialTextView?) != null) {
                                                                    viewId = IdRes.tv_abha_profile_text
                                                                    if ((ViewBindings.findChildViewById<android.view.View>(view, viewId) as TextView?) != null) {
                                                                        viewId = IdRes.tv_heading
                                                                        if ((ViewBindings.findChildViewById<android.view.View>(view, viewId) as TextView?) != null) {
                                                                            viewId = IdRes.tv_login_abha_text
                                                                            if ((ViewBindings.findChildViewById<android.view.View>(view, viewId) as TextView?) != null) {
                                                                                // The root itself must be a ConstraintLayout; any
                                                                                // other root type throws ClassCastException here.
                                                                                val root = view as ConstraintLayout
                                                                                binding = ListScreenBinding(
                                                                                    root, primaryButton, secondaryButton,
                                                                                    loginProfileLayout, successLayout,
                                                                                    closeIcon, unlinkedAbhaList
                                                                                )
                                                                                return root
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. A view of the wrong type fails earlier with a
        // ClassCastException from its as cast.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    /**
     * The order matters here: the view model must exist before fetchAbhaAddress and the observers,
     * and the adapter before it is set on the list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModels() is scoped to this fragment. Reading .value creates or reuses the instance
        // immediately instead of on first use.
        viewModel = viewModels<AbhaLoginViewModel>().value
        arguments?.getString("params")
        // The adapter receives this fragment, which is a StringCallback.
        adapterUnlinkedAbha = RecordsAdapter(requireContext(), this,1)

        // Requires an attached activity whose application implements AppBridge. A detached
        // fragment or another application type throws here.
        val appBridge = activity?.application as AppBridge

        // The cast throws if getValue returns anything but a String. The same ID is reused later
        // by the Continue click.
        val idDeeplink = appBridge.getValue("isAbhaDeeplinksessionId", "") as String
        // Results reach the screen only through the LiveData observers attached below. LiveData
        // hands each new observer its latest value, so a result that arrives first is not lost.
        viewModel.fetchAbhaAddress(idDeeplink)

        binding!!.also { b ->
            b.iconImage.setOnClickListener(ClickHandler2(this, 0))
            b.recyclerView.adapter = adapterUnlinkedAbha
            b.actionButton.text = getString(StringResources.login_abha_continue)
            b.actionButton.setOnClickListener {
                // Example: with no row chosen, abhaId is null and a toast asks for a selection.
                // The placeholder "selectedId" gets the same toast, and no request is sent.
                if (abhaId.isNullOrEmpty() || abhaId == "selectedId") {
                    Toast.makeText(requireContext(), getString(StringResources.select_abha_address), Toast.LENGTH_SHORT).show()
                }
                else
                    viewModel.createProfile(ABHALoginCreateProfileReq(idDeeplink, abhaId!!))
            }
            b.messageText.setOnClickListener(ClickHandler2(this, 0))
       }


        // The program's own handlers (AbhaLoginCallback): 0 the back press (exit dialog), 1 the loader, 2 the
        // unlinked addresses, 3 the login result, 4 an error text and 5 an ErrorAction.
        requireActivity().onBackPressedDispatcher.addBackPressedCallback(
            viewLifecycleOwner
        ) {
            // Inside this lambda, this is the OnBackPressedCallback, hence the qualified reference
            // to the fragment.
            AbhaLoginCallback(this@AbhaLoginFragment, 0)(this)
        }
        // Every emission builds a fresh AbhaLoginCallback with its fixed handler code, and the
        // observers stop with the view's lifecycle.
        viewModel.loading.observe(viewLifecycleOwner) { AbhaLoginCallback(this, 1)(it) }
        viewModel.registerUser.observe(viewLifecycleOwner) { AbhaLoginCallback(this, 2)(it) }
        viewModel.loginStatus.observe(viewLifecycleOwner) { AbhaLoginCallback(this, 3)(it) }
        viewModel.error.observe(viewLifecycleOwner) { AbhaLoginCallback(this, 4)(it) }
        viewModel.errorAction.observe(viewLifecycleOwner) { AbhaLoginCallback(this, 5)(it) }
    }
}
