/*
 * Shows the outcome of unlinking a Gmail account. onCreate reads the email and csrf_token
 * arguments. onViewCreated shows the loader and asks the fragment-scoped FilesViewModel to send
 * the request. The getCounts observer then turns the returned status code into a success or
 * failure panel. The ViewModel holds the shared state, so its value decides both whether a request
 * is sent and what is shown after the view is recreated. The Continue button pops the activity's
 * back stack to leave the screen.
 */
package app.dralevio

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.analytics.AppUtils
import com.cysalix.eka.BuildConfig
import app.files.viewmodel.FilesViewModel
import com.cysalix.eka.R
import app.res.databinding.FragmentGmailUnlinkStatusBinding
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class GmailUnlinkStatusFragment : Hilt_GmailUnlinkStatusFragment() {

    /**
     * Both come from the fragment arguments; if either is missing, no request is sent and the
     * failure panel is shown at once.
     */
    private var email: String? = null
    private var csrfToken: String? = null

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! access relies on that
     * window.
     */
    private var binding: FragmentGmailUnlinkStatusBinding? = null
    private lateinit var draleVioVM: FilesViewModel
    internal val mainHandler = android.os.Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the unlink outcome survives configuration changes instead of
        // being lost with the view.
        draleVioVM = ViewModelProvider(this)[FilesViewModel::class.java]
        arguments?.let {
            email = it.getString("email")
            csrfToken = it.getString("csrf_token")
        }
        AppUtils.trackPageView(requireContext(), "unlink_loader", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGmailUnlinkStatusBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before the request is sent and tied to the view lifecycle, so a result the
        // ViewModel already holds is delivered once the view starts, and no callback reaches a
        // destroyed binding.
        observeChanges()

        if (email != null && csrfToken != null) {
            binding!!.apply {
                lottieGmailUnlink.visibility = View.VISIBLE
                cvFooter.visibility = View.GONE
                clUnlinkStatus.visibility = View.GONE
            }
            // The last argument is false for the unlink request. It is sent only while the
            // retained ViewModel holds no outcome yet.
            if (draleVioVM.getCounts.value == null) {
                draleVioVM.refresh(email!!, csrfToken, false)
            }
        } else {
            showUnlinkResult(false)
        }
    }

    /**
     * Observes the unlink outcome and displays the result.
     */
    private fun observeChanges() {
        try {
            draleVioVM.getCounts
                .observe(viewLifecycleOwner) { pair ->
                    val statusCode = (pair as Pair<*, Int?>?)?.second ?: -1
                    showUnlinkResult(statusCode == 200)
                }
        } catch (e: Exception) {
            // In release builds the exception is dropped without a log.
            if (BuildConfig.DEBUG)
                Log.e("log", "Exception in GmailUnlinkStatusFragment::observeChanges() = ", e)
        }
    }

    /**
     * Displays the unlink result with cross-fade animation.
     */
    private fun showUnlinkResult(success: Boolean) {
        try {
            binding!!.apply {

                cvFooter.visibility = View.VISIBLE
                clUnlinkStatus.visibility = View.VISIBLE

                // All three animations run together for 250 ms: the loader fades out while the
                // footer and status block fade in from transparent, which is why both were made
                // visible first.
                val animToLottie = ObjectAnimator.ofFloat(lottieGmailUnlink, View.ALPHA, 1f, 0f).apply {
                    duration = 250
                }
                val animToStatus = ObjectAnimator.ofFloat(cvFooter, View.ALPHA, 0f, 1f).apply {
                    duration = 250
                }
                val animToButton = ObjectAnimator.ofFloat(clUnlinkStatus, View.ALPHA, 0f, 1f).apply {
                    duration = 250
                }

                AnimatorSet().apply {
                    playTogether(animToLottie, animToStatus, animToButton)
                    start()
                }
                if (success) {
                    ivUnlinkStatus.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick_green_bg))
                    tvUnlinkStatusTitle.text = getString(R.string.unlink_successful)
                    tvUnlinkStatusTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_success))
                    tvUnlinkStatusBody.text = getString(R.string.gmail_unlink_success_body)
                    // The logged type is the title text just set, so it is the localized success
                    // string rather than a fixed key.
                    AppUtils.trackEvent(
                        requireActivity(), "unlink_status",
                        JSONObject().apply { put("type", tvUnlinkStatusTitle.text) }
                    )
                } else {
                    ivUnlinkStatus.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_red))
                    tvUnlinkStatusTitle.text = getString(R.string.unlink_failure)
                    tvUnlinkStatusTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_error))
                    tvUnlinkStatusBody.text = getString(R.string.gmail_unlink_failure_body)
                    AppUtils.trackEvent(
                        requireActivity(), "unlink_status",
                        JSONObject().apply { put("type", tvUnlinkStatusTitle.text) }
                    )
                }

                cta.text = getString(R.string.Continue)
                // Pops the activity's fragment back stack, not a child stack, to return to the
                // previous screen.
                cta.setOnClickListener{
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }
        } catch (e: Exception) {
            if (BuildConfig.DEBUG)
                Log.e("log", "Exception in GmailUnlinkStatusFragment::initUI() = ", e)
        }
    }
}
