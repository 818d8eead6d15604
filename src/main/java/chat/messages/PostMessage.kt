/*
 * Chat message that Gson serializes as role, text and the vault_files list.
 */
package chat.messages

import com.google.gson.annotations.SerializedName

data class PostMessage(
    @SerializedName("role")
    val role: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("vault_files")
    val files: List<String>?
)
