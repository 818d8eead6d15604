/*
 * Renders one row of a lazy list as a composable lambda. The integer kind fixed at construction
 * decides what each row shows: a package entry, a checked point, a photo from a file, an expired
 * policy card or a plan card. Each call reads the element at the given index from the shared items
 * list and checks the change flags and the composer to decide whether the row can be skipped.
 * Otherwise it emits the row's content inside replace groups that are opened and closed in strict
 * pairs. The photo branch also decodes the file, corrects the bitmap for its EXIF orientation and
 * builds the surrounding box layout node by hand before adding the image as its child.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.cart.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import box.BoxMeasurePolicies
import com.cysalix.eka.engagement.hxng.presntation.ui.model.PackageModel
import divider.Dividers
import images.ImageComposables
import app.insurance2.ExpiredInsurance
import app.insurance2.Plans
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Lambda
import layoutnode.LayoutNodeHelpers
import node.UiNodeSetters
import packagelist.PackageItems
import points.PointItems
import androidx.compose.runtime.Applier
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import kotlin.reflect.ComposeSupport
import app.theme.ColorPalette
import app.ui.widget.Alignments
import app.ui.widget.ComposedModifiers
import app.ui.widget.ModifierCompanion
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.invalidApplier
import androidx.compose.foundation.Image

/**
 * One instance serves every row of one list. items is only read here, indexed by the row index,
 * and kind never changes. A list holding elements of the wrong type for its kind throws a
 * ClassCastException at the cast in that branch. Kinds 0 to 3 pick their own branch, and any other
 * value falls to the plan branch.
 */
