/*
 * Wraps an activity as a no-argument function that returns the activity's default view model
 * creation extras, reading them again on each call.
 */
package com.cysalix.eka.engagement.hxng.presntation.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
