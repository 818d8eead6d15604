/*
 * Does the same lookup as ActivityCreationExtrasGetter: invoke returns the held activity's default
 * creation extras. AbhaReferralActivity hands this one to the referral view model's lazy.
 */
package eka.care.uhi.presentation.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final CreationExtras invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }

    public CreationExtrasGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;

    }

}
