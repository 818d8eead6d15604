package leaderboard

/**
 * What the leaderboard screen shows: the invitation to join someone's board, the board itself, or
 * the profile card when the board could not be loaded.
 */
sealed class LeaderboardUiState {
    object Invite : LeaderboardUiState()

    object Active : LeaderboardUiState()

    object Error : LeaderboardUiState()
}
