/*
 * Route carrying a mutable pattern string, with its config values passed straight to AppConfig.
 */
package intent.routing;

import app.dispatch.AppConfig;

public final class IntentRoute extends AppConfig implements ListenerRegistry {
    public String pattern;

    public IntentRoute(int value, boolean flag) {
        super(value, flag);
    }
}
