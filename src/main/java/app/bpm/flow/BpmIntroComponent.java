package app.bpm.flow;

/**
 * Marker with no methods; case 12 in ActivityContextInjector casts BpmIntroActivity's generated component to it.
 */
public interface BpmIntroComponent {
}
