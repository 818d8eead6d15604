package app.bpm.interstitial;

/**
 * Marker with no methods; case 1 in ActivityContextInjector casts BpmResultActivity's generated component to it.
 */
public interface InjectedActivityComponent {
}
