package app.eka.bot;

/**
 * Marker with no methods; case 9 in ActivityContextInjector casts LaunchpadActivity's generated component to it.
 */
public interface MyFileViewHolder {
}
