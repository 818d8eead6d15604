package app.adapter

import app.callbacks.ErrorCodeException
import Cl.ApiFailure
import Cl.ApiResult
import Cl.ApiSuccess
import logging.LogConfig as DebugConfig
import Uj.UpdateConversationsTask
import android.telephony.TelephonyManager
import android.util.Log
import android.util.SparseArray
import androidx.lifecycle.e0_2
import app.config2.ServiceFactory
import com.cysalix.eka.presentation.ui.activity.BrimeVioActivity
import com.cysalix.eka.presentation.ui.model.Conversation
import app.support.DbSnapshot
import f6.unwrapBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.reflect.InvocationTargetException
import shared.Operation
import shared.Phase
import shared.RequestContext
import shared.RequestModifier
import app.http.request.RequestBuilder
import md.DbError
import md.DbReference
import md.ValueListener
import app.brimevio.BrimeVioContext
import p6.ExtraFormatter
import p6.MetadataTag
import p6.UserAgentMetadata
import q7.Next
import q7.Order
import pass.api.ApiService
import s6.CustomMetadata
import vm.CallTerminator
import app.insurance3.InsuranceRepository
import app.enums.InsuranceResponseMapper
import zd.IndexedNode
import zd.NamedNode
import insurance2.InsuranceDetails
import network2.NetworkModule
import kotlinx.coroutines.withContext

/**
 * Each method casts target to the one type it needs, so an instance only supports the methods that
 * match what it was built with; any other call fails with ClassCastException.
 */
class ObjectAdapter : ValueListener, RequestModifier, CallTerminator {
    @JvmField
    var target: Any? = null

    constructor(o1: Any?) {
        target = o1
    }

    constructor(staticMetadata: UserAgentMetadata) {
        target = staticMetadata
    }

    /**
     * The int selects what target holds, and any value not listed falls back to a SparseArray.
     */
    constructor(i1: Int) {
        when (i1) {
            22 -> {
                // NetworkModule.client is read before the service is built; its value is
                // discarded.
                NetworkModule.client
                target = ServiceFactory.create("https://api.example", 4, ApiService::class.java) as ApiService
            }
            else -> target = SparseArray<Any>()
        }
    }

    constructor()

    override fun modifyRequest(o1: Any?, next: Next): Any {
        val context = o1 as RequestContext
        // When both sides carry custom metadata, the existing values come first and the request's
        // own values are appended after them.
        val custom =
            context.attributes.getOrNull(CustomMetadata.KEY) as CustomMetadata?
        var metadata = target as UserAgentMetadata
        if (custom != null) {
            val existing = metadata.customMetadata
            metadata =
                if (existing == null) UserAgentMetadata.copyWithCustom(
                    metadata, custom
                ) else UserAgentMetadata.copyWithCustom(
                    metadata, CustomMetadata(
                        existing.extras + custom.extras,
                        existing.typedExtras + custom.typedExtras
                    )
                )
        }
        val request = context.request as RequestBuilder

        val headers = request.headers

        val sdkMetadata = metadata.sdkMetadata
        // Token order in the User-Agent value is fixed: sdk, the optional md/internal marker,
        // ua/2.0, api, os, language, exec env, typed extras, app id, framework, then the remaining
        // extras.
        val entries = buildList<Any?> {
            add(sdkMetadata)

            val customMetadata = metadata.customMetadata
            val extras = customMetadata?.extras
            if (extras != null && extras.containsKey("internal")) {
                add("md/internal")
            }

            add(
                MetadataTag.of(
                    "ua", "2.0", null
                )
            )

            add(metadata.apiMetadata)
            add(metadata.osMetadata)
            add(metadata.languageMetadata)
            metadata.execEnvMetadata?.let { add(it) }

            customMetadata?.typedExtras?.let { typedExtras ->
                val matching = ArrayList<Any?>()
                for (item in typedExtras) {
                }
                for (item in matching) {
                    add(item)
                }
            }

            metadata.appId?.let {
                add(
                    MetadataTag.of("app", it, null)
                )
            }

            customMetadata?.typedExtras?.let { typedExtras ->
                val matching = ArrayList<Any?>()
                for (item in typedExtras) {
                }
                for (item in matching) {
                    add(item)
                }
            }

            metadata.frameworkMetadata?.let { add(it) }

            // The "internal" key already became the bare md/internal token, so it is left out here
            // to avoid emitting it twice.
            customMetadata?.extras?.let { allExtras ->
                val filtered = LinkedHashMap<Any?, Any?>()
                for (entry in allExtras.entries) {
                    if (entry.key as String != "internal") {
                        filtered[entry.key] = entry.value
                    }
                }
                add(filtered.entries.joinToString(" ", transform = ExtraFormatter.INSTANCE))
            }
        }

        // putValue takes the value first and the header name second.
        headers.putValue(
            entries.joinToString(" "), "User-Agent"
        )

        // This header carries the sdk metadata token alone, not the full list.
        val s = sdkMetadata.toString()
        request.headers.putValue(
            s, "x-amz-user-agent"
        )

        return context
    }

