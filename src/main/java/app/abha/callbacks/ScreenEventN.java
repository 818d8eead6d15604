/*
 * A marker interface with no members to implement.
 */
package app.abha.callbacks;

public interface ScreenEventN {
}
