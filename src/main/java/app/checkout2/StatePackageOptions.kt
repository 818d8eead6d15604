/*
 * Checkout state carrying a PackageOption that may be null.
 */
package app.checkout2

import app.packageoptions.PackageOption

data class StatePackageOptions(val packageOption: PackageOption?): CheckoutState()
