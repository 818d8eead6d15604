/*
 * A small native-ad view that can load ads in two ways. initViewModel resolves the host activity
 * from the view's context and inflates the layout into this view. It then takes the host's
 * AdViewModel, starts loading for the ad unit and feeds uiState into a SmallAdLoader for as long
 * as the host's lifecycle scope runs. loadAd instead builds a mobile-ads AdLoader directly, with
 * an AdDispatcher and a NativeAdClickListener. populateAdView logs the serve event, wires and
 * fills the ad's views, styles the call-to-action and registers the ad last. binding is lateinit,
 * so initViewModel must run before it is read.
 */
package com.quarilin.admobs.component

import ads.AdBannerBase
import ads.AdDispatcher
import ads.NativeAdClickListener
import ads.SmallAdLoader
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import bindings.NativeAdBinding
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.ui5.MultiTypeHolder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject
import com.cysalix.eka.R.color as ColorIds
import app.resources8.DrawableIds
import app.analytics.AppUtils
import app.ads3.AdViewModel
import com.cysalix.eka.R.id as IdRes

@AndroidEntryPoint
class EkaNativeAdSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AdBannerBase(context, attrs), LifecycleObserver {

    private var adUnitId: String? = null
    private lateinit var viewModel: AdViewModel
    lateinit var binding: MultiTypeHolder
    val initialized = AtomicBoolean(false)
    var nativeAd: NativeAd? = null

    fun initViewModel(adUnitId: String?) {
        // Views inflated inside a Hilt fragment get a wrapped context; unwrap it to reach the host
        val baseContext = if (context is ViewComponentManager.FragmentContextWrapper) {
            (context as ViewComponentManager.FragmentContextWrapper).baseContext
        } else {
            context
        }
        this.adUnitId = adUnitId
        binding = MultiTypeHolder.inflate(LayoutInflater.from(baseContext), this)
        // Throws ClassCastException if the host is not a ViewModelStoreOwner. All views in the
        // same host share one AdViewModel.
        viewModel = ViewModelProvider(baseContext as ViewModelStoreOwner)[AdViewModel::class]
        // A null unit id is passed on as an empty string.
        viewModel.loadSource(adUnitId ?: "")
        val collector = SmallAdLoader(adUnitId, this)
        // Collection runs in the host's lifecycleScope and is cancelled when the host is
        // destroyed, not when this view detaches.
        viewModel.uiState.onEach(collector).launchIn((baseContext as LifecycleOwner).lifecycleScope)
    }

    // Populates the NativeAdView with the loaded ad
    fun populateAdView(
        ad: NativeAd?,
        binding: NativeAdBinding
    ) {
        val adView = binding.root

        // Log ad_served with the ad type
        val params = JSONObject()
        // The type is read from the nativeAd field, not the ad argument. If that field is null,
        // JSONObject.put drops the key.
        params.put("type", nativeAd?.headline)

        AppUtils.trackEvent(context, "ad_served", params)

        // Assign views
        adView.headlineView = binding.headline
        adView.bodyView = binding.body
        adView.iconView = binding.icon
        // Setting the whole ad view as the call-to-action makes a click anywhere on it count as a
        // CTA click.
        adView.callToActionView = adView

        // Fill views
        binding.body.text = ad?.body
        binding.headline.text = ad?.headline
        binding.icon.setImageDrawable(ad?.icon?.drawable)

        // An empty label is used when there is no ad or it has no call-to-action.
        val ctaText = ad?.callToAction ?: ""
        binding.callToAction.apply {
            text = ctaText
            val backgroundBtn = this@EkaNativeAdSmall.context.getDrawable(DrawableIds.eka_button_small_learn_more_bg)
            findViewById<AppCompatTextView>(IdRes.btn).background = backgroundBtn
            setTextColor(ColorIds.text_brand)
        }
        // Registered only after the asset views are assigned and filled, so the SDK sees the final
        // views.
        ad?.let { adView.setNativeAd(ad) }
    }

    fun loadAd(adUnitId: String?) {
        val builder = AdLoader.Builder(context, adUnitId)
        builder.forNativeAd(AdDispatcher(1, this, adUnitId))
        val adLoader = builder.withAdListener(NativeAdClickListener(this, 2)).build()
        // Each call sends one new request with default targeting.
        adLoader.loadAd(AdRequest.Builder().build())
    }
}
