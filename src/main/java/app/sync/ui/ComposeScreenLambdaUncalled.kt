// Parts that R8 merged into ComposeScreenLambda and that nothing in the app calls, moved here unchanged; out of the build (README).
// Kinds 0-13, 15, 16, 18-20, 22, 24 and the last branch: no constructor call in the tree builds them (kind 18 only in app/callback/CaseDispatcherUncalled.kt);
// kind 21 is built only in app/ui/screens/MultiLambdaUncalled.kt and draws through ed.v0_2.r, a composable in no file.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.sync.ui

import D0.C8
import D0.J3_2
import androidx.compose.runtime.State
import F0.c1_2
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.asComposeColorFilter
import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import booking.BookingState
import app.ui.pager.u_2
import cards.PrimaryCard
import cards.SecondaryCard
import com.quarilin.admobs.component.EkaNativeAd
import com.quarilin.admobs.component.EkaNativeAdSmall
import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.assessment.model.response.Specialities
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.StatusItem
import com.cysalix.eka.engagement.hxng.presntation.ui.model.PackageModel
import com.cysalix.eka.presentation.ui.activity.NotificationsActivity
import com.cysalix.eka.user.model.response.ActionCard
import eka.care.uhi.data.remote.model.response.ProfileInfoResp
import eka.care.uhi.domain.model.AbhaJourneyCardsDomain
import eka.care.uhi.domain.model.HipDataModel
import eka.care.uhi.presentation.ui.activity.AbhaJourneyPitchActivity
import eka.care.uhi.presentation.ui.state.AbhaJourneyInfoUiState
import feed.FeedItems
import h0.a0_2
import h0.q0_2
import h0.v0_2
import h0.w_2
import androidx.compose.ui.layout.MeasurePolicy
import h0.y0
import h0.y_2
import header.HeaderViewModel
import headeractions.HeaderCallback
import info.InfoItem
import listing.ListingItem
import nativeads.NativeAdViewFactory
import notifications.NotificationsContent
import o1.W_2
import org.json.JSONObject
import palette.Colors
import pitch.PitchSheetState
import pitch.PrimaryAction
import pitch.SecondaryAction
import records.RecordItem
import records.SyncBanner
import records.SyncStatus
import sections.SectionState
import smallads.SmallAdViewFactory
import app.typography.TextStyles
import v0.w2_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope

