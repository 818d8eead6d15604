/*
 * Holds Compose state for the claim screens and launches ClaimErrorLambda and ListErrorLambda in
 * viewModelScope, which write their results back into claimState and verifyState. The claim flow
 * is kept as Gson JSON under "claim_data" through the AppBridge that prefs targets.
 * authRepositoryImpl must be assigned before getClaimList or linkRefereeToClaim run; otherwise the
 * lambdas' repository access fails inside their try blocks and ends in the error state.
 */
package app.account

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import app.base.AppBridge
import app.bpm.timer.CountdownDispatcher
import app.dispatch.TypedDelegate
import app.home.actioncard.ActionCardEmpty
import app.home.actioncard.ActionCardViewState
import app.ui.location.ClaimProfilesState
import app.ui.location.ClaimSuccessBottomSheetState
import app.ui.location.GetClaimDataState
import app.ui.location.PostClaimDataState
import app.request.PostClaimData
import app.user.api.AuthApiClient as AuthRepositoryImpl
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import claim.ClaimFlowState as ClaimData
import kotlinx.coroutines.launch
import com.google.gson.Gson

class ClaimViewModel(app: Application) : AndroidViewModel(app) {
    private val prefs = TypedDelegate(app)

    val claimState = mutableStateOf(GetClaimDataState())
    val verifyState = mutableStateOf(PostClaimDataState())
    val progress = mutableFloatStateOf(0f)
    val pendingState = mutableStateOf<ActionCardViewState>(ActionCardEmpty)
    val balanceState = mutableStateOf(ClaimSuccessBottomSheetState(null, null))
    val zallaTroState = mutableStateOf(ClaimProfilesState(null))
    val phone = mutableStateOf<String>("")
    val imageUri = mutableStateOf<Uri>(Uri.EMPTY)
    private val observer = CountdownDispatcher(this)

    lateinit var authRepositoryImpl: AuthRepositoryImpl

    fun getClaimList(uuid: String) {
        viewModelScope.launch { ClaimErrorLambda(this@ClaimViewModel, uuid)() }
    }

    fun linkRefereeToClaim(claims: List<PostClaimData>) {
        viewModelScope.launch { ListErrorLambda(this@ClaimViewModel, claims)() }
    }

    fun getClaimData(): ClaimData {
        // Returns an empty ClaimData when prefs.target is not an AppBridge, the key is missing or
        // the stored value is empty.
        val json = (prefs.target as? AppBridge)?.getValue("claim_data", "") as String? ?: ""
        return if (json.isNotEmpty()) {
            Gson().fromJson(json, ClaimData::class.java)
        } else {
            ClaimData()
        }
    }

    fun saveClaimData(data: ClaimData) {
        // When prefs.target is not an AppBridge, nothing is saved and no error is reported.
        val json = Gson().toJson(data)
        (prefs.target as? AppBridge)?.setValue("claim_data", json.toString())
    }
}
