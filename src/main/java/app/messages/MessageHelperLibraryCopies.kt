// Library internals that R8 merged into MessageHelper, moved here unchanged: nothing in the app calls them (Firebase
// In-App Messaging models, media3 chunks and track selection, the ads SDK reward item, settings parsing, protobuf
// enums). Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.messages

import android.graphics.Path
import android.text.TextUtils
import androidx.core.widget.NestedScrollView
import app.health.network.HealthHttpStack
import app.holder.AnalyticsClient
import app.holder.AppointmentFooterBinding
import bandwidth.BandwidthEstimator
import collections.StringArrays
import collections.StringList
import com.google.firebase.inappmessaging.MessagesProto.Action
import com.google.firebase.inappmessaging.MessagesProto.Button
import com.google.firebase.inappmessaging.MessagesProto.Text
import entries.EntryState
import features.FeatureFlags
import inappmessage.MessageAction
import inappmessage.MessageButton
import inappmessage.MessageText
import items.FlagItem
import navigation.DelayedResultNavigation
import navigation.NavigationOption
import java.util.NoSuchElementException
import org.json.JSONObject
import proto.EnumValue
import session.SessionSettings
import settings.SettingsData
import timing.ClockSource
import app.holder.ClientAction
import chunks.ChunkIterator
import com.google.android.gms.ads.rewarded.RewardItem
import pool.ItemRecycler
import predicates.ObjectPredicate
import proto.EnumValueMap
import settings.SettingsParser
import app.discovery.ui.ScrollStateListener

/**
 * variant matters only in findByNumber. Every other member behaves the same for any value.
 */
