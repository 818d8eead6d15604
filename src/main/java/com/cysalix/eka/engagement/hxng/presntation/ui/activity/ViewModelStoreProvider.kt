/*
 * Wraps an activity as a no-argument function that returns the activity's view model store,
 * reading it again on each call.
 */
package com.cysalix.eka.engagement.hxng.presntation.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
