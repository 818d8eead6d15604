/*
 * Picks the content to compose from kind: 0 shows the action cards, and every other value shows
 * the leaderboard invite content. Both get the same data, view model and id, and the id may be
 * null.
 */
package app.home

import androidx.compose.runtime.Composable
import app.obvolio.HomeViewModel
import app.cards.showActionCards
import app.settings.LeaderboardInviteContent

class ScreenContentLambda(
    private val data: List<Any>,
    private val homeViewModel: HomeViewModel,
    private val ekaId: String?,
    private val changed: Int,
    private val kind: Int
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                showActionCards(
                    data = data,
                    homeViewModel = homeViewModel,
                    ekaId = ekaId
                )
            }
            else -> {
                LeaderboardInviteContent(
                    data = data,
                    homeViewModel = homeViewModel,
                    ekaId = ekaId
                )
            }
        }
    }

}
