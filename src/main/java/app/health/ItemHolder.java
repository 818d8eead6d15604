package app.health;

/**
 * Companion of HealthSection (HealthSection.Companion); nothing calls a member on it.
 */
public final class ItemHolder {
}
