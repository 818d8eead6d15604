/*
 * Abstract Hilt base fragment that lazily builds one FragmentComponentManager and one context
 * wrapper tied to the fragment. It sends getContext, layout inflation and the default ViewModel
 * factory through them. On the first call of either onAttach overload, it makes the wrapper and
 * casts the generated component to AbhaLoginFragmentComponent and this to AbhaLoginFragment.
 * Reattaching the instance to another activity fails the check in onAttach(Activity).
 */
package app.abha.ui2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltAbhaLoginFragment extends VisibilityAwareFragment implements GeneratedComponentManager<Object> {
    /**
     * Set once by ensureContext and never reset, so it keeps the context of the first attach.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * Read by getContext; it takes its value only when ensureContext first creates the wrapper.
     */
    public boolean disableContextCheck;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the cast block so it runs on the first onAttach only, whichever overload comes first.
     */
    public boolean injected = false;

    /**
     * Creates the wrapper from the base context when none exists; once it is set, further calls
     * leave it as is.
     */
    public final void ensureContext() {
        if (this.componentContextWrapper == null) {
            Context baseContext = super.getContext();
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.disableContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so each instance creates at most one FragmentComponentManager.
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
        // disableContextCheck stays false until ensureContext runs, so an unattached fragment
        // returns null. A detached one returns its old wrapper only when the flag disables the
        // check.
        if (super.getContext() == null && !this.disableContextCheck) {
            return null;
        }
        ensureContext();
        return this.componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns the factory that DefaultViewModelFactories builds from this fragment and the
        // superclass's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            AbhaLoginFragmentComponent component = (AbhaLoginFragmentComponent) generatedComponent();
            AbhaLoginFragment fragment = (AbhaLoginFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a context wrapped around this fragment, not the
        // plain inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContextWrapper;
        // This must run before ensureContext. It passes when no wrapper exists yet, and otherwise
        // only when the kept wrapper's activity is this activity.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Example: after onAttach(Context) has run, injected is already true and this block is
        // skipped.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            AbhaLoginFragmentComponent component = (AbhaLoginFragmentComponent) generatedComponent();
            AbhaLoginFragment fragment = (AbhaLoginFragment) this;
        }
    }
}
