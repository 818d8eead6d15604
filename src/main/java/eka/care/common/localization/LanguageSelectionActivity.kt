/*
 * Shows the remote-config language list as single-choice radio rows and switches the app locale.
 * onCreate builds the rows from the "app_languages" JSON array and preselects the stored language.
 * onOptionSelected only records the tapped row in selectedLanguage. applyLanguage sets the locale,
 * saves the code and name, reports them to analytics and finishes with RESULT_OK. When auto-select
 * is on and the intent carries a language, onCreate applies that language at once.
 */
package eka.care.common.localization

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AppUtils
import base.BaseActivity
import databinding.ActivityLanguageSelectionBinding
import app.dispatch5.DispatchRunnable
import app.findings.ChoiceSelectListener
import app.findings.SelectionMode
import com.mixpanel.android.mpmetrics.MixpanelAPI
import storage.PreferenceStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.shell.ApplicationHolder
import app.ui.compose.getLingverInstance
import app.ui.language.LanguageSelectionContent
import androidx.compose.runtime.currentComposer
import app.ui2.MultiModeAdapter
import app.vitals.RadioModel
import com.google.firebase.analytics.FirebaseAnalytics
import eka.care.common.localization.LanguageData
import com.cysalix.eka.R
import org.json.JSONArray

class LanguageSelectionActivity : BaseActivity(), ChoiceSelectListener {

    private lateinit var binding: ActivityLanguageSelectionBinding
    private lateinit var languageAdapter: MultiModeAdapter
    private val languageItems = ArrayList<RadioModel>()
    /**
     * Parsed when the activity is constructed, before onCreate; each element is read as an object
     * with "id" and "text" keys.
     */
    private val languages = JSONArray(FirebaseRemoteConfig.getInstance().getString("app_languages"))
    /**
     * Starts as the stored language and is replaced by a tap or by the intent language.
     */
    var selectedLanguage = PreferenceStore.getLanguages()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT
        binding = ActivityLanguageSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Load languages from config
        for (i in 0 until languages.length()) {
            val language = languages.getJSONObject(i)
            val id = language.optString("id")
            // optString does not throw on a missing key, so an entry without "id" or "text" still
            // produces a row.
            val text = language.optString("text")
            languageItems.add(i, RadioModel(id, text))
        }

        // Set selection based on current language
        languageItems.forEach { item ->
            item.isSelected = item.id == PreferenceStore.getLanguages().code
        }

        // Initialize adapter
        languageAdapter = MultiModeAdapter(this, languageItems, this, SelectionMode.SINGLE)

        with(binding) {
            rvLanguage.adapter = languageAdapter
            rvLanguage.layoutManager = LinearLayoutManager(this@LanguageSelectionActivity)
            composeBtnProceed.setContent {
                LanguageSelectionContent(this@LanguageSelectionActivity)(currentComposer, 0)
            }
            lblChooseLanguage.text = getString(R.string.select_language)
        }

        val autoSelectLanguage =
            FirebaseRemoteConfig.getInstance().getBoolean("autoselect_enabled")

        // Get the selected language from the intent
        val selectedLanguageFromIntent = intent?.getParcelableExtra<LanguageData>("lang")

        // Both conditions are needed. With the flag on but no "lang" extra, the page view is
        // tracked and the user chooses by hand. A successful auto-select finishes the activity
        // without sending the page view.
        if (autoSelectLanguage && selectedLanguageFromIntent != null) {
            // Use the provided language
            selectedLanguage = selectedLanguageFromIntent
            applyLanguage(selectedLanguageFromIntent)
        } else {
            // Otherwise track the language selection page view
            AppUtils.trackPageView(this, "select_lang", null)
        }
    }

    override fun onOptionSelected(position: Int) {
        // Update selection state
        languageItems.forEach { it.isSelected = false }
        languageItems[position].isSelected = true
        languageAdapter.notifyDataSetChanged()

        // Store selected language data
        val selectedLang = languageItems[position]
        selectedLanguage = LanguageData(
            code = selectedLang.id,
            name = selectedLang.text
        )
    }

    fun applyLanguage(language: LanguageData) {
        val localeManager = getLingverInstance()
        // Sets the locale against the application instance, then saves the code and name under
        // "langCode" and "langNAME".
        localeManager.setLocale(
            ApplicationHolder.getInstance(),
            language.code
        )
        ApplicationHolder.getInstance()
            .setValue("langCode", language.code)
        ApplicationHolder.getInstance()
            .setValue("langNAME", language.name)
        // The runnable is posted to the main looper, so when this is called on the main thread it
        // runs only after this method returns, which is after finish() has been requested.
        Handler(Looper.getMainLooper()).post(
            DispatchRunnable(
                language,
                12
            )
        )
        val selectedLangCode = language.code
        val authInstance = MixpanelAPI.getInstance(
            this,
            "YOUR_ANALYTICS_TOKEN"
        )
        authInstance.people.set(
            "language", selectedLangCode
        )
        FirebaseAnalytics.getInstance(this).setUserProperty("language", selectedLangCode)
        // Reports success to the launching screen, and the activity closes right away.
        setResult(RESULT_OK)
        finish()
    }
}
