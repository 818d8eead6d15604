/*
 * Runs a chat screen. onCreate sets up Hilt's saved-state holder, copies an optional "context"
 * from the "params" extra into chatRequest, and composes a bottom-sheet layout around a scaffold
 * with a header, a message list and an input field. While the stored "chat_terms_consent" is not
 * true, the view model's isLoading flag is raised and the terms sheet covers the screen. Accepting
 * the terms stores consent, lowers the flag and opens the chat connection. Otherwise the
 * connection opens at once. Both paths call chatRepository.connect with the session token and pass
 * every event to viewModel.onSessionEvent with the same request, collected in viewModelScope.
 */
package com.cysalix.eka.presentation.ui.activity

import android.os.Bundle
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.screens.ActivityContextInjector
import app.analytics.AppUtils
import app.obvolio.ObvoLioViewModel
import app.obvolio.SendQuestionContinuation
import app.messaging.ChatStateBusy as ChatLoading
import app.brimevio.BrimeVioContext
import app.brimevio.BrimeVioHost
import app.res.strings.Dummy
import app.res.strings.SecurePreferences
import app.res.strings.UserSession
import app.ui.components.EkaTopBar
import app.ui.theme.LightGrey
import app.theme.ColorPalette.ScreenBackground
import com.cysalix.eka.R
import com.cysalix.eka.data.remote.dto.request.ChatRequest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Acts as its own Hilt component manager, so injection and view models resolve through
 * componentManager(). The listener added in init runs when ComponentActivity.onCreate dispatches
 * context listeners, which happens inside injectOnCreate's super call.
 */
class BrimeVioActivity : ComponentActivity(), BrimeVioHost, GeneratedComponentManager<Any> {
    private var savedStateHolder: SavedStateHandleHolder? = null
    /**
     * Volatile so that the unlocked null check in componentManager() sees a manager fully
     * published by another thread.
     */
    @Volatile
    private var componentManagerCache: ActivityComponentManager? = null
    private val componentLock = Any()
    @JvmField var injected = false

    init {
        addOnContextAvailableListener(ActivityContextInjector(this, 8))
    }

    /**
     * Built through the overridden defaultViewModelProviderFactory, so it can only be read after
     * injectOnCreate has run.
     */
    internal val viewModel: ObvoLioViewModel by viewModels()
    var chatSession: BrimeVioContext? = null
    /**
     * Starts as ChatRequest(null) and is replaced in onCreate only when the params JSON has a
     * "context" key. Both connect paths capture its value at the moment they connect.
     */
    internal var chatRequest: ChatRequest = ChatRequest(null)

    companion object {
        const val INITIAL_VALUE = 0

        @JvmStatic
        fun sendQuestion(
            activity: BrimeVioActivity,
            query: String,
        ) {
            // Surrounding whitespace is dropped first, so a query such as "   " becomes "" and
            // nothing is sent.
            val trimmedQuery = query.trim()
            if (trimmedQuery == "") return
            // Nothing is sent while chatSession is null. Otherwise the continuation is built and
            // invoked immediately with the trimmed text.
            val currentSession = activity.chatSession ?: return
            SendQuestionContinuation(activity.viewModel, currentSession, trimmedQuery)()
        }
    }

