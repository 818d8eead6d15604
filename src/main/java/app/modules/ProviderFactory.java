/*
 * One Provider class that serves several dependencies, chosen by the kind code fixed at
 * construction. Kinds 0 to 6 treat owner as a ButtonBinding. They either read one of its fields or
 * call a static accessor, and each passes its value through SupportUtils.checkNotNull. Any other
 * kind treats owner as a ValueProvider and returns what its get() gives.
 */
package app.modules;

import app.common.ButtonBinding;
import app.dependency.ModuleDependency;
import app.files.FileOpsListener;
import app.health.support.SupportUtils;
import app.inject.Provider;
import app.settings.SessionSettings;
import app.ui.common.ClickListener3;
import app.value.ValueProvider;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class ProviderFactory implements Provider {
    // Selects which dependency get() hands out.
    public final int kind;
    public final Object owner;

    public ProviderFactory(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // Example: new ProviderFactory(binding, 4).get() returns the Firebase RemoteConfigManager
        // instance. Kind 7 or a negative kind falls to default.
        switch (this.kind) {
            // Kinds 0, 4 and 5 use owner only through a cast and getClass(). A null owner or one
            // that is not a ButtonBinding still throws, even though no field is read.
            case 0:
                ((ButtonBinding) this.owner).getClass();
                SessionSettings sessionSettings = SessionSettings.current();
                SupportUtils.checkNotNull(sessionSettings);
                return sessionSettings;
            case 1:
                // Kinds 1, 2, 3 and 6 read a binding field and cast it, so a field holding another
                // type throws ClassCastException before the null check.
                ClickListener3 clickListener = (ClickListener3) ((ButtonBinding) this.owner).clickListener;
                SupportUtils.checkNotNull(clickListener);
                return clickListener;
            case 2:
                FileOpsListener fileOpsListener = (FileOpsListener) ((ButtonBinding) this.owner).fileOpsListener;
                SupportUtils.checkNotNull(fileOpsListener);
                return fileOpsListener;
            case 3:
                ModuleDependency firstDependency = (ModuleDependency) ((ButtonBinding) this.owner).firstDependency;
                SupportUtils.checkNotNull(firstDependency);
                return firstDependency;
            case 4:
                ((ButtonBinding) this.owner).getClass();
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                SupportUtils.checkNotNull(remoteConfigManager);
                return remoteConfigManager;
            case 5:
                ((ButtonBinding) this.owner).getClass();
                SessionManager sessionManager = SessionManager.getInstance();
                SupportUtils.checkNotNull(sessionManager);
                return sessionManager;
            case 6:
                ModuleDependency secondDependency = (ModuleDependency) ((ButtonBinding) this.owner).secondDependency;
                SupportUtils.checkNotNull(secondDependency);
                return secondDependency;
            default:
                // This branch returns the ValueProvider's result without the null check that the
                // numbered kinds apply.
                return ((ValueProvider) this.owner).get();
        }
    }
}
