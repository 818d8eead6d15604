/*
 * Holds one shared ModuleHolder and one ScopedServiceModule, created at class load.
 */
package app.registry;

public final class ModuleHolder {
    public static final ModuleHolder instance = new ModuleHolder();
    public static final ScopedServiceModule defaultModule = new ScopedServiceModule();
}
