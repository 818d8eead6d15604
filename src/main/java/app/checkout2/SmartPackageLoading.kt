package app.checkout2

/** The smart-package vendors are being fetched. */
object SmartPackageLoading : SmartPackageState()
