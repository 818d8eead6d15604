package linking

import android.content.Context
import deeplink.LinkError
import org.json.JSONObject

/**
 * Fetches the deferred deep link that brought this install, for a start without a link in its
 * intent. The attribution service that keeps such links is not part of this build, so this is its
 * plain stand-in: every fetch completes at once with no link, which handle() passes on as an empty
 * payload, the same as a link without a payload.
 */
class DeferredLinkFetcher(private val context: Context) {

    /** One fetch; its listener is called once with the link's payload, or null for no link. */
    class Fetch(private val payload: JSONObject?) {
        fun addListener(listener: (JSONObject?) -> Unit) {
            listener(payload)
        }
    }

    fun fetch(): Fetch = Fetch(null)

    fun handle(
        result: JSONObject?,
        onResolved: (JSONObject) -> Unit,
        onFailed: (LinkError) -> Unit,
    ) {
        onResolved(result ?: JSONObject())
    }
}
