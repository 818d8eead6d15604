/*
 * Shows full-screen interstitial ads for a key. It takes a preloaded ad from the shared
 * ActiveSetHolder cache, or loads one on demand behind a loading layout. The inflated layout and
 * the AdViewModel are bound on construction, and the first flag of the model's uiState decides
 * whether ads run at all. awaitAdLoad preloads through requestAd, and showAd later takes and
 * removes the cached entry under the same key. The unwrapped context must be a ViewModelStoreOwner
 * and a LifecycleOwner, and it must also be an Activity to show an ad, or the casts throw.
 */
package com.quarilin.admobs.component

import app.registry2.ActiveSetHolder
import ads2.InterstitialAds as InterstitialAdItem
import ads.AdBannerBase
import adviews.EkaInterstitialAdInjector
import ads.FullScreenAdCallback
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.holder.AppointmentFooterBinding
import app.ads3.AdViewModel

class EkaInterstitialAd @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = NO_VALUE
) : AdBannerBase(context, attrs, defStyleAttr, 0), LifecycleObserver {

    init {
        // Hilt view injection; the component has nothing to inject here
        if (!injected) {
            injected = true
            (generatedComponent() as EkaInterstitialAdInjector).javaClass
        }
    }

    private val initState = 1
    val mContext: Context
    internal val binding: AppointmentFooterBinding
    private val viewModel: AdViewModel

    init {
        // Hilt wraps fragment contexts, and unwrapping gives the activity context that the owner
        // casts below rely on.
        val baseContext = when (context) {
            is FragmentContextWrapper -> context.baseContext!!
            else -> context
        }
        mContext = baseContext
        // The model is scoped to that owner, so every ad view in the same activity shares one
        // AdViewModel and its uiState.
        viewModel = ViewModelProvider(mContext as ViewModelStoreOwner)[AdViewModel::class]
        // Passing this as parent attaches the layout to this view, including the loadingLayout
        // used by showAd.
        binding = AppointmentFooterBinding.inflate(LayoutInflater.from(context), this)
    }

    companion object {
        private const val NO_VALUE = 0
    }

    /**
     * Runs on the default dispatcher and never returns normally.
     *
     * @param name  The key of the ad.
     */
    internal suspend fun awaitAdLoad(name: String): Nothing = withContext(Dispatchers.Default) {
        // uiState never completes, so collection runs until the caller's coroutine is cancelled,
        // and every emission with first set starts another preload.
        viewModel.uiState.collect { state ->
            if (state.first) {
                // The key doubles as the ad unit id, so the cached item is stored under the same
                // string that was loaded.
                requestAd(name, name)
            }
        }
    }

    fun requestAd(name: String, unitId: String) {
        val adRequest = AdRequest.Builder().build()
        (mContext as LifecycleOwner).lifecycleScope.launch(Dispatchers.Main) {
            InterstitialAd.load(
                mContext,
                unitId,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(loadedAd: InterstitialAd) {
                        // Only successful loads are cached and failures are ignored here, so
                        // showAd then falls back to loading on demand.
                        ActiveSetHolder.entries?.add(InterstitialAdItem(name, loadedAd))
                    }
                }
            )
        }
    }

    /**
     * Shows the cached interstitial ad for [unitIdJsonKey] if ads are enabled,
     * otherwise invokes [closedCallBack] right away. The cached entry is removed.
     * Without a cached ad, the loading layout is shown and a new ad is requested.
     */
    fun showAd(unitIdJsonKey: String, closedCallBack: () -> Unit) {
        // With first false, no ad is looked up or loaded and the caller continues straight away.
        if (viewModel.uiState.value.first) {
            val interstitialAd = ActiveSetHolder.entries.filterIsInstance<InterstitialAdItem>()
                .firstOrNull { it.adName == unitIdJsonKey }
                ?.interstitialAd
            // Every cached item with this name is removed, not just the one taken, so a cached ad
            // is shown at most once.
            ActiveSetHolder.entries
                ?.removeIf { (it as? InterstitialAdItem)?.adName == unitIdJsonKey }
            when {
                interstitialAd != null -> {
                    interstitialAd.fullScreenContentCallback =
                        FullScreenAdCallback(closedCallBack, this, unitIdJsonKey, interstitialAd, 0)
                    (mContext as Activity).let(interstitialAd::show)
                }
                else -> {
                    // With no cached ad, the loading layout covers the wait, and each outcome
                    // below hides it again.
                    binding.loadingLayout.visibility = VISIBLE
                    val adRequest = AdRequest.Builder().build()
                    (mContext as LifecycleOwner).lifecycleScope.launch(Dispatchers.Main) {
                        InterstitialAd.load(
                            mContext,
                            unitIdJsonKey,
                            adRequest,
                            object : InterstitialAdLoadCallback() {
                                override fun onAdLoaded(loadedAd: InterstitialAd) {
                                    binding.loadingLayout.visibility = View.GONE
                                    loadedAd.fullScreenContentCallback =
                                        FullScreenAdCallback(closedCallBack, this@EkaInterstitialAd, unitIdJsonKey, loadedAd, 0)
                                    loadedAd.show(mContext as Activity)
                                }

                                override fun onAdFailedToLoad(error: LoadAdError) {
                                    binding.loadingLayout.visibility = View.GONE
                                    // A failed load still calls closedCallBack, so the caller's
                                    // flow continues without an ad.
                                    closedCallBack()
                                }
                            }
                        )
                    }
                }
            }
        } else {
            closedCallBack()
        }
    }
}
