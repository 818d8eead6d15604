/*
 * Returns the held activity's default ViewModelProvider factory whenever it is invoked, without
 * caching it. AbhaReferralActivity uses it as the factory producer for the referral view model's
 * lazy.
 */
package eka.care.uhi.presentation.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }

    public ProviderFactoryGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;

    }

}
