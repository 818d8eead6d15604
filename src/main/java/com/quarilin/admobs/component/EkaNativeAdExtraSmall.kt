/*
 * Loads one native ad for a unit key and fills a small ad layout with it. initAndLoad binds to the
 * activity-scoped AdViewModel and watches uiState. It calls loadNativeAd once, when the first flag
 * is set and a key was given. The loaded ad goes to an AdDispatcher built with this view and the
 * key. bindNativeAd copies an ad's headline, body, icon and call-to-action text into a ViewHolder
 * and registers those views with its NativeAdView.
 */
package com.quarilin.admobs.component

import com.cysalix.eka.R.color as ColorIds
import app.resources8.DrawableIds
import ads.AdBannerBase
import adviews.EkaNativeAdExtraSmallInjector
import ads.AdDispatcher as ExtraSmallNativeListener
import ads.NativeAdClickListener as NativeAdListener
import app.analytics.AppUtils.logEvent
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.ui5.MultiTypeHolder
import nativeholder.ViewHolder
import org.json.JSONObject
import app.ads3.AdViewModel
import com.cysalix.eka.R.id as IdRes
import java.util.concurrent.atomic.AtomicBoolean

class EkaNativeAdExtraSmall : AdBannerBase, LifecycleObserver {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = NO_VALUE
    ) : super(context, attrs, defStyleAttr, 2) {
        // Hilt view injection; the component has nothing to inject here
        if (!injected) {
            injected = true
            (generatedComponent() as EkaNativeAdExtraSmallInjector).javaClass
        }
    }

    companion object {
        private const val NO_VALUE = 0
    }

    /**
     * The flag is set to true by the first load and never reset, so each instance loads at most
     * once.
     */
    val loadingFlag = AtomicBoolean(false)
    lateinit var binding: MultiTypeHolder
    private var unitId: String? = null
    var nativeAd: NativeAd? = null
    private lateinit var viewModel: AdViewModel

    fun initAndLoad(unitIdKey: String?) {

        val baseContext = if (context is FragmentContextWrapper) {
            (context as FragmentContextWrapper).baseContext
        } else {
            context
        }
        unitId = unitIdKey
        binding = MultiTypeHolder.inflate(LayoutInflater.from(baseContext), this)
        viewModel = ViewModelProvider(baseContext as ViewModelStoreOwner)[AdViewModel::class]
        // A null key becomes an empty string for the source, and the check below then never
        // requests an ad.
        viewModel.loadSource(unitId ?: "")

        viewModel.uiState
            .onEach { state ->
                if (state.first && unitIdKey != null && loadingFlag.compareAndSet(false, true)) {
                    loadNativeAd(unitIdKey)
                }
            }
            .launchIn((baseContext as LifecycleOwner).lifecycleScope)
    }

    fun bindNativeAd(nativeAd: NativeAd?, adBannerExtraSmallBinding: ViewHolder) {

        val nativeAdView = adBannerExtraSmallBinding.root

        val adType = JSONObject()
        // The logged type comes from the nativeAd property, not the parameter, so it is null until
        // that property is set.
        adType.put("type", this.nativeAd?.headline)
        logEvent(context, "ad_served", adType)

        nativeAdView.headlineView = adBannerExtraSmallBinding.adHeadline
        nativeAdView.bodyView = adBannerExtraSmallBinding.adBody
        nativeAdView.iconView = adBannerExtraSmallBinding.adIcon
        // The whole ad view is registered as the call-to-action, so a tap anywhere on it counts as
        // a click.
        nativeAdView.callToActionView = nativeAdView

        adBannerExtraSmallBinding.adBody.text = nativeAd?.body
        adBannerExtraSmallBinding.adHeadline.text = nativeAd?.headline
        adBannerExtraSmallBinding.adIcon.setImageDrawable(nativeAd?.icon?.drawable)

        // A missing call-to-action shows as empty text rather than null.
        val defaultString = nativeAd?.callToAction ?: ""

        adBannerExtraSmallBinding.adCallToAction.text = defaultString

        adBannerExtraSmallBinding.adCallToAction.findViewById<AppCompatTextView>(IdRes.btn).background =
            context.getDrawable(DrawableIds.eka_button_small_learn_more_bg)

        adBannerExtraSmallBinding.adCallToAction.setTextColor(ColorIds.text_brand)

        // With a null ad, the text fields become empty and the icon is cleared, but nothing is
        // attached to the NativeAdView.
        if (nativeAd != null) {
            nativeAdView.setNativeAd(nativeAd)
        }
    }

    fun loadNativeAd(unitId: String) {
        val builder = AdLoader.Builder(context, unitId)

        // The loaded ad is handed to the dispatcher with this view and the key rather than stored
        // here.
        builder.forNativeAd(ExtraSmallNativeListener(NO_VALUE, this, unitId))
        builder.withAdListener(NativeAdListener(this, 1))
        val adLoader: AdLoader = builder.build()
        adLoader.loadAd(AdRequest.Builder().build())
    }
}
