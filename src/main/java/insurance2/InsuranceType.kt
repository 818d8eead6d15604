package insurance2

/**
 * Kind of an insurance policy: a health insurance or a super top-up.
 */
enum class InsuranceType {
    HEALTH_INSURANCE,
    SUPER_TOP_UP
}
