/*
 * Loads the ABHA profile, publishes it to mutableSelectedCard, and builds a demographics model
 * whose age is whole years from the ISO dob to today: 30 years and a day gives 30, a day short
 * gives 29, and an unparseable dob gives 0. That model becomes Gson JSON and, with the health ID
 * number and QR JSON, is stored by saveProfileJob in the user's ABHA row before the cards reload.
 * mutableLoading is never changed here.
 */
package abha.auth

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import eka.care.uhi.domain.model.ABHADemographicsModel
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import androidx.room.util.performSuspending
import app.callback.VaultDaoHolder
import app.db.query.QueryTask
import app.model.ABHAEntity
import app.res.strings.UserSession

internal suspend fun AbhaLoginViewModel.profileInfoLoadJob() {
    try {
        healthRepository.fetchProfileInfo().let {
            if (it == null) { mutableError.value = "Something went wrong"; return }
            
            if (!it.error.isNullOrEmpty()) {
                handleError(it)
                return
            }
            
            mutableSelectedCard.value = it
            
            // Format as ABHADemographicsModel
            val model = ABHADemographicsModel(
                it.name,
                try { Period.between(
                    LocalDate.parse(it.dob, DateTimeFormatter.ISO_DATE),
                    LocalDate.now()
                ).years } catch (e: Exception) { 0 },
                it.gender,
                it.consentPinSet
            )

            val hId = it.healthIdNumber
            val qrJson = it.qrJson
            val modelJson = Gson().toJson(model)
            // The save runs in its own coroutine, so this job returns without waiting, and the
            // surrounding try does not catch the save's failures.
            viewModelScope.launch {
                saveProfileJob(hId, qrJson, modelJson)
            }
        }
    } catch (e: Exception) {
        mutableError.value = e.localizedMessage
    }
}

/** Writes the ABHA number, QR code and demographics into the user's abha_table row, which LoadHealthIdCards reads. */
internal suspend fun AbhaLoginViewModel.saveProfileJob(abhaNumber: String?, qrCode: String?, demographics: String) {
    val user = UserSession.getCurrentUser() ?: return
    val address = user.healthIDs?.firstOrNull() ?: return
    val holder = dependencies.target as VaultDaoHolder
    // An existing row for the address is updated and keeps its other columns. Otherwise a new row
    // starts with only the address, uuid and oid set.
    val row = performSuspending(holder.db, true, false, QueryTask(address, 2)) as ABHAEntity?
        ?: ABHAEntity(address, user.uuid, user.oid, null, null, null, null, null)
    performSuspending(holder.db, false, true) { holder.dao.insert(it, row.copy(abhaNumber = abhaNumber, qrCode = qrCode, demographics = demographics)) }
    // The saved row is read back for the ABHA card (its details and QR).
    LoadHealthIdCards()
}
