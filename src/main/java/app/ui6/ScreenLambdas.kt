package app.ui6

import android.graphics.PorterDuffColorFilter
import android.os.Build
import theme.AppColors
import graphics.BlendFilterHelper
import graphics.Color2
import graphics.ColorConversions
import graphics.Colors
import graphics.SolidColor
import icon.IconComposables
import iconcache.IconCache
import keys.CompositeKeys
import androidx.compose.foundation.layout.Arrangement
import layout.Divider
import layout.RowPolicies
import app.lambdas.Button2
import node.ComposeNodeHolder
import app.ui.compose.UiHelpersKt
import app.resources3.DrawableResources
import com.cysalix.eka.R.string as StringResources
import androidx.compose.runtime.Applier
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.PathBuilder
import app.ui.compose2.ComposeScreenUtils
import shapes.Shapes
import app.typography.TextStyles
import androidx.compose.ui.Alignment
import app.ui.widget.Modifier2
import app.ui.widget.ModifierCompanion
import vector.Builder

/** Composable content lambdas, selected by case index. */
@Suppress("CanBeParameter")
class ScreenLambdas(
    @JvmField val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Each shared instance fixes one case index for invoke. Any index above 4 falls to the else
     * branch, which is how highLabel with index 5 reaches the "HIGH" label.
     */
    companion object {
        @JvmField val emptyScene = ScreenLambdas(0)
        @JvmField val backIcon = ScreenLambdas(1)
        @JvmField val confirmDeleteDialog = ScreenLambdas(2)
        @JvmField val confirmFileDeleteDialog = ScreenLambdas(3)
        @JvmField val uploadSection = ScreenLambdas(4)
        @JvmField val highLabel = ScreenLambdas(5)
    }

    /**
     * Reads the composer and the changed flags from its two arguments and always returns Unit. A
     * wrong argument type fails at the cast with ClassCastException.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val modifier = ModifierCompanion.instance
        when (caseIndex) {
            0 -> {
                val composer = composerArg as Composer
                // Only when the changed bits masked with 0xb equal exactly 2 and the composer
                // reports skipping is the group skipped. Case 0 has no body, so it emits nothing
                // either way.
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
            }
            1 -> {
                val composer = composerArg as Composer
                // Same skip rule as case 0: masked value 2 plus skipping skips the group, and any
                // other value draws the icon.
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The arrow icon is built once and cached
                    var imageVector = IconCache.arrowBack
                    // The vector is built only while IconCache.arrowBack is null. Every later call
                    // reuses the stored instance, so the path below runs once per cache lifetime.
                    if (imageVector == null) {
                        // Path coordinates below share one 24-unit box. The shaft spans x = 7.83
                        // to 19 between y = 11 and y = 13.
                        val builder = Builder("AutoMirrored.Rounded.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                        val fill = SolidColor(Colors.black)
                        val path = PathBuilder(2)
                        path.moveTo(19.0f, 11.0f)
                        path.horizontalLineTo(7.83f)
                        // Arrowhead: up-left to the upper barb, a rounded barb end, a diagonal to
                        // the tip at x of about 4.3, then a mirrored descent back to (7.83, 13).
                        path.lineToRelative(4.88f, -4.88f)
                        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f)
                        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                        path.lineToRelative(-6.59f, 6.59f)
                        path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                        path.lineToRelative(6.59f, 6.59f)
                        path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                        path.lineTo(7.83f, 13.0f)
                        path.horizontalLineTo(19.0f)
                        // Rounds the shaft's right end with radius 1. The path goes through (20,
                        // 12) and back to (19, 11), so close() adds no visible segment.
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
                        path.close()
                        Builder.addPath(builder, path.nodes, fill)
                        imageVector = builder.build()
                        IconCache.arrowBack = imageVector
                    }
                    // "Back" is the content description read by accessibility services. The tint
                    // comes from AppColors.backIconTint, not from the black path fill.
                    IconComposables.icon(imageVector, "Back", null, AppColors.backIconTint, composer, 4)
                }
            }
            2 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The label is a fixed literal, whereas case 3 resolves its text from string
                    // resources.
                    Button2.text("Confirm Delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            3 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The label is looked up through the composer on every composition, so it
                    // follows the current locale.
                    Button2.text(
                        ComposeScreenUtils.getString2(composer, StringResources.confirm_file_delete),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
            }
            4 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.b(modifier, AppColors.uploadBackground, Shapes.rounded(16)),
                        12,
                        0.0f,
                        2,
                    )
                    // Children start at the leading edge and are centred vertically within the
                    // row.
                    val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, Alignment.centerVertically, composer, 6)
                    val composerImpl = composer as ComposerImpl
                    // Key hash, local map and materialized modifier are captured before the node
                    // opens, because each is written onto the node below.
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val materialized = Modifier2.materialize(composer, rowModifier)
                    val nodeFactory = ComposeNodeHolder.nodeFactory
                    // A node can only be emitted through an Applier. Otherwise invalidApplier runs
                    // and the throw stops execution before any node is touched.
                    if (composerImpl.applier !is Applier) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    // Opens the node group that end(true) closes. A new node is created only while
                    // inserting, and recomposition reuses the existing one.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.set(composer, ComposeNodeHolder.setMeasurePolicy, measurePolicy)
                    ComposeUtils.set(composer, ComposeNodeHolder.setLocalMap, localMap)
                    val setKeyHash = ComposeNodeHolder.setCompositeKeyHash
                    // The key hash is written on first insertion, or when the remembered value
                    // differs from the current hash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        CompositeKeys.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeUtils.set(composer, ComposeNodeHolder.setModifier, materialized)
                    val painter = UiHelpersKt.painterResource(DrawableResources.ic_plus_brand, composer, 0)
                    val brandColor = AppColors.brand
                    // The empty content description leaves the plus icon without spoken text; the
                    // "Upload" label next to it carries the meaning.
                    ComposeScreenUtils.image(
                        painter,
                        "",
                        null,
                        null,
                        null,
                        0.0f,
                        Color2(
                            brandColor,
                            5,
                            if (Build.VERSION.SDK_INT >= 29) {
                                // API 29 and later build the tint filter through
                                // BlendFilterHelper. Older releases get a PorterDuffColorFilter
                                // from the same color converted to ARGB and the same mode 5.
                                BlendFilterHelper.INSTANCE.create(brandColor, 5)
                            } else {
                                PorterDuffColorFilter(ColorConversions.toArgb(brandColor), ColorConversions.toPorterDuffMode(5))
                            },
                        ),
                        composer,
                        56,
                        60,
                    )
                    // Spacing of 4 between the icon and the label.
                    Divider.draw(composer, androidx.compose.foundation.layout.d_2.u(modifier, 4))
                    // The label uses the brand color, matching the icon tint, with
                    // uploadLabelStyle applied.
                    Button2.text(
                        ComposeScreenUtils.getString2(composer, StringResources.upload),
                        null,
                        brandColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyles.uploadLabelStyle,
                        composer,
                        0,
                        0,
                        65530,
                    )
                    // Must pair with startReusableNode above. Leaving it out would leave the row's
                    // node group open.
                    composerImpl.end(true)
                }
            }
            else -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Color and style are read once here and passed into the label call.
                    val labelColor = AppColors.highLabelColor
                    val labelStyle = TextStyles.highLabelStyle
                    Button2.text(
                        "HIGH",
                        androidx.compose.foundation.layout.a_2.m(modifier, 8, 4),
                        labelColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        labelStyle,
                        composer,
                        54,
                        0,
                        65528,
                    )
                }
            }
        }
        return Unit
    }
}
