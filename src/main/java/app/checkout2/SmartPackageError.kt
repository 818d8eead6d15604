/*
 * Smart package failure state whose message may be null.
 */
package app.checkout2

data class SmartPackageError(val message:String?): SmartPackageState()
