package app.dispatch7

import chat.messages.PostMessage
import chat.messages.QueryPostBody
import com.google.gson.Gson
import com.zalnerix.conversation.data.local.db.ChatDatabase
import com.zalnerix.conversation.data.local.db.entities.MessageEntity
import app.network.NetworkConfiguration
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The chat's message store and bot client (ChatViewModel builds it with kind 22 for chat2.QueryHandler): messages go into
 * [db], and a new message is posted to the configured bot endpoint.
 */
class DispatchAdapter(val db: ChatDatabase, val kind: Int) {

    /** Stores [messages] in one transaction through the DAO's insert adapter (a row whose id exists aborts it). */
    fun insertMessages(messages: List<MessageEntity>) {
        val dao = db.getMessageDao()
        db.runInTransaction { dao.insertionAdapter.insert(messages) }
    }

    /**
     * Posts [message] as a QueryPostBody to baseUrl + aiBotEndpoint, with the configuration's headers and params (as query
     * parameters), and returns the answer's body text; null when the server answers with an error.
     */
    fun askNewQuery(message: MessageEntity, config: NetworkConfiguration): String? {
        val client = OkHttpClient.Builder().apply {
            config.interceptor?.let { addInterceptor(it) }
            config.authenticator?.let { authenticator(it) }
        }.build()
        val url = (config.baseUrl + config.aiBotEndpoint).toHttpUrl().newBuilder().apply {
            config.params.forEach { (key, value) -> addQueryParameter(key.toString(), value?.toString()) }
        }.build()
        val post = PostMessage(message.role.name.lowercase(), message.messageText, message.messageFiles)
        val body = Gson().toJson(QueryPostBody(listOf(post))).toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(url).post(body).apply {
            config.headers.forEach { (key, value) -> header(key.toString(), value.toString()) }
        }.build()
        client.newCall(request).execute().use { response ->
            return if (response.isSuccessful) response.body?.string() else null
        }
    }
}
