/*
 * Renders one lazy-list row, with kind deciding what the list holds and how it is drawn:
 * addresses, suggestions, chat conversations, notifications, selectable actions or report fields.
 * The invoke method first merges the caller's change flags with its own checks on scope and index.
 * It then opens a replace group per branch so the composer can tell branches apart, and it must
 * close every group it opens in reverse order. Owner supplies what each branch needs, such as an
 * activity for callbacks or a state for selection. Click behaviour is delegated to ActionHandler,
 * SuggestionCallback, BotActionCallback or ReceiverCallback instances built around that owner.
 */
package ui.location

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import bot.BotActionCallback
import callbacks.ReceiverCallback
import com.cysalix.bpm.model.Suggestion
import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselPortraitMediaModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.Style
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.TextModel
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.LocationUnserviceableActivity
import com.cysalix.eka.notification.NotificationData
import com.cysalix.eka.presentation.ui.activity.BrimeVioActivity
import com.cysalix.eka.presentation.ui.activity.NotificationsActivity
import com.cysalix.eka.presentation.ui.model.Conversation
import components.Separators
import com.cysalix.eka.files.model.response.WelviTixField as SmartReportField
import app.bpm.premium.SuggestionComposablesKt
import kotlin.reflect.ComposeSupport
import selection.Action
import slots.CtaSlot
import suggestions.SuggestionCallback
import theme.AppColors
import app.ui.widget.ZeroCardRenderer
import app.sdk.UiHelpers

class ListItemContent(
    private val kind: Int,
    private val owner: Any?,
    private val items: List<*>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        // Skip the item when neither the scope nor the index changed
        var dirty = flags
        // Bits under mask 6 describe the scope slot. When the caller left them at zero,
        // composer.changed picks 4 for changed or 2 for same. Mask 0x30 does the same for index,
        // with 32 and 16.
        if ((flags and 6) == 0) {
            dirty = flags or (if (composer.changed(scope)) 4 else 2)
        }
        if ((flags and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs the masked bits to equal 146, which means 2, 16 and 128 set with bit 0
        // clear. For example, flags 0 with nothing changed gives dirty 18, which fails the test,
        // so that row recomposes.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> {
                val address = items[index] as Address
                composer.startReplaceGroup(-1496240303)
                val activity = owner as LocationUnserviceableActivity
                // Passes the address to ActionHandler kind 0, so a tap tracks an event and opens
                // the cart for this address.
                UiHelpers.AddressSection(address, ActionHandler(0, activity, address), composer, 0)
                composer.endReplaceGroup()
                return
            }

            1 -> {
                val suggestion = items[index] as Suggestion
                composer.startReplaceGroup(59679113)
                val isStory = suggestion.type == "story"
                val activity = owner as BpmResultActivity
                if (isStory) {
                    composer.startReplaceGroup(59695976)
                    // A null items list yields a null actions list rather than an empty one; each
                    // entry keeps only its cta and media.
                    val actions = suggestion.items?.map { item ->
                        CarouselPortraitMediaModel.PortraitMediaCardModel(
                            cta = item.cta,
                            image = item.media,
                        )
                    }
                    val text = TextModel(Style("body_1_semibold"), suggestion.heading)
                    ZeroCardRenderer.renderPortraitCarousel(
                        CarouselPortraitMediaModel(actions, text),
                        null,
                        SuggestionCallback(activity, 0),
                        composer,
                        CarouselPortraitMediaModel.`$stable`,
                        2,
                    )
                    composer.endReplaceGroup()
                } else if (suggestion.type == "toggle") {
                    composer.startReplaceGroup(60923669)
                    activity.renderSuggestion(suggestion, composer, 72)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(61007214)
                    SuggestionComposablesKt.SuggestionItemContent(suggestion, composer, 8)
                    composer.endReplaceGroup()
                }
                // Closes the outer suggestion group after whichever inner branch group was closed.
                composer.endReplaceGroup()
                return
            }

            2 -> {
                val conversation = items[index] as Conversation
                composer.startReplaceGroup(-767019112)
                // Each role has its own group key, so a conversation whose role changes is
                // replaced rather than patched.
                when (conversation.role) {
                    "assistant" -> {
                        val activity = owner as BrimeVioActivity
                        composer.startReplaceGroup(-766865074)
                        com.bumptech.glide.e_2.e(conversation, BotActionCallback(activity, 1), composer, 8)
                        composer.endReplaceGroup()
                    }

                    "user" -> {
                        composer.startReplaceGroup(-767022027)
                        // Shows the friendly text if present, otherwise the raw content, otherwise
                        // an empty string.
                        val message = conversation.userFriendlyMessage ?: conversation.content ?: ""
                        com.bumptech.glide.e_2.g(message, composer, 0)
                        composer.endReplaceGroup()
                    }

                    "trial_end" -> {
                        val activity = owner as BrimeVioActivity
                        composer.startReplaceGroup(-766606100)
                        com.bumptech.glide.e_2.d(activity.brimeVioViewModel, ReceiverCallback(activity, 0), composer, 8)
                        composer.endReplaceGroup()
                    }

                    else -> {
                        composer.startReplaceGroup(-765343811)
                        com.bumptech.glide.e_2.f(composer, 0)
                        composer.endReplaceGroup()
                    }
                }
                composer.endReplaceGroup()
                return
            }

            3 -> {
                val item = items[index] as NotificationData
                composer.startReplaceGroup(103104472)
                (owner as NotificationsActivity).renderNotification(item, composer, 72)
                // A separator follows every notification, including the last one.
                Separators.ItemSeparator(0, 1, composer, null)
                composer.endReplaceGroup()
                return
            }

            4 -> {
                val action = items[index] as Action
                composer.startReplaceGroup(-1111594089)
                val title = action.title
                val selectedCode = owner as MutableState<String>
                // A row shows as selected when its code equals the shared state's value, so
                // duplicate codes would select several rows.
                val isSelected = selectedCode.value == action.code
                composer.startReplaceGroup(2042353692)
                // The click handler is remembered and rebuilt only when the action changes or
                // nothing is stored yet. This keeps the same lambda across recompositions while
                // the action stays the same.
                val actionChanged = composer.changed(action)
                var onClick = composer.rememberedValue()
                if (actionChanged || onClick === Composer.Empty) {
                    onClick = ActionHandler(4, action, selectedCode)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                android.support.v4.media.session.c_2.f(
                    isSelected,
                    onClick as () -> Any?,
                    title,
                    null,
                    false,
                    null,
                    0.0f,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0L,
                    composer,
                    0,
                    0,
                    8184,
                )
                composer.endReplaceGroup()
                return
            }

            else -> {
                // Any kind above 4, or any negative kind, renders a report field.
                val field = items[index] as SmartReportField
                composer.startReplaceGroup(878662900)
                ComposeSupport.renderWelviTixField(field, composer, 8)
                // This inner group opens even when no divider is drawn, so every row has the same
                // group structure.
                composer.startReplaceGroup(-1495674705)
                // The bound comes from the owner's list state, not from items. With three entries,
                // rows 0 and 1 get a divider and row 2 does not.
                if (index < (owner as State<List<*>>).value.lastIndex) {
                    CtaSlot.renderDivider(null, 1, AppColors.dividerColor, composer, 48, 1)
                }
                composer.endReplaceGroup()
                // Closes the divider group and then the field group, in reverse order of opening.
                composer.endReplaceGroup()
                return
            }
        }
    }
}
