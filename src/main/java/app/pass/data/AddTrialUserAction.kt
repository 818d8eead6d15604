/*
 * Asks the pass API to add the user identified by the token to a trial and returns the response
 * body. A body comes back on success or server error, and null comes back on network or unknown
 * errors.
 */
package app.pass.data

import app.adapter.ObjectAdapter
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.monetize.pass.data.remote.dto.response.AddTrialUserDto
import pass.api.PassApi

class AddTrialUserAction(
    private val service: ObjectAdapter,
    private val token: String
) {

    suspend fun execute(): AddTrialUserDto? {
        val result = (service.target as PassApi)
            .addUserToTrial(
                token
            )

        return when (result) {
            is NetworkResponse.Success -> {
                result.body
            }

            is NetworkResponse.ServerError -> {
                // A server error still yields a parsed body here, so a non-null result alone does
                // not mean success.
                result.body
            }

            is NetworkResponse.NetworkError -> {
                null
            }

            is NetworkResponse.UnknownError -> {
                null
            }
        }
    }
}
