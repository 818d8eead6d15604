/*
 * Keeps a chat screen's state and moves messages between that state, the local chat database and
 * the bot. Construction opens or reuses the Room database and hands it to QueryHandler, which
 * refreshSessions and sendMessage then use. refreshSessions shows the logged-in user's newest
 * stored session. sendMessage appends the question, waits for the answer and appends it too; both
 * methods replace sessionsState with a new SessionMessagesState. Each mutable flow has a read-only
 * view for the UI, and the voice recorder fields are stopped or cleared on request or when the
 * view model is destroyed.
 */
package app.ui.search

import android.app.Application
import android.media.MediaRecorder
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.common.AudioRecorderWrapper
import app.dispatch7.DispatchAdapter
import app.dispatch8.DispatchHandler
import app.network.response.ApiLoading
import app.network.LoadingResponse
import chat.session.SessionMessagesState
import chat2.QueryHandler
import com.zalnerix.conversation.data.local.db.ChatDatabase
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.network.NetworkConfiguration
import app.res.strings.UserSession
import com.zalnerix.conversation.data.local.db.entities.MessageEntity
import com.zalnerix.conversation.data.local.db.entities.models.MessageRole
import java.util.UUID

class ChatViewModel(app: Application) : AndroidViewModel(app) {

    private val application = app
    val sessionCache = DispatchHandler(25)
    var sessionJob: Job? = null

    val uiState =
        MutableStateFlow(ApiLoading())

    val uiStateLive: StateFlow<ApiLoading> = uiState.asStateFlow()

    val currentChat: MutableState<String?> = mutableStateOf(null)

    val sessionIdState = mutableStateOf("")
    val isLoadingState = mutableStateOf(true)

    val sessionsState = MutableStateFlow(SessionMessagesState(isLoading = true, messageEntityResp = emptyList()))
    val sessionsLive = sessionsState.asStateFlow()

    val devicesState = MutableStateFlow(emptyList<String>())
    val devicesLive = devicesState.asStateFlow()

    val loadingFlag = MutableStateFlow(false)
    val loadingFlagLive = loadingFlag.asStateFlow()


    val viewState = MutableStateFlow(LoadingResponse())
    val viewStateLive = viewState.asStateFlow()

    val inputState = MutableStateFlow("")
    val inputStateLive = inputState.asStateFlow()

    init {
        mutableStateOf("")
        // Shared database instance, created on first use
        val db = ChatDatabase.INSTANCE ?: synchronized(ChatDatabase) {
            val builder = Room.databaseBuilder(app.applicationContext, ChatDatabase::class.java, "chat_db")
            // When a schema change has no migration path, Room drops and recreates the tables, so
            // stored chat history is lost in that case.
            builder.fallbackToDestructiveMigration()
            builder.build().also { ChatDatabase.INSTANCE = it }
        }
        // refreshSessions and sendMessage reach the database only through this handler, so it is
        // set here before either of them can run.
        QueryHandler.handler = DispatchAdapter(db, 22)
        Log.d("ChatSDK", "ChatSDK initialized")
    }

    fun refreshSessions() {
        // The flag is raised before the coroutine starts and lowered at its end, so the screen can
        // show progress across the IO read.
        loadingFlag.value = true

        // The user's earlier chat (its messages carry the user's oid as their context) comes back
        // from the chat database: its latest session is shown and continued.
        viewModelScope.launch {
            // With no logged-in user the owner is null, the query is skipped and the history is
            // empty.
            val owner = UserSession.getCurrentUser()?.oid
            val history = withContext(Dispatchers.IO) {
                owner?.let { QueryHandler.handler?.db?.getMessageDao()?.getMessagesByChatContext(it) }.orEmpty()
            }.filterIsInstance<MessageEntity>().sortedBy { it.createdAt }
            history.lastOrNull()?.sessionId?.let { sessionIdState.value = it }
            // Example: messages of session A at times 1 and 3 and of session B at time 2 make A
            // the current session and show A's two messages. An empty history keeps the previous
            // session id.
            sessionsState.value = SessionMessagesState(isLoading = false, messageEntityResp = history.filter { it.sessionId == sessionIdState.value })
            loadingFlag.value = false
        }
    }

