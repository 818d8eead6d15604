/*
 * Holds the default configuration level, which is ConfigLevel.MINIMUM.
 */
package config.level;

public abstract class ConfigDefaults {
    public static final ConfigLevel DEFAULT_LEVEL = ConfigLevel.MINIMUM;

}
