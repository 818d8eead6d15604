/*
 * Hooks an abstract fragment into Hilt's fragment component. On attach it builds a wrapper around
 * the host context once and marks itself injected, so the component lookup runs at most once per
 * instance. getContext and the layout inflater then hand out component-aware wrappers, and the
 * default ViewModel factory is routed through Hilt's fragment factory. The component manager is
 * created lazily under componentLock.
 */
package app.assessment.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends AssessmentBaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by injectComponent and reused by getContext. onAttach(Activity) checks it against
     * the attaching activity.
     */
    public ContextWrapper componentContext;
    public boolean contextReady;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully published
     * manager.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach, so later onAttach calls return before the component lookup.
     */
    public boolean injected = false;

    public final void injectComponent() {
        if (this.componentContext == null) {
            // The wrapper is built only once. contextReady records what FragmentGetContextFix reported for
            // the host context at that moment.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner one stops two threads that both passed the first check from building two managers.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is absent and contextReady is false; otherwise
        // it returns the wrapper, building it first if needed.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        injectComponent();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectComponent();
        if (this.injected) {
            return;
        }
        // The following lookup casts this to SaThankYouFragment, so any other subclass fails
        // with ClassCastException.
        this.injected = true;
        ((ComponentOwner) ((SaThankYouFragment) this).generatedComponent()).getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a component-aware wrapper around itself, so views this fragment
        // inflates resolve through that context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects reattachment to a different activity: once componentContext exists, the activity
        // it resolves to must be the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectComponent();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ComponentOwner) ((SaThankYouFragment) this).generatedComponent()).getClass();
    }
}