    /**
     * The hidden getITelephony service is reached by reflection. Any exception on this path falls
     * through to the multi-SIM variant.
     */
    override fun endCall(): Boolean {
        val telephonyManager = target as TelephonyManager
        try {
            val methodGetITelephony =
                telephonyManager.javaClass.getDeclaredMethod("getITelephony")
            methodGetITelephony.isAccessible = true
            val objectITelephony = methodGetITelephony.invoke(telephonyManager)
            if (objectITelephony != null) {
                val methodEndCall =
                    objectITelephony.javaClass.getDeclaredMethod("endCall")
                methodEndCall.isAccessible = true
                methodEndCall.invoke(objectITelephony)
            }
            return true
        } catch (e: Exception) {
            try {
                val methodGetITelephony =
                    telephonyManager.javaClass.getDeclaredMethod("getITelephonyMSim")
                methodGetITelephony.isAccessible = true
                val objectITelephony = methodGetITelephony.invoke(telephonyManager)
                if (objectITelephony != null) {
                    // Dual-SIM services: end the call on the second slot if the first one reports nothing ended
                    if (invokeEndCall(objectITelephony, 0) == false) {
                        invokeEndCall(objectITelephony, 1)
                    }
                    return true
                }
            } catch (ignored: Exception) {
            }
            // False is returned only when the multi-SIM path also throws or yields no service
            // object.
            return false
        }
    }

    /**
     * The conversation list is rebuilt in full from every snapshot. A missing or mistyped id
     * becomes 0 and is_eof defaults to true. The other fields stay null when absent or of another
     * type, because each is read with a safe cast.
     */
    override fun onDataChange(snapshot: DbSnapshot) {
        val conversations = ArrayList<Conversation>()
        val children = snapshot.children()

        while (true) {
            val iterator = children.source as Iterator<*>
            if (!iterator.hasNext()) {
                break
            }
            val child = iterator.next() as NamedNode
            ((children.parent as DbSnapshot).reference as DbReference).child(child.name.key)

            val eventMap = IndexedNode.from(child.node).node.getValue() as Map<*, *>

            val id = (eventMap["id"] as? Long)
            val isEof = (eventMap["is_eof"] as? Boolean)
            val endOfTrial =
                (eventMap["end_of_trial"] as? Boolean)
            val content = (eventMap["content"] as? String)
            val role = (eventMap["role"] as? String)
            val userFriendlyMessage =
                (eventMap["user_friendly_message"] as? String)
            val instructions =
                (eventMap["instructions"] as? List<String?>)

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

        val activity = (target as BrimeVioContext).config as BrimeVioActivity
        val viewModel = activity.botViewModel()
        e0_2.l(
                viewModel
            ).launch(block = UpdateConversationsTask(conversations, viewModel, null)
        )
    }

    override fun onCancelled(error: DbError) {
        val message: String? = "FbDatabaseManager: " + error.message
        // Errors are logged only while debug logging is enabled.
        if (DebugConfig.loggingEnabled) {
            Log.e("TAG", message ?: "Something went wrong!")
        }
    }

    fun install(op: Operation) {
        val mutatePhase = op.execution.mutate as Phase
        val order = Order.After
        // The interceptor runs after the mutate phase.
        mutatePhase.intercept(Phase(this), order)
    }

    /**
     * The body is mapped on the IO dispatcher, keeping the success code and headers. A failure
     * passes through unchanged, and any other result type throws before runCatching, so it is not
     * captured in the Result.
     */
    suspend fun fetchInsurance(id: String): Result<Any?> {
        var result = (target as InsuranceRepository).fetch(id) as ApiResult
        if (result is ApiSuccess) {
            val code = result.code
            val response = result.body as InsuranceAPIResponse
            val headers = result.headers
            val details = withContext(
                Dispatchers.IO,
                InsuranceResponseMapper(response, null)
            ) as InsuranceDetails
            result = ApiSuccess(code, headers, details)
        } else if (result !is ApiFailure) {
            throw ErrorCodeException(26, '\u0000')
        }
        return runCatching { result.unwrapBody() }
    }

    companion object {
        /**
         * The endCall overload is chosen from the runtime classes of args. Lookup and invocation
         * exceptions are passed on to the caller.
         */
        @JvmStatic
        @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
        fun invokeEndCall(receiver: Any, vararg args: Any): Any? {
            val receiverClass = receiver.javaClass
            val argTypes = ArrayList<Class<*>>(args.size)
            for (arg in args) {
                argTypes.add(arg.javaClass)
            }
            val types = argTypes.toTypedArray()
            val declaredMethod = receiverClass.getDeclaredMethod("endCall", *types)
            declaredMethod.isAccessible = true
            return declaredMethod.invoke(receiver, *args)
        }
    }

}