class MessageHelperLibraryCopies(@JvmField val variant: Int) : ScrollStateListener, ChunkIterator, ItemRecycler,
    RewardItem, ClientAction, SettingsParser, ObjectPredicate, EnumValueMap {

        /**
         * The action URL is copied into first only when it is non-empty; for an empty or null URL,
         * first is left untouched.
         */
        @JvmStatic
        fun toActionBuilder(action: Action): AppointmentFooterBinding {
            val actionBuilder = AppointmentFooterBinding(1)

            if (!TextUtils.isEmpty(action.actionUrl)) {
                actionBuilder.first = action.actionUrl
            }

            return actionBuilder
        }

        /**
         * The button is attached only when it differs from the protobuf default instance. It then
         * needs a color and text with a color, or require throws IllegalArgumentException. The
         * builder comes from MessageHelper.toActionBuilder.
         */
        @JvmStatic
        fun toActionModel(action: Action, button: Button): MessageAction {
            val actionBuilder = MessageHelper.toActionBuilder(action)

            // if button data is not default, add button to the action
            if (button != Button.getDefaultInstance()) {
                // Empty colors become null, so the later require rejects absent and empty colors
                // alike.
                val buttonColor = when {
                    TextUtils.isEmpty(button.buttonHexColor) -> null
                    else -> button.buttonHexColor
                }

                var buttonText: MessageText? = null
                if (button.hasText()) {
                    val text = button.text
                    // An empty button string becomes null and is allowed; only the text color is
                    // mandatory.
                    val buttonString = if (TextUtils.isEmpty(text.text)) null else text.text
                    val textColor = when {
                        TextUtils.isEmpty(text.hexColor) -> null
                        else -> text.hexColor
                    }

                    // TextUtils.isEmpty treats null as empty, so once this check passes, the !!
                    // below cannot throw.
                    require(!TextUtils.isEmpty(textColor)) { "Text model must have a color" }

                    buttonText = MessageText(buttonString, textColor!!)
                }

                // These checks run in order. A button that has a color but no text fails with
                // "Button model must have text". Text without a color already failed above.
                require(!TextUtils.isEmpty(buttonColor)) { "Button model must have a color" }
                requireNotNull(buttonText) { "Button model must have text" }

                // add button to the builder
                actionBuilder.second = MessageButton(buttonText, buttonColor!!)
            }
            // first and second are read back with casts. An action without a button gets a null
            // button.
            return MessageAction(actionBuilder.first as String?, actionBuilder.second as MessageButton?)
        }

        /**
         * The same color rule applies as for buttons: the string may end up null, but an empty or
         * missing color throws IllegalArgumentException.
         */
        @JvmStatic
        fun toTextModel(text: Text): MessageText {
            val textColor = when {
                TextUtils.isEmpty(text.hexColor) -> null
                else -> text.hexColor
            }
            val textString = if (TextUtils.isEmpty(text.text)) null else text.text
            require(!TextUtils.isEmpty(textColor)) { "Text model must have a color" }

            return MessageText(textString, textColor!!)
        }

        /**
         * This returns a new two-point Path. Being inline, its body is copied into each call site.
         */
        @JvmStatic
        inline fun createLinePath(startX: Float, startY: Float, stopX: Float, stopY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(stopX, stopY)
            return path
        }

    /**
     * There is one slot per listener, at the same index. Null listeners and listeners without
     * tracks stay null. One track gets a FixedClickActionHandler on that track. Several tracks get
     * a ListenerRegistry built with the fixed numbers below.
     */
    fun createRenderers(
        listeners: Array<AppBridge?>,
        image: BandwidthEstimator
    ): Array<ClickActionHandler?> {
        val bubbles: StringList = ListenerRegistry.collectCheckpoints(listeners)
        val renderers: Array<ClickActionHandler?> =
            arrayOfNulls<ClickActionHandler?>(listeners.size)
        listeners.indices.forEach {
            val listener = listeners[it]
            if ( listener != null ) {
                val side = listener.tracks
                if ( side.isNotEmpty() ) {
                    // a single track needs no adaptive selection
                    if ( side.size == 1 ) {
                        renderers[it] = FixedClickActionHandler(listener.group, intArrayOf(side[0]))
                    } else {
                        // bubbles is read by the listener's index. collectCheckpoints must
                        // therefore hold an entry at each index that has several tracks, and the
                        // cast throws unless it is a StringArrays.
                        val bubble : StringArrays = bubbles.get(it) as StringArrays
                        renderers[it] = ListenerRegistry(
                            listener.group,
                            side, listener.type, image, 10_000L, 25_000L, 25_000L,
                            1279, 719, 0.7f, 0.75f, bubble, ClockSource.DEFAULT
                        )
                    }
                }
            }
        }
        return (renderers)
    }

    override fun onScrollStateChanged(view: NestedScrollView, message: Int) {}

    /**
     * No current element exists, so both time getters throw NoSuchElementException. Because next()
     * always returns false, a caller that checks next first never reaches them.
     */
    override fun getStartTime(): Long {
        throw NoSuchElementException()
    }

    override fun getEndTime(): Long {
        throw NoSuchElementException()
    }

    /**
     * The list passed in is emptied in place. A non-MutableList argument throws
     * ClassCastException.
     */
    override fun recycle(parent: Any?) {
        val collection = parent as MutableList<*>
        collection.clear()
    }

    /**
     * The result is just the item's flag. Any argument other than a FlagItem throws
     * ClassCastException.
     */
    override fun evaluate(dimensions: Any?): Boolean {
        val category: FlagItem = dimensions as FlagItem
        return category.flag
    }

    /**
     * Optional numbers fall back to defaults: cache_duration 3600, upload rate 10.0, backoff base
     * 1.2 and step 60. "session" may be absent and becomes an empty object. "features" must be
     * present, because getJSONObject throws JSONException without it.
     */
    override fun parse(image: HealthHttpStack, obj: JSONObject): SettingsData {
        obj.optInt("settings_version", 0)
        val entityId = obj.optInt("cache_duration", 3600)
        val amount = obj.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val initialValue = obj.optDouble("on_demand_backoff_base", 1.2)
        val userId = obj.optInt("on_demand_backoff_step_duration_seconds", 60)

        val sessionJson = if (obj.has("session")) {
            obj.getJSONObject("session")
        } else {
            JSONObject()
        }
        // max_custom_exception_events defaults to 8. The other two SessionSettings arguments are
        // fixed.
        val userMetadataSettings = SessionSettings(
            0.toByte(),
            sessionJson.optInt("max_custom_exception_events", 8),
            8
        )

        val featuresJson = obj.getJSONObject("features")
        val appFeatureSettings = FeatureFlags(
            featuresJson.optBoolean("collect_reports", true),
            featuresJson.optBoolean("collect_anrs", false),
            featuresJson.optBoolean("collect_build_ids", false)
        )

        // An explicit expires_at wins. Otherwise expiry is now plus cache_duration seconds, so the
        // default 3600 gives now + 3,600,000 ms.
        val expirationTimestamp =
            if (obj.has("expires_at")) obj.optLong("expires_at") else (System.currentTimeMillis() + 1000L * entityId)

        return SettingsData(
            expirationTimestamp,
            userMetadataSettings,
            appFeatureSettings,
            amount,
            initialValue,
            userId
        )
    }

    /**
     * This delegates directly to the client's execute.
     */
    override fun perform(l: AnalyticsClient) {
        l.execute()
    }

    /**
     * The reward amount is always 1.
     */
    override fun getAmount(): Int {
        return 1
    }

    override fun getType(): String {
        return ""
    }

    /**
     * variant 20 looks the number up in NavigationOption; every other variant uses
     * DelayedResultNavigation.
     */
    override fun findByNumber(c: Int): EnumValue {
        return when (variant) {
            20 -> NavigationOption.valueOf(c)
            else -> DelayedResultNavigation.valueOf(c)
        }
    }

    override fun next(): Boolean {
        return false
    }

    /**
     * Both getters take an EntryState and throw ClassCastException for anything else.
     */
    fun getCount(collection: Any?): Int {
        val counter = collection as EntryState
        return counter.count
    }

    fun isEnabled(source: Any?): Boolean {
        val editText = source as EntryState
        return editText.enabled
    }

}
