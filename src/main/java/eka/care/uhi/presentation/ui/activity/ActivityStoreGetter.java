/*
 * Returns the held activity's ViewModelStore on each invoke. The analytics view model that
 * AbhaReferralActivity creates is therefore kept in, and shared through, that activity's store.
 */
package eka.care.uhi.presentation.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }

    public ActivityStoreGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;

    }

}
