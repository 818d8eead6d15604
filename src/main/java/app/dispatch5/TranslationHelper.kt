/*
 * Declares an empty singleton object that holds no state or methods.
 */
package app.dispatch5


object TranslationHelper {

}
