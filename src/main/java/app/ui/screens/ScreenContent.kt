/*
 * Renders care-context groups from a response inside a lazy list item. Each group shows its
 * heading, then its contexts drawn as a card, dropdown or button according to their type. Dividers
 * separate the groups, and a "view more" card toggles a shared Boolean state. The constructors
 * only store host, callback, state and kind. invoke calls the content lambda with the caller's
 * composer and flags, which reaches render, and render dispatches on kind to the group renderer.
 */
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@file:Suppress("UNCHECKED_CAST")

package app.ui.screens

import abha.journey.ProcessingStatus as CareContextStatus
import abha.journey.CardKind as CareContextType
import app.util.AppUtils.Companion.CareContextCard
import androidx.compose.runtime.currentComposer
import app.util.AppUtils.Companion.CareContextButton
import app.util.AppUtils.Companion.CareContextDropdown
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.AppColors
import eka.care.uhi.data.remote.model.response.CareContext
import eka.care.uhi.data.remote.model.response.GetHIPCareContextResp
import typography.AppTypography
import com.cysalix.eka.R as UhiR

// Lambda classes made by the Compose compiler already take the composer and change flags,
// so they can be handed over wherever a composable slot is expected.
private fun <T> composableOf(body: Any): T = body as T

/**
 * The three parameters arrive untyped as scope, composer and change flags, and each is cast where
 * it is used, so arguments of other types fail with a ClassCastException.
 */
class ScreenContent : (Any?, Any?, Any?) -> Any? {
    /**
     * Picks the branch in render; only the value 18 draws anything.
     */
    @JvmField
    val kind: Int

    /**
     * Read as a nullable GetHIPCareContextResp when rendering.
     */
    @JvmField
    val host: Any?

    @JvmField
    val callback: Any?

    @JvmField
    val state: Any?

    constructor(host: Any?, callback: Any?, state: () -> Unit, kind: Int) {
        // Callback comes before state in this constructor's arguments, while the next constructor
        // takes state first. Both fill the same four fields, so callers must follow the order of
        // the constructor they pick.
        this.kind = kind
        this.host = host
        this.callback = callback
        this.state = state
    }

    constructor(host: Any?, state: Any?, callback: Any?, kind: Int) {
        this.kind = kind
        this.host = host
        this.state = state
        this.callback = callback
    }

    /**
     * Wraps render in a composable lambda so invoke can run it with an explicit composer.
     */
    private val content: @Composable (Any?) -> Unit = { scope -> render(scope) }

    @Composable
    private fun renderHipGroups(scope: LazyItemScope) {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
            // A null response or a null hipGroup skips the loop, leaving only an empty inner
            // column.
            val response = host as GetHIPCareContextResp?
            val hipGroup = response?.hipGroup
            // While false, each group is trimmed and the "view more" card can appear; once true,
            // every context shows and the card is gone.
            val showAll = state as MutableState<Boolean>
            hipGroup?.forEachIndexed { index, group ->
                val heading = group.heading
                if (heading != null) {
                    Text(text = heading, color = Color.Black, style = AppTypography.headlineSmall)
                }
                // A group with null careContexts renders only its heading and, if not last, a
                // divider.
                var careContexts = group.careContexts
                if (careContexts != null) {
                    if (!showAll.value) {
                        // Trimming applies to each group separately, at most 5 contexts per group,
                        // as the "view more" card further down counts them.
                        careContexts = careContexts.take(5)
                    }
                    for (context in careContexts) {
                        val type = context.type
                        // The same handler goes unchanged to every widget, which receives the
                        // tapped context.
                        val onAction = callback as (CareContext) -> Unit
                        // A context whose type matches none of the three kinds renders nothing.
                        if (type == CareContextType.CARD.type) {
                            CareContextCard(context, onAction, currentComposer, 0)
                        } else if (type == CareContextType.LISTING.type) {
                            CareContextDropdown(context, onAction, currentComposer, 0)
                        } else if (type == CareContextType.ACTION.type) {
                            // ACTION contexts get a button only while processing or errored; any
                            // other status draws nothing for that context.
                            if (context.status == CareContextStatus.PROCESSING.status) {
                                CareContextButton(context, onAction, currentComposer, 0)
                            } else if (context.status == CareContextStatus.ERRORED.status) {
                                CareContextButton(context, onAction, currentComposer, 0)
                            }
                        }
                    }
                }
                // A divider follows every group but the last: with 3 groups, indices 0 and 1 get
                // one and index 2 does not.
                if (index != hipGroup.size - 1) {
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(top = 32.dp, bottom = 24.dp)
                            .fillMaxWidth()
                            .height(1.dp),
                        color = AppColors.borderLight
                    )
                }
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Both conditions must hold, so an expanded list or a null response shows no card.
                if (!showAll.value && response != null) {
                    val groups = response.hipGroup
                    if (groups != null) {
                        // The card shows only while collapsed and when a group holds more than 5
                        // contexts, so that the trimming above hid some. Groups whose careContexts
                        // is null hide nothing.
                        if (groups.any { (it.careContexts?.size ?: 0) > 5 }) {
                            Spacer(Modifier.height(16.dp))
                            val cardModifier = Modifier.background(AppColors.chipBackground, RoundedCornerShape(16.dp))
                            val cardColors = CardDefaults.cardColors(containerColor = AppColors.chipBackground)
                            val cardElevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
                            // remember keeps one toggle lambda across recompositions. The card
                            // only shows while collapsed, so a tap sets showAll to true, which on
                            // the next recomposition lifts the per-group limit and removes the
                            // card.
                            val onViewMore = remember { { showAll.value = !showAll.value } }
                            Card(
                                onClick = onViewMore,
                                modifier = cardModifier,
                                colors = cardColors,
                                elevation = cardElevation,
                                content = { Text(text = stringResource(UhiR.string.view_more), modifier = Modifier.padding(16.dp), style = AppTypography.bodyLarge) }
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun render(scope: Any?) {
        when (kind) {
            // Only kind 18 casts the scope to LazyItemScope; other kinds draw nothing and never
            // cast it.
            18 -> renderHipGroups(scope as LazyItemScope)
            else -> Unit
        }
    }

    // Runs the composable content with the composer and change flags handed in by the caller.
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // changed must be a Number and is narrowed to Int; composer must be a Composer. Unit is
        // returned to satisfy the Any? result.
        composableOf<(Any?, Composer, Int) -> Unit>(content)(scope, composer as Composer, (changed as Number).toInt())
        return Unit
    }
}
