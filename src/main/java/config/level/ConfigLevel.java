package config.level;

/**
 * Three configuration levels, with ordinals running from FULL at 0 to NONE at 2.
 */
public enum ConfigLevel {
    FULL,
    MINIMUM,
    NONE;

}
