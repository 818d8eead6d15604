package app.user.api

import app.res.strings.UserSession
import com.bumptech.glide.c_2
import com.cysalix.eka.user.model.UserData

class SaveUser(
    private val data: UserData,
    private val uuid: String,
    private val repository: AuthApiClient
) {
    /**
     * Writes the row flagged default = true before updating UserSession, so both hold this
     * profile.
     */
    suspend operator fun invoke() {
        // Stored as the selected profile
        val localEntity = c_2.N(data, uuid).copy(default = true)
        
        repository.userDao.syncVault(
            listOf(localEntity)
        )
        
        UserSession.saveUser(data)
    }
}
