/*
 * Holds care context fetch state: a loading flag (off by default), the response and the error
 * text.
 */
package app.abha.state

import eka.care.uhi.data.remote.model.response.GetHIPCareContextResp

data class HIPCareContextState (
    val isLoading: Boolean = false,
    val hipCareContextResp: GetHIPCareContextResp? = null,
    val error: String? = null
)
