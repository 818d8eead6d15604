package app.ui.screens;

/**
 * Marker with no methods; case 0 in ActivityContextInjector casts LeaderBoardActivity's generated component to it.
 */
public interface AutoZoomMode {
}
