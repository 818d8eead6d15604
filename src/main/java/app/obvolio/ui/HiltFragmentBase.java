/*
 * Supplies the Dagger Hilt plumbing beneath SelfAssessmentFragment. It lazily creates one
 * FragmentComponentManager under a lock, wraps the fragment's context and layout inflater with
 * Hilt context wrappers, and routes the default view-model factory through
 * DefaultViewModelFactories. On the first attach through either onAttach overload it fetches the
 * component as a SelfAssessmentFragmentInjector. The injected flag makes that step run once, and
 * the wrapper is created once and then reused.
 */
package app.obvolio.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.assessment.ui2.AssessmentBaseFragment;

public abstract class HiltFragmentBase extends AssessmentBaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled read when the
     * wrapper was made; getContext uses it after detachment.
     */
    public boolean contextInjected;
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test avoids the lock once the manager exists, and
        // the locked retest keeps two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless the flag is set; in that case the wrapper
        // made on an earlier attach is returned instead.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The casts require the generated component to implement
            // SelfAssessmentFragmentInjector and the concrete fragment to be a
            // SelfAssessmentFragment; otherwise a ClassCastException is thrown.
            SelfAssessmentFragmentInjector injector = (SelfAssessmentFragmentInjector) generatedComponent();
            SelfAssessmentFragment fragment = (SelfAssessmentFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater receive a Hilt context wrapper built around the
        // base inflater, rather than the plain fragment context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // A retained fragment would be re-attached to a different activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            SelfAssessmentFragmentInjector injector = (SelfAssessmentFragmentInjector) generatedComponent();
            SelfAssessmentFragment fragment = (SelfAssessmentFragment) this;
            injector.getClass();
        }
    }
}
