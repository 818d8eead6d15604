/*
 * Base activity for several screens that wires dependency injection. The constructor's id picks
 * which injector runs once a context is available. componentManager lazily builds a single
 * ActivityComponentManager shared by generatedComponent and onCreate. onCreate takes its
 * SavedStateHandleHolder and onDestroy clears it. The view-model factory is wrapped so the
 * generated component can supply view models.
 */
package app.bpm.flow;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.abha.callbacks.ActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.screens.ActivityContextInjector;

import com.cysalix.bpm.ui.activity.BpmActivity;
import com.cysalix.eka.files.ui.activity.ViewTrendActivity;
import com.cysalix.eka.files.ui.activity.gmail_sync.SyncRecordsFromGmailActivity;
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorHomeActivity;
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorRecoveryActivity;
import com.cysalix.belmevex.activity.BelmeVexActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ActivityComponentBase extends BaseActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder componentHolder;
    public volatile ActivityComponentManager componentManagerCache;
    public final int kind;
    /**
     * Guards first creation of componentManagerCache; the cache is volatile so the unlocked first
     * read sees a fully built manager.
     */
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Each cast throws ClassCastException unless the id matches the real subclass, e.g. id 2 must
     * come from a SyncRecordsFromGmailActivity; any id outside 1 to 5 is treated as a BpmActivity.
     */
    public ActivityComponentBase(int id) {
        kind = id;
        // The id tells which concrete activity this instance is.
        switch (id) {
            case 1:
                addOnContextAvailableListener(
                        new ActivityInjector((ViewTrendActivity) this, 7));
                return;
            case 2:
                addOnContextAvailableListener(
                        new ActivityInjector((SyncRecordsFromGmailActivity) this, 8));
                return;
            case 3:
                addOnContextAvailableListener(
                        new ActivityInjector((JalleTorHomeActivity) this, 12));
                return;
            case 4:
                addOnContextAvailableListener(
                        new ActivityInjector((JalleTorRecoveryActivity) this, 13));
                return;
            case 5:
                addOnContextAvailableListener(
                        new ActivityInjector((BelmeVexActivity) this, 23));
                return;
            default:
                addOnContextAvailableListener(
                        new ActivityContextInjector((BpmActivity) this, 11));
                return;
        }
    }

    // MARK: - ActivityComponentManager Logic

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the second null check inside the lock stops two threads that
        // both saw null from each building a manager.
        if (componentManagerCache == null) {
            synchronized (this.lock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // MARK: - ViewModel & Extras Bridging

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a generated application component the holder is never fetched and stays null,
        // which onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentHolder = componentManager().getSavedStateHandleHolder();

            // Extras are attached only when the holder has none yet.
            if (componentHolder.isInvalid()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = componentHolder;
        // Null when onCreate skipped fetching the holder, in which case there is nothing to clear.
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models the generated component does not provide fall back to the superclass factory
        // passed in here.
        return DefaultViewModelFactories
                .getActivityFactory(this,
                        super.getDefaultViewModelProviderFactory());
    }
}
