/*
 * Wraps an activity as a no-argument function that returns the activity's default view model
 * provider factory, reading it again on each call.
 */
package com.cysalix.eka.engagement.hxng.presntation.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
