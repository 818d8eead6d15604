package com.cysalix.eka.initializer

import android.content.Context

import com.google.android.gms.ads.MobileAds

import dorsatia.AdInitializationListener

import androidx.startup.Initializer

/**
 * Initializes the Google AdMob SDK. No dependencies on other initializers.
 */
internal class AdMobsInitializer : Initializer<Unit> {

    /**
     * Returns an empty list since this initializer has no dependencies.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf()

    /**
     * Initializes the Google MobileAds SDK.
     *
     * @param context The application context.
     */
    override fun create(context: Context) {
        // Initialization runs asynchronously, so create returns before the SDK is ready; the
        // listener is notified once initialization completes.
        MobileAds.initialize(context, AdInitializationListener())
    }
}
