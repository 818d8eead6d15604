package app.bpm.flow;

/**
 * Marker with no methods; case 14 in ActivityContextInjector casts BpmStateActivityNew's generated component to it.
 */
public interface BpmStateComponent {
}
