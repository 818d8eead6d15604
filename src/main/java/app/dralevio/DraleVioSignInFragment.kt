/*
 * Shows the Gmail sync sign-in screen and passes the user's choices to the hosting
 * SyncRecordsFromGmailActivity. onCreate reads the two arguments that getInstance packed.
 * onCreateView then builds the binding from required child views, and onViewCreated wires click
 * handlers and fills the screen from GmailHomeContent. onViewCreated depends on both of those
 * earlier steps. The binding exists only between a successful onCreateView and onDestroyView. The
 * SyncSignInHost callbacks and showSignInSheet cast the activity to SyncRecordsFromGmailActivity,
 * so the fragment can run only inside that activity.
 */
package app.dralevio

import androidx.viewbinding.ViewBindings

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ClickThrottle
import app.base.AppBridge
import app.common.SeldaTroBinding
import logging.LogConfig
import app.records.ui.MultiViewAdapter
import com.cysalix.eka.R
import app.drarevo.GmailSigninBottomSheet
import app.drarevo.SyncSignInHost
import ui.location.BackPressedCallback
import com.facebook.shimmer.ShimmerFrameLayout
import com.cysalix.eka.files.model.response.GmailHomeContent
import com.cysalix.eka.files.ui.activity.gmail_sync.SyncRecordsFromGmailActivity

class DraleVioSignInFragment : Fragment(), SyncSignInHost {

    /**
     * Non-null only from a successful onCreateView until onDestroyView; onViewCreated dereferences
     * it with !!, so it relies on that window.
     */
    private var binding: SeldaTroBinding? = null

