/*
 * Composable content with two arguments whose kind picks one of six screens, casting owner to the
 * type that kind needs, so a wrong owner type throws ClassCastException. The first argument is
 * never read. For kind 4 and the fallback, the second argument must be an Int page index. Kinds 1
 * and 3 also make one tracking call when they enter the composition.
 */
package app.profile.deletion

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.analytics.AppUtils
import app.compose.list.ItemList
import app.compose.util.ComposeUtils
import app.health.support.ScreenHelpers
import app.shared.SharedUtils
import app.ui.compose2.ComposeScreenUtils
import app.ui.widget.ComponentMapper
import coil.compose.AsyncImage
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.response.Tab
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.response.TabDetails
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.ImagesModel
import com.cysalix.eka.user.ui.activity.ClaimDataActivity
import com.cysalix.eka.user.ui.activity.CoinsAnimationActivity
import com.cysalix.eka.user.ui.activity.DeleteProfileActivity
import eka.care.uhi.domain.model.TokenCardModel
import eka.care.uhi.presentation.ui.activity.AbhaShareProfileActivity

class PageContentLambda(
    val owner: Any?, val kind: Int
) : @Composable (Any?, Any?) -> Unit {

    @Composable
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            1 -> {
                val activity = owner as CoinsAnimationActivity
                // The event is sent once when this content enters the composition.
                LaunchedEffect(activity) {
                    AppUtils.trackEvent(activity, "coins_intro", null)
                }
                // A click on the button runs the kind 0 path of CoinsClickAction: a proceed event,
                // navigation to the coins destination, then finish.
                ScreenHelpers.LinkButton(
                    CoinsClickAction(activity, 0)
                )
            }
            2 -> {
                SharedUtils.AutomaticLinkingContent(
                    DeleteProfileResultHandler(owner as DeleteProfileActivity, 3)
                )
            }
            4 -> {
                val page = p2 as Int
                // items[page] throws IndexOutOfBoundsException when the page is past the end of
                // the list, for example page 3 of a three-item list.
                AsyncImage(
                    model = (owner as ImagesModel).items[page].url,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(1.0f)
                )
            }

            0 -> {
                ComposeScreenUtils.HealthDataReviewed(
                    ClaimDataCallback(owner as ClaimDataActivity, 3)
                )
            }
            3 -> {
                val activity1 = owner as AbhaShareProfileActivity
                // Because of remember, the flag starts false and survives recomposition, and
                // ActionDispatcher receives this same MutableState object.
                val mutableState = remember {
                    mutableStateOf(false)
                }
                // The effect is keyed on the activity, so the page view is sent again only if a
                // different activity instance is passed.
                LaunchedEffect(activity1) {
                    AppUtils.trackPageView(activity1, "abha_share_profile_success", null)
                }
                val tokenCardModel = activity1.getViewModel().tokenCard.value
                val dispatcher = ActionDispatcher(17, activity1, mutableState)
                ComposeUtils.TokenCard(
                    dispatcher, tokenCardModel as TokenCardModel?
                )
            }
            else -> {
                val page = p2 as Int
                // A null components value reaches parseComponents as null through the safe call,
                // while a non-array value makes asJsonArray throw IllegalStateException.
                ItemList(
                    ComponentMapper.parseComponents(
                        ((owner as TabDetails).details.tabs[page] as Tab).components
                            ?.asJsonArray
                    )
                )
            }
        }
    }
}
