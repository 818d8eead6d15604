/*
 * Shows a welcome screen whose layout is inflated by hand. Every expected child view is checked
 * for presence, and a subset is wrapped in a WelcomeBinding. On create it logs an analytics event
 * and reads an optional doctor name from the launching intent. It sets the primary button title
 * from a remote JSON config in the selected language, falling back to "en" and then to a bundled
 * string. Clicks go to two listeners, and a successful result for request code 100 is passed back
 * to the caller before this screen closes.
 */
package eka.care.common

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import app.analytics.AppUtils as AnalyticsLogger
import ab.ViewFinder
import com.cysalix.eka.widgets.view.EkaSecondaryButton
import com.cysalix.eka.widgets.view.button.EkaArrowButton
import base.BaseActivity
import ll.RemoteConfig
import org.json.JSONObject
import r00.CowinLoginClickListener
import com.cysalix.eka.R.id as IdRes
import r00.JoinEkaClickListener
import com.cysalix.eka.R.layout as LayoutRes
import com.cysalix.eka.R.string as StringRes
import s00.WelcomeBinding
import app.base.AppBridge

class WelcomeActivity : BaseActivity() {
    /**
     * Only results arriving with this code are forwarded in onActivityResult.
     */
    private val requestCode = 100
    private var doctorName: String? = null

    private lateinit var binding: WelcomeBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the code and RESULT_OK must match, otherwise the result is ignored and the screen
        // stays open.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT
        AnalyticsLogger.logEvent(this, "join_cowin_eka", null)
        intent.getStringExtra("doid")
        doctorName = intent.getStringExtra("dname")


        val view = layoutInflater.inflate(LayoutRes.activity_welcome, null, false)

        // Looks up a child of the inflated layout, failing on the first one that is missing
        fun requireView(id: Int): View {
            val child: View? = ViewFinder.findChildViewById(id, view)
            return child
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        // Each lookup throws NullPointerException naming the missing resource, and each cast
        // throws ClassCastException on a type mismatch, so a changed layout fails here before
        // binding. The views checked on the lines without assignment are verified but not kept.
        val btnPrimary = requireView(IdRes.btn_primary) as EkaSecondaryButton
        val btnSecondary = requireView(IdRes.btn_secondary) as EkaArrowButton
        val cowinLogin = requireView(IdRes.cowin_login) as LinearLayout
        requireView(IdRes.guideline_end) as Guideline
        requireView(IdRes.guideline_start) as Guideline
        requireView(IdRes.img_telly) as ImageView
        requireView(IdRes.tv_download_cert) as TextView
        val tvHeading = requireView(IdRes.tv_heading) as TextView
        val tvSubtitle = requireView(IdRes.tv_subtitle) as TextView
        requireView(IdRes.view_downloadcertificate) as LinearLayout
        val viewSubtitles = requireView(IdRes.view_subtitles) as LinearLayout

        // The inflated root must be a ScrollView, or this cast fails.
        binding = WelcomeBinding(
            view as ScrollView,
            btnPrimary,
            btnSecondary,
            cowinLogin,
            tvHeading,
            tvSubtitle,
            viewSubtitles
        )
        setContentView(view)
        try {
            // A failing application cast, a missing key, or malformed JSON all fall through to the
            // catch below.
            val language = (application as AppBridge).selectedLanguage()
            val onboardingConfig = RemoteConfig.getInstance()
            onboardingConfig.refresh()
            val stringConfig = onboardingConfig.getString("onboarding_with_cowin")
            val onbordingConfig = JSONObject(stringConfig)
            // If is_hidden is true and a later step throws, the CoWIN login stays hidden while the
            // button falls back to the bundled title.
            if (onbordingConfig.getBoolean("is_hidden")) {
                binding.cowinLogin.visibility = View.GONE
            }
            val ctaConfig = onbordingConfig.getJSONObject("cta_title")
            onbordingConfig.getJSONObject("info_title")

            // For example, with cta_title {"en":"Log in"} and language "hi", the button shows "Log
            // in". If "en" is also absent, getString throws and the bundled title is used.
            if (ctaConfig.has(language)) {
                binding.btnPrimary.text = ctaConfig.getString(language)
            } else {
                binding.btnPrimary.text = ctaConfig.getString("en")
            }

        } catch (e: Exception) {
            // Fall back to the bundled title when the remote config is unusable
            binding.btnPrimary.text = getString(StringRes.cowin_login)
        }


        // With a "dname" extra, the generic subtitle block is hidden and the heading and subtitle
        // are formatted with the name.
        doctorName?.let {
            binding.tvHeading.visibility = View.VISIBLE
            binding.viewSubtitles.visibility = View.GONE
            binding.tvHeading.text = this.getString(StringRes.title_dr_invite, it)
            binding.tvSubtitle.text = this.getString(StringRes.msg_dr_invite, it)
        }

        binding.btnSecondary.text = getString(StringRes.join_eka_care)
        // Pads the label with one space on each side, so "Join" becomes " Join ".
        val Joinstring = " " + binding.btnSecondary.text + " "
        binding.btnSecondary.text = Joinstring

        binding.btnSecondary.setOnClickListener(
            JoinEkaClickListener(this)
        )

        binding.btnPrimary.setOnClickListener(
            CowinLoginClickListener(this)
        )
    }
}
