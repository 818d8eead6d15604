// Parts that R8 merged into CommonUtils and that nothing in the app calls, moved here unchanged; out of the build (README).
// recordCard, placeholderBox and recordList: no call in the tree reaches them.
// knowMoreAbhaSection, knowMoreAbhaLink, sessionScreen and consultationInputScreen: only their own
// restart lambdas name them, and their clicks, effects and slots are lambdas in no file (Un.*, ij.*,
// w9.*, Fh.*, Fi.*, Gi.*, u9.*, We.m_2, K7.r_2).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.health.support

import D0.I0_2
import D0.a6_2
import D0.f4_2
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import Gi.ScreenContentLambda
import Gi.SwitchableScreenLambda
import K4.J_2
import K7.A_2
import M5.z_2
import O8.E
import Qj.m0_2
import Y0.Q_2
import Y0.a0_2
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Spanned
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.j0_2
import androidx.lifecycle.q0_2
import c0.v_2
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import consultation.ConsultationViewModel
import consultation.SessionState
import h0.r0_2
import h0.t_2
import h0.v0_2
import h0.w_2
import h0.z0
import kotlinx.coroutines.CoroutineScope
import app.ui6.StateResetAction
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONStringer
import app.core.helpers.CallHelpers
import records.RecordImage
import app.files.viewmodel.RecordsViewModel
import records.SharedRecordsViewModel
import theme.AppColors
import typography.AppTypography
import v0.S1_2
import v0.T1_2
import v0.Z_2
import v0.b0_2
import v0.j1_2
import z1.O_2
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.State
import androidx.compose.foundation.Image
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope

/**
 * Seven Compose UI functions on the companion build their screens by driving ComposerImpl directly
 * instead of calling composables. Each one opens a restart group and, on leaving, registers a
 * lambda through updateScope so Compose can re-run it with the same arguments. Four of them
 * (recordCard, placeholderBox, knowMoreAbhaSection, knowMoreAbhaLink) first read their change bits
 * to decide whether they may skip. Wherever a function emits a layout node itself, it uses one
 * sequence: check the applier, startReusableNode, createNode on insertion or useNode afterwards,
 * set measure policy, composition locals, compound key hash and materialized modifier, then
 * endNode. Remembered values sit in replaceable groups with fixed integer keys, and the functions
 * share no state with one another.
 */
class CommonUtilsUncalled {

    companion object {

        /**
         * Draws one record tile: a clickable, clipped and bordered column whose width is a
         * fraction of the screen width, and which shows an image only for a RecordImage with a
         * non-null imageRes. changed holds a 3-bit state per parameter starting at bit 1 (modifier
         * 0xe, image 0x70, title 0x380, onClick 0x1c00). A set defaults bit marks a parameter as
         * omitted (1 modifier, 2 image, 4 title, 8 onClick).
         */
        @JvmStatic
        fun recordCard(
            modifier: Modifier,
            image: RecordImage?,
            title: String,
            onClick: (String) -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            // The cast needs the concrete ComposerImpl; passing any other Composer implementation
            // throws ClassCastException before anything is drawn.
            val composerImpl = composer as ComposerImpl
            // The group opened here must be closed by endRestartGroup at the bottom, and that
            // happens on both the skip path and the draw path.
            composerImpl.startRestartGroup(1921331734)
            // Slot 0 gets 6 when modifier is defaulted. Otherwise it gets 4 if the composer
            // reports modifier changed or 2 if not, unless the caller already filled those bits,
            // in which case changed is kept as is.
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            // Kept in a variable because the body tests it again to replace image with null after
            // the skip decision.
            val imageDefault = defaults and 2
            var recordImage = image
            // The image, title and onClick slots are filled the same way: 16, 128 and 1024 mean
            // unchanged, 32, 256 and 2048 mean changed. onClick is compared with changedInstance,
            // that is by identity.
            if (imageDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(image)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(title)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 2048 else 1024)
            }
            // Skip only if every slot reads unchanged and the force bit is clear. With all four
            // unchanged, dirty = 2|16|128|1024 = 1170, which survives the 0x16db mask, so the body
            // is skipped. If only title changed, 256 replaces 128, and 256 is outside the mask, so
            // the result is 1042 and the tile is redrawn.
            if ((dirty and 0x16db) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (imageDefault != 0) {
                    // The image default is applied only on the draw path. The restart lambda
                    // therefore receives null when defaults bit 2 was set and the body ran, and
                    // the argument as given after a skip.
                    recordImage = null
                }
                // 16.dp horizontal padding on both sides
                val cardWidth = ((composerImpl.consume(LocalConfiguration) as Configuration).screenWidthDp - 32) / 2.4
                val baseModifier = Modifier
                // The click lambda is cached in the slot table. It is rebuilt on first
                // composition, or when title's slot reads 256 or onClick's reads 2048, since both
                // values are captured inside it.
                composerImpl.startReplaceableGroup(1025335693)
                val clickChanged = (dirty and 0x380) == 256 || (dirty and 0x1c00) == 2048
                var clickHandler = composerImpl.rememberedValue()
                if (clickChanged || clickHandler === Composer.Empty) {
                    clickHandler = Fh.k_2(4, title, onClick)
                    composerImpl.updateRememberedValue(clickHandler)
                }
                val onCardClick = clickHandler as () -> Unit
                composerImpl.endReplaceableGroup()
                // cardWidth is converted to Float and passed here with a fixed 263. In the chain,
                // the click handler is attached before the caller's modifier.
                val sizedModifier = androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.d_2.u(
                        baseModifier.clickable(onClick = onCardClick).k(modifier),
                        cardWidth.toFloat(),
                    ),
                    263f,
                )
                // One 16dp radius is used both for clipping and for the call taking 1f and
                // recordCardBorder, so the two outlines share the same corners.
                val cornerRadius = 16f
                val cardModifier = ed.v0_2.x(
                    ShapeModifiers.clip(sizedModifier, RoundedCornerShape((cornerRadius).dp)),
                    1f,
                    AppColors.recordCardBorder,
                    RoundedCornerShape((cornerRadius).dp),
                )
                // Children of this column are stacked from the top and centred horizontally.
                val columnPolicy = ColumnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally)
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnModifier = composerImpl.materialize(cardModifier)
                val createNode = ComposeUiNode.Constructor
                // Before any node operation, the applier must be an Applier; otherwise
                // invalidApplier runs and the throw ends this function's composition.
                if (composerImpl.applier !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // inserting is true only when this position is composed for the first time, so the
                // node is created once; later passes reuse it and only update its properties.
                if (composerImpl.inserting) {
                    composerImpl.createNode(createNode)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only for a new node or when the value remembered in the
                // slot differs, so an unchanged node is not touched on each pass.
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    composerImpl.updateRememberedValue(columnHash); composerImpl.apply(columnHash, setHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(columnModifier, ComposeUiNode.SetModifier)
                // The outer group wraps both image branches, so the group structure stays balanced
                // whichever branch runs.
                composerImpl.startReplaceableGroup(-1489727962)
                // Image
                if (recordImage is RecordImage) {
                    composerImpl.startReplaceableGroup(1789618031)
                    val imageRes = recordImage.imageRes
                    composerImpl.startReplaceableGroup(1789618973)
                    val painter = if (imageRes == null) null else (@Composable { painterResource(imageRes.toInt()) } as (Composer, Int) -> Painter)(composerImpl, 0)
                    composerImpl.endReplaceableGroup()
                    if (painter != null) {
                        (@Composable { Image(painter = painter, contentDescription = "", modifier = Modifier.fillMaxSize(), contentScale = o1.k_2.g) } as (Composer, Int) -> Unit)(composerImpl, 0)
                    }
                    composerImpl.endReplaceableGroup()
                } else {
                    composerImpl.startReplaceableGroup(-355386127)
                    composerImpl.endReplaceableGroup()
                }
                composerImpl.endReplaceableGroup()
                // Closes the column node started by startReusableNode.
                composerImpl.endNode()
            }
            // endRestartGroup returns null when no recompose scope needs to be kept; otherwise the
            // lambda given to updateScope is what Compose calls to recompose this function.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // changed and defaults are forwarded unchanged, so a re-run applies the same
                // defaults as this call.
                scope.updateScope(Bg.g_2(modifier, recordImage, title, onClick, changed, defaults, 5))
            }
        }

