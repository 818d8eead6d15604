/*
 * Settings holding one final enabled flag, with the inherited level fixed at 12.
 */
package in;

import app.auth2.BaseSettings;

public final class ToggleSettings extends BaseSettings {

    public final boolean enabled;

    public ToggleSettings(boolean enabled) {
        super();
        this.enabled = enabled;
        // Runs after super(), so it replaces any level the base constructor set.
        level = 12;
    }

}
