/*
 * Supplies Engine instances: each get() call builds a new Engine from the current values of nine
 * value providers, casting each to the matching constructor parameter type. Seven providers come
 * from the constructor, while the two dispatcher providers are always the shared
 * Dispatchers.primary and Dispatchers.secondary.
 */
package app.engine;

import android.content.Context;

import java.util.concurrent.Executor;

import store.Store;
import provider.Provider2;
import config.ConfigSource;
import settings.Reporter;
import settings.Settings2;
import polling.Poller;
import inject.ValueProvider;
import dispatch.Dispatcher;
import dispatch.Dispatchers;

public final class EngineProvider implements Provider2 {
    public final ValueProvider contextProvider;

    public final ValueProvider storeProvider;
    public final ValueProvider settingsProvider;
    public final ValueProvider configProvider;
    public final ValueProvider executorProvider;
    public final ValueProvider pollerProvider;
    public final ValueProvider primaryDispatcherProvider;
    public final ValueProvider secondaryDispatcherProvider;
    public final ValueProvider reporterProvider;
    public EngineProvider(
            ValueProvider contextProvider,
            ValueProvider storeProvider,
            ValueProvider settingsProvider,
            ConfigSource configProvider,
            ValueProvider executorProvider,
            ValueProvider pollerProvider,
            ValueProvider reporterProvider
    ) {

        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
        // Stored in a ValueProvider field, so ConfigSource must be assignable to ValueProvider;
        // get() later casts its value to Config2.
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.pollerProvider = pollerProvider;
        // Not a constructor argument, so every EngineProvider uses the same two static dispatcher
        // providers and callers cannot swap them.
        this.primaryDispatcherProvider = Dispatchers.primary;
        this.secondaryDispatcherProvider = Dispatchers.secondary;
        this.reporterProvider = reporterProvider;

    }

    @Override
    public final Object get() {
        // Providers are queried left to right in argument order on each call; a value of the wrong
        // type fails its cast with ClassCastException, while null passes through.
        return new Engine(
                (Context) this.contextProvider.get(),
                (Store) this.storeProvider.get(),
                (Settings2) this.settingsProvider.get(),
                (Config2) this.configProvider.get(),
                (Executor) this.executorProvider.get(),
                (Poller) this.pollerProvider.get(),
                (Dispatcher) this.primaryDispatcherProvider.get(),
                (Dispatcher) this.secondaryDispatcherProvider.get(),
                (Reporter) this.reporterProvider.get()
        );
    }


}
