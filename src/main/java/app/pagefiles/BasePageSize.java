/*
 * Empty abstract class that adds no state or behavior to subclasses.
 */
package app.pagefiles;

public abstract class BasePageSize {
}
