package insurance2

/**
 * Policy status shown on an insurance card.
 */
enum class DisplayStatus {
    ACTIVE,
    DUE_SOON,
    EXPIRED
}
