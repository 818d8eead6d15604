/*
 * Bundles an executor, settings, config and poller into one immutable holder whose public final
 * fields are set once by the constructor, with no null checks.
 */
package app.engine;

import java.util.concurrent.Executor;

import settings.Settings2;
import polling.Poller;

public final class EngineDependencies {
    public final Executor executor;
    public final Settings2 settings;
    public final Config2 config;
    public final Poller poller;

    public EngineDependencies(
            Executor executor,
            Settings2 settings,
            Config2 config,
            Poller poller
    ) {

        this.executor = executor;
        this.settings = settings;
        this.config = config;
        this.poller = poller;
    }

}
