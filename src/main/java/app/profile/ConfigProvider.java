/*
 * Supplies an AppConfig through one method that implementers provide.
 */
package app.profile;

import app.dispatch.AppConfig;

public interface ConfigProvider {
    AppConfig getConfig();
}
