/*
 * Declares an empty abstract base type with no members for subclasses to extend.
 */
package base;

public abstract class ViewHolderBase {
}
