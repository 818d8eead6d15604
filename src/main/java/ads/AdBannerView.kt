/*
 * Builds an ad slot view. It resolves the hosting context, gets the host's AdViewModel, and
 * inflates the footer layout into itself. On request it loads a rewarded ad whose callback fills
 * this view. The host must be both a ViewModelStoreOwner and a LifecycleOwner, or the casts throw
 * ClassCastException.
 */
package ads

import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.holder.AppointmentFooterBinding
import app.ads3.AdViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdBannerView(context: Context) : AdBannerBase(context), LifecycleObserver {

    internal val layoutId: Int = 1
    private val context: Context
    private val viewModel: AdViewModel
    internal val binding: AppointmentFooterBinding

    val mContext: Context
        get() = context

    init {
        inject()
        // Unwrap the injection wrapper so the hosting context serves as owner.
        this.context = if (context is FragmentContextWrapper) {
            // The !! throws NullPointerException if the wrapper has no base context.
            context.baseContext!!
        } else {
            context
        }
        val owner = this.context as ViewModelStoreOwner
        // The provider is keyed by the owner, so every view in the same host gets the same
        // AdViewModel instance.
        viewModel = ViewModelProvider(owner).get(AdViewModel::class.java)
        // In init the constructor parameter shadows the property, so this inflater uses the
        // original, possibly wrapped, context rather than the unwrapped one.
        val inflater = LayoutInflater.from(context)
        binding =
            AppointmentFooterBinding.inflate(inflater, this)
    }


    companion object {
        const val DEFAULT_STYLE = 0
    }

    fun requestAd(apiKey: String, adUnitId: String) {
        val request = AdRequest.Builder().build()
        // The cast requires the resolved context to be a LifecycleOwner.
        val lifecycleOwner = context as LifecycleOwner
        // The coroutine belongs to the owner's lifecycleScope, so if that scope is already
        // cancelled, the load never starts.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            loadAdBody(this@AdBannerView, adUnitId, request, apiKey)
        }
    }

    /**
     * Loads a rewarded ad for [adUnitId]; its callback shows it in [banner], or hides the slot when
     * none loads. [apiKey] names the slot for the next request.
     */
    private fun loadAdBody(banner: AdBannerView, adUnitId: String, request: AdRequest, apiKey: String) {
        RewardedAd.load(banner.mContext, adUnitId, request, RewardedAdCallback(banner, apiKey) {})
    }

}
