/*
 * Listens for Firebase value events and turns each child of a snapshot into a Conversation, then
 * hands the whole list to ChatListUpdater inside a coroutine on the activity's view model scope.
 * The target field holds whatever a constructor puts in it: a given object, a built ApiService or
 * an empty SparseArray. onDataChange works only when target is a BrimeVioContext. Cancelled reads
 * are logged, not rethrown.
 */
package app.adapter

import logging.LogConfig as DebugConfig
import app.obvolio.ChatListUpdater
import android.util.Log
import android.util.SparseArray
import androidx.lifecycle.viewModelScope
import network2.ApiClientFactory as ServiceFactory
import com.cysalix.eka.presentation.ui.activity.BrimeVioActivity
import com.cysalix.eka.presentation.ui.model.Conversation
import com.google.firebase.database.DataSnapshot
import kotlinx.coroutines.launch
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import app.brimevio.BrimeVioContext
import pass.api.PassApi as ApiService
import network2.ApiClientFactory as NetworkModule

class ObjectAdapter : ValueEventListener {
    @JvmField
    var target: Any? = null

    constructor(o1: Any?) {
        target = o1
    }

    /**
     * The int chooses what target holds: 22 builds an ApiService through the factory, and any
     * other value gives an empty SparseArray.
     */
    constructor(i1: Int) {
        when (i1) {
            22 -> {
                // The shared factory is fetched before the service is built; its value is
                // discarded.
                NetworkModule.getInstance()
                target = ServiceFactory.create("https://api.example", 4, ApiService::class.java) as ApiService
            }
            else -> target = SparseArray<Any>()
        }
    }

    constructor()

    override fun onDataChange(snapshot: DataSnapshot) {
        val conversations = ArrayList<Conversation>()
        for (child in snapshot.children) {
            // A null or non-map child value makes this cast throw.
            val eventMap = child.value as Map<*, *>

            // Safe casts turn a missing or differently typed entry into null; below, id falls back
            // to 0 and is_eof to true.
            val id = (eventMap["id"] as? Long)
            val isEof = (eventMap["is_eof"] as? Boolean)
            val endOfTrial =
                (eventMap["end_of_trial"] as? Boolean)
            val content = (eventMap["content"] as? String)
            val role = (eventMap["role"] as? String)
            val userFriendlyMessage =
                (eventMap["user_friendly_message"] as? String)
            val instructions =
                (eventMap["instructions"] as? List<String>)

            conversations.add(
                Conversation(
                    id ?: 0L,
                    content,
                    isEof ?: true,
                    endOfTrial,
                    role,
                    userFriendlyMessage,
                    instructions
                )
            )
        }

        // Throws unless target is a BrimeVioContext whose config is a BrimeVioActivity.
        val activity = (target as BrimeVioContext).config as BrimeVioActivity
        val viewModel = activity.viewModel
        // The update runs in a coroutine on viewModelScope, so it is cancelled when the view model
        // is cleared.
        viewModel.viewModelScope.launch { ChatListUpdater(conversations, viewModel).update() }
    }

    override fun onCancelled(error: DatabaseError) {
        val message: String? = "FbDatabaseManager: " + error.message
        // The error is logged only when logging is enabled; otherwise it is dropped silently.
        if (DebugConfig.loggingEnabled) {
            Log.e("TAG", message ?: "Something went wrong!")
        }
    }

    companion object {
    }

}
