/*
 * Route whose pattern defaults to "*" and whose base config is fixed at 5 and false.
 */
package intent.routing;

import app.dispatch.AppConfig;

public final class WildcardIntentRoute extends AppConfig implements ListenerRegistry {
    public String pattern = "*";

    public WildcardIntentRoute() {
        super(5, false);
    }
}
