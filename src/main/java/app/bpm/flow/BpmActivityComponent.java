package app.bpm.flow;

/**
 * Marker with no methods; case 11 in ActivityContextInjector casts BpmActivity's generated component to it.
 */
public interface BpmActivityComponent {
}