    /**
     * When true, onViewCreated taps the sign-in row for the user as soon as its listener is
     * installed.
     */
    private var triggerSignIn: Boolean = false
    /**
     * When null, the title, body, header image, count and list keep whatever the layout defines.
     */
    private var homeContent: GmailHomeContent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the color on the hosting activity's window, so it stays after this fragment goes
        // away; nothing here restores it.
        requireActivity().window.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.separator_light))
        arguments?.let {
            // Absent keys fall back to the Bundle defaults, false for the flag and null for the
            // content.
            triggerSignIn = it.getBoolean("trigger_sign_in")
            homeContent = it.getParcelable<GmailHomeContent>("gmail_home_content")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_gmail_sync_sign_in, container, false)
        // Every child view is required; the id of the first missing one is reported
        var missingId = R.id.cl_header
        // The do/while(false) body runs once and works as a breakable block. Any missing view
        // breaks out to the throw with missingId still naming it. For example, if iv_logo is
        // absent, the loop exits at the iv_logo check and the exception names that id.
        lookup@ do {
            // Some views, such as this header, are only checked for presence and are not kept in
            // the binding.
            if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as ConstraintLayout?) == null) break@lookup
            missingId = R.id.cl_sign_in
            val clSignIn = (ViewBindings.findChildViewById<android.view.View>(view, missingId) as ConstraintLayout?) ?: break@lookup
            missingId = R.id.cv_footer
            if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as CardView?) == null) break@lookup
            missingId = R.id.iv_back
            val ivBack = (ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView?) ?: break@lookup
            missingId = R.id.iv_header_image
            val ivHeaderImage = (ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView?) ?: break@lookup
            missingId = R.id.iv_logo
            if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView?) == null) break@lookup
            missingId = R.id.iv_secure
            val ivSecure = (ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView?) ?: break@lookup
            missingId = R.id.iv_verified_by_google
            if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView?) == null) break@lookup
            missingId = R.id.iv_verified_trust_marker
            if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView?) == null) break@lookup
            missingId = R.id.nsv_body
            if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as NestedScrollView?) == null) break@lookup
            missingId = R.id.rv_gmail_home_content
            val rvGmailHomeContent = (ViewBindings.findChildViewById<android.view.View>(view, missingId) as RecyclerView?) ?: break@lookup
            missingId = R.id.shimmer_sync_count_label
            if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as ShimmerFrameLayout?) == null) break@lookup
            missingId = R.id.tv_body
            val tvBody = (ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?) ?: break@lookup
            missingId = R.id.tv_body_title
            val tvBodyTitle = (ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?) ?: break@lookup
            missingId = R.id.tv_eka_privacy_policy
            val tvEkaPrivacyPolicy = (ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?) ?: break@lookup
            missingId = R.id.tv_google_data_policy
            val tvGoogleDataPolicy = (ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?) ?: break@lookup
            missingId = R.id.tv_sync_count
            val tvSyncCount = (ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?) ?: break@lookup
            missingId = R.id.tv_title
            val tvTitle = (ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?) ?: break@lookup
            // Assumes the inflated root is a ConstraintLayout; any other root type fails here with
            // a ClassCastException.
            val root = view as ConstraintLayout
            binding = SeldaTroBinding(
                root, clSignIn, ivBack, ivHeaderImage, ivSecure, rvGmailHomeContent,
                tvBody, tvBodyTitle, tvEkaPrivacyPolicy, tvGoogleDataPolicy, tvSyncCount, tvTitle
            )
            return root
        } while (false)
        // getResourceName gives the full package:type/entry name, which makes the failing view
        // identifiable in the crash.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so a fragment kept alive without a view does not hold on to
        // the destroyed hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any exception during setup is logged only when LogConfig.IS_LOGGABLE and otherwise
        // swallowed, leaving whatever was wired before the failure in place.
        try {
            binding!!.let {
                // Back and sign-in clicks go through ClickThrottle; the policy links are attached
                // without it.
                it.ivBack.setOnClickListener(ClickThrottle(RecordsSyncAction(this, 0)))
                it.clSignIn.setOnClickListener(ClickThrottle(RecordsSyncAction(this, 1)))
                it.ivSecure.setOnClickListener(PolicyLinkClickListener(this, 0))
                it.tvGoogleDataPolicy.setOnClickListener(PolicyLinkClickListener(this, 1))
                it.tvEkaPrivacyPolicy.setOnClickListener(PolicyLinkClickListener(this, 2))

                if(triggerSignIn) {
                    // performClick runs the listener set on clSignIn just above synchronously, so
                    // this must come after that line.
                    it.clSignIn.performClick()
                }

                // Registered against viewLifecycleOwner, so the callback is removed automatically
                // when the view is destroyed.
                requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressedCallback(this, 10))
                homeContent?.let { homeData ->
                    it.tvTitle.text = homeData.title
                    it.tvBody.text = homeData.body
                    // Glide.with(this) scopes the image load to this fragment's lifecycle.
                    com.bumptech.glide.Glide.with(this)
                        .load(homeData.image)
                        .into(it.ivHeaderImage)
                    it.tvSyncCount.text = homeData.syncedCount
                    val bodyTitle = homeData.description
                    // A null description hides the subtitle entirely; any non-null value shows it.
                    if(bodyTitle != null) {
                        it.tvBodyTitle.visibility = View.VISIBLE
                        it.tvBodyTitle.text = bodyTitle
                    } else {
                        it.tvBodyTitle.visibility = View.GONE
                    }
                    // The adapter is created and attached only when home content exists, so the
                    // list stays empty otherwise.
                    val adapter = MultiViewAdapter(requireContext(), 3)
                    it.rvGmailHomeContent.adapter = adapter
                    adapter.submitList(homeData.contentItems)
                }
            }
        } catch (e: Exception) {
            if (LogConfig.IS_LOGGABLE) {
                Log.e("log", "Exception in DraleVioSignInFragment::initUI() = ", e)
            }
        }
    }

    /**
     * Host callback from the sign-in sheet; it calls signOutGoogle on the activity, and the cast
     * throws if another activity hosts this fragment.
     */
    override fun startSync() {
       (requireActivity() as SyncRecordsFromGmailActivity).signOutGoogle()
    }

    /**
     * Ends the whole flow by finishing the activity with a false result.
     */
    override fun close() {
        (requireActivity() as SyncRecordsFromGmailActivity).finishWithResult(false)
    }

    /**
     * One-time nudge backed by the "nudge_gmail_sign_in" flag in AppBridge. A missing or null
     * value counts as false. The first call stores true before showing the sheet. Any later call
     * skips the sheet and finishes the activity with a false result instead.
     */
    fun showSignInSheet() {
        val showedBottomSheet = (requireActivity().application as AppBridge).getValue("nudge_gmail_sign_in", false) as Boolean?
        if(showedBottomSheet ?: false) {
            (requireActivity() as SyncRecordsFromGmailActivity).finishWithResult(false)
        } else {
            (requireActivity().application as AppBridge).setValue("nudge_gmail_sign_in", true)
            val bottomSheet = GmailSigninBottomSheet()
            // Setting the listener lets the sheet call back into startSync and close.
            bottomSheet.listener = this
            bottomSheet.show(childFragmentManager, "gmail_sign_in_bottom_sheet")
        }
    }

    companion object {
        /** This screen; triggerSignIn and the home content go into the arguments that onCreate reads. */
        @JvmStatic
        fun getInstance(triggerSignIn: Boolean, homeContent: GmailHomeContent?) = DraleVioSignInFragment().apply {
            arguments = Bundle().apply {
                putBoolean("trigger_sign_in", triggerSignIn)
                putParcelable("gmail_home_content", homeContent)
            }
        }
    }
}
