package app.ui.location;

/**
 * Empty abstract base; it carries no state or behaviour of its own.
 */
public abstract class ScreenState {
    /** The login hub is waiting for its sign-in to finish. */
    public static final class Loading extends ScreenState implements LoginEvent {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }
}
