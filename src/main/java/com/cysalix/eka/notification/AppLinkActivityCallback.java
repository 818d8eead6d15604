package com.cysalix.eka.notification;

import functions.ValueCallback;

import com.cysalix.eka.user.model.response.CreateProfileResponse;

/**
 * One ValueCallback class serves three activity handlers, chosen by the action code.
 */
public final class AppLinkActivityCallback implements ValueCallback {
    public final int action;
    public final AppLinkActivity activity;

    public AppLinkActivityCallback(AppLinkActivity appLinkActivity, int i) {
        this.action = i;
        this.activity = appLinkActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's type must match the code: 0 needs a Boolean, 1 a CreateProfileResponse,
        // and any other code a String. A mismatch throws ClassCastException.
        switch (this.action) {
            case 0:
                return AppLinkActivity.handleLoadingChanged(this.activity, (Boolean) obj);
            case 1:
                return AppLinkActivity.handleProfileResponse(this.activity, (CreateProfileResponse) obj);
            default:
                return AppLinkActivity.handleNavigationResult(this.activity, (String) obj);
        }
    }
}
