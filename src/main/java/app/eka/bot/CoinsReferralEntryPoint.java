package app.eka.bot;

/**
 * Marker with no methods; case 7 in ActivityContextInjector casts CoinsReferralActivity's generated component to it.
 */
public interface CoinsReferralEntryPoint {
}
