package journey

/** Where one step of the ABHA journey stands. */
enum class CardStatus {
    PENDING,
    COMPLETE,
    SKIPPED
}
