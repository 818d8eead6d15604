/*
 * Checkout state carrying vendor data that, unlike SmartPackageSuccess, cannot be null.
 */
package app.checkout2

import app.domain2.SmartPackageVendorsDomain

data class StateVendorOptions(val vendorsDomain: SmartPackageVendorsDomain): CheckoutState()
