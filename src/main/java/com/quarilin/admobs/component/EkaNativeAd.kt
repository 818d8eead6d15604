/*
 * Loads a single native ad for a unit key once ads are enabled and keeps it in nativeAd.
 * initAndLoad must be called first. It inflates the layout, binds to the activity-scoped
 * AdViewModel and asks the model to load its source for the key. It then watches uiState in the
 * host's lifecycle scope and starts loadNativeAd the first time the first flag is set.
 */
package com.quarilin.admobs.component

import ads.AdBannerBase
import adviews.EkaNativeAdInjector
import ads.NativeAdClickListener as NativeAdListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.ui5.MultiTypeHolder
import app.ads3.AdViewModel
import java.util.concurrent.atomic.AtomicBoolean

class EkaNativeAd : AdBannerBase, LifecycleObserver {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = NO_VALUE
    ) : super(context, attrs, defStyleAttr, 1) {
        // Hilt view injection; the component has nothing to inject here
        if (!injected) {
            injected = true
            (generatedComponent() as EkaNativeAdInjector).javaClass
        }
    }

    companion object {
        private const val NO_VALUE = 0

    }

    /**
     * The flag turns true on the first load and is never reset, so each view instance loads at
     * most one ad however often uiState emits.
     */
    private val loadingFlag = AtomicBoolean(false)
    private lateinit var binding: MultiTypeHolder
    private var unitId: String? = null
    /**
     * This is set only when a load succeeds, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nativeAd: NativeAd
    private lateinit var viewModel: AdViewModel

    fun initAndLoad(unitIdJsonKey: String) {
        val baseContext = if (context is FragmentContextWrapper) {
            (context as FragmentContextWrapper).baseContext
        } else {
            context
        }
        unitId = unitIdJsonKey
        binding = MultiTypeHolder.inflate(LayoutInflater.from(baseContext), this)
        viewModel = ViewModelProvider(baseContext as ViewModelStoreOwner)[AdViewModel::class]
        viewModel.loadSource(unitId ?: "")

        viewModel.uiState
            .onEach { state ->
                val key = unitId
                // The property is copied into key so the null check can smart-cast it.
                // compareAndSet makes the check and the claim one step, so two emissions cannot
                // both start a load.
                if (state.first && key != null && loadingFlag.compareAndSet(false, true)) {
                    loadNativeAd(key)
                }
            }
            .launchIn((baseContext as LifecycleOwner).lifecycleScope)
    }

    private fun loadNativeAd(unitId: String) {
        val builder = AdLoader.Builder(context, unitId)
        builder.forNativeAd { ad ->
            nativeAd = ad
        }

        // Video ads start muted.
        val videoOptions: VideoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()

        val adOptions: NativeAdOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        builder.withNativeAdOptions(adOptions)
        builder.withAdListener(NativeAdListener(this, NO_VALUE))
        val adLoader: AdLoader = builder.build()
        adLoader.loadAd(AdRequest.Builder().build())
    }
}
