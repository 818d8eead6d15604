/*
 * Callback interface whose only method, refresh, takes no arguments and returns nothing.
 */
package app.abha.ui2;

public interface Refreshable {
    void refresh();
}
