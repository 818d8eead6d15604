/*
 * Declares an empty marker interface that adds no members.
 */
package app.files.listeners;

public interface Sortable {
}
