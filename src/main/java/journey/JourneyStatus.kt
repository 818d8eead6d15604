package journey

/** Where the ABHA journey as a whole stands. */
enum class JourneyStatus {
    DRAFT,
    ACTIVE,
    COMPLETE
}
