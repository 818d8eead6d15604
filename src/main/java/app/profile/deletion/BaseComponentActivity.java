package app.profile.deletion;

import android.os.Bundle;

import androidx.lifecycle.m0_2;

import app.ui.screens.ActivityContextInjector;

import com.cysalix.eka.presentation.ui.activity.NotificationsActivity;
import com.cysalix.eka.user.ui.activity.AuthActivity;

/**
 * Every method switches on kind, but only the constructor differs between branches; all later
 * branches behave identically.
 */
public abstract class BaseComponentActivity extends e.m_2 implements Mm.b_2 {
    public Km.j_2 extrasHolder;
    public boolean injectionDone;
    /**
     * Fixed at construction; it decides which activity type the context listener is built for.
     */
    public final int kind;
    public volatile Km.b_2 componentManagerInstance;
    public final Object lock = new Object();

    /**
     * Kind 1 casts this to NotificationsActivity and any other value to AuthActivity, so a
     * mismatched subclass throws ClassCastException here.
     */
    public BaseComponentActivity(int i) {
        this.kind = i;
        this.injectionDone = false;
        switch (i) {
            case 1:
                addOnContextAvailableListener(new ActivityContextInjector((NotificationsActivity) this, 10));
                return;
            default:
                addOnContextAvailableListener(new ActivityContextInjector((AuthActivity) this, 2));
                return;
        }
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked read see a fully built
     * instance, and the lock stops two threads each creating one.
     */
    public final Km.b_2 componentManager() {
        switch (this.kind) {
            case 0:
                if (this.componentManagerInstance == null) {
                    synchronized (this.lock) {
                        if (this.componentManagerInstance == null) {
                            this.componentManagerInstance = new Km.b_2(this);
                        }
                    }
                }
                return this.componentManagerInstance;
            default:
                if (this.componentManagerInstance == null) {
                    synchronized (this.lock) {
                        if (this.componentManagerInstance == null) {
                            this.componentManagerInstance = new Km.b_2(this);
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
                return componentManager().generatedComponent();
            default:
                return componentManager().generatedComponent();
        }
    }

    @Override
    public final m0_2 getDefaultViewModelProviderFactory() {
        switch (this.kind) {
            case 0:
                return G6.z_2.O(this, super.getDefaultViewModelProviderFactory());
            default:
                return G6.z_2.O(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        switch (this.kind) {
            case 0:
                super.onCreate(bundle);
                if (getApplication() instanceof Mm.b_2) {
                    // extrasHolder is set only when the application implements Mm.b_2; otherwise
                    // it stays null, which onDestroy tolerates.
                    Km.j_2 holder = componentManager().b();
                    this.extrasHolder = holder;
                    // Creation extras are stored only when holder.a() is true; otherwise the
                    // holder is kept unchanged.
                    if (holder.a()) {
                        this.extrasHolder.a = getDefaultViewModelCreationExtras();
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onCreate(bundle);
                if (getApplication() instanceof Mm.b_2) {
                    Km.j_2 holder = componentManager().b();
                    this.extrasHolder = holder;
                    if (holder.a()) {
                        this.extrasHolder.a = getDefaultViewModelCreationExtras();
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
                    // The holder's extras are cleared after destruction so it no longer refers to
                    // this activity's creation extras.
                    super.onDestroy();
                    Km.j_2 holder = this.extrasHolder;
                    if (holder != null) {
                        holder.a = null;
                        return;
                    }
                    return;
                }
            default:
                {
                    super.onDestroy();
                    Km.j_2 holder = this.extrasHolder;
                    if (holder != null) {
                        holder.a = null;
                        return;
                    }
                    return;
                }
        }
    }
}
