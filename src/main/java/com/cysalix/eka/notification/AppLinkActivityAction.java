/*
 * Wraps one of three AppLinkActivity finishing routines as a no-argument Kotlin function; the
 * action code given at construction selects the routine.
 */
package com.cysalix.eka.notification;

import kotlin.jvm.functions.Function0;

public final class AppLinkActivityAction implements Function0 {
    public final int action;
    public final AppLinkActivity activity;

    public AppLinkActivityAction(AppLinkActivity appLinkActivity, int action) {
        this.action = action;
        this.activity = appLinkActivity;
    }

    @Override
    public final Object invoke() {
        // Codes 0 and 1 pick their routines; every other code, negative ones included, falls
        // through to finishCurrentActivity.
        switch (this.action) {
            case 0:
                return AppLinkActivity.finishAfterNavigation(this.activity);
            case 1:
                return AppLinkActivity.finishOnDismiss(this.activity);
            default:
                return AppLinkActivity.finishCurrentActivity(this.activity);
        }
    }
}
