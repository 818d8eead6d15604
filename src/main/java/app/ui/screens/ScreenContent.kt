@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@file:Suppress("UNCHECKED_CAST")

package app.ui.screens

import abha.CareContextSlots
import abha.CareContextStatus
import abha.CareContextType
import abha.StoryClickHandler
import abhamedia.DrawableImage
import app.util.AppUtils.Companion.CareContextCard
import androidx.compose.runtime.currentComposer
import abhaui.CareContextError
import abhaui.CareContextListing
import abhaui.CareContextProcessing
import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import appdata.AppValueStore
import avatars.defaultAvatar
import coil.compose.AsyncImage
import theme.AppColors
import com.cysalix.eka.monetize.pass.presentation.model.ActiveObvoLioViewState
import com.cysalix.eka.user.model.UserData
import components.StoryThumbnail
import eka.care.uhi.data.remote.model.response.CareContext
import eka.care.uhi.data.remote.model.response.GetHIPCareContextResp
import hospitals.ContextActionHandler
import hospitals.ToggleHandler
import profile.ObvoLioBadge
import profile.CoinsChip
import profile.OpenScreenHandler
import profile.ProfileOptions
import typography.AppTypography
import com.cysalix.eka.R as UhiR

// Lambda classes made by the Compose compiler already take the composer and change flags,
// so they can be handed over wherever a composable slot is expected.
private fun <T> composableOf(body: Any): T = body as T

/**
 * One class renders many unrelated screen pieces. The kind value picks the piece, and the meaning
 * of host, state and callback changes with it. Each render method casts these fields to the types
 * it needs, so a mismatched kind or argument fails with a ClassCastException on first composition,
 * not at construction.
 */
class ScreenContent : (Any?, Any?, Any?) -> Any? {
    @JvmField
    val kind: Int

    @JvmField
    val host: Any?

    @JvmField
    val callback: Any?

    @JvmField
    val state: Any?

    constructor(host: Any?, callback: Any?, state: () -> Unit, kind: Int) {
        // This overload stores the same fields as the other one but takes callback before state.
        // Callers must pass arguments in the order of the overload they hit, or the casts in the
        // chosen render method will fail.
        this.kind = kind
        this.host = host
        this.callback = callback
        this.state = state
    }

    constructor(host: Any?, state: Any?, callback: Any?, kind: Int) {
        // Here state comes before callback. With both overloads taking Any? in the middle slots,
        // swapping two arguments still compiles and only fails when the piece renders.
        this.kind = kind
        this.host = host
        this.state = state
        this.callback = callback
    }

    /**
     * Built once per instance, so every invoke runs the same dispatch on the fixed kind.
     */
    private val content: @Composable (Any?) -> Unit = { scope -> render(scope) }

