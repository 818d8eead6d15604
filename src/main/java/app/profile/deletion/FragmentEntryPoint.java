/*
 * Declares an empty interface with no methods or constants to implement.
 */
package app.profile.deletion;

public interface FragmentEntryPoint {

}
