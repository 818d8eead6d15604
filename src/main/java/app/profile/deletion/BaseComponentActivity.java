/*
 * Provides one Hilt base activity whose behaviour branches on an int kind fixed at construction.
 * The constructor registers a listener that injects the concrete activity once a context is
 * available. componentManager lazily creates a single ActivityComponentManager, and
 * generatedComponent and the view-model factory depend on it. onCreate reads the
 * SavedStateHandleHolder from that manager after super.onCreate, and onDestroy clears it after
 * super.onDestroy, so the holder lives for one activity instance. Apart from the constructor's
 * listener, every branch of each switch runs the same steps.
 */
package app.profile.deletion;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.screens.ActivityContextInjector;

import com.cysalix.eka.presentation.ui.activity.NotificationsActivity;
import com.cysalix.eka.user.ui.activity.AuthActivity;

public abstract class BaseComponentActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder extrasHolder;
    public boolean injectionDone;
    /**
     * Selects the branch in every switch below; the constructor treats 1 as the notifications
     * screen and any other value, including 0, as the auth screen.
     */
    public final int kind;
    /**
     * Volatile, so the first null check in componentManager, which runs without the lock, sees a
     * manager that another thread has fully published.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    /**
     * Monitor that guards creation of componentManagerInstance, so it is built at most once.
     */
    public final Object lock = new Object();

    public BaseComponentActivity(int i) {
        this.kind = i;
        this.injectionDone = false;
        // The casts require kind 1 instances to be NotificationsActivity and every other kind to
        // be AuthActivity; a mismatch fails with ClassCastException during construction.
        switch (i) {
            case 1:
                addOnContextAvailableListener(new ActivityContextInjector((NotificationsActivity) this, 10));
                return;
            default:
                addOnContextAvailableListener(new ActivityContextInjector((AuthActivity) this, 2));
                return;
        }
    }

    public final ActivityComponentManager componentManager() {
        switch (this.kind) {
            case 0:
                // Double-checked locking: the outer check avoids taking the lock once the manager
                // exists, and the inner check stops two threads that both saw null from each
                // building a manager.
                if (this.componentManagerInstance == null) {
                    synchronized (this.lock) {
                        if (this.componentManagerInstance == null) {
                            this.componentManagerInstance = new ActivityComponentManager(this);
                        }
                    }
                }
                return this.componentManagerInstance;
            default:
                if (this.componentManagerInstance == null) {
                    synchronized (this.lock) {
                        if (this.componentManagerInstance == null) {
                            this.componentManagerInstance = new ActivityComponentManager(this);
                        }
                    }
                }
                return this.componentManagerInstance;
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (this.kind) {
            case 0:
                // Delegates to the lazily created manager, so the first call here also creates it.
                return componentManager().generatedComponent();
            default:
                return componentManager().generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.kind) {
            case 0:
                // Hands the framework's default factory to Hilt and returns the factory Hilt
                // builds around it for this activity's view models.
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        switch (this.kind) {
            case 0:
                super.onCreate(bundle);
                if (getApplication() instanceof GeneratedComponentManager) {
                    // extrasHolder is set only when the application is a GeneratedComponentManager; otherwise
                    // it stays null, which onDestroy tolerates.
                    SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
                    this.extrasHolder = holder;
                    // Creation extras are stored only when the holder is invalid; otherwise the
                    // holder is kept unchanged.
                    if (holder.isInvalid()) {
                        this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            default:
                // Same steps as case 0: super.onCreate first, then the holder lookup, which runs
                // only when the application is a GeneratedComponentManager.
                super.onCreate(bundle);
                if (getApplication() instanceof GeneratedComponentManager) {
                    SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
                    this.extrasHolder = holder;
                    if (holder.isInvalid()) {
                        this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onDestroy() {
        switch (this.kind) {
            case 0:
                {
                    // The holder is cleared only after super.onDestroy, and only when onCreate
                    // stored one.
                    super.onDestroy();
                    SavedStateHandleHolder holder = this.extrasHolder;
                    if (holder != null) {
                        holder.clear();
                        return;
                    }
                    return;
                }
            default:
                {
                    // Same order as case 0, so a null holder left by onCreate is skipped here as
                    // well.
                    super.onDestroy();
                    SavedStateHandleHolder holder = this.extrasHolder;
                    if (holder != null) {
                        holder.clear();
                        return;
                    }
                    return;
                }
        }
    }
}
