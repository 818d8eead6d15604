package app.claims

/**
 * The insurance-claims repository that WelviTixViewModel is handed (RepositoryProvider makes it).
 * The first commit calls none of its members beyond the shared instance.
 */
class ClaimsRepository {
    companion object {
        @JvmField
        val instance = ClaimsRepository()
    }
}
