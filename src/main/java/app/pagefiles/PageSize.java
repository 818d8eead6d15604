/*
 * Marker interface with no methods, implemented by BlankPage.
 */
package app.pagefiles;

public interface PageSize {
}
