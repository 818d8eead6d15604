/*
 * Smart package success state holding vendor data that may be null.
 */
package app.checkout2

import app.domain2.SmartPackageVendorsDomain

data class SmartPackageSuccess(val smartPackage:SmartPackageVendorsDomain?): SmartPackageState()
