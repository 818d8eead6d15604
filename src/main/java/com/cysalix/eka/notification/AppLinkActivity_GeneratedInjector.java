/*
 * Declares the call that Hilt_AppLinkActivity makes on its generated component to fill
 * AppLinkActivity's injected fields.
 */
package com.cysalix.eka.notification;

public interface AppLinkActivity_GeneratedInjector {
    void injectAppLinkActivity(AppLinkActivity appLinkActivity);
}