class LazyItemContent(
    @JvmField val items: List<Any?>,
    @JvmField val kind: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Takes the item scope, the row index, the composer and the change-flag bits, in that order,
     * and always returns Unit. The arguments arrive untyped and are cast at the top of each
     * branch.
     */
    override fun invoke(scope: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // If the caller left the scope bits (mask 6) unset, the composer is asked whether
                // the scope differs from last time, adding 4 if it does and 2 if not. Bits the
                // caller already set are kept as they are.
                val dirty = if ((changed and 6) == 0) {
                    (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                // Skip when neither the scope nor the index changed
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as ComposerImpl).skipping
                ) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Expects a PackageModel at this index; any other element type throws here.
                    val model = this.items[index] as PackageModel
                    val composerImpl = composer as ComposerImpl
                    // Opens the row's outer replace group. It must be closed by the second
                    // endReplaceGroup below, after the inner group, or the composer's groups go
                    // out of balance.
                    composerImpl.startReplaceGroup(-1760377666)
                    PackageItems.PackageItem(model, composerImpl, 8)
                    // The inner group is opened whether or not a divider follows, so every index
                    // has the same group shape and only its contents differ.
                    composerImpl.startReplaceGroup(1467235672)
                    // Divider below the first two items only
                    if (index < 2) {
                        Dividers.DividerLine(
                            6,
                            0,
                            composerImpl,
                            ModifierCompanion.INSTANCE.padding(horizontal = (16f).dp)
                        )
                    }
                    // Closes the inner group and then the outer one, in reverse order of opening.
                    composerImpl.endReplaceGroup()
                    composerImpl.endReplaceGroup()
                }
                return Unit
            }

            1 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                // Same skip rule as the package branch, and likewise in every branch below: an
                // unchanged scope and index, with 128 set in changed, let a skipping composer jump
                // to the group end.
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as ComposerImpl).skipping
                ) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Elements may be null here, since the cast allows a null String.
                    val point = this.items[index] as String?
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(1232784785)
                    composerImpl.startReplaceGroup(-1068611406)

                    // A null or empty point emits nothing, but both groups are still opened and
                    // closed, so the row leaves an empty pair of groups rather than none.
                    if (!point.isNullOrEmpty()) {
                        PointItems.checkedPoint(point, composerImpl, 0)
                    }
                    composerImpl.endReplaceGroup()
                    composerImpl.endReplaceGroup()
                }
                return Unit
            }

            2 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as ComposerImpl).skipping
                ) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val file = this.items[index] as File
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(659199630)

                    // The file is decoded every time this branch composes instead of skipping.
                    // decodeFile gives null when the file cannot be decoded, and then no EXIF
                    // handling runs and null goes to the image.
                    val bmp = BitmapFactory.decodeFile(file.path)

                    // Starts as the decoded bitmap, so any orientation without a case below, or an
                    // EXIF read failure, keeps the image as decoded.
                    var finalBmp = bmp

                    if (bmp != null) {
                        try {
                            val exif = ExifInterface(file.path)
                            // A missing orientation tag yields the default 0, which matches no
                            // case below. Normal, transpose and transverse orientations also match
                            // no case, so those images are shown unchanged.
                            val neworientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
                            val matrix = Matrix()
                            when (neworientation) {
                                // Scaling x by -1 mirrors the image left to right; the width and
                                // height stay the same.
                                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {
                                    matrix.postScale(-1f, 1f)
                                    finalBmp = Bitmap.createBitmap(
                                        bmp,
                                        0,
                                        0,
                                        bmp.width,
                                        bmp.height,
                                        matrix,
                                        true
                                    )
                                }

                                // A 90 degree rotation swaps the output dimensions: a 4000 x 3000
                                // bitmap comes back as 3000 x 4000. The true flag asks for
                                // filtered sampling while transforming.
                                ExifInterface.ORIENTATION_ROTATE_90 -> {
                                    matrix.postRotate(90f)
                                    finalBmp = Bitmap.createBitmap(
                                        bmp,
                                        0,
                                        0,
                                        bmp.width,
                                        bmp.height,
                                        matrix,
                                        true
                                    )
                                }

                                // A half turn keeps the dimensions, so 4000 x 3000 stays 4000 x
                                // 3000, with the picture turned upside down.
                                ExifInterface.ORIENTATION_ROTATE_180 -> {
                                    matrix.postRotate(180f)
                                    finalBmp = Bitmap.createBitmap(
                                        bmp,
                                        0,
                                        0,
                                        bmp.width,
                                        bmp.height,
                                        matrix,
                                        true
                                    )
                                }

                                // A three-quarter turn; the dimensions swap as in the 90 degree
                                // case.
                                ExifInterface.ORIENTATION_ROTATE_270 -> {
                                    matrix.postRotate(270f)
                                    finalBmp = Bitmap.createBitmap(
                                        bmp,
                                        0,
                                        0,
                                        bmp.width,
                                        bmp.height,
                                        matrix,
                                        true
                                    )
                                }

                                // Scaling y by -1 mirrors the image top to bottom, with unchanged
                                // dimensions.
                                ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                                    matrix.postScale(1f, -1f)
                                    finalBmp = Bitmap.createBitmap(
                                        bmp,
                                        0,
                                        0,
                                        bmp.width,
                                        bmp.height,
                                        matrix,
                                        true
                                    )
                                }
                            }
                        } catch (e: IOException) {
                            // Only IOException is caught, and it can come only from building the
                            // ExifInterface, before any transform. finalBmp therefore still holds
                            // the plain decode, which the row then shows.
                            e.printStackTrace()
                        }
                    }

                    // Box node holding the image
                    val modifier = ModifierCompanion.INSTANCE
                    // The box fills the row's width and pads 8dp on every side. The image inside
                    // fills the box width, so it ends up 16dp narrower than the row.
                    val boxModifier = modifier.fillMaxWidth(1.0f).padding((8f).dp)
                    val measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.boxAlignment, false)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    // Composed modifiers in the chain are resolved against this composer before
                    // being stored on the node.
                    val materialized = ComposedModifiers.materializeModifier(composerImpl, boxModifier)
                    val factory = UiNodeSetters.constructor
                    // Emitting a node needs the composer's applier to be an Applier; otherwise
                    // invalidApplier is called before any node work.
                    if (composerImpl.applier !is Applier) {
                        ComposeRuntime.invalidApplier()
                    }
                    // A new layout node is built from the factory only while inserting. On later
                    // compositions the existing node at this position is reused and only its
                    // values below are applied.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy, composition locals, key hash and modifier are set in
                    // this order while the box node is current, before its child is emitted.
                    ComposeRuntime.setNodeValue(composerImpl, UiNodeSetters.setMeasurePolicy, measurePolicy)
                    ComposeRuntime.setNodeValue(composerImpl, UiNodeSetters.setCompositionLocalMap, localMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The key hash setter runs only on first insertion or when the remembered
                    // value differs from the current compound key hash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        LayoutNodeHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeRuntime.setNodeValue(composerImpl, UiNodeSetters.setModifier, materialized)

                    // The bitmap, possibly null, is passed with a null content description and a
                    // modifier filling the box width. It becomes the box node's child because it
                    // is emitted between startReusableNode and endNode.
                    ImageComposables.Image(
                        finalBmp,
                        null,
                        modifier.fillMaxWidth(1.0f),
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        0,
                        composerImpl,
                        440,
                        1016
                    )
                    // Closes the box node, then the replace group opened before decoding.
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                }

                return Unit
            }

            3 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as ComposerImpl).skipping
                ) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Expects an ExpiredInsurance element, shown as a policy card with 16dp
                    // padding on the left and right.
                    val insurnac = this.items[index] as ExpiredInsurance
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-708625368)

                    app.insurance.PolicyCard(
                        ModifierCompanion.INSTANCE.padding(horizontal = (16f).dp),
                        insurnac,
                        composerImpl,
                        70
                    )
                    composerImpl.endReplaceGroup()
                }
                return Unit
            }

            else -> {
                val itemScope = scope as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as ComposerImpl).skipping
                ) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val plan = this.items[index] as Plans
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-789446853)
                    val title = plan.name
                    val tier = plan.tier
                    // Tiers 1 and 2 get their own title colors; every other tier value, including
                    // 0 or a negative, uses the default color.
                    val titleColor = when (tier) {
                        1 -> ColorPalette.tierOneColor
                        2 -> ColorPalette.tierTwoColor
                        else -> ColorPalette.defaultTierColor
                    }
                    // The modifier starts from an item scope call taking 0.9f and then adds 8dp of
                    // horizontal padding.
                    val modifier = itemScope.d(ModifierCompanion.INSTANCE, 0.9f).padding(horizontal = (8f).dp)
                    val description = plan.description
                    // Title, subtitle, tier color, modifier, description, tagline and note are
                    // passed in that order, followed by the composer and a flags value.
                    android.support.v4.media.session.c_2.e(
                        title,
                        plan.subtitle,
                        titleColor,
                        modifier,
                        description,
                        plan.tagline,
                        plan.note,
                        composerImpl,
                        262144
                    )
                    // Closes the only group this branch opened.
                    composerImpl.endReplaceGroup()
                }
                return Unit
            }
        }
    }
}
