/*
 * Shows an OTP entry screen. It inflates a layout, checks that each required child view exists,
 * wraps them in a MultiRoleHolder and wires AddDoctorViewModel to them. Entered codes go to
 * validateCode. The loading value toggles the loader, a message resets the OTP cells and shows a
 * toast, and a response shows a toast and navigates. The binding exists only between onCreateView
 * and onDestroyView.
 */
package ui.otp

import profile.ProfileText
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.AppUtils
import app.common.MultiRoleHolder
import app.res.strings.UserSession
import appointment.viewmodel.AddDoctorViewModel
import com.airbnb.lottie.LottieAnimationView
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import app.base.AppBridge
import com.cysalix.eka.widgets.view.OtpTextViewAlphaNumeric
import androidx.core.content.ContextCompat
import org.json.JSONObject
import unnamed.ClickDispatcher
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

class OtpFragment : Fragment(), GeneratedComponentManager<Any> {
    /**
     * Null outside the view's lifetime. onViewCreated and the observers dereference it with !!, so
     * touching it after onDestroyView throws.
     */
    var binding: MultiRoleHolder? = null

    // Hilt's generated base is not built here: the fragment's component and its view-model factory.
    private val components by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = components.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    lateinit var viewmodel: AddDoctorViewModel
    /**
     * Read from the arguments in onViewCreated. It is null when no "code" argument was given, and
     * then nothing is pre-filled.
     */
    var otpCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the status bar colour of the whole activity window, and nothing in this class
        // restores it.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), 2131099731)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(2131558797, container, false)
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        var id = 2131363043
        if (ViewBindings.findChildViewById<android.view.View>(view, 2131363043) as Guideline? != null) {
            id = 2131363044
            if (ViewBindings.findChildViewById<android.view.View>(view, 2131363044) as Guideline? != null) {
                id = 2131363113
                val avatar = ViewBindings.findChildViewById<android.view.View>(view, 2131363113) as ShapeableImageView?
                if (avatar != null) {
                    id = 2131363123
                    if (ViewBindings.findChildViewById<android.view.View>(view, 2131363123) as ImageView? != null) {
                        id = 2131363557
                        val loader = ViewBindings.findChildViewById<android.view.View>(view, 2131363557) as LottieAnimationView?
                        if (loader != null) {
                            id = 2131364453
                            if (ViewBindings.findChildViewById<android.view.View>(view, 2131364453) as TextView? != null) {
                                id = 2131364652
                                if (ViewBindings.findChildViewById<android.view.View>(view, 2131364652) as TextView? != null) {
                                    id = 2131365121
                                    val otpView = ViewBindings.findChildViewById<android.view.View>(view, 2131365121) as OtpTextViewAlphaNumeric?
                                    if (otpView != null) {
                                        // The root is assumed to be a ConstraintLayout; any other
                                        // root type makes this cast throw.
                                        val layout = view as ConstraintLayout
                                        binding = MultiRoleHolder(layout, avatar, loader, otpView, 22)
                                        return layout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null, with id left at that view. For example, if both
        // guidelines exist but the avatar is missing, id is 2131363113 and its resource name
        // appears in the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not held while the fragment instance lives
        // on, for example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewmodel = ViewModelProvider(this)[AddDoctorViewModel::class.java]
        otpCode = arguments?.getString("code")
        // Observers are bound to viewLifecycleOwner, so they go away with each view and are added
        // again on the next onViewCreated.
        viewmodel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                (binding!!.tertiary as LottieAnimationView).visibility = View.VISIBLE
            } else {
                (binding!!.tertiary as LottieAnimationView).visibility = View.GONE
            }
        }
        viewmodel.message.observe(viewLifecycleOwner) {
            (binding!!.quaternary as OtpTextViewAlphaNumeric).let { otpTextView ->
                otpTextView.boxes.forEach {
                    // State -1 is applied to every OTP cell whenever a message arrives.
                    it.setViewState(-1)
                }
            }
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
        viewmodel.response.observe(viewLifecycleOwner) {
            // The toast shows the response field, and navigation then runs on every emission,
            // whatever that field holds.
            Toast.makeText(requireContext(), it?.response, Toast.LENGTH_LONG).show()
            val json = JSONObject()
            // The application must implement AppBridge or this cast throws. The navigation gets an
            // empty JSON object.
            val application = requireActivity().application as AppBridge
            application.navigateTo(requireActivity(), "tab_0", json)
        }
        val user = UserSession.getCurrentUser()
        val imgAvatar = binding!!.secondary as ShapeableImageView
        // Without a signed-in user or an oid, no image is loaded, but the avatar still gets its
        // click listener below.
        user?.oid?.let {
            ProfileText.loadProfileImage(requireContext(), it, imgAvatar, "")
        }
        imgAvatar.setOnClickListener(ClickDispatcher(this, 1))
        (binding!!.quaternary as OtpTextViewAlphaNumeric).let {
            // Each completed entry is sent to validateCode, and its outcome comes back through the
            // loading, message and response observers above.
            it.setOtpListener { code -> viewmodel.validateCode(code) }
            otpCode?.let { c ->
                it.setOTP(c)
            }
        }
    }
}
