// Parts that R8 merged into CommonUtils and that nothing in the app calls, moved here unchanged; out of the build (README).
// recordCard, placeholderBox and recordList: no call in the tree reaches them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.health.support

import D0.I0_2
import D0.a6_2
import D0.f4_2
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.State as b1_2
import androidx.compose.runtime.MutableState as d0_2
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

class CommonUtilsUncalled {

    companion object {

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
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1921331734)
            // A set defaults bit marks the parameter as omitted and puts 6 into its field (0x30,
            // 0x180 and 0xc00 for the later fields). 6 masked by 0xb gives 2, so an omitted
            // parameter passes the skip test below.
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            val imageDefault = defaults and 2
            var recordImage = image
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
            if ((dirty and 0x16db) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (imageDefault != 0) {
                    // An omitted image is replaced by null.
                    recordImage = null
                }
                // 16.dp horizontal padding on both sides
                val cardWidth = ((composerImpl.consume(LocalConfiguration) as Configuration).screenWidthDp - 32) / 2.4
                val baseModifier = Modifier
                composerImpl.startReplaceableGroup(1025335693)
                val clickChanged = (dirty and 0x380) == 256 || (dirty and 0x1c00) == 2048
                var clickHandler = composerImpl.rememberedValue()
                if (clickChanged || clickHandler === Composer.Empty) {
                    clickHandler = Fh.k_2(4, title, onClick)
                    composerImpl.updateRememberedValue(clickHandler)
                }
                val onCardClick = clickHandler as () -> Unit
                composerImpl.endReplaceableGroup()
                // Width comes from cardWidth, and height is fixed at 263 whatever the screen size.
                val sizedModifier = androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.d_2.u(
                        baseModifier.clickable(onClick = onCardClick).k(modifier),
                        cardWidth.toFloat(),
                    ),
                    263f,
                )
                val cornerRadius = 16f
                val cardModifier = ed.v0_2.x(
                    ShapeModifiers.clip(sizedModifier, RoundedCornerShape((cornerRadius).dp)),
                    1f,
                    AppColors.recordCardBorder,
                    RoundedCornerShape((cornerRadius).dp),
                )
                val columnPolicy = ColumnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally)
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnModifier = composerImpl.materialize(cardModifier)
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
                composerImpl.startReplaceableGroup(-1489727962)
                // Image
                if (recordImage is RecordImage) {
                    composerImpl.startReplaceableGroup(1789618031)
                    val imageRes = recordImage.imageRes
                    composerImpl.startReplaceableGroup(1789618973)
                    // No painter is built when imageRes is null, so nothing is drawn inside the
                    // bordered card.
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
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Captures recordImage after defaulting, not the raw image argument.
                scope.updateScope(Bg.g_2(modifier, recordImage, title, onClick, changed, defaults, 5))
            }
        }

        @JvmStatic
        fun placeholderBox(composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1285224017)
            // Skips only when changed is 0 and composerImpl.F() is true; any nonzero changed runs
            // the body.
            if (changed == 0 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val baseModifier = Modifier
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
                // A 32 by 4 bar clipped with o0.g_2.c(100) and filled with AppColors.mutedText.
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
                scope.updateScope(rn.f_2(changed, 3))
            }
        }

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
            // Bit 2 of defaults takes SharedRecordsViewModel from the current ViewModelStoreOwner
            // and throws if none is provided. Otherwise sharedViewModel must be non-null, or !!
            // throws.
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
                shared = sharedViewModel!!
            }
            val categories = (@Composable { shared.categories.collectAsState() } as (Composer, Int) -> State<Any?>)(composerImpl, 0)
            val context = composerImpl.consume(LocalContext) as Context
            (@Composable { LazyColumn(modifier = Modifier.background(AppColors.sectionBackground, RectangleShape), contentPadding = PaddingValues(bottom = (80f).dp), content = Mg.c_2(records, viewModel, categories, context, onClick, onLoadMore, 5) as LazyListScope.() -> Unit) } as (Composer, Int) -> Unit)(composerImpl, 0)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SwitchableScreenLambda(viewModel, shared, records, onClick, onLoadMore, changed, defaults))
            }
        }
    }
}
