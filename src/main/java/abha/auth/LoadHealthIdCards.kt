package abha.auth

import app.abha.state.SuccessAbhaResponse
import app.res.strings.UserSession

suspend fun AbhaLoginViewModel.LoadHealthIdCards() {
    try {
        // Only the first health ID is used. With no user or no IDs, the state stays unchanged.
        val abhaNumber = UserSession.getCurrentUser()
            ?.healthIDs?.firstOrNull()
            ?: return

        val abhaResponse = vaultDao.getHealthCardFromVault(abhaNumber)
        mutableHealthIdState.value = SuccessAbhaResponse(abhaResponse)
    } catch (e:Exception){
        // Failures while reading the stored card are ignored
    }
}
