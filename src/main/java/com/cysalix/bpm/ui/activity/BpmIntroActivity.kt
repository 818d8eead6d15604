package com.cysalix.bpm.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.bpm.timer.CountdownDispatcher
import app.ui.screens.ActivityContextInjector
import base.BaseActivity
import com.cysalix.bpm.databinding.ActivityBpmIntroBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import org.json.JSONObject
import unnamed.ActionDispatcher

/**
 * First-time introduction to the heart-rate measurement: plays the intro video, whose progress
 * the bar under it follows, and goes on to the landing screen on "Next". Opened by the "bpm",
 * "bpm_intro" and "bpm_video" routes and from the measuring screen's info button ("from_bpm").
 */
class BpmIntroActivity : BaseActivity(), GeneratedComponentManager<Any?> {
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    @Volatile
    var cachedComponentManager: ActivityComponentManager? = null
    val lock = Any()

    /** Set by ActivityContextInjector (case 12) the first time a context is available. */
    @JvmField
    var injected = false

    lateinit var binding: ActivityBpmIntroBinding
    lateinit var exoPlayer: ExoPlayer

    /** The ad cache that introInterstitialCoroutine loads the "bpm_interstitial" ad through. */
    val lifecycleHelper by lazy { ads.loader.AdCaches(this) }

    /** Moves the progress bar with the video once its duration is known. */
    private var progressTimer: CountdownDispatcher? = null

    init {
        addOnContextAvailableListener(ActivityContextInjector(this, 12))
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
        binding = ActivityBpmIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        exoPlayer = ExoPlayer.Builder(this).build()
        binding.playerView.player = exoPlayer
        // The route's params name the video as "url"; without one nothing plays and "Next" still
        // leads on.
        val videoUrl = intent.getStringExtra("params")
            ?.let { runCatching { JSONObject(it).optString("url") }.getOrNull() }
            .orEmpty()
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY && progressTimer == null && exoPlayer.duration > 0) {
                    progressTimer = CountdownDispatcher(this@BpmIntroActivity, exoPlayer.duration).also { it.start() }
                }
            }
        })
        if (videoUrl.isNotEmpty()) {
            exoPlayer.setMediaItem(MediaItem.fromUri(videoUrl))
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
        }

        val onContinue = ActionDispatcher(this, 17)
        binding.btnContinue.setOnClickListener { onContinue() }
    }

    /** Marks the intro as seen and opens the landing screen with the same params. */
    fun navigateToLanding() {
        val landing = Intent(this, BpmLandingActivity::class.java)
        landing.putExtra("params", intent.getStringExtra("params"))
        startActivity(landing)
        finish()
    }

    override fun onPause() {
        super.onPause()
        exoPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        progressTimer?.cancel()
        exoPlayer.release()
        savedStateHandleHolder?.clear()
    }
}
