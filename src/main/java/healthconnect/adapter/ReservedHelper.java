/*
 * Declares an abstract class with no fields or methods.
 */
package healthconnect.adapter;

public abstract class ReservedHelper {}
