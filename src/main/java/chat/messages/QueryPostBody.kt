/*
 * Gson request body holding the chat messages under the messages key.
 */
package chat.messages

import com.google.gson.annotations.SerializedName

data class QueryPostBody(
    @SerializedName("messages")
    val messages: List<PostMessage>?,
)
