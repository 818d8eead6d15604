/*
 * A function of two nullable values of any type, returning Any.
 */
package callbacks

typealias TwoArgAction = (Any?, Any?) -> Any
