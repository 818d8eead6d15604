package app.bpm.flow;

/**
 * Marker with no methods; case 13 in ActivityContextInjector casts BpmLandingActivity's generated component to it.
 */
public interface BpmMarker {
}
