/*
 * Loads a rewarded ad with the Google Mobile Ads SDK and records the result by adding an nu.b_2
 * entry for the ad name to b_2.a. The entry holds the loaded ad on success and null on failure. At
 * construction the view resolves its host context, unwrapping a Hilt fragment wrapper. It uses
 * that context as the view model owner and as the lifecycle scope the load runs in.
 */
package com.quarilin.admobs.component

import android.content.Context
import android.view.LayoutInflater

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.r_2
import androidx.lifecycle.s_2
import androidx.lifecycle.v0_2
import androidx.lifecycle.y0_2

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.quarilin.admobs.viewmodel.AdMobsViewModel

import dagger.hilt.android.internal.managers.ViewComponentManager

import ku.b_2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import lu.l_2
import lu.u_2

class EkaRewardedAd(context: Context) : u_2(context, null, 0) ,
    r_2 {
    private var state: Int = 1
    /**
     * A Hilt fragment wrapper is swapped for its base context, so the later casts to y0_2 and s_2
     * apply to the hosting component; any other context is kept as is.
     */
    val mContext: Context =
        (if (context is ViewComponentManager.FragmentContextWrapper) context.baseContext else context) as Context

    /**
     * The cast throws at construction if the resolved context is not a y0_2.
     */
    private val viewModel: AdMobsViewModel = v0_2(mContext as y0_2)[AdMobsViewModel::class.java]
    private val binding: mu.c_2 = mu.c_2.a(LayoutInflater.from(context), this)

    companion object{
        private const val NONE = 0
    }

    suspend fun t(adId: String): Nothing {
        return withContext(Dispatchers.Default, l_2(adId, this@EkaRewardedAd, null))
    }

    /**
     * The load is launched on the main dispatcher inside the host's lifecycle scope, with a
     * default request that carries no extra targeting.
     */
    fun u(adName: String, adId: String) {
        val adRequest = AdRequest.Builder().build()
        (mContext as s_2).lifecycleScope.launch(Dispatchers.Main) {
            RewardedAd.load(mContext, adId, adRequest, object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    // A failed load still records an entry for adName, with a null ad; nothing is
                    // recorded when b_2.a is null.
                    b_2.a?.add(nu.b_2(adName, null))
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    super.onAdLoaded(rewardedAd)
                    b_2.a?.add(nu.b_2(adName, rewardedAd))
                }
            })
        }
    }

}
