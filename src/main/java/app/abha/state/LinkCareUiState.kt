package app.abha.state

import org.json.JSONObject

/** The banner shown on the ABHA journey pitch after a linking step (pid) reports back. */
data class LinkCareUiState(
    val title: String?,
    val subTitle: String?,
    val pid: String?,
    val meta: JSONObject?
)
