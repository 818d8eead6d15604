/*
 * Shows consent requests under four tabs (pending, granted, denied and expired), switching between
 * an empty state and a filled state. `onCreateView` inflates the layout and checks that each
 * required child view is present, one after another. It then wraps the views in an
 * `InviteDoctorBinding`, or fails and names the first missing view. `onViewCreated` places a
 * `PendingConsentsFragment` in the container, marks the pending tab selected and wires the tab and
 * PIN buttons. The `listener` field connects the parts: the child fragment receives it as its
 * loading helper, and `refresh` forwards to it. The binding is valid only between `onCreateView`
 * and `onDestroyView`.
 */
package app.abha.ui2

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import logging.LogConfig
import app.core.helpers.CallHelpers
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import bindings.InviteDoctorBinding
import abha.auth.AbhaLoginViewModel
import app.res.strings.UserSession
import eka.care.uhi.presentation.ui.activity.SetConsentPinActivity

/**
 * Implements `Refreshable` so a parent can ask this screen to refresh; the request is passed on to
 * `listener`.
 */
class ConsentTabsFragment : HiltConsentTabsFragment(), Refreshable {

    /**
     * Holds the binding only while the view exists; it stays null before `onCreateView` and after
     * `onDestroyView`.
     */
    var _binding: InviteDoctorBinding? = null
    /**
     * Reading `binding` while `_binding` is null throws NullPointerException, so use it only
     * inside the view lifecycle.
     */
    private val binding get() = _binding!!
    /**
     * Must be set before `onViewCreated` runs, because that is the only point where it is handed
     * to the pending-consents child.
     */
    var listener: Refreshable? = null

    /**
     * Created lazily on first access and scoped to this fragment's lifetime, not the activity's.
     */
    private val abhaViewModel: AbhaLoginViewModel by viewModels()