    @Composable
    private fun renderProfileHeader(scope: LazyItemScope) {
        Box(modifier = Modifier.fillMaxWidth()) {
            val avatarBorder = BorderStroke(1.dp, AppColors.avatarBorder)
            val avatarModifier = Modifier
                .border(avatarBorder, RoundedCornerShape(16.dp))
                .clip(RoundedCornerShape(16.dp))
                .align(Alignment.TopCenter)
                .size(120.dp)
            val user = host as UserData?
            val avatarUrl = "https://cdn.example/user-avatar/" + user?.oid
            // The fallback avatar depends on dob and gen. toString on a null user gives "null" for
            // both.
            val errorPainter = painterResource(defaultAvatar(user?.dob.toString(), user?.gen.toString()))
            AsyncImage(
                model = avatarUrl,
                contentDescription = "Profile Picture",
                modifier = avatarModifier,
                placeholder = painterResource(defaultAvatar(user?.dob.toString(), user?.gen.toString())),
                error = errorPainter,
                contentScale = ContentScale.Crop
            )
            // The 44dp box is the touch target. indication = null means taps show no ripple.
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .align(Alignment.TopEnd)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = state as () -> Unit
                    )
            ) {
                Box(
                    modifier = Modifier
                        .padding(4.dp)
                        .size(48.dp)
                        .background(AppColors.avatarBadgeBackground, RoundedCornerShape(50))
                ) {
                    Image(
                        painter = painterResource(2131232076),
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.Center),
                        contentScale = ContentScale.FillHeight
                    )
                }
                val count = callback as State<Int>
                // The badge is hidden only for exactly 0. Any other value, negative included, is
                // shown as text.
                if (count.value != 0) {
                    Box(
                        modifier = Modifier
                            .padding(2.dp)
                            .size(18.dp)
                            .clip(RoundedCornerShape(50))
                            .align(Alignment.TopEnd)
                            .background(AppColors.badgeBackground, RectangleShape)
                    ) {
                        Text(
                            text = count.value.toString(),
                            modifier = Modifier.align(Alignment.Center),
                            color = AppColors.background,
                            textAlign = TextAlign.Center,
                            style = AppTypography.caption
                        )
                    }
                }
            }
        }
        // Outside the box, so it adds 4dp below the whole header.
        Spacer(Modifier.height(4.dp))
    }

    @Composable
    private fun renderCoinsRow(scope: LazyItemScope) {
        Text(text = host as String, color = AppColors.textPrimary, style = AppTypography.bodyLarge)
        val activity = state as Activity
        val valueStore = activity.application as? AppValueStore
        // Reads the balance from the application's value store, defaulting to 0 when the
        // application is not an AppValueStore or holds no value. A stored value that is not an Int
        // makes the cast throw.
        val balance = (valueStore?.getValue("ekaCoinsBalance", 0) as Int?) ?: 0
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // The care pass badge shows only when the active pass has a non-empty type.
            if ((callback as ActiveObvoLioViewState).passType.isNotEmpty()) {
                ObvoLioBadge(Modifier.clickable(onClick = OpenScreenHandler(activity, 0)))
            }
            val coinsModifier = Modifier
                .padding(vertical = 4.dp)
                .clickable(onClick = OpenScreenHandler(activity, 1))
            // A balance of 0 uses a label without a number. Any other value, including negatives,
            // is formatted into the second string.
            val label = if (balance == 0) {
                stringResource(2132018086)
            } else {
                stringResource(2132018087, balance)
            }
            CoinsChip(coinsModifier, label)
        }
        Spacer(Modifier.height(16.dp))
    }

    @Composable
    private fun renderCareContext(scope: LazyItemScope) {
        ProfileOptions(host as Activity, state as () -> Unit, callback as () -> Unit)
        // Fixed space below the options, shown even when the list is empty.
        Spacer(Modifier.height(48.dp))
    }

    @Composable
    private fun renderHipGroups(scope: LazyItemScope) {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
            val response = host as GetHIPCareContextResp?
            val hipGroup = response?.hipGroup
            val showAll = state as MutableState<Boolean>
            hipGroup?.forEachIndexed { index, group ->
                val heading = group.heading
                if (heading != null) {
                    Text(text = heading, color = Color.Black, style = AppTypography.headlineSmall)
                }
                var careContexts = group.careContexts
                if (careContexts != null) {
                    if (!showAll.value) {
                        // Trimming applies to each group separately, at most 5 contexts per group.
                        // The "view more" card further down counts contexts across all groups. For
                        // example, two groups of 3 show all 6 contexts while collapsed, and the
                        // card still appears because 6 > 5.
                        careContexts = careContexts.take(5)
                    }
                    for (context in careContexts) {
                        val type = context.type
                        val onAction = callback as (CareContext) -> Unit
                        if (type == CareContextType.CARD.type) {
                            CareContextCard(context, onAction, currentComposer, 0)
                        } else if (type == CareContextType.LISTING.type) {
                            CareContextListing(context, onAction)
                        } else if (type == CareContextType.ACTION.type) {
                            // An ACTION context whose status is neither PROCESSING nor ERRORED
                            // draws nothing. So does a context whose type matches none of the
                            // three known types.
                            if (context.status == CareContextStatus.PROCESSING.status) {
                                val onProcessing = remember(onAction) { ContextActionHandler(11, onAction) }
                                // response is non-null here, since hipGroup came from it. The hip
                                // name may still be null.
                                CareContextProcessing(context, onProcessing, response.hip?.name)
                            } else if (context.status == CareContextStatus.ERRORED.status) {
                                val onRetry = remember(onAction) { ContextActionHandler(12, onAction) }
                                CareContextError(context, onRetry)
                            }
                        }
                    }
                }
                // This divider goes between groups only. Three groups give two dividers. hipGroup
                // is non-null here because this runs inside its forEachIndexed.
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
                if (!showAll.value && response != null) {
                    val groups = response.hipGroup
                    if (groups != null) {
                        val allContexts = groups.flatMap { it.careContexts ?: emptyList() }
                        // The card shows only while collapsed and when the response holds more
                        // than 5 contexts in total. Groups whose careContexts is null add nothing
                        // to the count.
                        if (allContexts.size > 5) {
                            Spacer(Modifier.height(16.dp))
                            val cardModifier = Modifier.background(AppColors.chipBackground, RoundedCornerShape(16.dp))
                            val cardColors = CardDefaults.cardColors(containerColor = AppColors.chipBackground)
                            val cardElevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
                            // No keys, so the handler from the first composition is kept. It keeps
                            // toggling the showAll instance captured then.
                            val onViewMore = remember { ToggleHandler(18, showAll) }
                            Card(
                                onClick = onViewMore,
                                modifier = cardModifier,
                                colors = cardColors,
                                elevation = cardElevation,
                                content = CareContextSlots.viewMore
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun renderAbhaStories(scope: LazyItemScope) {
        // host is the enclosing ColumnScope, borrowed so each thumbnail can use weight. Four
        // thumbnails at weight 1f get equal widths after the three 16dp spacers.
        val column = host as ColumnScope
        val thumbnails = state as Map<*, *>
        val onOpen = callback as (Any?) -> Unit
        // The last argument to StoryClickHandler is what each thumbnail reports when opened (5 to
        // 8, in the order drawn).
        StoryThumbnail(
            with(column) { Modifier.weight(1f) },
            DrawableImage(UhiR.drawable.abha_story_1),
            stringResource(UhiR.string.thumbnail_title_1),
            StoryClickHandler(thumbnails, onOpen, 5)
        )
        Spacer(Modifier.width(16.dp))
        StoryThumbnail(
            with(column) { Modifier.weight(1f) },
            DrawableImage(UhiR.drawable.abha_story_2),
            stringResource(UhiR.string.thumbnail_title_4),
            StoryClickHandler(thumbnails, onOpen, 6)
        )
        Spacer(Modifier.width(16.dp))
        StoryThumbnail(
            with(column) { Modifier.weight(1f) },
            DrawableImage(UhiR.drawable.abha_story_3),
            stringResource(UhiR.string.thumbnail_title_2),
            StoryClickHandler(thumbnails, onOpen, 7)
        )
        Spacer(Modifier.width(16.dp))
        StoryThumbnail(
            with(column) { Modifier.weight(1f) },
            DrawableImage(UhiR.drawable.abha_story_4),
            stringResource(UhiR.string.thumbnail_title_3),
            StoryClickHandler(thumbnails, onOpen, 8)
        )
    }

    @Composable
    private fun render(scope: Any?) {
        // The scope argument must match the receiver the caller's slot provides. Kinds 1, 3, 8 and
        // 16 expect PaddingValues, as a Scaffold body supplies. Every kind outside 0..28 falls
        // through to the last branch, including negatives.
        when (kind) {
            13 -> renderProfileHeader(scope as LazyItemScope)
            14 -> renderCoinsRow(scope as LazyItemScope)
            15 -> renderCareContext(scope as LazyItemScope)
            18 -> renderHipGroups(scope as LazyItemScope)
            19 -> renderAbhaStories(scope as LazyItemScope)
            else -> Unit
        }
    }

    // Runs the composable content with the composer and change flags handed in by the caller.
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The changed flags arrive boxed and are unboxed to Int. Passing a non-Number, or a
        // composer that is not a Composer, throws here before anything renders.
        composableOf<(Any?, Composer, Int) -> Unit>(content)(scope, composer as Composer, (changed as Number).toInt())
        return Unit
    }
}
