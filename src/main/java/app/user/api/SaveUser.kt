package app.user.api

import app.res.strings.UserSession
import app.model.UserMapper
import com.cysalix.eka.user.model.UserData

class SaveUser(
    private val data: UserData,
    private val uuid: String,
    private val repository: AuthApiClient
) {
    /**
     * Writes the row flagged selected = true before updating UserSession, so both hold this
     * profile.
     */
    suspend operator fun invoke() {
        // Stored as the selected profile
        val localEntity = UserMapper.toUserEntity(data, uuid).copy(selected = true)
        
        repository.userDao.syncVault(
            listOf(localEntity)
        )
        
        UserSession.saveUser(data)
    }
}
