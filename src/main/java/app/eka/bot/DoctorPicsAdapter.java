package app.eka.bot;

/**
 * Marker with no methods; case 6 in ActivityContextInjector casts CoinsActivity's generated component to it.
 */
public interface DoctorPicsAdapter {
}
