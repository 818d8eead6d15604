/*
 * Pairs a nullability qualifier with whether it applies only as a warning.
 */
package nullability

public data class NullabilityQualifierWithMigrationStatus(public val qualifier: NullabilityQualifier, public val isForWarningOnly: Boolean)
