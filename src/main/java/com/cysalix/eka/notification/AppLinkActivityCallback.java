/*
 * Adapts a single-argument Kotlin callback to an AppLinkActivity handler and casts the incoming
 * argument to the type that handler takes.
 */
package com.cysalix.eka.notification;

import kotlin.jvm.functions.Function1;

import com.cysalix.eka.user.model.response.CreateProfileResponse;

/**
 * One Function1 class serves three activity handlers, chosen by the action code.
 */
public final class AppLinkActivityCallback implements Function1 {
    public final int action;
    public final AppLinkActivity activity;

    public AppLinkActivityCallback(AppLinkActivity appLinkActivity, int action) {
        this.action = action;
        this.activity = appLinkActivity;
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument must match the code: a Boolean for 0, a CreateProfileResponse for 1, and a
        // String for any other code. A mismatched non-null argument throws ClassCastException.
        switch (this.action) {
            case 0:
                return AppLinkActivity.handleLoadingChanged(this.activity, (Boolean) argument);
            case 1:
                return AppLinkActivity.handleProfileResponse(this.activity, (CreateProfileResponse) argument);
            default:
                return AppLinkActivity.handleNavigationResult(this.activity, (String) argument);
        }
    }
}
