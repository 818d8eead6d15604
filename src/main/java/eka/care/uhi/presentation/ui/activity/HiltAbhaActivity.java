/*
 * Connects BaseActivity subclasses to Hilt's activity component. The constructor registers an
 * ActivityContextInjector as a context-available listener. componentManager() creates one
 * ActivityComponentManager on first use, and generatedComponent() and the view-model factory both
 * go through Hilt. onCreate and onDestroy prepare and release the SavedStateHandleHolder that Hilt
 * view models use.
 */
package eka.care.uhi.presentation.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.screens.ActivityContextInjector;
import base.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The Hilt base of the ABHA activities built on BaseActivity, written out because this build runs
 * no Hilt code generator. classId is the activity's case in ActivityContextInjector, which sets
 * injected once the context is available.
 */
public abstract class HiltAbhaActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Public and starts false; it is only assigned outside this class.
     */
    public boolean injected = false;
    /**
     * volatile so the double-checked read in componentManager() sees a fully built manager from
     * any thread.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * A private lock object, so outside code holding the activity's monitor can't stall the
     * creation of the manager.
     */
    private final Object componentLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Registered in the constructor so the listener is in place before ComponentActivity's
     * onCreate makes the context available and runs it.
     */
    protected HiltAbhaActivity(int classId) {
        addOnContextAvailableListener(new ActivityContextInjector(this, classId));
    }

    /**
     * The first check avoids locking once the manager exists; the second, inside the lock, keeps
     * two racing threads from creating two managers.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an Application that is itself a component manager can supply the holder, so
        // otherwise this step is skipped.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder has no extras yet; giving it this activity's creation extras lets
            // it build SavedStateHandles for view models.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // May still be null when onCreate skipped the holder, so it is cleared only if it was set.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
