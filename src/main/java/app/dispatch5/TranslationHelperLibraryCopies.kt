// Library internals that R8 merged into TranslationHelper, moved here unchanged: Compose's view-translation support
// (translation requests and responses for semantics nodes); nothing in the app calls them. Like the other library
// copies, this file stays out of the build (README, "Parts out of the build").
package app.dispatch5

import android.os.Build
import android.os.Looper
import android.util.LongSparseArray
import android.view.translation.TranslationRequestValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import app.callbacks.ListenerRegistry
import kotlin.reflect.ComposeSupport
import app.compose.NodeHolder
import app.semantics.SemanticAction
import app.semantics.SemanticActions
import app.semantics.SemanticKeys
import app.ads.DispatchTask
import app.text.StyledText
import java.util.function.Consumer

/**
 * Connects Compose semantics nodes with the platform's view translation. One method builds a
 * request per node, and the others write translated text back, moving to the main thread when
 * needed.
 */
class TranslationHelperLibraryCopies {

    fun applyTranslationResponses(listener: FileOpsListener, responses: LongSparseArray<ViewTranslationResponse>) {
        // Walks the sparse array by index, not by key. Each key is an accessibility id, narrowed
        // with toInt to look up the node holder. A null at any step skips that entry without
        // stopping the loop.
        var i = 0
        while (i < responses.size()) {
            val key = responses.keyAt(i)
            val response = responses.get(key)
            if (response != null) {
                val translatedText = ComposeSupport.responseTextValue(response)
                if (translatedText != null) {
                    val text = translatedText.getText()
                    if (text != null) {
                        val holder = listener.currentNodes().get(key.toInt()) as NodeHolder?
                        if (holder != null) {
                            val semanticsNode = holder.node
                            if (semanticsNode != null) {
                                val actionKey = SemanticActions.TRANSLATED_TEXT
                                // The value c_2.t returns for the node config and the
                                // TRANSLATED_TEXT key must be a SemanticAction. Its action
                                // receives the translated text wrapped in a StyledText.
                                val actionValue = android.support.v4.media.session.c_2.t(semanticsNode.config, actionKey) as SemanticAction?
                                if (actionValue != null) {
                                    val func = actionValue.action as ListenerRegistry?
                                    if (func != null) {
                                        func.invoke(StyledText(6, text.toString(), null))
                                    }
                                }
                            }
                        }
                    }
                }
            }
            i++
        }
    }

    fun createTranslationRequests(listener: FileOpsListener, accessibilityIds: LongArray, sourceSpecs: IntArray, consumer: Consumer<ViewTranslationRequest>) {
        // Produces at most one request per id, in the order of accessibilityIds. An id with no
        // holder, node or text list produces nothing, and a repeated id produces a repeated
        // request.
        for (id in accessibilityIds) {
            val holder = listener.currentNodes().get(id.toInt()) as NodeHolder?
            if (holder != null) {
                val semanticsNode = holder.node
                if (semanticsNode != null) {
                    ComposeSupport.checkTranslationSupport()
                    // Each request carries the host view's autofill id together with the node's
                    // own id.
                    val request = ComposeSupport.newRequestBuilder(listener.view.getAutofillId(), semanticsNode.id)
                    val v = SemanticKeys.TEXT
                    val text = android.support.v4.media.session.c_2.t(semanticsNode.config, v) as List<*>?
                    if (text != null) {
                        // The node's text entries go to e_2.z with a newline separator. Only a
                        // non-null result becomes the request's text value, after which the
                        // request is built and handed to consumer.
                        val joinedText = com.bumptech.glide.e_2.z(text, "\n", null, 62)
                        if (joinedText != null) {
                            val translationRequest = TranslationRequestValue.forText(StyledText(6, joinedText, null))
                            ComposeSupport.setTextValue(request, translationRequest)
                            consumer.accept(request.build())
                        }
                    }
                }
            }
        }
    }

    fun applyTranslationResponsesOnUi(listener: FileOpsListener, responses: LongSparseArray<ViewTranslationResponse>) {
        // The platform offers view translation from API level 31, so on older devices the
        // responses are dropped.
        if (Build.VERSION.SDK_INT < 31) return
        val mainLooper = Looper.getMainLooper()
        // On the main thread the responses are applied directly. Any other thread posts a
        // DispatchTask holding the listener and responses to the view, and View.post runs it on
        // the view's UI thread.
        if (mainLooper.getThread() == Thread.currentThread()) {
            applyTranslationResponses(listener, responses)
            return
        }
        val runnable = DispatchTask(16, listener, responses)
        listener.view.post(runnable)
    }
}
