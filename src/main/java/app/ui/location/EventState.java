package app.ui.location;

/**
 * Abstract class with no fields or methods, usable only as a supertype.
 */
public abstract class EventState {
}
