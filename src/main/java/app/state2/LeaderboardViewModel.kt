package app.state2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api2.LeaderboardApi
import app.leaderboard.LeaderBoardAcceptReqDto
import app.res.strings.UserSession
import app.sync2.VitalBoard
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.launch
import leaderboard.LeaderboardUiState

/**
 * The steps leaderboard of LeaderBoardActivity. Opened from an invitation (salt and oid of the
 * inviter set), loadLeaders accepts it and shows the invite state; otherwise it loads the board.
 * Any failure shows the error state, the user's own card.
 */
class LeaderboardViewModel(private val api: LeaderboardApi) : ViewModel() {

    val salt: MutableState<String> = mutableStateOf("")
    val oid: MutableState<String> = mutableStateOf("")

    /** Name of the inviter, shown on the invite. */
    var profileName: String = ""

    /** The signed-in user's name (its number while it has none), shown on the user's own card. */
    val userName: MutableState<String> = mutableStateOf(UserSession.getCurrentUser()?.let { user ->
        listOfNotNull(user.fn, user.ln).joinToString(" ").trim().ifEmpty { user.mobile.orEmpty() } }.orEmpty())
    val userRole: MutableState<String> = mutableStateOf("")
    val avatarId: MutableState<String> = mutableStateOf("")

    private val boardState = mutableStateOf<List<VitalBoard>>(emptyList())
    val board: State<List<VitalBoard>> = boardState

    private val mutableUiState = mutableStateOf<LeaderboardUiState>(LeaderboardUiState.Active)
    val uiState: State<LeaderboardUiState> = mutableUiState

    fun loadLeaders() {
        viewModelScope.launch {
            try {
                if (salt.value.isNotEmpty() && oid.value.isNotEmpty()) {
                    val accepted = api.acceptLeaderboardInvite(LeaderBoardAcceptReqDto(oid.value, salt.value))
                    mutableUiState.value =
                        if (accepted is NetworkResponse.Success && accepted.body.success) {
                            LeaderboardUiState.Invite
                        } else {
                            LeaderboardUiState.Error
                        }
                    return@launch
                }
                when (val response = api.getLeaderboard()) {
                    is NetworkResponse.Success -> {
                        // Most steps first.
                        boardState.value = response.body.vitalBoard.sortedByDescending { it.value ?: 0L }
                        mutableUiState.value = LeaderboardUiState.Active
                    }
                    is NetworkResponse.Error -> mutableUiState.value = LeaderboardUiState.Error
                }
            } catch (e: Exception) {
                mutableUiState.value = LeaderboardUiState.Error
            }
        }
    }
}
