/*
 * Draws three kinds of screen content as a single three-argument composable lambda, and the
 * integer kind picks which body runs. Kind 0 lays out a scrolling leaderboard column with a
 * header, a week label, an optional loading view, one row per entry and an invite button. Kind 1
 * passes its stored state and callbacks on to LeaderboardScreen. Any other kind copies a content
 * URI into a cache file, or takes a given file list, and hands the files to
 * UiHelpers.createAnnotationsContext. The seven untyped fields hold different things for each
 * kind, so each branch casts them to the types it expects, and a wrong combination fails with a
 * ClassCastException when the lambda is invoked.
 */
package app.compose.shared

import android.content.Context
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.BlendModeColorFilterHelper
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPorterDuffMode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions.ClickLambda
import app.files.viewmodel.RecordsViewModel
import app.groups.NodeEnds
import app.leaderboardmodel.LeaderboardEntry
import app.leaderboardrow.LeaderboardRow
import app.leaderboardstate.LeaderboardState
import app.loading.LoadingView
import app.nodes.CompositeKeyHashUpdater
import app.profile2.ChainedAction
import com.cysalix.eka.R
import app.screens.LeaderboardScreen
import app.screenstate.ScreenState
import app.state2.LeaderboardViewModel
import theme.AppColors
import app.typography.AppTypography
import app.ui.common.UiHelpers
import files.navigation.AddRecordPreviewNavModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Invoked like a composable content lambda: p1 is the scope or padding value, p2 the Composer and
 * p3 the Int flags that record which arguments changed since the last composition.
 */
