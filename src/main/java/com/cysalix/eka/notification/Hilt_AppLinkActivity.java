/*
 * Base class that wires Hilt injection into AppLinkActivity. The constructor registers a
 * context-available listener, so inject runs when the activity's context is attached. A lazily
 * built ActivityComponentManager is shared by injection, generatedComponent and the saved-state
 * holder. The holder is set up after super.onCreate and cleared in onDestroy. Subclasses still
 * have to supply onTokenRefreshed.
 */
package com.cysalix.eka.notification;

import app.base.TokenRefreshActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_AppLinkActivity extends TokenRefreshActivity implements GeneratedComponentManager<Object> {
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so that the double-checked locking in activityComponentManager publishes a fully
     * built manager to other threads.
     */
    private volatile ActivityComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject run only once, even if the context-available callback or a subclass calls it
     * again.
     */
    private boolean injected = false;

    public Hilt_AppLinkActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // A holder is fetched only when the application is itself a Hilt component manager;
        // otherwise it stays null and onDestroy skips the clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
            // Extras are attached only while the holder has none (isInvalid), and onDestroy clears them
            // again.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's activity factory, so ViewModels can be created
        // with injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting. The generated component must implement
        // AppLinkActivity_GeneratedInjector and this instance must be an AppLinkActivity, or the
        // casts throw.
        if (!injected) {
            injected = true;
            ((AppLinkActivity_GeneratedInjector) generatedComponent()).injectAppLinkActivity((AppLinkActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, when the default ViewModel creation extras can be read.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public final ActivityComponentManager activityComponentManager() {
        // Double-checked locking: the unlocked check avoids taking the lock once the manager
        // exists, and the locked check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public abstract void onTokenRefreshed();
}
