/*
 * Banner view that, once setupBanner runs, inflates its layout and gets an AdViewModel scoped to
 * the hosting activity. It asks that model to load a source and then collects uiState, turning
 * each qualifying emission into a new AdMob banner inside the container.
 */
package com.quarilin.admobs.component

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleObserver
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.ads3.AdViewModel
import com.cysalix.eka.R
import databinding.LayoutBannerAddBinding
import dagger.hilt.android.internal.managers.ViewComponentManager
import ads.AdBannerBase as Hilt_EkaBannerAd
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EkaBannerAd(context: Context, attrs: AttributeSet?) : Hilt_EkaBannerAd(context, attrs), LifecycleObserver {

    lateinit var binding: LayoutBannerAddBinding
    lateinit var viewModel: AdViewModel
    private var adJob: Job? = null

    fun setupBanner(adUnitId: String?) {
        // Hilt wraps fragment contexts; unwrap to reach the hosting activity
        val context = if (context is ViewComponentManager.FragmentContextWrapper) {
            (context as ViewComponentManager.FragmentContextWrapper).baseContext
        } else {
            context
        }
        // The view is inflated with attachToRoot false and then added by hand, so the XML root's
        // layout params are resolved against this view.
        val view = LayoutInflater.from(context).inflate(
            R.layout.layout_banner_add,
            this, false
        )
        addView(view)
        val linearLayout = view as LinearLayout
        binding = LayoutBannerAddBinding(linearLayout, linearLayout)

        viewModel = ViewModelProvider(context as ViewModelStoreOwner)[AdViewModel::class.java]
        val type = adUnitId ?: "trends_screen_banner"
        viewModel.loadSource(type)

        // Collection is tied to the activity's lifecycle scope and runs until that scope ends;
        // a new call replaces the previous collector.
        adJob?.cancel()
        adJob = viewModel.uiState.onEach { ad ->
            try {
                // The emission is a pair: first says whether to show a banner and second is the ad
                // unit id. A false emission leaves the container unchanged.
                if (ad.first) {
                    // getContext() is the view's own context, which may be the fragment wrapper,
                    // not the unwrapped local used above.
                    val adView = AdView(getContext())
                    adView.setAdSize(AdSize.BANNER)
                    adView.setAdUnitId(ad.second)
                    val adRequest = AdRequest.Builder().build()
                    adView.loadAd(adRequest)
                    binding.bannerContainer.addView(adView)
                }
            } catch (e: Exception) {
                // Errors are only logged, so the collector keeps running for later emissions.
                Log.d("BannerAds", "exception: ${e.localizedMessage}")
            }
        }.launchIn((context as LifecycleOwner).lifecycleScope)
    }
}
