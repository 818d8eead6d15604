/*
 * Holds a coverage status with the recommended amount as text and as an integer.
 */
package insurance2

data class Coverage(
	val coverageStatus: CoverageLevel?,
	val recommendedCoverage: String?,
	val recommendedCoverageInInt: Int?
)
