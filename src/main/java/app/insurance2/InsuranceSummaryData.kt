/*
 * Pairs a summary with an empty state, and either may be null.
 */
package app.insurance2

/**
 * Callers must null-check both fields before use.
 */
data class InsuranceSummaryData(val insuranceSummary: InsuranceSummary?, val insuranceEmptyState: EmptyState?)
