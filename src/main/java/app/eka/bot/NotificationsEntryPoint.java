package app.eka.bot;

/**
 * Marker with no methods; case 10 in ActivityContextInjector casts NotificationsActivity's generated component to it.
 */
public interface NotificationsEntryPoint {
}
