package com.cysalix.eka.engagement.assessment.ui.activity

import app.abha.callbacks.ActivityInjector
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

import app.analytics.AppUtils.trackPageView
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.base.AppBridge
import com.cysalix.eka.base.model.CTA
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import com.cysalix.eka.R

@AndroidEntryPoint
class SaWidgetActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    // Hilt's generated base is not built here: the glue that ActivityInjector (case 17) reads.
    @JvmField var injected = false

    init {
        addOnContextAvailableListener(ActivityInjector(this, 17))
    }

    private val components by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = components.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val params = intent.getStringExtra("params")

        // make the status bar completely transparent
        window.statusBarColor = ContextCompat.getColor(this, R.color.transparent)

        // Gson returns null for a null string, so map is null only when params is absent.
        // Otherwise every param, including cancellable, ends up in the CTA params.
        val map: Map<String, String>? =
            Gson().fromJson(params, object : TypeToken<Map<String, String>>() {}.type)

        if (params != null) {
            // optBoolean gives false when the key is missing.
            val cancellable = JSONObject(params).optBoolean("cancellable")
            val cta = CTA(
                params = map
            )
            // Without params nothing is opened and the activity stays up with no content.
            showSaWidget(cta, cancellable)
        }
    }

    internal fun showSaWidget(cta: CTA, cancellable: Boolean) {
        // This page view is logged on every call, including each reopen from the second callback.
        // The third and fourth callbacks close the activity.
        trackPageView(this, "sa_widget", null)
        (application as AppBridge).openSaWidget(
            supportFragmentManager,
            cta,
            { _, _ -> },
            { _, _, _ -> showSaWidget(cta, cancellable) },
            { _, _, _ -> finish() },
            { _, _, _ -> finish() },
            { _, _ -> },
            cancellable
        )
    }
}
