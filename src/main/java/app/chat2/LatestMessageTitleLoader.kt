/*
 * Coroutine body that derives a title string from the session's message list and writes it into
 * titleState. create copies the captured context and states into a new instance. invoke runs that
 * copy's invokeSuspend at once. invokeSuspend never suspends, so the whole body finishes within
 * one call and returns Unit.
 */
package app.chat2

import kotlin.coroutines.jvm.internal.SuspendLambda
import F0.ComposeStateHolder
import androidx.compose.runtime.MutableState
import We.throwIfFailed
import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.resources10.StringResources
import q9.MessageType
import app.chat.ChatMessage
import chat.session.SessionMessagesState

/**
 * Sets the chat title to the text of the latest message when it is a text message,
 * otherwise to the "new chat" string.
 */
class LatestMessageTitleLoader(
    private val context: Context,
    private val messagesState: ComposeStateHolder<*>,
    private val titleState: MutableState<String>,
    completion: Continuation<*>?
) : SuspendLambda(2, completion),
    (CoroutineScope, Continuation<*>) -> Any? {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return LatestMessageTitleLoader(context, messagesState, titleState, completion)
    }

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? {
        // Each call works on a fresh instance from create, not on this one.
        val loader = create(p1, p2) as LatestMessageTitleLoader
        val result = Unit
        loader.invokeSuspend(result)
        return result
    }

    override fun invokeSuspend(result: Any?): Any? {
        throwIfFailed(result)
        val sessionState = messagesState.value as SessionMessagesState
        // The check `!= false` is true for both a null list and an empty list, so either case gets
        // the new_chat string.
        if (sessionState.messages?.isEmpty() != false) {
            titleState.value = context.getString(StringResources.new_chat)
        } else {
            // The last message's text is used only when its getMsgType() equals
            // MessageType.TEXT.stringValue. Any other type, or a null message, falls back to
            // new_chat.
            val lastMessage = (messagesState.value as SessionMessagesState).messages?.lastOrNull() as ChatMessage?
            val textMessage =
                if (lastMessage?.message?.getMsgType() == MessageType.TEXT.stringValue) {
                    // The list is read again from messagesState here. A null messageText on that
                    // message still falls back to new_chat.
                    val lastMessage2 = (messagesState.value as SessionMessagesState).messages?.lastOrNull() as ChatMessage?
                    val messageText = lastMessage2?.message?.messageText
                        ?: context.getString(StringResources.new_chat)
                    messageText
                } else {
                    context.getString(StringResources.new_chat)
                }
            titleState.value = textMessage
        }
        return Unit
    }
}