    fun openSession(sessionId: String) {

        // Cancels a running load so that only one session load is active at a time.
        if (sessionJob != null) {
            sessionJob?.cancel()
            sessionJob = null
        }
        sessionJob = loadHistoricalMessage(sessionId)

    }

    /**
     * Shows and stores the question in the current session (a new one when none is open), asks the
     * bot through QueryHandler and shows and stores its answer; a failed ask shows the error.
     */
    fun sendMessage(message: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val text = message.trim()
            // Input made only of whitespace sends nothing and leaves the state untouched.
            if (text.isEmpty()) return@launch
            // The first message of a fresh chat starts a new session with a random UUID.
            if (sessionIdState.value.isEmpty()) sessionIdState.value = UUID.randomUUID().toString()
            val session = sessionIdState.value
            val owner = UserSession.getCurrentUser()?.oid
            val shown = sessionsState.value.messageEntityResp
            // Message ids follow list positions: with 4 messages shown, the question gets 4 and
            // the reply gets 5.
            fun entity(role: MessageRole, words: String, id: Int) =
                MessageEntity(id, session, session, role, null, words, null, System.currentTimeMillis(), owner, null, null, "text", owner)
            val question = entity(MessageRole.USER, text, shown.size)
            // The question appears at once, with isLoading true, before the network call.
            sessionsState.value = SessionMessagesState(isLoading = true, messageEntityResp = shown + question)
            // Any failure here ends as a null answer, whether the call throws, returns null or
            // yields a value that is not a String.
            val answer = runCatching {
                QueryHandler.askQuery(question, NetworkConfiguration(hashMapOf<String, String>(), hashMapOf("session_id" to session)))?.first() as String?
            }.getOrNull()
            if (answer == null) {
                // The error state keeps the question visible and ends loading.
                sessionsState.value = SessionMessagesState(false, shown + question, "Something went wrong!")
                return@launch
            }
            val reply = entity(MessageRole.AI, answer, shown.size + 1)
            // The reply is stored on the IO dispatcher before the screen shows it.
            withContext(Dispatchers.IO) { QueryHandler.handler?.insertMessages(listOf(reply)) }
            sessionsState.value = SessionMessagesState(isLoading = false, messageEntityResp = shown + question + reply)
        }
    }

    private fun loadHistoricalMessage(sessionId: String) =
        viewModelScope.launch {

        }

    fun selectSession(session: String) {
        // Switches the session id and empties the shown list; no messages are loaded here.
        sessionIdState.value = session
        sessionsState.value = SessionMessagesState(isLoading = false, messageEntityResp = emptyList())
    }

    fun updateInput(newValue: String) {
        inputState.value = newValue
    }

    private fun awaitMessageFiles(messages: List<Any>) {
        val pending = ArrayList<Any>()
        val processed = ArrayList<Any>()
        viewModelScope.launch {
        }
    }

    var audioRecorder: AudioRecorderWrapper? = null
    var audioFile: File? = null

    enum class ApplicationState { IDLE, RECORDING }

    /** Whether a voice message is being recorded (the screen's back press stops it). */
    val applicationState = MutableLiveData(ApplicationState.IDLE)

    /** An error for the screen to show once, as a toast. */
    val errorMessageLive = MutableLiveData<String?>()

    /** Stops a running voice recording; with [discard] the recorded file is dropped rather than kept for sending. */
    fun stopVoiceRecording(discard: Boolean) {
        // With no recorder this call is skipped, but the state still goes back to IDLE.
        audioRecorder?.stopRecording()
        applicationState.value = ApplicationState.IDLE
        if (discard) {
            // Clearing the reference after the delete keeps later code from using a file that no
            // longer exists.
            audioFile?.delete()
            audioFile = null
        }
    }

    /**
     * Runs when the view model is destroyed. It stops and resets the wrapper's MediaRecorder and
     * then drops the wrapper's reference to it; a null recorder is left alone.
     */
    override fun onCleared() {
        audioRecorder?.let { wrapper ->
            (wrapper.recorder as MediaRecorder?)?.apply {
                stop()
                reset()
            }
            wrapper.recorder = null
        }
    }


}
