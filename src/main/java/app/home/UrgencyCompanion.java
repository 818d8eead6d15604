/*
 * An empty companion holder, exposed as UrgencyLevel.Companion; it declares no members.
 */
package app.home;

public final class UrgencyCompanion {
}