    /**
     * The typed text lives only in this composition. The send button clears it after calling
     * sendQuestion, even when sendQuestion returned early, so a blank query or a missing session
     * discards the text.
     */
    @Composable
    fun composeInputField() {
        val text = remember { mutableStateOf("") }
        TextField(
            value = text.value,
            onValueChange = { text.value = it },
            modifier =
                Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
            enabled = true,
            placeholder = { Text(Dummy.HINT_ASK_EKA_ANYTHING) },
            leadingIcon = { },
            trailingIcon = {
                IconButton(
                    onClick = {
                        sendQuestion(this@BrimeVioActivity, text.value)
                        text.value = ""
                    },
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_right_navigation),
                        contentDescription = null,
                    )
                }
            },
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            singleLine = true,
            maxLines = 1,
            shape = RoundedCornerShape(50),
            colors =
                TextFieldDefaults.colors(
                    focusedContainerColor = LightGrey,
                    unfocusedContainerColor = LightGrey,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                ),
        )
    }

    @Composable
    fun composeChatList(paddingValues: PaddingValues) {
        val listState = rememberLazyListState()
        // pageState starts as an empty list, so the header shows and the list is empty until the
        // first page arrives.
        val chats = viewModel.pageState.collectAsState(initial = emptyList())
        val chatState = viewModel.actionState.collectAsState()
        Box(
            modifier =
                Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
        ) {
            // Drawn first inside the Box, so the spinner and the list paint over it.
            Image(
                painter = painterResource(2131231107),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // The spinner appears only while actionState holds the busy type imported as
            // ChatLoading. It is centred over the list rather than replacing it.
            if (chatState.value is ChatLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
            // With reverseLayout, item 0 of pageState is drawn at the bottom and the list starts
            // at the bottom edge.
            LazyColumn(
                state = listState,
                contentPadding = PaddingValues(16.dp),
                reverseLayout = true,
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Action clicks and feedback submissions are accepted but ignored here.
                items(chats.value) { messageItem ->
                    ChatMessageCustomComponent(
                        chatMesssage = messageItem,
                        onActionClick = { _, _, _ -> },
                        onFeedbackSubmit = {},
                    )
                }
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun composeBottomSheet() {
        val scope = rememberCoroutineScope()
        // The sheet only opens fully and cannot be dragged away, since gestures are off below. It
        // closes only when the view model clears isLoading (the terms-sheet flag).
        val sheetState =
            rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                confirmValueChange = { true },
                skipHalfExpanded = true,
            )
        // Collected separately from composeChatList only to decide whether the header shows.
        val chats = viewModel.pageState.collectAsState(initial = emptyList())
        // The accept callback mirrors onCreate's accepted branch. The token falls back to "" when
        // no session token is stored, and chatRequest is read once, so every event uses the value
        // held at acceptance.
        ModalBottomSheetLayout(
            sheetContent = {
                EnableTermsAndConditionsScreen(onTermsAccepted = {
                    // Stored so the sheet is not shown again.
                    SecurePreferences.commitValue(true, "chat_terms_consent")
                    viewModel.setLoading(false)
                    val careContext =
                        SecurePreferences.preferencesFactory
                            .getSecurePreferences(this@BrimeVioActivity)
                            .getSessionToken() ?: ""
                    val request = chatRequest
                    viewModel.chatRepository
                        .connect(careContext)
                        .onEach { viewModel.onSessionEvent(it, request) }
                        .launchIn(viewModel.viewModelScope)
                })
            },
            sheetState = sheetState,
            sheetGesturesEnabled = false,
            sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        ) {
            // The header appears only while there are no messages. The scaffold's padding goes to
            // the list so that messages sit between the bars.
            Scaffold(
                topBar = {
                    if (chats.value.isEmpty()) {
                        composeHeader()
                    }
                },
                bottomBar = { composeInputField() },
            ) { padding ->
                composeChatList(padding)
            }
        }
        // Sheet visibility follows isLoading. Show and hide run in the composition's
        // coroutine scope because they suspend.
        if (viewModel.isLoading.collectAsState().value) {
            scope.launch { sheetState.show() }
        } else {
            scope.launch { sheetState.hide() }
        }
    }

    @Composable
    fun composeHeader() {
        // A missing user or first name gives the title "Hello ". A name such as "abc" becomes
        // "Abc", and only its first character changes.
        val rawName = UserSession.getCurrentUser()?.fn
        val capitalizedName = rawName?.replaceFirstChar { it.titlecaseChar() }

        // The navigation icon closes the screen, and the action icon does nothing.
        EkaTopBar(
            modifier = Modifier.background(ScreenBackground, RectangleShape),
            title = "Hello ${capitalizedName ?: ""}",
            subtitle = "Ask anything related to health",
            iconRes = 2131231606,
            onIconClick = { finish() },
            actionIconRes = 2131232408,
            onActionClick = { },
        )
    }

    /**
     * Calls ComponentActivity.onCreate, then, if the application is a Hilt component manager,
     * keeps the saved-state holder. An invalid holder is given defaultViewModelCreationExtras so
     * that SavedStateHandles can be built. onCreate runs this first, before any view-model access.
     */
    fun injectOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().savedStateHandleHolder
            savedStateHolder = holder
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    /**
     * The holder is null when the application is not a component manager, so clearing is skipped.
     */
    override fun onDestroy() {
        super.onDestroy()
        savedStateHolder?.clear()
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * Wraps the platform factory with Hilt's, which is what viewModels() uses to build
     * ObvoLioViewModel.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        DefaultViewModelFactories.getActivityFactory(
            this,
            super.defaultViewModelProviderFactory,
        )

    /**
     * Double-checked locking: the outer check skips the lock once a manager exists, and the inner
     * check stops two racing threads from each creating one. requireNotNull only narrows the type.
     */
    fun componentManager(): ActivityComponentManager {
        if (componentManagerCache == null) {
            synchronized(componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache =
                        ActivityComponentManager(this)
                }
            }
        }
        return requireNotNull(componentManagerCache)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectOnCreate(savedInstanceState)
        AppUtils.logScreenView(this, "eka_bot", null)

        // For example, {"context":"abc"} gives ChatRequest("abc"). A JSON object without
        // "context", or no extra at all, keeps ChatRequest(null).
        val params = intent.getStringExtra("params")
        if (params != null) {
            try {
                val jsonObject = JSONObject(params)
                if (jsonObject.has("context")) {
                    chatRequest = ChatRequest(jsonObject.getString("context"))
                }
            } catch (e: Exception) {
                // Malformed params keep the default request.
            }
        }

        // Content is set before the consent check, and the sheet follows isLoading, so raising the
        // flag afterwards still shows it.
        setContent {
            composeBottomSheet()
        }

        // Back always closes the screen, including while the terms sheet is up, because the sheet
        // has no gesture or in-sheet way to be dismissed.
        onBackPressedDispatcher.addCallback(this@BrimeVioActivity) {
            finish()
        }
        val session = SecurePreferences.preferencesFactory.getSecurePreferences(this@BrimeVioActivity)
        // A missing preference counts as not accepted.
        val hasAcceptedTerms =
            SecurePreferences.getPrefValue("chat_terms_consent", false) as Boolean? ?: false
        // When consent is missing, the connection waits for the accept callback in
        // composeBottomSheet.
        if (hasAcceptedTerms == false) {
            viewModel.setLoading(true)
        } else {
            val chatViewModel = viewModel
            val careContext = session.getSessionToken() ?: ""
            // A local copy, so every session event is handled with the request as it was when
            // connecting.
            val chatRequest = chatRequest
            chatViewModel.chatRepository
                .connect(careContext)
                .onEach { chatViewModel.onSessionEvent(it, chatRequest) }
                .launchIn(chatViewModel.viewModelScope)
        }
        lifecycleScope.launch {
        }
    }
}
