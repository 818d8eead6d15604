/*
 * Base activity for several Hilt screens: the int given to the constructor fixes which concrete
 * activity this is and which injector listener is registered for when the context becomes
 * available. An ActivityComponentManager is created lazily under a lock and shared by
 * generatedComponent and the holder lookup in onCreate. onCreate stores a SavedStateHandleHolder
 * when the application is itself a GeneratedComponentManager, and onDestroy clears that holder. In
 * every method other than the constructor, every variant value takes the same steps.
 */
package app.bpm.interstitial;

import app.abha.callbacks.ActivityInjector;
import app.base.TokenRefreshActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.screens.ActivityContextInjector;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity;
import com.cysalix.eka.engagement.assessment.presentation.ui.activity.SelfAssessmentActivityNew;
import com.cysalix.eka.engagement.assessment.ui.activity.SelfAssessmentActivity;
import com.cysalix.eka.engagement.zaldelin.presentation.ui.activity.ZaldeLinActivity;
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedActivityBase extends TokenRefreshActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a manager written inside the synchronized block is visible to threads doing
     * the unlocked first null check.
     */
    public volatile ActivityComponentManager generatedComponentManager;
    /**
     * Final monitor object, so every thread creating the manager synchronizes on the same
     * instance.
     */
    public final Object lock;
    public boolean injected;
    /**
     * Written only in onCreate.
     */
    public SavedStateHandleHolder viewModelComponent;
    /**
     * Fixed at construction; only the constructor chooses behaviour by it.
     */
    public final int variant;

    // The variant selects which concrete activity this base injects.
    public InjectedActivityBase(int variant) {
        super();
        this.variant = variant;
        this.lock = new Object();
        this.injected = false;
        // Each case casts this to a concrete activity, so a subclass must pass the value matching
        // its own type or construction fails with ClassCastException; for example,
        // BpmResultActivity reaches the default branch with 0 or any value other than 1 to 4.
        switch (variant) {
            case 1:
                // Registered in the constructor so the listener is already present when the
                // activity's context becomes available, which in ComponentActivity happens during
                // onCreate.
                addOnContextAvailableListener(new ActivityContextInjector((LaunchpadActivity) this, 9));
                return;
            case 2:
                addOnContextAvailableListener(new ActivityInjector((SelfAssessmentActivityNew) this, 9));
                return;
            case 3:
                addOnContextAvailableListener(new ActivityInjector((SelfAssessmentActivity) this, 18));
                return;
            case 4:
                addOnContextAvailableListener(new ActivityInjector((ZaldeLinActivity) this, 24));
                return;
            default:
                addOnContextAvailableListener(new ActivityContextInjector((BpmResultActivity) this, 1));
                return;
        }
    }

    /**
     * Double-checked creation shared with componentManager: at most one manager is stored even if
     * several threads call it at once.
     */
    private final ActivityComponentManager lazyComponentManager() {
        // The unlocked check lets every call after the first return without taking the lock.
        if (generatedComponentManager == null) {
            synchronized (lock) {
                // Rechecked under the lock because another thread may have created the manager
                // while this one waited; without it a second manager could overwrite the first.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return generatedComponentManager;
    }

    /**
     * Returns the same manager for the activity's lifetime, creating it on the first call from any
     * method.
     */
    public final ActivityComponentManager componentManager() {
        switch (this.variant) {
            case 0:
                if (generatedComponentManager == null) {
                    synchronized (lock) {
                        if (generatedComponentManager == null) {
                            generatedComponentManager = new ActivityComponentManager(this);
                        }
                    }
                }
                return generatedComponentManager;
            case 1:
                if (generatedComponentManager == null) {
                    synchronized (lock) {
                        if (generatedComponentManager == null) {
                            generatedComponentManager = new ActivityComponentManager(this);
                        }
                    }
                }
                return generatedComponentManager;
            case 2:
                if (generatedComponentManager == null) {
                    synchronized (lock) {
                        if (generatedComponentManager == null) {
                            generatedComponentManager = new ActivityComponentManager(this);
                        }
                    }
                }
                return generatedComponentManager;
            case 3:
                // Delegates to the helper, which follows the same double-checked steps as the
                // other cases.
                return lazyComponentManager();
            default:
                if (generatedComponentManager == null) {
                    synchronized (lock) {
                        if (generatedComponentManager == null) {
                            generatedComponentManager = new ActivityComponentManager(this);
                        }
                    }
                }
                return generatedComponentManager;
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (this.variant) {
            case 0:
                return componentManager().generatedComponent();
            case 1:
                return componentManager().generatedComponent();
            case 2:
                return componentManager().generatedComponent();
            case 3:
                return componentManager().generatedComponent();
            default:
                return componentManager().generatedComponent();
        }
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.variant) {
            case 0:
                // Hands the superclass factory to Hilt's DefaultViewModelFactories as the
                // delegate, so view models not provided through Hilt still come from
                // ComponentActivity's default factory.
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override // androidx.activity.ComponentActivity
    public void onCreate(Bundle savedInstanceState) {
        switch (this.variant) {
            case 0:
                // The superclass onCreate runs before the holder is fetched.
                super.onCreate(savedInstanceState);
                // If the application is not a GeneratedComponentManager, viewModelComponent stays
                // null, and onDestroy checks for that.
                if (getApplication() instanceof GeneratedComponentManager) {
                    SavedStateHandleHolder componentHolderCreateViewModelComponent = componentManager().getSavedStateHandleHolder();
                    this.viewModelComponent = componentHolderCreateViewModelComponent;
                    // Extras are set only when the holder reports itself invalid, so a holder that
                    // is already valid keeps the extras it has.
                    if (componentHolderCreateViewModelComponent.isInvalid()) {
                        componentHolderCreateViewModelComponent.setExtras(getDefaultViewModelCreationExtras());
                        break;
                    }
                }
                break;
            case 1:
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    SavedStateHandleHolder componentHolderCreateViewModelComponent2 = componentManager().getSavedStateHandleHolder();
                    this.viewModelComponent = componentHolderCreateViewModelComponent2;
                    if (componentHolderCreateViewModelComponent2.isInvalid()) {
                        componentHolderCreateViewModelComponent2.setExtras(getDefaultViewModelCreationExtras());
                        break;
                    }
                }
                break;
            case 2:
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    SavedStateHandleHolder componentHolderCreateViewModelComponent3 = componentManager().getSavedStateHandleHolder();
                    this.viewModelComponent = componentHolderCreateViewModelComponent3;
                    if (componentHolderCreateViewModelComponent3.isInvalid()) {
                        componentHolderCreateViewModelComponent3.setExtras(getDefaultViewModelCreationExtras());
                        break;
                    }
                }
                break;
            case 3:
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    SavedStateHandleHolder componentHolderCreateViewModelComponent4 = componentManager().getSavedStateHandleHolder();
                    this.viewModelComponent = componentHolderCreateViewModelComponent4;
                    if (componentHolderCreateViewModelComponent4.isInvalid()) {
                        componentHolderCreateViewModelComponent4.setExtras(getDefaultViewModelCreationExtras());
                        break;
                    }
                }
                break;
            default:
                super.onCreate(savedInstanceState);
                if (getApplication() instanceof GeneratedComponentManager) {
                    SavedStateHandleHolder componentHolderCreateViewModelComponent5 = componentManager().getSavedStateHandleHolder();
                    this.viewModelComponent = componentHolderCreateViewModelComponent5;
                    if (componentHolderCreateViewModelComponent5.isInvalid()) {
                        componentHolderCreateViewModelComponent5.setExtras(getDefaultViewModelCreationExtras());
                        break;
                    }
                }
                break;
        }
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public final void onDestroy() {
        switch (this.variant) {
            case 0:
                // The holder is cleared after the superclass has finished its own destroy steps.
                super.onDestroy();
                SavedStateHandleHolder componentHolder = this.viewModelComponent;
                if (componentHolder != null) {
                    // Only the holder read from the field is cleared; the field itself keeps the
                    // reference.
                    componentHolder.clear();
                    break;
                }
                break;
            case 1:
                super.onDestroy();
                SavedStateHandleHolder componentHolder2 = this.viewModelComponent;
                if (componentHolder2 != null) {
                    componentHolder2.clear();
                    break;
                }
                break;
            case 2:
                super.onDestroy();
                SavedStateHandleHolder componentHolder3 = this.viewModelComponent;
                if (componentHolder3 != null) {
                    componentHolder3.clear();
                    break;
                }
                break;
            case 3:
                super.onDestroy();
                SavedStateHandleHolder componentHolder4 = this.viewModelComponent;
                if (componentHolder4 != null) {
                    componentHolder4.clear();
                    break;
                }
                break;
            default:
                super.onDestroy();
                SavedStateHandleHolder componentHolder5 = this.viewModelComponent;
                if (componentHolder5 != null) {
                    componentHolder5.clear();
                    break;
                }
                break;
        }
    }
}