        /**
         * Draws a full-width column, padded 16dp and centred both ways, that holds one 32×4dp bar
         * in mutedText. The function has no parameters of its own, so changed can be nonzero only
         * through the force bit, and any nonzero value bypasses the skip.
         */
        @JvmStatic
        fun placeholderBox(composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1285224017)
            if (changed == 0 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val baseModifier = Modifier
                // Lc.b_2.p receives the full-width, 16dp-padded modifier and 0.4f, and its result
                // becomes the column's modifier.
                val boxModifier = Lc.b_2.p(
                    baseModifier.fillMaxWidth(1.0f).padding((16f).dp),
                    0.4f,
                )
                val columnPolicy = ColumnMeasurePolicy(Arrangement.Center, Alignment.CenterHorizontally)
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnModifier = composerImpl.materialize(boxModifier)
                val createNode = ComposeUiNode.Constructor
                if (composerImpl.applier !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(createNode)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    composerImpl.updateRememberedValue(columnHash); composerImpl.apply(columnHash, setHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(columnModifier, ComposeUiNode.SetModifier)
                // A 100dp corner radius is far more than half the bar's 4dp height; the rounded
                // shape scales corners down to fit the size, so the bar gets fully round ends.
                t_2.a(
                    ShapeModifiers.clip(
                            baseModifier.width((32f).dp).height((4f).dp),
                            RoundedCornerShape((100).dp),
                        ).background(AppColors.mutedText, RectangleShape),
                    composerImpl, 0,
                )
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda is built from changed alone, because the function takes
                // nothing else.
                scope.updateScope(rn.f_2(changed, 3))
            }
        }

        /**
         * Shows records in a LazyColumn on sectionBackground with 80dp of bottom content padding.
         * There is no skip test, so every call collects the shared categories state and rebuilds
         * the list content from records, viewModel, categories, context and both callbacks.
         * defaults bit 2 means no SharedRecordsViewModel was passed, and one is then obtained from
         * the current ViewModelStoreOwner.
         */
        @JvmStatic
        fun recordList(
            viewModel: RecordsViewModel,
            sharedViewModel: SharedRecordsViewModel?,
            records: List<*>,
            onClick: (Any?) -> Unit,
            onLoadMore: (Any?) -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1781666610)
            val shared: SharedRecordsViewModel
            // On this path a missing owner throws IllegalStateException with the message below.
            // The factory and the model lookup run inside nested groups, so the slot layout
            // matches from pass to pass.
            if ((defaults and 2) != 0) {
                composerImpl.startReplaceGroup(-550968255)
                val owner: q0_2 = E3.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = ViewModelFactories.createViewModelFactory(owner, composerImpl)
                composerImpl.startReplaceGroup(564614654)
                val created: j0_2 = We.m_2.T(SharedRecordsViewModel::class.java, owner, factory, composerImpl)
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                shared = created as SharedRecordsViewModel
            } else {
                // With defaults bit 2 clear, the caller must supply the model; a null
                // sharedViewModel throws NullPointerException through !!.
                shared = sharedViewModel!!
            }
            // collectAsState subscribes to categories, and each new emission recomposes this
            // function; the State object itself, not its current value, is handed to the list
            // content.
            val categories = (@Composable { shared.categories.collectAsState() } as (Composer, Int) -> State<Any?>)(composerImpl, 0)
            val context = composerImpl.consume(LocalContext) as Context
            (@Composable { LazyColumn(modifier = Modifier.background(AppColors.sectionBackground, RectangleShape), contentPadding = PaddingValues(bottom = (80f).dp), content = Mg.c_2(records, viewModel, categories, context, onClick, onLoadMore, 5) as LazyListScope.() -> Unit) } as (Composer, Int) -> Unit)(composerImpl, 0)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives the resolved shared model rather than the raw
                // sharedViewModel argument, while defaults is forwarded unchanged.
                scope.updateScope(SwitchableScreenLambda(viewModel, shared, records, onClick, onLoadMore, changed, defaults))
            }
        }


        /**
         * Draws a full-width section on sectionBackground, padded 16dp at the sides and 24dp top
         * and bottom. It shows the know_more_about_abha title and two rows of two titledButton
         * cells, each row split into equal-weight cells with a 16dp gap. Every cell's click is
         * built from the same parameter map, onThumbnailClicked, and that cell's index, 0 to 3.
         */
        @JvmStatic
        fun knowMoreAbhaSection(
            modifier: Modifier,
            onThumbnailClicked: (String) -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1858538911)
            // With only two parameters, just slot 0 (0xe) and slot 1 (0x70) are filled: 2 or 4 for
            // modifier, 16 or 32 for the callback.
            var dirty = if ((changed and 0xe) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onThumbnailClicked)) 32 else 16)
            }
            // If both are unchanged, dirty = 2|16 = 18, and 18 & 0x5b = 18, so the body is
            // skipped. If onThumbnailClicked changed, 2|32 = 34, and 34 & 0x5b = 2, so the section
            // is drawn again.
            if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val backgroundModifier = modifier.fillMaxWidth(1.0f).background(AppColors.sectionBackground, RectangleShape)
                val spacing = 16f
                val sectionModifier = backgroundModifier.padding(horizontal = (spacing).dp, vertical = (24f).dp)
                val columnPolicy = ColumnMeasurePolicy(Arrangement.Top, Alignment.Start)
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnModifier = composerImpl.materialize(sectionModifier)
                val createNode = ComposeUiNode.Constructor
                // Checked once and reused for the column and both rows, since the applier is the
                // same for the whole call.
                val validApplier = composerImpl.applier is Applier<*>
                if (!validApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(createNode)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    composerImpl.updateRememberedValue(columnHash); composerImpl.apply(columnHash, setHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composerImpl).set(columnModifier, setModifier)
                // The map holds skip_profile=true, is built again every time the body runs, and is
                // captured by all four click handlers. Those handlers are created outside any
                // remember group.
                val linkParams = LinkedHashMap<String, String>()
                linkParams["skip_profile"] = "true"
                val baseModifier = Modifier
                val titleModifier = baseModifier.padding(top = (spacing).dp)
                val title = (@Composable { stringResource(com.cysalix.eka.R.string.know_more_about_abha) } as (Composer, Int) -> String)(composerImpl, 0)
                (@Composable { Text(text = title, modifier = titleModifier, color = AppColors.titleText, style = AppTypography.sectionTitle) } as (Composer, Int) -> Unit)(composerImpl, 0)

                // First row: cells arranged from the start, aligned to the top, 16dp below the
                // title.
                val firstRowModifier = baseModifier.padding(top = (spacing).dp)
                val rowArrangement = Arrangement.Start
                val rowAlignment = Alignment.Top
                val firstRowPolicy = RowMeasurePolicy(rowArrangement, rowAlignment)
                val firstRowHash = composerImpl.compoundKeyHash
                val firstRowLocals = composerImpl.currentCompositionLocalMap
                val firstRowNodeModifier = composerImpl.materialize(firstRowModifier)
                if (!validApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(createNode)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(firstRowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(firstRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != firstRowHash) {
                    composerImpl.updateRememberedValue(firstRowHash); composerImpl.apply(firstRowHash, setHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(firstRowNodeModifier, setModifier)
                val rowScope = androidx.compose.foundation.layout.RowScopeInstance
                // weight needs a RowScope, which RowScopeInstance supplies because this code is
                // not inside a Row lambda. With fill = true, each cell takes its whole share of
                // the row width.
                titledButton(with(rowScope) { baseModifier.weight(1.0f, true) }, com.cysalix.eka.R.drawable.abha_thumbnail_1,
                    (@Composable { stringResource(com.cysalix.eka.R.string.thumbnail_title_1) } as (Composer, Int) -> String)(composerImpl, 0),
                    Un.e_2(linkParams, onThumbnailClicked, 0), composerImpl, 0)
                (@Composable { Spacer(baseModifier.width((spacing).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
                titledButton(with(rowScope) { baseModifier.weight(1.0f, true) }, com.cysalix.eka.R.drawable.abha_thumbnail_2,
                    (@Composable { stringResource(com.cysalix.eka.R.string.thumbnail_title_2) } as (Composer, Int) -> String)(composerImpl, 0),
                    Un.e_2(linkParams, onThumbnailClicked, 1), composerImpl, 0)
                // Closes only the first row; the column stays open for the second row.
                composerImpl.endNode()

                // Repeats the first row with thumbnails 3 and 4 and click indices 2 and 3, using
                // the same arrangement, alignment and 16dp top padding.
                val secondRowModifier = baseModifier.padding(top = (spacing).dp)
                val secondRowPolicy = RowMeasurePolicy(rowArrangement, rowAlignment)
                val secondRowHash = composerImpl.compoundKeyHash
                val secondRowLocals = composerImpl.currentCompositionLocalMap
                val secondRowNodeModifier = composerImpl.materialize(secondRowModifier)
                if (!validApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(createNode)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(secondRowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(secondRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != secondRowHash) {
                    composerImpl.updateRememberedValue(secondRowHash); composerImpl.apply(secondRowHash, setHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(secondRowNodeModifier, setModifier)
                titledButton(with(rowScope) { baseModifier.weight(1.0f, true) }, com.cysalix.eka.R.drawable.abha_thumbnail_3,
                    (@Composable { stringResource(com.cysalix.eka.R.string.thumbnail_title_3) } as (Composer, Int) -> String)(composerImpl, 0),
                    Un.e_2(linkParams, onThumbnailClicked, 2), composerImpl, 0)
                (@Composable { Spacer(baseModifier.width((spacing).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
                titledButton(with(rowScope) { baseModifier.weight(1.0f, true) }, com.cysalix.eka.R.drawable.abha_thumbnail_4,
                    (@Composable { stringResource(com.cysalix.eka.R.string.thumbnail_title_4) } as (Composer, Int) -> String)(composerImpl, 0),
                    Un.e_2(linkParams, onThumbnailClicked, 3), composerImpl, 0)
                composerImpl.endNode()
                // The second endNode closes the outer column opened at the start of the body.
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The last argument is 0 here, while knowMoreAbhaLink passes 1 to the same class.
                scope.updateScope(abha.journey.ModifierClickComposable(modifier, onThumbnailClicked as (Any?) -> Unit, changed, 0))
            }
        }

        /**
         * Short form of the section: a full-width column on sectionBackground, padded 16dp on
         * every side, with the same title. Below it, 16dp further down, is one K7.r_2.l entry
         * whose click comes from a skip_profile map, onLinkClicked and index 4. Change tracking
         * and the skip test match knowMoreAbhaSection.
         */
        @JvmStatic
        fun knowMoreAbhaLink(
            modifier: Modifier,
            onLinkClicked: (String) -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1180005725)
            var dirty = if ((changed and 0xe) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onLinkClicked)) 32 else 16)
            }
            // Same two-parameter test as in knowMoreAbhaSection: a masked value of 18 means both
            // modifier and onLinkClicked are unchanged.
            if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val backgroundModifier = modifier.fillMaxWidth(1.0f).background(AppColors.sectionBackground, RectangleShape)
                val spacing = 16f
                val sectionModifier = backgroundModifier.padding(horizontal = (spacing).dp, vertical = (spacing).dp)
                val columnPolicy = ColumnMeasurePolicy(Arrangement.Top, Alignment.Start)
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnModifier = composerImpl.materialize(sectionModifier)
                val createNode = ComposeUiNode.Constructor
                if (composerImpl.applier !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(createNode)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    composerImpl.updateRememberedValue(columnHash); composerImpl.apply(columnHash, setHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(columnModifier, ComposeUiNode.SetModifier)
                // As in the section, the map is built on every pass the body runs and is captured
                // by the single click handler passed below.
                val linkParams = LinkedHashMap<String, String>()
                linkParams["skip_profile"] = "true"
                val title = (@Composable { stringResource(com.cysalix.eka.R.string.know_more_about_abha) } as (Composer, Int) -> String)(composerImpl, 0)
                (@Composable { Text(text = title, color = AppColors.titleText, style = AppTypography.sectionTitle) } as (Composer, Int) -> Unit)(composerImpl, 0)
                K7.r_2.l(
                    Modifier.padding(top = (spacing).dp),
                    null, null, false, null, null, null, false,
                    Un.e_2(linkParams, onLinkClicked, 4), composerImpl, 6, 254,
                )
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(abha.journey.ModifierClickComposable(modifier, onLinkClicked as (Any?) -> Unit, changed, 1))
            }
        }

        /**
         * Hosts one session screen. It keeps four remembered states (loader shown, sheet open,
         * error text, session id), collects sessionsLive, starts two effects and routes back
         * presses. It passes sheet arguments to f4_2.s only while the sheet flag is set, and lays
         * out the body with three composable slots. There is no skip test, and navController is
         * used only by the restart lambda.
         */
        @JvmStatic
        fun sessionScreen(
            viewModel: ConsultationViewModel,
            session: JsonObject,
            content: () -> Unit,
            navController: J_2,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            // Each remembered value below sits in a replaceable group with a fixed key. Reordering
            // these groups, or making one conditional, would hand a group the slot value meant for
            // another.
            composerImpl.startRestartGroup(1744381822); composerImpl.startReplaceableGroup(-1729702177)
            var loaderValue = composerImpl.rememberedValue()
            val emptyValue = Composer.Empty
            val policy = structuralEqualityPolicy<Any?>()
            // showLoader is created as true only on first composition and afterwards keeps
            // whatever value is written to it; recomposition does not reset it.
            if (loaderValue === emptyValue) {
                loaderValue = mutableStateOf(true, policy)
                composerImpl.updateRememberedValue(loaderValue)
            }
            val showLoader = loaderValue as MutableState<Any?>
            composerImpl.endReplaceableGroup()
            // Screen height is used only for the 0.95 factor passed with the sheet modifier; an
            // 800dp screen gives 760f.
            val screenHeight = (composerImpl.consume(LocalConfiguration) as Configuration).screenHeightDp.toFloat()
            val state = (@Composable { viewModel.sessionsLive.collectAsState() } as (Composer, Int) -> State<Any?>)(composerImpl, 0)
            // skipPartiallyExpanded = true means this sheet state has no half-expanded stop, only
            // hidden and expanded.
            val sheetState = (@Composable { androidx.compose.material3.rememberModalBottomSheetState(skipPartiallyExpanded = true) } as (Composer, Int) -> androidx.compose.material3.SheetState)(composerImpl, 0)
            // rememberCoroutineScope gives a scope that is cancelled when this call leaves the
            // composition; it is passed into both the close and the open handlers.
            val coroutineScope: CoroutineScope = (@Composable { androidx.compose.runtime.rememberCoroutineScope() } as (Composer, Int) -> CoroutineScope)(composerImpl, 0)
            composerImpl.startReplaceableGroup(-1729691904)
            var sheetValue = composerImpl.rememberedValue()
            if (sheetValue === emptyValue) {
                sheetValue = mutableStateOf(false, policy)
                composerImpl.updateRememberedValue(sheetValue)
            }
            val isSheetOpen: State<Any?> = sheetValue as MutableState<Any?>
            composerImpl.endReplaceableGroup(); composerImpl.startReplaceableGroup(-1729685719)
            var errorValue = composerImpl.rememberedValue()
            if (errorValue === emptyValue) {
                errorValue = mutableStateOf("", policy)
                composerImpl.updateRememberedValue(errorValue)
            }
            val errorMessage = errorValue as MutableState<Any?>
            composerImpl.endReplaceableGroup()
            val context = composerImpl.consume(LocalContext) as Context
            // closeSheet is not remembered; the back handler further down is rebuilt whenever
            // changed() finds it unequal to the previous pass's value.
            val closeSheet = ij.m_2(coroutineScope, viewModel, isSheetOpen, 8)
            composerImpl.startReplaceableGroup(-1729676920)
            var sessionIdValue = composerImpl.rememberedValue()
            // The id is read from session only on first composition, so later calls with a
            // different session keep the old id. A missing key yields null through ?.; a JSON null
            // or object value makes asString throw.
            if (sessionIdValue === emptyValue) {
                val element: JsonElement? = session.get("sessionId")
                sessionIdValue = mutableStateOf(element?.asString, policy)
                composerImpl.updateRememberedValue(sessionIdValue)
            }
            val sessionId = sessionIdValue as MutableState<Any?>
            composerImpl.endReplaceableGroup()
            (@Composable { LaunchedEffect(Unit, w9.h_2(viewModel, sessionId, null)) } as (Composer, Int) -> Unit)(composerImpl, 0)
            // state.value must be a SessionState, or the cast throws ClassCastException. It keys
            // the next effect, which is cancelled and restarted whenever an unequal state arrives;
            // the Unit-keyed effect above runs only once while this call stays in composition.
            val currentState = state.value as SessionState
            (@Composable { LaunchedEffect(currentState, w9.i_2(context, state, errorMessage, null)) } as (Composer, Int) -> Unit)(composerImpl, 0)
            val openSheet = ij.l(18, coroutineScope, isSheetOpen)
            // Back presses are intercepted while the sheet is open or the loader is shown; when
            // both flags are false, back falls through to the next handler.
            val backEnabled = (isSheetOpen.value as Boolean) || (showLoader.value as Boolean)
            composerImpl.startReplaceableGroup(-1729632594)
            val closeChanged = composerImpl.changed(closeSheet)
            var backHandler = composerImpl.rememberedValue()
            if (closeChanged || backHandler === emptyValue) {
                backHandler = ij.l(19, closeSheet, showLoader)
                composerImpl.updateRememberedValue(backHandler)
            }
            val onBack = backHandler as () -> Unit
            composerImpl.endReplaceableGroup()
            (@Composable { androidx.activity.compose.BackHandler(backEnabled, onBack) } as (Composer, Int) -> Unit)(composerImpl, 0)
            composerImpl.startReplaceableGroup(-1729628367)
            // The sheet is composed only while isSheetOpen holds true, and setting it to false
            // removes the sheet from composition.
            if (isSheetOpen.value as Boolean) {
                val sheetColor = AppColors.sheetBackground
                val scrimColor = (@Composable { androidx.compose.material3.BottomSheetDefaults.ScrimColor } as (Composer, Int) -> Color)(composerImpl, 0)
                val cornerRadius = 16f
                val sheetShape = RoundedCornerShape(topStart = (cornerRadius).dp, topEnd = (cornerRadius).dp)
                // Besides closeSheet and sheetState, the call receives the top-rounded 16dp shape,
                // sheetBackground, the default scrim colour, and a tracked composableLambda over
                // viewModel as its content.
                f4_2.s(
                    closeSheet,
                    androidx.compose.foundation.layout.d_2.i(Modifier, 0.0f, screenHeight * 0.95f, 1),
                    sheetState, 0.0f, sheetShape, sheetColor, 0L, 0.0f, scrimColor, w9.d_2.a, null, null,
                    composableLambda(composerImpl, 1030162822, true, Fh.r_2(viewModel, 25)),
                    composerImpl, 805306368, 384, 3272,
                )
            }
            composerImpl.endReplaceableGroup()
            val fillModifier = Modifier.fillMaxSize()
            // The body fills the screen on screenBackground. Its three slots are lambdas over
            // (content, state, errorMessage), (viewModel, openSheet, showLoader) and (viewModel,
            // sessionId); composableLambda keeps each instance under its key across
            // recompositions.
            a6_2.b(
                fillModifier,
                composableLambda(composerImpl, 1839314490, true, ij.r_2(content, state, errorMessage, 1)),
                composableLambda(composerImpl, 1494398745, true, Fi.l(viewModel, openSheet, showLoader, 14)),
                null, null, 0, 0L, AppColors.screenBackground, null,
                composableLambda(composerImpl, 486105871, true, w9.j_2(0, viewModel, sessionId)),
                composerImpl, 805306806, 376,
            )
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives navController and the original changed value.
                scope.updateScope(ui.location.ComposeScreenLambda(viewModel, session, content, navController, changed, 23))
            }
        }

        /**
         * Builds the consultation input bar. A centred column holds a full-width row: on the left,
         * two action handlers and recordingEnabled are passed to We.m_2.d; on the right is a
         * pill-shaped, clickable text box showing inputStateLive's text or a hint, with a
         * microphone icon unless isRecording. Two dialog flags are kept: the access-request flag
         * survives recreation through rememberSaveable, and the permission flag opens the
         * microphone dialog.
         */
        @JvmStatic
        fun consultationInputScreen(
            modifier: Modifier?,
            recording: Boolean,
            isRecording: Boolean,
            onActionClick: (() -> Unit)?,
            viewModel: ConsultationViewModel,
            onClick: (Any?) -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1351689385)
            val baseModifier = Modifier
            // defaults bit 1 replaces modifier with plain Modifier, and bit 2 forces
            // recordingEnabled to true. For example, defaults = 3 ignores both modifier and
            // recording.
            val screenModifier = if ((defaults and 1) != 0) baseModifier else modifier
            var recordingEnabled = recording
            if ((defaults and 2) != 0) {
                recordingEnabled = true
            }
            val value: State<Any?> = (@Composable { viewModel.inputStateLive.collectAsState() } as (Composer, Int) -> State<Any?>)(composerImpl, 0)
            // rememberSaveable keeps this flag across configuration changes and activity
            // recreation, which plain remember does not.
            val showAccessRequestDialog = (@Composable { androidx.compose.runtime.saveable.rememberSaveable { mutableStateOf<Any?>(false) } } as (Composer, Int) -> MutableState<Any?>)(composerImpl, 0)
            composerImpl.startReplaceableGroup(-2017065823)
            var focusValue = composerImpl.rememberedValue()
            val emptyValue = Composer.Empty
            if (focusValue === emptyValue) {
                focusValue = androidx.compose.ui.focus.FocusRequester()
                composerImpl.updateRememberedValue(focusValue)
            }
            val focusRequester = focusValue as androidx.compose.ui.focus.FocusRequester
            composerImpl.endReplaceableGroup(); composerImpl.startReplaceableGroup(-2017063957)
            val interactionValue = composerImpl.rememberedValue()
            // Remembered once. This source is later passed to clickable with a null indication, so
            // taps on the input box draw no ripple.
            val interactionSource = (if (interactionValue === emptyValue) androidx.compose.foundation.interaction.MutableInteractionSource().also { composerImpl.updateRememberedValue(it) } else interactionValue) as androidx.compose.foundation.interaction.MutableInteractionSource
            composerImpl.endReplaceableGroup()
            val context = composerImpl.consume(LocalContext) as Context
            val permissionLauncher = f6.f_2.F(androidx.fragment.app.Y_2(4), m0_2(context, 6), composerImpl)
            composerImpl.startReplaceableGroup(-2017043470)
            var settingsValue = composerImpl.rememberedValue()
            if (settingsValue === emptyValue) {
                settingsValue = mutableStateOf(false, structuralEqualityPolicy())
                composerImpl.updateRememberedValue(settingsValue)
            }
            val showPermissionDialog = settingsValue as MutableState<Any?>
            composerImpl.endReplaceableGroup()
            composerImpl.startReplaceableGroup(-2017041322)
            // The dialog is composed only while the flag is true. Its dismiss handler is
            // remembered without a key, because the state object it captures stays the same for
            // the call's lifetime.
            if (showPermissionDialog.value as Boolean) {
                composerImpl.startReplaceableGroup(-2017030752)
                var dismissValue = composerImpl.rememberedValue()
                if (dismissValue === emptyValue) {
                    dismissValue = StateResetAction(6, showPermissionDialog as MutableState<Boolean>)
                    composerImpl.updateRememberedValue(dismissValue)
                }
                val onDismiss = dismissValue as () -> Unit
                composerImpl.endReplaceableGroup()
                android.support.v4.media.session.c_2.i(
                    "Microphone Access Required",
                    "We need microphone access to record audio during your consultation and generate smart clinical notes",
                    "Allow", "Deny", onDismiss, u9.r_2(permissionLauncher, showPermissionDialog, 0), composerImpl, 28086, 0,
                )
            }
            composerImpl.endReplaceableGroup()
            // The flag is read once per pass; BackHandler intercepts back only while the
            // access-request dialog is visible.
            val dialogVisible = showAccessRequestDialog.value as Boolean
            composerImpl.startReplaceableGroup(-2017022619)
            // The hide handler is rebuilt when changed() reports that the saveable state object
            // differs.
            val dialogChanged = composerImpl.changed(showAccessRequestDialog)
            var hideValue = composerImpl.rememberedValue()
            if (dialogChanged || hideValue === emptyValue) {
                hideValue = StateResetAction(7, showAccessRequestDialog as MutableState<Boolean>)
                composerImpl.updateRememberedValue(hideValue)
            }
            val onHideDialog = hideValue as () -> Unit
            composerImpl.endReplaceableGroup()
            (@Composable { androidx.activity.compose.BackHandler(dialogVisible, onHideDialog) } as (Composer, Int) -> Unit)(composerImpl, 0)

            val columnPolicy = ColumnMeasurePolicy(Arrangement.Center, Alignment.CenterHorizontally)
            val columnHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnModifier = composerImpl.materialize(screenModifier)
            val createNode = ComposeUiNode.Constructor
            val validApplier = composerImpl.applier is Applier<*>
            if (!validApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                composerImpl.updateRememberedValue(columnHash); composerImpl.apply(columnHash, setHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composerImpl).set(columnModifier, setModifier)

            val rowModifier = baseModifier.fillMaxWidth(1.0f)
            val centerVertically = Alignment.CenterVertically
            val rowPolicy = RowMeasurePolicy(Arrangement.Start, centerVertically)
            val rowHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowNodeModifier = composerImpl.materialize(rowModifier)
            if (!validApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                composerImpl.updateRememberedValue(rowHash); composerImpl.apply(rowHash, setHash)
            }
            Updater<ComposeUiNode>(composerImpl).set(rowNodeModifier, setModifier)
            val rowScope = androidx.compose.foundation.layout.RowScopeInstance
            composerImpl.startReplaceableGroup(-1456979653)
            // onClick is parameter 5, so its slot is bits 16–18. The slot is tested as follows:
            // Uncertain 0 xor 0x30000 = 0x30000 > 0x20000 asks composer.changed(onClick); Same
            // 0x10000 gives 0x20000, which is not greater and not Different, so it counts as
            // unchanged; Different 0x20000 matches the right-hand test; Static 0x30000 gives 0 and
            // counts as unchanged.
            val clickFlags = (changed and 0x70000) xor 0x30000
            val firstChanged = clickFlags > 131072 && composerImpl.changed(onClick) || (changed and 0x30000) == 131072
            var firstValue = composerImpl.rememberedValue()
            if (firstChanged || firstValue === emptyValue) {
                firstValue = Un.d_2(20, onClick)
                composerImpl.updateRememberedValue(firstValue)
            }
            val onFirstAction = firstValue as () -> Unit
            composerImpl.endReplaceableGroup()
            composerImpl.startReplaceableGroup(-1456976581)
            // The same test is evaluated again for the second cached handler. The two handlers
            // differ only in their leading numbers, 20 and 21.
            val secondChanged = clickFlags > 131072 && composerImpl.changed(onClick) || (changed and 0x30000) == 131072
            var secondValue = composerImpl.rememberedValue()
            if (secondChanged || secondValue === emptyValue) {
                secondValue = Un.d_2(21, onClick)
                composerImpl.updateRememberedValue(secondValue)
            }
            val onSecondAction = secondValue as () -> Unit
            composerImpl.endReplaceableGroup()
            // Shifting changed left by 3 and masking 0x380 moves recording's slot (0x70) into the
            // callee's third slot, which is where recordingEnabled sits. For example, 0x20 becomes
            // 0x100.
            We.m_2.d(onFirstAction, onSecondAction, recordingEnabled, composerImpl, (changed shl 3) and 0x380, 0)
            val smallSpacing = 8f
            (@Composable { Spacer(baseModifier.width((smallSpacing).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
            // The box takes all row width left over after the actions and the 8dp spacer, and is a
            // fixed 52dp tall.
            val inputModifier = with(rowScope) { baseModifier.weight(1.0f, true) }.height((52f).dp)
            composerImpl.startReplaceableGroup(-1456963584)
            // The operator or does not short-circuit, so changed(showAccessRequestDialog) runs and
            // uses its slot on every pass. The handler is rebuilt when either captured value
            // changes.
            val inputClickChanged = composerImpl.changed(showAccessRequestDialog) or
                (clickFlags > 131072 && composerImpl.changed(onClick) || (changed and 0x30000) == 131072)
            var inputClickValue = composerImpl.rememberedValue()
            if (inputClickChanged || inputClickValue === emptyValue) {
                inputClickValue = Gi.B_2(onClick, showAccessRequestDialog, 5)
                composerImpl.updateRememberedValue(inputClickValue)
            }
            val onInputClick = inputClickValue as () -> Unit
            composerImpl.endReplaceableGroup()
            // RoundedCornerShape(50) means a 50 percent corner radius, so the background and the
            // border drawn next are both pill-shaped.
            val clickableInput = inputModifier.clickable(interactionSource, null, onClick = onInputClick).background(Color((Y0.w_2.e).toULong()), RoundedCornerShape(50))
            val inputBorderColor = AppColors.inputBorder
            val borderedInput = ed.v0_2.x(clickableInput, 1f, Y0.w_2.b(inputBorderColor, 0.65f), RoundedCornerShape(50))
            val largeSpacing = 16f
            // Padding is applied after border and background, so the text sits 16dp from the
            // pill's sides and 8dp from its top and bottom.
            val paddedInput = borderedInput.padding(horizontal = (largeSpacing).dp, vertical = (smallSpacing).dp)
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.CenterStart, false)
            val boxHash = composerImpl.compoundKeyHash
            val boxLocals = composerImpl.currentCompositionLocalMap
            val boxNodeModifier = composerImpl.materialize(paddedInput)
            if (!validApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(boxLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                composerImpl.updateRememberedValue(boxHash); composerImpl.apply(boxHash, setHash)
            }
            Updater<ComposeUiNode>(composerImpl).set(boxNodeModifier, setModifier)
            // The input state must hold a String, or the cast throws ClassCastException.
            val text = value.value as String
            val textModifier = baseModifier.fillMaxWidth(1.0f).focusRequester(focusRequester)
            val inputStyle = AppTypography.inputText
            val hintColor = AppColors.mutedText
            val textStyle = O_2.a(inputStyle, hintColor, 0L, null, null, null, 0L, 0, 0L, null, null, 16777214)
            val cursorBrush = a0_2(inputBorderColor)
            p0.h_2.b(text, u9.e_2(viewModel, 1), textModifier, false, true, textStyle, null, null, false, 1, 0, null,
                null, null, cursorBrush, null, composerImpl, 805334016, 0, 48576)

            val innerRowModifier = baseModifier.fillMaxWidth(1.0f)
            // SpaceBetween places the hint, or the weighted spacer, at the start and the
            // microphone icon at the end.
            val innerRowPolicy = RowMeasurePolicy(Arrangement.SpaceBetween, centerVertically)
            val innerRowHash = composerImpl.compoundKeyHash
            val innerRowLocals = composerImpl.currentCompositionLocalMap
            val innerRowNodeModifier = composerImpl.materialize(innerRowModifier)
            if (!validApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(innerRowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(innerRowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != innerRowHash) {
                composerImpl.updateRememberedValue(innerRowHash); composerImpl.apply(innerRowHash, setHash)
            }
            Updater<ComposeUiNode>(composerImpl).set(innerRowNodeModifier, setModifier)
            // An empty input shows the start_typing hint on a single line; any other text shows a
            // weighted spacer instead, which pushes the icon to the far end.
            if ((value.value as String).length == 0) {
                composerImpl.startReplaceableGroup(-1509854325)
                (@Composable { Text(text = stringResource(com.cysalix.eka.R.string.start_typing), color = hintColor, overflow = TextOverflow(2), maxLines = 1, style = inputStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)
                composerImpl.endReplaceableGroup()
            } else {
                composerImpl.startReplaceableGroup(-1509485332)
                (@Composable { Spacer(with(rowScope) { baseModifier.weight(1.0f, true) }) } as (Composer, Int) -> Unit)(composerImpl, 0)
                composerImpl.endReplaceableGroup()
            }
            composerImpl.startReplaceableGroup(1336784741)
            // Mic button, hidden while recording
            if (!isRecording) {
                // The icon is 16dp, with 4dp of end padding taken from inside that size. Its click
                // captures context, viewModel, onActionClick and showPermissionDialog.
                val micPainter = (@Composable { painterResource(com.cysalix.eka.R.drawable.ic_microphone_regular) } as (Composer, Int) -> Painter)(composerImpl, 0)
                val micModifier = baseModifier.size((largeSpacing).dp).padding(end = (4f).dp).clickable(onClick = Fi.h_2(context, viewModel, onActionClick, showPermissionDialog, 11))
                // On API 29 and above the tint filter is made through the first path; on older
                // devices a PorterDuffColorFilter is built from the same tint and mode value 5.
                val tint = AppColors.iconTint
                (@Composable { Image(painter = micPainter, contentDescription = "microphone", modifier = micModifier, colorFilter = Y0.n_2(
                        tint, 5,
                        if (Build.VERSION.SDK_INT >= 29) Y0.o_2.a.a(tint, 5) else PorterDuffColorFilter(Q_2.K(tint), Q_2.N(5)),
                    )) } as (Composer, Int) -> Unit)(composerImpl, 0)
            }
            Aa.c_2.x(composerImpl, false, true, true)
            (@Composable { Spacer(baseModifier.width((largeSpacing).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
            composerImpl.endNode()
            composerImpl.endNode()
            // The restart lambda receives screenModifier and recordingEnabled after defaults were
            // applied, together with the original changed and defaults.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(u9.q_2(screenModifier, recordingEnabled, isRecording, onActionClick, viewModel, onClick, changed, defaults))
            }
        }
    }
}
