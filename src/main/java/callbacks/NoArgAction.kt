/*
 * A function of no arguments whose result comes back as Any.
 */
package callbacks

typealias NoArgAction = () -> Any