/** Composable lambda bodies for several screens; [kind] selects which one runs. */
class ComposeScreenLambdaUncalled(@JvmField val captured: Any?, @JvmField val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Draws a full-width hospital card for kind 13: a row with a hospital icon, a weighted text
     * column with name and address, then a tinted arrow. The row node and the column node are
     * opened by hand through ComposerImpl, so every startReusableNode below must be closed by a
     * matching endNode in the same order.
     */
    private fun hipCard(first: Any?, second: Any?, third: Any?): Any? {
        val scope = first as y_2
        val composer = second as Composer
        val changed = (third as Number).toInt()
        // Skips only when the masked flags equal 16 and the composer is skipping. For example,
        // changed = 16 gives 16 and 0x51 = 16, so the group may be skipped; changed = 17 gives 17,
        // so the card is drawn again.
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val modifier = Modifier
            val fullWidth = modifier.fillMaxWidth(1.0f)
            val background = Colors.cardBackground
            val padding = 16f
            // The background is applied before the padding, so the 16dp inner padding lies inside
            // the rounded, coloured area. The same 16f value sets both the corner radius and the
            // padding.
            val cardModifier = fullWidth.background(Color((background).toULong()), RoundedCornerShape((padding).dp)).padding((padding).dp)
            val centerVertically = Alignment.CenterVertically
            // The row centres its children vertically. Its measure policy, locals, key hash and
            // modifier are written into the node right after the node is created or reused.
            val rowPolicy: MeasurePolicy = RowMeasurePolicy(Arrangement.Start, centerVertically)
            val impl = composer as ComposerImpl
            val rowHash = impl.compoundKeyHash
            val rowLocals: CompositionLocalMap = impl.currentCompositionLocalMap
            val rowModifier = composer.materialize(cardModifier)
            val factory = ComposeUiNode.Constructor
            // Computed once and checked again before the nested column is opened. When the applier
            // is not an Applier, invalidApplier is called, and the NullPointerException makes that
            // branch end in a throw either way.
            val hasApplier = impl.applier is Applier<*>
            if (!hasApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            // Opens the row node, which the endNode at the end of this method closes. A new node
            // is created only while the composer is inserting; during recomposition the existing
            // node is reused.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(rowPolicy, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on first insert or when the remembered value differs,
            // so an unchanged row does not apply it again on every recomposition.
            if (impl.inserting || impl.rememberedValue() != rowHash) {
                impl.updateRememberedValue(rowHash); impl.apply(rowHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)
            (@Composable { Image(painter = painterResource(com.cysalix.eka.R.drawable.ic_previous_hospitals), contentDescription = "", modifier = modifier.size((40f).dp)) } as (Composer, Int) -> Unit)(composer, 0)
            // A layout weight must be greater than zero, or IllegalArgumentException is thrown.
            // With the constant 1.0f the check always passes.
            if (!(1.0f > 0.0)) {
                val message = "invalid weight " + 1.0f + "; must be greater than zero"
                throw IllegalArgumentException(message.toString())
            }
            // With fill set to true, the column takes all the row width left over after the 40dp
            // icon and the arrow, less 8dp of horizontal padding on each side.
            val textModifier = LayoutWeightElement((1.0f).coerceAtMost(Float.MAX_VALUE), true).padding(horizontal = (8f).dp)
            val columnPolicy: MeasurePolicy = ColumnMeasurePolicy(Arrangement.Top, Alignment.Start)
            val columnHash = impl.compoundKeyHash
            val columnLocals: CompositionLocalMap = impl.currentCompositionLocalMap
            val columnModifier = composer.materialize(textModifier)
            if (!hasApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            // Opens the column node inside the row. It is closed by the first endNode after the
            // address text, before the arrow is drawn.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, setPolicy)
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != columnHash) {
                impl.updateRememberedValue(columnHash); impl.apply(columnHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
            val hip = captured as HipDataModel
            val hipName = hip.hipName
            // A null hospital name shows as an empty string rather than failing.
            val name = hipName ?: ""
            val nameStyle: TextStyle = TextStyles.hipName
            (@Composable { Text(text = name, color = Color((Colors.textPrimary).toULong()), style = nameStyle) } as (Composer, Int) -> Unit)(composer, 0)
            (@Composable { Spacer(modifier.height((4f).dp)) } as (Composer, Int) -> Unit)(composer, 0)
            // The address text falls back to "India" when the address is null or has length 0. For
            // example, "" shows "India", and "Pune" shows "Pune".
            val address = hip.address
            (@Composable { Text(text = if (address != null && address.length != 0) address else "India", style = TextStyles.address) } as (Composer, Int) -> Unit)(composer, 0)
            // Closes the text column, so the arrow that follows becomes a child of the row and not
            // of the column.
            impl.endNode()
            val arrow = (@Composable { painterResource(com.cysalix.eka.R.drawable.ic_right_arrow_24dp_secondary_color) } as (Composer, Int) -> Painter)(composer, 0)
            // On API level Q and above the tint uses a BlendModeColorFilter; below Q it uses a
            // PorterDuffColorFilter. Both use SRC_IN, so the arrow's shape is kept and filled with
            // the tint colour.
            val tint = Colors.iconSecondary
            (@Composable { Image(painter = arrow, contentDescription = "", colorFilter = (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) android.graphics.BlendModeColorFilter(Color(tint.toULong()).toArgb(), android.graphics.BlendMode.SRC_IN)
                    else PorterDuffColorFilter(Color(tint.toULong()).toArgb(), PorterDuff.Mode.SRC_IN)
                ).asComposeColorFilter()) } as (Composer, Int) -> Unit)(composer, 0)
            // Closes the outer row that was opened at the start of the else branch.
            impl.endNode()
        }
        // Always returns Unit, which invoke passes back as its own result for kind 13.
        return Unit
    }

    /**
     * Lazy list item body for kind 18. It casts captured to SecondaryCard and draws its content
     * with a modifier taken from the item scope.
     */
    private fun secondaryCardItem(first: Any?, second: Any?, third: Any?): Any? {
        val scope = first as androidx.compose.foundation.lazy.LazyItemScope
        val composer = second as Composer
        val changed = (third as Number).toInt()
        // When the low bits of changed carry no information about the scope, the composer is
        // asked. It adds 4 when the scope differs from the remembered one and 2 when it is the
        // same; otherwise changed is used as given.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
        } else {
            changed
        }
        // Skips when bits 1 and 4 are set and bits 0, 3 and 6 are clear. For example, changed = 16
        // with an unchanged scope gives dirty = 18, and 18 and 0x5b = 18, so the group may skip.
        // With a changed scope dirty = 20, and 20 and 0x5b = 16, so the item is drawn.
        if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            // The modifier comes from a_2.c on the item scope and is passed as the last argument
            // to Content, together with 64 and 0.
            val itemModifier = androidx.compose.foundation.lazy.a_2.c(scope)
            (captured as SecondaryCard).Content(64, 0, composer, itemModifier)
        }
        return Unit
    }

    /**
     * Draws the feed for kind 19. It builds a LazyColumn whose items come from FeedItems over
     * captured, which is cast to List.
     */
    private fun feedList(first: Any?, second: Any?, third: Any?): Any? {
        val scope = first as q0_2
        val composer = second as Composer
        val changed = (third as Number).toInt()
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
        } else {
            changed
        }
        if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            (@Composable { LazyColumn(modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.c, scope).background(Color((Colors.listBackground).toULong()), RectangleShape), verticalArrangement = Arrangement.spacedBy((8f).dp), content = FeedItems(captured as List<*>, 4) as LazyListScope.() -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
        }
        return Unit
    }

    /**
     * Draws one page for kind 20. The first argument is the page index, not a scope, so the dirty
     * bits depend on the index.
     */
    private fun imagePage(first: Any?, second: Any?, third: Any?): Any? {
        val index = (first as Number).toInt()
        val composer = second as Composer
        val changed = (third as Number).toInt()
        val dirty = if ((changed and 0xe) == 0) {
            // Works the same way as the scope check elsewhere: 4 or 2 is added to changed,
            // depending on what composer.e returns for this index.
            changed or (if ((composer as ComposerImpl).e(index)) 4 else 2)
        } else {
            changed
        }
        if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val localContext: c1_2 = LocalContext
            val impl = composer as ComposerImpl
            // Reads the current Android Context from LocalContext through the composer, so this
            // must run during composition.
            val context = impl.consume(localContext) as Context
            val builder = X7.h_2(context)
            // Picks the entry at index from the captured ArrayList. An index outside the list
            // throws IndexOutOfBoundsException, and a captured value that is not an ArrayList
            // throws ClassCastException.
            builder.c = (captured as ArrayList<*>)[index]
            val request = builder.a()
            val crop: W_2 = o1.k_2.a
            val fullWidth = Modifier.fillMaxWidth(1.0f)
            val centerHorizontally = Alignment.CenterHorizontally
            // The request, a full-width modifier centred horizontally, and the crop value from
            // o1.k_2.a are passed to N7.r_2.a, with the ComposerImpl as the composer.
            N7.r_2.a(
                request, null, fullWidth.then(HorizontalAlignElement(centerHorizontally)), null, null, null, crop,
                0.0f, null, 0, impl, 1572920, 952
            )
        }
        return Unit
    }

    /**
     * Draws the tab indicator for kind 22. This method has no skip check, so the third argument is
     * ignored and the indicator is drawn on every call.
     */
    private fun pagerIndicator(first: Any?, second: Any?, third: Any?): Any? {
        val tabPositions = first as List<*>
        val composer = second as Composer
        val defaults = w2_2.a
        val modifier = Modifier
        val offsetMode = ca.p_2.f
        val pagerState = captured as u_2
        // The tab positions, offsetMode and the captured pager state go into ca.w_2. The resulting
        // modifier is passed to defaults.b together with the 2f value and the accent colour.
        defaults.b(
            androidx.compose.ui.layout.a_2.b(modifier, ca.w_2(tabPositions, offsetMode, pagerState)), 2f,
            Colors.accent, composer, 432, 0
        )
        return Unit
    }

    /**
     * Draws a 24dp status icon for kind 24 from the captured StatusItem. The scope and the third
     * argument are not read, so there is no skip check.
     */
    private fun statusIcon(first: Any?, second: Any?, third: Any?): Any? {
        val scope = first as a0.p_2
        val composer = second as Composer
        val iconModifier = Modifier.size((24f).dp)
        N7.r_2.a(
            (captured as StatusItem).icon, "", iconModifier, null, null, null, null, 0.0f, null, 0, composer,
            432, 1016
        )
        return Unit
    }

    /**
     * Entry point for every composable call. It dispatches on kind, and captured is read through
     * value in each branch.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val modifier = Modifier
        val unit = Unit
        val value = captured
        // Kinds 14, 17 and 23, negative kinds and kinds above 24 have no branch of their own, so
        // they all reach the else branch.
        return when (kind) {
            0 -> {
                val scope = first as y_2
                val composer = second as Composer
                val changed = (third as Number).toInt()
                // Skip when nothing changed since the last composition.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // The row fills the width with 16dp padding on every side and aligns its children
                // to the top.
                val rowModifierBase = modifier.fillMaxWidth(1.0f).padding((16f).dp)
                val rowPolicy: MeasurePolicy = RowMeasurePolicy(Arrangement.Start, Alignment.Top)
                val impl = composer as ComposerImpl
                val rowHash = impl.compoundKeyHash
                val rowLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                val rowModifier = composer.materialize(rowModifierBase)
                val factory = ComposeUiNode.Constructor
                // When the applier is not an Applier, composition stops with a throw before any
                // node is started.
                if (impl.applier !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // The measure policy and locals are always set. Updater.set only applies a value
                // that differs from the one already stored in the node.
                Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != rowHash) {
                    impl.updateRememberedValue(rowHash); impl.apply(rowHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(rowModifier, ComposeUiNode.SetModifier)
                (@Composable { Text(text = (value as ListingItem).title, style = TextStyles.title) } as (Composer, Int) -> Unit)(composer, 0)
                // Throws only for a weight that is not positive; the constant 1.0f always passes.
                if (!(1.0f > 0.0)) {
                    val message = "invalid weight " + 1.0f + "; must be greater than zero".toString()
                    throw IllegalArgumentException(message)
                }
                // The weighted spacer takes all the free row width, which pushes the arrow to the
                // far end after the title.
                val weight = (1.0f).coerceAtMost(Float.MAX_VALUE)
                (@Composable { Spacer(LayoutWeightElement(weight, true)) } as (Composer, Int) -> Unit)(composer, 0)
                val arrow = (@Composable { painterResource(com.cysalix.eka.R.drawable.ic_right_arrow_24dp_secondary_color) } as (Composer, Int) -> Painter)(composer, 0)
                val tint = Colors.accent
                val filter: ColorFilter
                // Picks the tint filter by SDK level, as in the hospital card, but tints with the
                // accent colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    filter = android.graphics.BlendModeColorFilter(Color(tint.toULong()).toArgb(), android.graphics.BlendMode.SRC_IN)
                } else {
                    val argb = Color(tint.toULong()).toArgb()
                    val mode: PorterDuff.Mode = PorterDuff.Mode.SRC_IN
                    filter = PorterDuffColorFilter(argb, mode)
                }
                (@Composable { Image(painter = arrow, contentDescription = "", colorFilter = filter.asComposeColorFilter()) } as (Composer, Int) -> Unit)(composer, 0)
                // Closes the row opened for kind 0; the title, spacer and arrow are its children.
                impl.endNode()
                unit
            }
            // Kind 1 draws a record row: a 64dp image, a weighted column with the title and a sync
            // status line, then a tertiary arrow.
            1 -> {
                val scope = first as y_2
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                val rowModifierBase = modifier.fillMaxWidth(1.0f).padding((16f).dp)
                val centerVertically = Alignment.CenterVertically
                val rowPolicy: MeasurePolicy = RowMeasurePolicy(Arrangement.Start, centerVertically)
                val impl = composer as ComposerImpl
                val rowHash = impl.compoundKeyHash
                val rowLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                val rowModifier = composer.materialize(rowModifierBase)
                val factory = ComposeUiNode.Constructor
                val hasApplier = impl.applier is Applier<*>
                if (!hasApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(rowPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != rowHash) {
                    impl.updateRememberedValue(rowHash); impl.apply(rowHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)
                // Throws ClassCastException if captured is not a RecordItem.
                val record = value as RecordItem
                N7.r_2.a(
                    record.image, "", modifier.size((64f).dp), null, null, null,
                    null, 0.0f, null, 0, composer, 432, 1016
                )
                val fullWidth = modifier.fillMaxWidth(1.0f)
                if (!(1.0f > 0.0)) {
                    val message = "invalid weight " + 1.0f + "; must be greater than zero".toString()
                    throw IllegalArgumentException(message)
                }
                val weight = (1.0f).coerceAtMost(Float.MAX_VALUE)
                // The column starts 14dp after the image and fills the remaining width. Its
                // children are centred vertically through Arrangement.Center.
                val textModifier = fullWidth.then(LayoutWeightElement(weight, true)).padding(start = (14f).dp)
                val columnPolicy: MeasurePolicy = ColumnMeasurePolicy(Arrangement.Center, Alignment.Start)
                val columnHash = impl.compoundKeyHash
                val columnLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                val columnModifier = composer.materialize(textModifier)
                if (!hasApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, setPolicy)
                Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != columnHash) {
                    impl.updateRememberedValue(columnHash); impl.apply(columnHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
                val title = record.title
                (@Composable { androidx.compose.material.Text(text = title ?: "", style = TextStyles.cardTitle) } as (Composer, Int) -> Unit)(composer, 0)
                (@Composable { Spacer(modifier.height((4f).dp)) } as (Composer, Int) -> Unit)(composer, 0)
                // Each sync status is drawn inside its own replaceable group with its own key, so
                // switching status replaces that part instead of reusing the other branch's slots.
                // Each start must be matched by the endReplaceableGroup in the same branch.
                when (record.status) {
                    SyncStatus.SYNCED -> {
                        impl.startReplaceableGroup(1271782038)
                        I.p_2.k(composer, 0)
                        impl.endReplaceableGroup()
                    }
                    SyncStatus.SYNCING -> {
                        impl.startReplaceableGroup(1271784151)
                        I.p_2.m(composer, 0)
                        impl.endReplaceableGroup()
                    }
                    SyncStatus.ERROR_SYNC -> {
                        impl.startReplaceableGroup(1271786393)
                        I.p_2.e(composer, 0)
                        impl.endReplaceableGroup()
                    }
                    else -> throw ds.s_2.f(1271779746, impl, false)
                }
                // The first endNode closes the text column; the arrow image after it belongs to
                // the row, which the second endNode closes.
                impl.endNode()
                (@Composable { Image(painter = painterResource(com.cysalix.eka.R.drawable.ic_right_arrow_24dp_tertiary), contentDescription = "") } as (Composer, Int) -> Unit)(composer, 0)
                impl.endNode()
                unit
            }
            // Kind 2 draws the button label of a sync banner inside the y0 scope.
            2 -> {
                val scope = first as y0
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                val cta: CTA? = (value as SyncBanner).cta
                val title: String? = cta?.title
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-1126022015)
                // When the banner's CTA or its title is null, the label falls back to the sync
                // string resource. The replaceable group wraps this conditional composable call.
                val label = title ?: (@Composable { stringResource(com.cysalix.eka.R.string.sync) } as (Composer, Int) -> String)(impl, 0)
                impl.endReplaceableGroup()
                val buttonStyle: TextStyle = TextStyles.button
                (@Composable { androidx.compose.material.Text(text = label, color = Color((Colors.buttonText).toULong()), style = buttonStyle) } as (Composer, Int) -> Unit)(impl, 0)
                unit
            }
            // Kind 3 lists the items of a PackageModel in a padded, rounded column with 12dp
            // between entries.
            3 -> {
                val scope = first as a0.p_2
                val composer = second as Composer
                val items = (value as PackageModel).items
                // A null item list emits no node at all, so the column and its endNode exist only
                // in this branch.
                if (items != null) {
                    val padding = 16f
                    val listModifier = (M6.b_2.S(modifier.padding((padding).dp), RoundedCornerShape((8f).dp)).background(Color((Colors.packageBackground).toULong()), RectangleShape)).padding((padding).dp)
                    val columnPolicy: MeasurePolicy = ColumnMeasurePolicy(Arrangement.spacedBy((12f).dp), Alignment.Start)
                    val impl = composer as ComposerImpl
                    val columnHash = impl.compoundKeyHash
                    val columnLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                    val columnModifier = composer.materialize(listModifier)
                    val factory = ComposeUiNode.Constructor
                    if (impl.applier !is Applier<*>) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != columnHash) {
                        impl.updateRememberedValue(columnHash); impl.apply(columnHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
                    // Each item is handed to G6.h_2.l inside one replaceable group, in list order.
                    // An empty list still creates the column with no children.
                    impl.startReplaceableGroup(1770304834)
                    for (item in items) {
                        G6.h_2.l(item, composer, 0)
                    }
                    impl.endReplaceableGroup()
                    impl.endNode()
                }
                unit
            }
            // Kind 4 forwards to the captured BpmResultActivity's resultContent, using the same
            // dirty check as the lazy list items.
            4 -> {
                val scope = first as q0_2
                val composer = second as Composer
                var changed = (third as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // Keeps only the scope bits of changed and sets 0x40. For example, changed = 18
                // gives 0x40 or 2 = 66.
                val flags = 0x40 or (changed and 0xe)
                (value as BpmResultActivity).resultContent(scope, composer, flags)
                unit
            }
            // Kind 5 draws a small native ad in a lazy list item, followed by a 16dp spacer.
            5 -> {
                val scope = first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // The full-width modifier is passed to d_2.k together with 0f and 300f, and 16dp
                // horizontal padding is then added.
                val adHeight = androidx.compose.foundation.layout.d_2.k(
                    modifier.fillMaxWidth(1.0f), 0f, 300f
                )
                val padding = 16f
                val adModifier = adHeight.padding(horizontal = (padding).dp)
                val small = value as EkaNativeAdSmall
                // Throws ClassCastException if captured is not an EkaNativeAdSmall. The ad is
                // wrapped in a SmallAdViewFactory with 3 and passed to a_2.a with the padded
                // modifier.
                androidx.compose.ui.viewinterop.a_2.a(SmallAdViewFactory(small, 3), adModifier, null, composer, 48, 4)
                (@Composable { Spacer(modifier.height((padding).dp)) } as (Composer, Int) -> Unit)(composer, 0)
                unit
            }
            // Kind 6 forwards to ed.v0_2.n, with the notifications content wrapped as a composable
            // lambda.
            6 -> {
                val scope = first as q0_2
                val composer = second as Composer
                val changed = (third as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                val activity = value as NotificationsActivity
                // Only the content slot and the flags carry values; the other parameters are
                // passed as null, 0 or 0.0f. The content is a NotificationsContent of kind 9
                // holding the activity and the current scope.
                ed.v0_2.n(
                    null, null, 0L, 0L, null, 0.0f,
                    composableLambda(composer, -1651494288, true, NotificationsContent(9, activity, scope)),
                    composer, 1572864, 63
                )
                unit
            }
            // Kind 7 draws a button label: a booking text when the user is logged in, otherwise a
            // login row with an arrow icon.
            7 -> {
                val scope = first as y0
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // The two outcomes sit in separate replaceable groups with different keys, so
                // flipping isLoggedIn replaces the content rather than reusing the other branch's
                // slots.
                if ((value as BookingState).isLoggedIn) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(-346206681)
                    (@Composable { Text(text = "Book Appointment", color = Color((Colors.bookButtonText).toULong())) } as (Composer, Int) -> Unit)(impl, 0)
                    impl.endReplaceableGroup()
                } else {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(-346021921)
                    val centerVertically = Alignment.CenterVertically
                    val rowPolicy: MeasurePolicy = RowMeasurePolicy(Arrangement.Center, centerVertically)
                    val rowHash = impl.compoundKeyHash
                    val rowLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                    val rowModifier = impl.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    if (impl.applier !is Applier<*>) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(impl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(impl).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != rowHash) {
                        impl.updateRememberedValue(rowHash); impl.apply(rowHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(impl).set(rowModifier, ComposeUiNode.SetModifier)
                    // The same colour is used for the login text and for the arrow passed to
                    // J3_2.b, so the two match.
                    val loginColor = Colors.loginText
                    (@Composable { Text(text = "Login with ABHA", color = Color((loginColor).toULong())) } as (Composer, Int) -> Unit)(impl, 0)
                    (@Composable { Spacer(modifier.width((8f).dp)) } as (Composer, Int) -> Unit)(impl, 0)
                    J3_2.b(
                        K7.r_2.E(), "Arrow", modifier.size((16f).dp), loginColor,
                        impl, 432, 0
                    )
                    impl.endNode()
                    impl.endReplaceableGroup()
                }
                unit
            }
            // Kind 8 draws a section item in a lazy list. The captured value must be a
            // SectionState, and the flags value 8 is passed on unchanged.
            8 -> {
                val scope = first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                l6.y_2.j(value as SectionState, composer, 8)
                unit
            }
            // Kind 9 draws an action card: a box holding the card image, then a 72dp row with the
            // heading and an icon.
            9 -> {
                val scope = first as y_2
                val composer = second as Composer
                val changed = (third as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // The full-width modifier and weight 1.0f go through y_2.c on the scope, and the
                // rounded top corners use the same 16f as the row padding.
                val weighted = y_2.c(scope, modifier.fillMaxWidth(1.0f), 1.0f)
                val background = Colors.actionCardBackground
                val corner = 16f
                val boxModifierBase = weighted.background(Color((background).toULong()), RoundedCornerShape(topStart = (corner).dp, topEnd = (corner).dp))
                val boxPolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val impl = composer as ComposerImpl
                val boxHash = impl.compoundKeyHash
                val boxLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                val boxModifier = composer.materialize(boxModifierBase)
                val factory = ComposeUiNode.Constructor
                val hasApplier = impl.applier is Applier<*>
                if (!hasApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(boxPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != boxHash) {
                    impl.updateRememberedValue(boxHash); impl.apply(boxHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(boxModifier, setModifier)
                val imageModifier = androidx.compose.foundation.layout.b_2.a.b()
                // The card may be null; then a null image is passed to N7.r_2.a and the heading
                // falls back to an empty string.
                val card = value as ActionCard?
                N7.r_2.a(
                    card?.img, "", imageModifier, null, null, null, o1.k_2.a, 0.0f, null, 0,
                    composer, 1572912, 952
                )
                // Closes the box, so the following row is a sibling of the box and not drawn
                // inside it.
                impl.endNode()
                // The row is padded by 16dp and fixed at 72dp high. Its children align to the top
                // even though the local is named centerVertically.
                val rowModifierBase = modifier.padding((corner).dp).height((72f).dp)
                val centerVertically = Alignment.Top
                val rowPolicy: MeasurePolicy = RowMeasurePolicy(Arrangement.Start, centerVertically)
                val rowHash = impl.compoundKeyHash
                val rowLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                val rowModifier = composer.materialize(rowModifierBase)
                if (!hasApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, setPolicy)
                Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != rowHash) {
                    impl.updateRememberedValue(rowHash); impl.apply(rowHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)
                val fullWidth = modifier.fillMaxWidth(1.0f)
                if (!(1.0f > 0.0)) {
                    val message = "invalid weight " + 1.0f + "; must be greater than zero".toString()
                    throw IllegalArgumentException(message)
                }
                val weight = (1.0f).coerceAtMost(Float.MAX_VALUE)
                // The heading takes the width left over after the 8dp spacer and the 24dp icon.
                val headingModifier = fullWidth.then(LayoutWeightElement(weight, true))
                val heading = card?.heading ?: ""
                val headingStyle: TextStyle = TextStyles.heading
                (@Composable { Text(text = heading, modifier = headingModifier, color = Color((Colors.textPrimary).toULong()), style = headingStyle) } as (Composer, Int) -> Unit)(composer, 0)
                (@Composable { Spacer(modifier.width((8f).dp)) } as (Composer, Int) -> Unit)(composer, 0)
                val iconModifier = modifier.size((24f).dp)
                (@Composable { Image(painter = painterResource(2131232192), contentDescription = "", modifier = iconModifier) } as (Composer, Int) -> Unit)(composer, 0)
                impl.endNode()
                unit
            }
            // Kind 10 forwards to the captured AbhaJourneyPitchActivity's sheetContent.
            10 -> {
                val scope = first as y_2
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                val activity = value as AbhaJourneyPitchActivity
                // pitchViewModel is called twice, once as the first argument and once to read the
                // current sheet state. That state must be a PitchSheetState, or a
                // ClassCastException is thrown.
                activity.sheetContent(
                    activity.pitchViewModel(), activity.pitchViewModel().sheetState.value as PitchSheetState,
                    PrimaryAction(activity, 0), SecondaryAction(activity, 0), composer, 32776
                )
                unit
            }
            // Kind 11 draws a centred greeting and a card-ready subtitle in a column. There is no
            // skip check, so the third argument is ignored.
            11 -> {
                val scope = first as a0.p_2
                val composer = second as Composer
                val columnModifierBase = modifier.fillMaxWidth(1.0f).padding(top = (8f).dp)
                val columnPolicy: MeasurePolicy = ColumnMeasurePolicy(Arrangement.Top, Alignment.Start)
                val impl = composer as ComposerImpl
                val columnHash = impl.compoundKeyHash
                val columnLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                val columnModifier = composer.materialize(columnModifierBase)
                val factory = ComposeUiNode.Constructor
                if (impl.applier !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != columnHash) {
                    impl.updateRememberedValue(columnHash); impl.apply(columnHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
                val greetingRes = com.cysalix.eka.R.string.hi_user
                // captured must be a State whose value is an AbhaJourneyInfoUiState.
                val profileInfoResp: ProfileInfoResp? =
                    ((value as State<Any?>).value as AbhaJourneyInfoUiState).profileInfoResp
                // A null profile or a null name leaves the greeting name empty.
                var name = ""
                if (profileInfoResp != null) {
                    val fullName = profileInfoResp.name
                    if (fullName != null) {
                        name = fullName
                    }
                }
                val space = ' '
                // Greet with the first name only.
                if (fr.l.J0(name, space, 0, false, 6) != -1) {
                    // When J0 returns an index other than -1, name is cut to the part before that
                    // index. J0 is called twice with the same arguments.
                    name = name.substring(0, fr.l.J0(name, space, 0, false, 6))
                }
                // The greeting resource is formatted with the name as its only argument through
                // i1.c_2.J.
                val greeting = i1.c_2.J(greetingRes, arrayOf<Any>(name), composer)
                val centerHorizontally = Alignment.CenterHorizontally
                val element = HorizontalAlignElement(centerHorizontally)
                val greetingStyle: TextStyle = TextStyles.title
                (@Composable { Text(text = greeting, modifier = element, color = Color((Colors.greetingText).toULong()), style = greetingStyle) } as (Composer, Int) -> Unit)(composer, 0)
                val subtitle = (@Composable { stringResource(com.cysalix.eka.R.string.abha_card_ready) } as (Composer, Int) -> String)(composer, 0)
                val subtitleStyle: TextStyle = TextStyles.subtitle
                (@Composable { Text(text = subtitle, modifier = modifier.padding(top = (4f).dp)
                        .then(HorizontalAlignElement(centerHorizontally)), color = Color((Colors.subtitleText).toULong()), style = subtitleStyle) } as (Composer, Int) -> Unit)(composer, 0)
                // Closes the greeting column opened for kind 11.
                impl.endNode()
                unit
            }
            // Kind 12 draws a banner heading row with a 40dp image and a title starting 8dp after
            // it.
            12 -> {
                val scope = first as y_2
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // The base row modifier comes from d_2.y on Modifier with null and 3, and 16dp
                // padding is then added.
                val rowModifierBase = androidx.compose.foundation.layout.d_2.y(modifier, null, 3).padding((16f).dp)
                val centerVertically = Alignment.CenterVertically
                val rowPolicy: MeasurePolicy = RowMeasurePolicy(Arrangement.Start, centerVertically)
                val impl = composer as ComposerImpl
                val rowHash = impl.compoundKeyHash
                val rowLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                val rowModifier = composer.materialize(rowModifierBase)
                val factory = ComposeUiNode.Constructor
                if (impl.applier !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != rowHash) {
                    impl.updateRememberedValue(rowHash); impl.apply(rowHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(rowModifier, ComposeUiNode.SetModifier)
                val domain = value as AbhaJourneyCardsDomain
                N7.r_2.a(
                    domain.headingImage, "", modifier.size((40f).dp), null, null,
                    null, null, 0.0f, null, 0, composer, 432, 1016
                )
                val bannerTitle = domain.bannerTitle
                // A null banner title shows as an empty string.
                val title = bannerTitle ?: ""
                val titleStyle: TextStyle = TextStyles.bannerTitle
                (@Composable { androidx.compose.material.Text(text = title, modifier = modifier.padding(start = (8f).dp), style = titleStyle) } as (Composer, Int) -> Unit)(composer, 0)
                impl.endNode()
                unit
            }
            13 -> hipCard(first, second, third)
            // Kind 15 emits one entry per speciality item, each with 8dp top padding and no
            // enclosing node.
            15 -> {
                val scope = first as a0_2
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                val items = (value as Specialities).items
                // A null item list draws nothing; an empty list also draws nothing.
                if (items != null) {
                    for (item in items) {
                        M6.b_2.i(
                            Modifier.padding(top = (8f).dp), null,
                            0L, 0L, item, null, null, 0L, null, composer, 6, 494
                        )
                    }
                }
                unit
            }
            // Kind 16 draws the header from the captured HeaderViewModel and gives it a
            // HeaderCallback of kind 1 built on the same view model.
            16 -> {
                val scope = first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                val headerViewModel = value as HeaderViewModel
                M6.f_2.j(headerViewModel, HeaderCallback(headerViewModel, 1), composer, 8)
                unit
            }
            18 -> secondaryCardItem(first, second, third)
            19 -> feedList(first, second, third)
            20 -> imagePage(first, second, third)
            // Kind 21 uses the same skip check as the other lazy item kinds before handing the
            // captured function to ed.v0_2.r.
            21 -> {
                val scope = first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // captured must be an Function1.
                ed.v0_2.r(value as Function1<Any?, Any?>, composer, 0)
                unit
            }
            22 -> pagerIndicator(first, second, third)
            24 -> statusIcon(first, second, third)
            else -> {
                // Used for every kind without its own branch. After the skip check it still casts
                // captured, and casting a value that is not a y9.m_2 throws ClassCastException.
                val scope = first as y_2
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // Only reads the sheet state; nothing is drawn.
                val sheetState = (value as y9.m_2).e.value as p9.a_2
                unit
            }
        }
    }
}
