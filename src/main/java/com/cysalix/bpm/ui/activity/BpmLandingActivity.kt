package com.cysalix.bpm.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.base.AppBridge
import app.bpm.flow.LandingActionCallback
import app.ui.compose.handleCtaClick
import app.ui3.FileOpsListener
import base.BaseActivity
import com.cysalix.bpm.databinding.ActivityBpmLandingBinding
import com.cysalix.eka.base.model.CTA
import app.ui.screens.ActivityContextInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import java.util.UUID

/**
 * Entry of the heart-rate measurement: "Start" opens the measuring screen. Opened by the "bpm",
 * "bpm_intro" and "bpm_video" routes, by the intro and by the streak widget. It hosts the
 * offline page (NoInternetFragment) in noInternetFragment and the interstitial ad view.
 */
class BpmLandingActivity : BaseActivity(), GeneratedComponentManager<Any?>, FileOpsListener {
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    @Volatile
    var cachedComponentManager: ActivityComponentManager? = null
    val lock = Any()

    /** Set by ActivityContextInjector (case 13) the first time a context is available. */
    @JvmField
    var injected = false

    lateinit var binding: ActivityBpmLandingBinding

    /** The ad cache that landingInterstitialCoroutine loads the "bpm_interstitial" ad through. */
    val lifecycleHelper by lazy { ads.loader.AdCaches(this) }

    init {
        addOnContextAvailableListener(ActivityContextInjector(this, 13))
    }

    fun componentManager(): ActivityComponentManager {
        if (cachedComponentManager == null) {
            synchronized(lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = ActivityComponentManager(this)
                }
            }
        }
        return cachedComponentManager!!
    }

    override fun generatedComponent(): Any? = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            savedStateHandleHolder = componentManager().savedStateHandleHolder
            if (savedStateHandleHolder!!.isInvalid) {
                savedStateHandleHolder!!.setExtras(defaultViewModelCreationExtras)
            }
        }
        binding = ActivityBpmLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The "bpm" route opens the intro until the landing screen has been reached once.
        (application as AppBridge).setValue("bpm_first_time_landing", false)

        val onStart = LandingActionCallback(this, 0)
        binding.btnStart.setOnClickListener { onStart() }
    }

    /** Opens the measuring screen with this screen's params, for a new session (the "sid" that it reads). */
    fun launchBpmActivity() {
        val measure = Intent(this, BpmActivity::class.java)
        measure.putExtra("params", intent.getStringExtra("params"))
        measure.putExtra("sid", UUID.randomUUID().toString())
        startActivity(measure)
    }

    /** Follows [cta] when there is one, and closes this screen. */
    fun navigateAndFinish(cta: CTA?) {
        if (cta != null) {
            handleCtaClick(this, cta)
        }
        finish()
    }

    /** The offline page's retry: the page is removed and the screen starts again. */
    override fun retry() {
        supportFragmentManager.findFragmentById(binding.noInternetFragment.id)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitNow()
        }
        recreate()
    }

    override fun onExit() {
        navigateAndFinish(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }
}
