/*
 * Renders the selected-slot content. Each composition reads the activity view model's data as a
 * nullable Slot, then passes SelectedSlotContent whether a slot is set, its name or an empty
 * title, the redirect CTA, and a kind 1 SelectUriLambda.
 */
package ui.location

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import app.cognito.serializers.StoryComposables
import app.domain2.SlotsDomain
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.Slot
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SlotsActivity
import kotlinx.coroutines.CoroutineScope

class SlotSheetContent(
    val activity: SlotsActivity,
    val viewModel: SlotsDomain,
    val scope: CoroutineScope,
    val navController: v0.x1_2
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, flags: Int) {
        val act = activity
        // The cast throws if data holds anything other than a Slot or null.
        val slot = act.viewModel.data.value as Slot?
        val title = slot?.name ?: ""
        // The redirect CTA comes from the constructor's viewModel, while the slot comes from the
        // activity's. SelectUriLambda gets the class's CoroutineScope, not the
        // AnimatedVisibilityScope parameter that shadows it.
        StoryComposables.SelectedSlotContent(
            act.viewModel.data.value != null,
            title, viewModel.data.redirectCta,
            SelectUriLambda(act, this.scope, navController, 1),
            composer, 512, 0
        )
    }
}
