package app.profile.deletion;

/**
 * Marker with no methods; case 2 in ActivityContextInjector casts AuthActivity's generated component to it.
 */
public interface AuthEntryPoint {
}
