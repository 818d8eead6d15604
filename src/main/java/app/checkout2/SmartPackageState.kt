package app.checkout2

/** A checkout screen state: SmartPackageError, SmartPackageSuccess. */
sealed class SmartPackageState