    /**
     * If the view has already been destroyed, `binding` throws, and the catch below turns that
     * into a log line instead of a crash.
     */
    override fun onVisibleChanged() {
        try {
            // Replace the empty state with the filled consent state
            (binding.emptyState as ConstraintLayout).visibility = View.GONE
            (binding.filledState as ConstraintLayout).visibility = View.VISIBLE
        } catch (e: Exception) {
            // When the helper returns null, the fixed fallback text is logged instead.
            val msg = CallHelpers.appendExceptionMessage(e, StringBuilder("ConsentTabsFragment: "))
            // Errors are logged only when debug logging is on; otherwise they are swallowed with
            // no trace.
            if (LogConfig.debugLogEnabled) {
                Log.e("TAG", msg ?: "Something went wrong!")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `attachToRoot` is false because the fragment manager attaches the returned view to the
        // container itself.
        val root = inflater.inflate(LayoutRes.fragment_consent_tabs, container, false)
        val view = root
        // _id always holds the last view looked up, so a missing view is reported by its own id
        var _id = IdRes.btn_setup_consent_pin
        // All 24 lookups from here to `tv_title` must succeed, although only some of the views are
        // passed on to the binding.
        val v0 = ViewBindings.findChildViewById<android.view.View>(view, _id) as EkaButtonMedium?
        if (v0 != null) {
            _id = IdRes.consent_empty_state
            val v1 = ViewBindings.findChildViewById<android.view.View>(view, _id) as ConstraintLayout?
            if (v1 != null) {
                _id = IdRes.consent_filled_state
                val v2 = ViewBindings.findChildViewById<android.view.View>(view, _id) as ConstraintLayout?
                if (v2 != null) {
                    _id = IdRes.consents_container
                    val v3 = ViewBindings.findChildViewById<android.view.View>(view, _id) as FrameLayout?
                    if (v3 != null) {
                        _id = IdRes.cv_footer
                        val v4 = ViewBindings.findChildViewById<android.view.View>(view, _id) as CardView?
                        if (v4 != null) {
                            _id = IdRes.item_separator
                            // No cast here, so `item_separator` may be any kind of View.
                            val v5 = ViewBindings.findChildViewById<android.view.View>(view, _id)
                            if (v5 != null) {
                                _id = IdRes.iv_automated_tags
                                val v6 = ViewBindings.findChildViewById<android.view.View>(view, _id) as ImageView?
                                if (v6 != null) {
                                    _id = IdRes.iv_consent_manger
                                    val v7 = ViewBindings.findChildViewById<android.view.View>(view, _id) as ImageView?
                                    if (v7 != null) {
                                        _id = IdRes.iv_indexed_data
                                        val v8 = ViewBindings.findChildViewById<android.view.View>(view, _id) as ImageView?
                                        if (v8 != null) {
                                            _id = IdRes.iv_insightful_trends
                                            val v9 = ViewBindings.findChildViewById<android.view.View>(view, _id) as ImageView?
                                            if (v9 != null) {
                                                _id = IdRes.iv_secure
                                                val v10 = ViewBindings.findChildViewById<android.view.View>(view, _id) as ImageView?
                                                if (v10 != null) {
                                                    _id = IdRes.ll_filters
                                                    val v11 = ViewBindings.findChildViewById<android.view.View>(view, _id) as LinearLayoutCompat?
                                                    if (v11 != null) {
                                                        _id = IdRes.sv_consent_manager
                                                        val v12 = ViewBindings.findChildViewById<android.view.View>(view, _id) as ScrollView?
                                                        if (v12 != null) {
                                                            _id = IdRes.sv_requests
                                                            val v13 = ViewBindings.findChildViewById<android.view.View>(view, _id) as HorizontalScrollView?
                                                            if (v13 != null) {
                                                                _id = IdRes.tv_automated_tags
                                                                val v14 = ViewBindings.findChildViewById<android.view.View>(view, _id) as TextView?
                                                                if (v14 != null) {
                                                                    _id = IdRes.tv_denied_requests
                                                                    val v15 = ViewBindings.findChildViewById<android.view.View>(view, _id) as TextView?
                                                                    if (v15 != null) {
                                                                        _id = IdRes.tv_expired_requests
                                                                        val v16 = ViewBindings.findChildViewById<android.view.View>(view, _id) as TextView?
                                                                        if (v16 != null) {
                                                                            _id = IdRes.tv_granted_requests
                                                                            val v17 = ViewBindings.findChildViewById<android.view.View>(view, _id) as TextView?
                                                                            if (v17 != null) {
                                                                                _id = IdRes.tv_health_info_secure
                                                                                val v18 = ViewBindings.findChildViewById<android.view.View>(view, _id) as MaterialTextView?
                                                                                if (v18 != null) {
                                                                                    _id = IdRes.tv_indexed_data
                                                                                    val v19 = ViewBindings.findChildViewById<android.view.View>(view, _id) as TextView?
                                                                                    if (v19 != null) {
                                                                                        _id = IdRes.tv_insightful_trends
                                                                                        val v20 = ViewBindings.findChildViewById<android.view.View>(view, _id) as TextView?
                                                                                        if (v20 != null) {
                                                                                            _id = IdRes.tv_pending_requests
                                                                                            val v21 = ViewBindings.findChildViewById<android.view.View>(view, _id) as TextView?
                                                                                            if (v21 != null) {
                                                                                                _id = IdRes.tv_sub_title
                                                                                                val v22 = ViewBindings.findChildViewById<android.view.View>(view, _id) as TextView?
                                                                                                if (v22 != null) {
                                                                                                    _id = IdRes.tv_title
                                                                                                    val v23 = ViewBindings.findChildViewById<android.view.View>(view, _id) as TextView?
                                                                                                    if (v23 != null) {
                                                                                                        // The layout's root element must be a
                                                                                                        // ConstraintLayout, or this cast throws
                                                                                                        // ClassCastException.
                                                                                                        val layout = root as ConstraintLayout
                                                                                                        // Only the root and eight of the views looked up are
                                                                                                        // kept. The set-up-PIN button is not among them,
                                                                                                        // which is why `onViewCreated` finds it again by id.
                                                                                                        _binding = InviteDoctorBinding(
                                                                                                            layout,
                                                                                                            v1,
                                                                                                            v2,
                                                                                                            v3,
                                                                                                            v5,
                                                                                                            v15,
                                                                                                            v16,
                                                                                                            v17,
                                                                                                            v21,
                                                                                                            14
                                                                                                        )
                                                                                                        return layout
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
                            }
                        }
                    }
                }
            }
        }
        // `getResourceName` returns the full name in package:type/entry form. For example, if
        // `consent_filled_state` is absent, the checks stop there and the message names that id.
        val missingName: String = view.getResources().getResourceName(_id)
        // Throwing here makes inflation fail at once, instead of leaving a half-built binding to
        // fail later.
        throw NullPointerException("Missing required view with ID: " + missingName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after `super` releases the view tree; any later `binding` access
        // throws, including a late `onVisibleChanged`, which catches it.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lookups on this line and the next are evaluated, but their results are not kept.
        UserSession.loginListeners
        val user = UserSession.getCurrentUser()
        user?.healthIDs?.firstOrNull()
        // Defaults to false when the fragment has no arguments or the key is absent.
        val showTooltip = arguments?.getBoolean("showConsentTooltip") ?: false
        val fm = childFragmentManager
        val txn = fm.beginTransaction()
        val fragment = PendingConsentsFragment()
        // The child gets a dialog helper only if `listener` is also a `LoadingHelper`; otherwise
        // it gets null.
        fragment.dialogHelper = listener as? LoadingHelper
        // `replace` removes any fragment already in the container, so a view created again holds
        // only one pending-consents child.
        txn.replace(
            IdRes.consents_container,
            fragment,
            getTag()
        )
        // `commit` runs asynchronously, so the child is not attached yet when the tab state below
        // is set.
        txn.commit()
        val tv = binding.pendingTab as TextView
        // The pending tab starts selected to match the pending-consents child just placed in the
        // container.
        tv.setSelected(true)
        val tv2 = binding.grantedTab as TextView
        tv2.setSelected(false)
        val tv3 = binding.deniedTab as TextView
        tv3.setSelected(false)
        val tv4 = binding.expiredTab as TextView
        tv4.setSelected(false)
        // Indices 0 to 3 follow the order pending, granted, denied, expired. Every listener shares
        // the same binding.
        tv.setOnClickListener(ConsentTabClickListener(this, binding, 0))
        // Each listener keeps this fragment's current `binding` object, not the `_binding` field.
        tv2.setOnClickListener(ConsentTabClickListener(this, binding, 1))
        tv3.setOnClickListener(ConsentTabClickListener(this, binding, 2))
        tv4.setOnClickListener(ConsentTabClickListener(this, binding, 3))
        // The set-up-PIN button opens the PIN screen in its set-up mode.
        view.findViewById<EkaButtonMedium>(IdRes.btn_setup_consent_pin).setOnClickListener {
            startActivity(Intent(requireContext(), SetConsentPinActivity::class.java).putExtra("PINAction", "SetupPIN"))
        }
    }

    /**
     * Does nothing when no listener is set.
     */
    override fun refresh() {
        val helper = listener
        helper?.refresh()
    }
}