class LeaderboardLambda : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Selects the branch in invoke: 0 for the leaderboard body, 1 for the LeaderboardScreen
     * delegate, and anything else for the PDF annotation body.
     */
    @JvmField
    val kind: Int

    /**
     * The fields are named by position and not by meaning; for example, primary is the week start
     * label in kind 0, the ScreenState in kind 1 and the content URI string in the PDF branch.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    @JvmField
    val options: Any?

    @JvmField
    val items: Any?

    @JvmField
    val content: Any?

    @JvmField
    val handler: Any?

    @JvmField
    val action: Any?

    constructor(
        primary: ScreenState,
        secondary: () -> Unit,
        options: () -> Unit,
        items: () -> Unit,
        content: () -> Unit,
        handler: (Any?) -> Unit,
        action: () -> Unit,
    ) {
        // This typed constructor can only build the kind 1 lambda, and its parameter types match
        // the casts that branch makes.
        kind = 1
        this.primary = primary
        this.secondary = secondary
        this.options = options
        this.items = items
        this.content = content
        this.handler = handler
        this.action = action
    }

    /**
     * Untyped constructor used for kind 0 and the PDF branch. It takes handler before content, but
     * fields are assigned by name, so callers must follow this parameter order and not the field
     * order.
     */
    constructor(
        primary: String?,
        secondary: Any?,
        options: Any?,
        items: Any?,
        handler: Any?,
        content: Any?,
        action: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.options = options
        this.items = items
        this.handler = handler
        this.content = content
        this.action = action
    }

    /**
     * Every branch first checks whether it may skip recomposition, using the change flags in p3
     * and the composer's skipping state, and only then emits content.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                var dirty = changed
                // When the caller passed no change flags for the padding, the composer compares it
                // with the value from the last composition and ORs in one of two markers, so the
                // skip test below sees a definite changed or unchanged state.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (composerImpl.changed(paddingValues)) 4 else 2
                }
                // The whole group is skipped only when the flags report unchanged inputs and the
                // composer is in skipping mode; otherwise the full tree below is emitted again.
                if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val scrollModifier = modifier.padding(paddingValues)
                        .verticalScroll(rememberScrollState(composer = composer))
                    val topArrangement = Arrangement.Top
                    val startAlignment = Alignment.Start
                    // Each layout node below is built the same way: measure the policy, key hash,
                    // composition locals and materialized modifier, then start a reusable node,
                    // create it when inserting or reuse it when recomposing, and write those four
                    // values into it through Updater.
                    val columnPolicy = columnMeasurePolicy(topArrangement, startAlignment, composer = composer, changed = 0)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnModifier = materializeModifier(composer, scrollModifier)
                    val constructor = ComposeUiNode.Constructor
                    // The applier type is checked once and the result is reused before each node,
                    // because the node operations below need a compatible applier.
                    val hasApplier = composerImpl.applier is Applier<*>
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    // Opens the outer scrolling column; it stays open until the final NodeEnds
                    // call, so every later child is laid out inside it.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only for a new node, or when the remembered value
                    // differs from the current compound key hash, which avoids a write on every
                    // recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        CompositeKeyHashUpdater.update(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)

                    // Header: title, subtitle and illustration
                    val headerSizeModifier = modifier.fillMaxWidth(1.0f).fillMaxHeight(0.4f)
                    // The header fills the full width and 0.4 of the height constraint; 24 dp is
                    // reused for the rounded bottom-start corner, the title's top padding and the
                    // week label's top padding.
                    val dp24 = 24.dp
                    // The clip comes before the background, so the header colour is painted only
                    // inside the shape with the rounded bottom-start corner.
                    val headerModifier = headerSizeModifier.clip(RoundedCornerShape(bottomStart = dp24))
                        .background(AppColors.headerBackground, RectangleShape)
                    val bottomAlignment = Alignment.Bottom
                    // The header row aligns its children to the bottom, so the title column and
                    // the illustration share a bottom edge.
                    val headerRowPolicy = rowMeasurePolicy(Arrangement.Start, bottomAlignment, composer = composer, changed = 54)
                    val headerKeyHash = composerImpl.compoundKeyHash
                    val headerLocals = composerImpl.currentCompositionLocalMap
                    val headerRowModifier = materializeModifier(composer, headerModifier)
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(headerRowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(headerLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != headerKeyHash) {
                        CompositeKeyHashUpdater.update(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(headerRowModifier, setModifier)
                    val dp16 = 16.dp
                    val titlePaddingModifier = modifier.padding(start = dp16, top = dp24, bottom = 32.dp)
                    val titleColumnPolicy = columnMeasurePolicy(topArrangement, startAlignment, composer = composer, changed = 0)
                    val titleKeyHash = composerImpl.compoundKeyHash
                    val titleLocals = composerImpl.currentCompositionLocalMap
                    val titleColumnModifier = materializeModifier(composer, titlePaddingModifier)
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(titleColumnPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(titleLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != titleKeyHash) {
                        CompositeKeyHashUpdater.update(titleKeyHash, composerImpl, titleKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(titleColumnModifier, setModifier)
                    // The title column holds the heading, an 8 dp gap and the subtitle; the
                    // subtitle is limited to 0.6 of the column width so it wraps before reaching
                    // the illustration.
                    val title = stringResource(R.string.steps_leaderboard2, composer = composer)
                    val headingStyle = AppTypography.heading
                    val textPrimary = AppColors.textPrimary
                    Text(
                        text = title,
                        color = textPrimary,
                        style = headingStyle,
                        composer = composer,
                        changed = 0,
                        changed1 = 0,
                    )
                    val dp8 = 8.dp
                    Spacer(modifier = modifier.height(dp8), composer = composer)
                    val subtitle = stringResource(R.string.compare_your_weekly_steps, composer = composer)
                    val bodyStyle = AppTypography.body
                    val textSecondary = AppColors.textSecondary
                    Text(
                        text = subtitle,
                        modifier = modifier.fillMaxWidth(0.6f),
                        color = textSecondary,
                        style = bodyStyle,
                        composer = composer,
                        changed = 48,
                        changed1 = 0,
                    )
                    // Closes the title column; the illustration that follows becomes a sibling
                    // inside the header row.
                    composerImpl.endNode()
                    val headerPainter = painterResource(R.drawable.ic_leaderboard_steps, composer = composer, changed = 0)
                    if (!(1.0f > 0.0)) {
                        val message = "invalid weight ${1.0f}; must be greater than zero"
                        throw IllegalArgumentException(message.toString())
                    }
                    // The weight element with fill true makes the image take all row width left
                    // after the title column, at a size of 190 dp, and it is drawn at the bottom
                    // end with Fit scaling.
                    val headerImageModifier = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true).size(190.dp)
                    val fitScale = ContentScale.Fit
                    Image(
                        painter = headerPainter,
                        contentDescription = "",
                        modifier = headerImageModifier,
                        alignment = Alignment.BottomEnd,
                        contentScale = fitScale,
                        composer = composer,
                        changed = 27704,
                    )
                    // Closes the header row; the week label and everything after it go straight
                    // into the outer column.
                    composerImpl.endNode()

                    // String templates print null as the text null, so if primary is "A" and
                    // secondary is null, the label reads "This week, A - null".
                    val weekLabel = "This week, " + (primary as String?) + " - " + (secondary as String?)
                    val labelStyle = AppTypography.label
                    Text(
                        text = weekLabel,
                        modifier = modifier.padding(start = dp16, top = dp24),
                        color = textPrimary,
                        style = labelStyle,
                        composer = composer,
                        changed = 0,
                        changed1 = 0,
                    )
                    // Wrapped in a replaceable group so the slot table stays aligned whether or
                    // not the loading view is emitted. LoadingView shows only while isLoading is
                    // true, and rows below still render whenever items is non-null.
                    composerImpl.startReplaceableGroup(-501962733)
                    if ((options as LeaderboardState).isLoading) {
                        LoadingView(composer, 0)
                    }
                    composerImpl.endReplaceableGroup()

                    // Leaderboard entries
                    composerImpl.startReplaceableGroup(-501956989)
                    // The Empty sentinel marks a slot that has never held a value; comparing by
                    // identity tells a first composition apart from a stored click wrapper.
                    val empty = Composer.Empty
                    // A null items list shows no rows, while an empty list also shows none but
                    // still opens the surrounding group.
                    val entries = items as List<LeaderboardEntry>?
                    val onItemClick = handler as (Any?) -> Unit
                    if (entries != null) {
                        var index = 0
                        for (entry in entries) {
                            val steps = entry.steps
                            val name = entry.name
                            val userId = entry.userId
                            // Each row gets its own replaceable group, so the remembered click
                            // wrapper is stored per row by position in the list.
                            composerImpl.startReplaceableGroup(-104994788)
                            val clickChanged = composerImpl.changed(onItemClick)
                            var remembered = composerImpl.rememberedValue()
                            // The wrapper is rebuilt only when the handler instance changed or
                            // nothing is stored yet; otherwise the same object is reused, which
                            // lets LeaderboardRow skip recomposition for an unchanged click.
                            if (clickChanged || remembered === empty) {
                                // The handler is wrapped the same way for every row, and nothing
                                // from the entry is passed into the wrapper here.
                                remembered = ClickLambda(9, onItemClick)
                                composerImpl.updateRememberedValue(remembered)
                            }
                            val onClick = remembered as () -> Unit
                            composerImpl.endReplaceableGroup()
                            // Only the entry at index 0 is flagged as first; for a list of three
                            // entries, the flags are true, false, false.
                            val isFirst = index == 0
                            // The avatar address is built by joining a fixed prefix with the
                            // entry's userId, so it is only as valid as that id.
                            val avatarUrl = "https://avatars.example/user-avatar/" + entry.userId
                            val rank = entry.rank
                            // The current user's step total comes from action and may be null; the
                            // same value is passed to every row.
                            val currentUserSteps = action as Long?
                            LeaderboardRow(
                                content as LeaderboardViewModel,
                                steps,
                                name,
                                userId,
                                onClick,
                                currentUserSteps,
                                isFirst,
                                avatarUrl,
                                rank,
                                composer,
                                8,
                            )
                            index++
                        }
                    }
                    composerImpl.endReplaceableGroup()

                    // Invite friend button
                    val inviteSizeModifier = modifier.padding(top = 20.dp, bottom = 48.dp).height(60.dp).wrapContentWidth()
                    val inviteBackground = AppColors.inviteBackground
                    val cornerRadius = 38.dp
                    // The background is painted and then clipped with the same shape, rounded only
                    // on the top-end and bottom-end corners by 38 dp. The height is fixed at 60 dp
                    // and the width wraps the content.
                    val inviteShapeModifier = inviteSizeModifier
                        .background(inviteBackground, RoundedCornerShape(topEnd = cornerRadius, bottomEnd = cornerRadius))
                        .clip(RoundedCornerShape(topEnd = cornerRadius, bottomEnd = cornerRadius))
                    // Remembered in the same way as the row wrappers, but with a different
                    // ClickLambda kind around the same handler, so the invite tap and the row taps
                    // reach the one handler through separate wrappers.
                    composerImpl.startReplaceableGroup(-501920594)
                    val inviteClickChanged = composerImpl.changed(onItemClick)
                    var rememberedInvite = composerImpl.rememberedValue()
                    if (inviteClickChanged || rememberedInvite === empty) {
                        rememberedInvite = ClickLambda(10, onItemClick)
                        composerImpl.updateRememberedValue(rememberedInvite)
                    }
                    val onInviteClick = rememberedInvite as () -> Unit
                    composerImpl.endReplaceableGroup()
                    // clickable is applied after the clip, so the tap target and its indication
                    // follow the rounded shape.
                    val inviteClickModifier = inviteShapeModifier.clickable(onClick = onInviteClick)
                    val startArrangement = Arrangement.Start
                    val centerVertically = Alignment.CenterVertically
                    val inviteRowPolicy = rowMeasurePolicy(startArrangement, centerVertically, composer = composer, changed = 54)
                    val inviteKeyHash = composerImpl.compoundKeyHash
                    val inviteLocals = composerImpl.currentCompositionLocalMap
                    val inviteRowModifier = materializeModifier(composer, inviteClickModifier)
                    val inviteConstructor = ComposeUiNode.Constructor
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(inviteConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val inviteSetMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(inviteRowPolicy, inviteSetMeasurePolicy)
                    val inviteSetLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(inviteLocals, inviteSetLocals)
                    val inviteSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != inviteKeyHash) {
                        CompositeKeyHashUpdater.update(inviteKeyHash, composerImpl, inviteKeyHash, inviteSetKeyHash)
                    }
                    val inviteSetModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(inviteRowModifier, inviteSetModifier)
                    val inviteContentPadding = modifier.padding(start = dp16, end = dp16)
                    // The inner row centres the icon, label and arrow horizontally and adds 16 dp
                    // of padding on each side inside the outer button row.
                    val inviteContentPolicy = rowMeasurePolicy(Arrangement.Center, centerVertically, composer = composer, changed = 54)
                    val inviteContentKeyHash = composerImpl.compoundKeyHash
                    val inviteContentLocals = composerImpl.currentCompositionLocalMap
                    val inviteContentModifier = materializeModifier(composer, inviteContentPadding)
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(inviteConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(inviteContentPolicy, inviteSetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(inviteContentLocals, inviteSetLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != inviteContentKeyHash) {
                        CompositeKeyHashUpdater.update(inviteContentKeyHash, composerImpl, inviteContentKeyHash, inviteSetKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(inviteContentModifier, inviteSetModifier)
                    val invitePainter = painterResource(R.drawable.ic_profile_leaderboard, composer = composer, changed = 0)
                    val inviteIconModifier = modifier.width(14.dp).height(dp16)
                    val cropScale = ContentScale.Crop
                    val inviteIconColor = AppColors.inviteIcon
                    // The icon is cropped into a 14 by 16 dp box and tinted with SrcIn, so only
                    // its own pixels take the invite colour.
                    Image(
                        painter = invitePainter,
                        contentDescription = null,
                        modifier = inviteIconModifier,
                        contentScale = cropScale,
                        colorFilter = BlendModeColorFilter(
                            inviteIconColor,
                            BlendMode.SrcIn,
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // From Android Q on, the platform BlendModeColorFilter is built
                                // directly.
                                BlendModeColorFilterHelper.BlendModeColorFilter(inviteIconColor, BlendMode.SrcIn)
                            } else {
                                // Older API levels have no BlendModeColorFilter, so the same
                                // colour and mode are expressed as a PorterDuff filter.
                                PorterDuffColorFilter(inviteIconColor.toArgb(), BlendMode.SrcIn.toPorterDuffMode())
                            },
                        ),
                        composer = composer,
                        changed = 25016,
                    )
                    Spacer(modifier = modifier.width(dp8), composer = composer)
                    val inviteLabel = stringResource(R.string.invite_friend, composer = composer)
                    val buttonStyle = AppTypography.button
                    Text(
                        text = inviteLabel,
                        color = AppColors.inviteText,
                        style = buttonStyle,
                        composer = composer,
                        changed = 0,
                        changed1 = 0,
                    )
                    Spacer(modifier = modifier.width(4.dp), composer = composer)
                    // The trailing arrow has no size modifier, so it is drawn at the painter's own
                    // intrinsic size.
                    Image(
                        painter = painterResource(R.drawable.ic_right_arrow_16dp_purple, composer = composer, changed = 0),
                        contentDescription = "next",
                        composer = composer,
                        changed = 56,
                    )
                    // The inner invite row, the invite row and the outer column are still open at
                    // this point, and no other endNode follows, so this call is what balances the
                    // three startReusableNode calls.
                    NodeEnds.endNodes(composerImpl, true, true, true)
                }
            }

            // Delegates to LeaderboardScreen with all stored state, so this kind emits no layout
            // of its own.
            1 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var dirty = (p3 as Number).toInt()
                // Same padding change check as kind 0, but the cast is repeated because no
                // ComposerImpl local is kept in this branch.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2
                }
                if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Keeps only the padding's change bits from dirty and ORs in a fixed flag for
                    // the remaining arguments before passing the result to LeaderboardScreen.
                    val screenChanged = dirty and 0xe or 0x40
                    val onItemClick = handler as (Any?) -> Unit
                    val onAction = action as () -> Unit
                    LeaderboardScreen(
                        paddingValues,
                        primary as ScreenState,
                        secondary as () -> Unit,
                        options as () -> Unit,
                        items as () -> Unit,
                        content as () -> Unit,
                        onItemClick,
                        onAction,
                        composer,
                        screenChanged,
                    )
                }
            }

            else -> {
                // The ColumnScope receiver is cast but not otherwise used; the content is placed
                // in whatever column calls this lambda.
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This branch has no padding parameter, so it tests a different mask on the
                // incoming flags and skips only when they report no change and the composer is
                // skipping.
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A non-null URI string takes priority; the file list in options is used only
                    // when the URI is null.
                    val pdfUri = primary as String?
                    val pdfFile: ArrayList<File> = if (pdfUri != null) {
                        // Each time this branch runs with a non-null URI, the content is copied
                        // again, during composition, into a new cache file.
                        val uri = Uri.parse(pdfUri)
                        // The name uses the current time in milliseconds, so two copies made in
                        // the same millisecond would share a file name.
                        val tempFileName = "temp_pdf_${System.currentTimeMillis()}.pdf"
                        val context: Context = secondary as Context
                        val tempFile = File(context.cacheDir, tempFileName)

                        // openInputStream may return null, and that case is turned into an
                        // IOException so it goes through the same catch block as read and write
                        // failures.
                        try {
                            val inputStream = context.applicationContext.contentResolver.openInputStream(uri)
                                ?: throw IOException("Unable to open input stream for URI: $uri")
                            // Both streams are opened before the nested use blocks, and each
                            // stream is closed when its block exits, even when the copy throws.
                            val outputStream = FileOutputStream(tempFile)
                            inputStream.use { input ->
                                outputStream.use { output ->
                                    input.copyTo(
                                        output,
                                        bufferSize = 8 * 1024
                                    )
                                }
                            }
                            // The result is a one-element list that holds only the copied file.
                            arrayListOf(tempFile)
                        } catch (e: Exception) {
                            // The stack trace is printed and the error is rethrown as an
                            // IOException that wraps the cause, so a failed copy ends this
                            // composition instead of falling back to the options list.
                            e.printStackTrace()
                            throw IOException("Failed to convert URI to file: ${e.message}", e)
                        }
                    } else {
                        options as ArrayList<File>
                    }
                    // filterId and ownerId are both read from the navigation model and passed
                    // unchanged to the annotations helper.
                    val navModel = items as AddRecordPreviewNavModel
                    val filterId = navModel.filterId
                    val composerImpl = composer as ComposerImpl
                    // Remembers one wrapper object around both callbacks, built by ChainedAction,
                    // so its identity stays stable between recompositions.
                    composerImpl.startReplaceableGroup(1278774395)
                    val contentCallback = content as () -> Unit
                    val contentChanged = composerImpl.changed(contentCallback)
                    val actionCallback = action as () -> Unit
                    // Each callback is passed to changed on its own, and the results are combined
                    // with a non-short-circuit or, so every remembered comparison slot is still
                    // updated when the first result is already true.
                    val anyChanged = contentChanged or composerImpl.changed(actionCallback)
                    var remembered = composerImpl.rememberedValue()
                    // The wrapper is rebuilt when either callback instance changed or when the
                    // slot is still empty on first composition.
                    if (anyChanged || remembered === Composer.Empty) {
                        remembered = ChainedAction(contentCallback, actionCallback, 1)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onNavigate = remembered as () -> Unit
                    composerImpl.endReplaceableGroup()
                    val ownerId = navModel.ownerId
                    // Annotations are turned off here, and the helper gets the records view model,
                    // the resolved file list and the combined navigation callback.
                    UiHelpers.createAnnotationsContext(
                        recordsViewModel = handler as RecordsViewModel,
                        filterId = filterId,
                        ownerId = ownerId,
                        pdfFiles = pdfFile,
                        showAnnotations = false,
                        onNavigate = onNavigate,
                        composer = composerImpl,
                        changed = 28680,
                    )
                }
            }
        }
    }
}
