package insurance2

/**
 * Coverage level shown for an insurance policy.
 */
enum class CoverageLevel {
    BASIC,
    STANDARD,
    PREMIUM
}
