/*
 * A function that takes one value of type T and returns nothing.
 */
package callbacks

typealias ValueListener<T> = (T) -> Unit
