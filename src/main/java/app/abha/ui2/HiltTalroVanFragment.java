package app.abha.ui2;

import G6.z_2;
import Km.i_2;
import Km.k_2;
import M6.q_2;
import Mm.b_2;
import We.m_2;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;

/**
 * The onAttach casts require this instance to be an TalroVanFragment and its component an
 * TalroVanFragmentComponent.
 */
public abstract class HiltTalroVanFragment extends BaseFragment3 implements b_2 {
    public k_2 componentContextWrapper;
    public boolean disableContextCheck;
    public volatile i_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContext() {
        // Built once; later attaches keep this first wrapper.
        if (this.componentContextWrapper == null) {
            Context baseContext = super.getContext();
            this.componentContextWrapper = new k_2(baseContext, this);
            this.disableContextCheck = q_2.B(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so each instance creates at most one i_2.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new i_2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null while detached unless disableContextCheck was set on an earlier attach.
        if (super.getContext() == null && !this.disableContextCheck) {
            return null;
        }
        ensureContext();
        return this.componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return z_2.R(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // The flag is never reset, so the casts run once per instance across both onAttach
        // overloads.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            TalroVanFragmentComponent component = (TalroVanFragmentComponent) generatedComponent();
            TalroVanFragment fragment = (TalroVanFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning leaves the inflater from super unchanged.
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 componentContextWrapper = this.componentContextWrapper;
        // This must run before ensureContext. It passes when no wrapper exists yet, and otherwise
        // only when i_2.c of the kept wrapper is this activity.
        m_2.r(componentContextWrapper == null || i_2.c(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            TalroVanFragmentComponent component = (TalroVanFragmentComponent) generatedComponent();
            TalroVanFragment fragment = (TalroVanFragment) this;
        }
    }
}
