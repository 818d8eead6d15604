package app.registry;

/**
 * Implementations choose which ServiceModule instance is handed out; the interface fixes no
 * default.
 */
public interface ModuleProvider {
    /** Returns the [ServiceModule].*/
    ServiceModule getAppModule();
}
