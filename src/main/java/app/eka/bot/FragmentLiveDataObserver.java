package app.eka.bot;

/**
 * Marker with no methods; case 8 in ActivityContextInjector casts BrimeVioActivity's generated component to it.
 */
public interface FragmentLiveDataObserver {
}
