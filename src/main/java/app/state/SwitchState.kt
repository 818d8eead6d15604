/*
 * Immutable state pairing a loading flag, false by default, with an optional profile creation
 * response.
 */
package app.state

import com.cysalix.eka.user.model.response.CreateProfileResponse

data class SwitchState(
    val isLoading: Boolean = false,
    val profileResp: CreateProfileResponse? = null
)
