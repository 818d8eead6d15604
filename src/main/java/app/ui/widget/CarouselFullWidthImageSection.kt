/*
 * Composes a full-width image carousel section, but only when both the model and its items are
 * non-null. It emits an outer full-width box holding an optional background image, with a column
 * inside that holds the optional heading, the optional subheading and a row of cards built by
 * OptionTextContent. Both layout nodes are emitted by the same sequence: gather the measure
 * policy, key hash, locals and materialized modifier; start the node; then set the policy, locals,
 * key hash and modifier on it.
 */
package app.ui.widget

import android.content.Context
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.platform.LocalContext
import app.cart.ui.ScreenContentLambda
import app.tracking.TrackEvent
import app.ui.compose.ZaldeLinText
import app.ui.compose.LazyRows
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselFullWidthImageModel
import compose.ComposeSupport
import image.TextComposables
import image.request.ImageRequestBuilder
import layout.Arrangements
import layout.BoxLayouts
import layout.ColumnLayouts
import node.ComposeUiNodeSetters
import support.ComposeOutlines

object CarouselFullWidthImageSection {

    @JvmStatic
    fun CarouselFullWidthImage(
        model: CarouselFullWidthImageModel?,
        sourceId: String?,
        onClick: Function2<CTA, TrackEvent, Unit>,
        composer: Composer?,
        changed: Int,
        defaultMask: Int
    ) {
        val restartGroup = composer as ComposerImpl
        var sourceId = sourceId
        restartGroup.c0(-66514805)
        // Bit 2 of defaultMask marks sourceId as not supplied, so it falls back to null. This
        // defaulted value is the one that later reaches OptionTextContent and ScreenContentLambda.
        if ((defaultMask and 2) != 0) {
            sourceId = null
        }
        // items is read once into a local, so the null check below covers the same list that is
        // later passed to OptionTextContent.
        val items = model?.items
        if (model != null && items != null) {
            val modifier = Modifier
            // Outer box: background image with the content column on top
            val boxModifier = d_2.e(modifier, 1.0f)
            val boxPolicy = BoxLayouts.measurePolicy(Alignment.d, false)
            val boxKeyHash = restartGroup.P
            val boxLocals = restartGroup.n()
            val materializedBox = restartGroup.materializeModifier(boxModifier)
            val nodeFactory = ComposeUiNodeSetters.nodeFactory
            // This is checked once and reused for the column node, which is emitted through the
            // same composer.
            val hasApplier = restartGroup.a is Applier<*>
            if (!hasApplier) {
                ComposeSupport.invalidApplier()
            }
            restartGroup.e0()
            if (restartGroup.O) {
                restartGroup.m(nodeFactory)
            } else {
                restartGroup.n0()
            }
            val setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy
            ComposeSupport.set(restartGroup, setMeasurePolicy, boxPolicy)
            val setCompositionLocalMap = ComposeUiNodeSetters.setCompositionLocalMap
            ComposeSupport.set(restartGroup, setCompositionLocalMap, boxLocals)
            val setCompositeKeyHash = ComposeUiNodeSetters.setCompositeKeyHash
            // The key hash is written only for a new node, or when P() no longer matches the value
            // read before the node was started.
            if (restartGroup.O || restartGroup.P() != boxKeyHash) {
                ComposeOutlines.applyCompositeKeyHash(boxKeyHash, restartGroup, boxKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNodeSetters.setModifier
            ComposeSupport.set(restartGroup, setModifier, materializedBox)
            val backgroundImage = model.backgroundImage
            // This keyed group is opened and closed whether or not a background image exists, so
            // the group structure is the same in both cases.
            restartGroup.a0(131097840)
            if (backgroundImage != null) {
                val requestBuilder = ImageRequestBuilder(restartGroup.l(LocalContext) as Context)
                requestBuilder.data = backgroundImage
                requestBuilder.configure()
                TextComposables.image(
                    requestBuilder.build(),
                    null,
                    d_2.e(d_2.g(modifier, 202f), 1.0f),
                    null,
                    null,
                    null,
                    ContentScale.d,
                    0.0f,
                    null,
                    0,
                    restartGroup,
                    1573304,
                    952
                )
            }
            restartGroup.r(false)
            // Content column: heading, subheading and the card row
            val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignment.p, restartGroup, 0)
            val columnKeyHash = restartGroup.P
            val columnLocals = restartGroup.n()
            val materializedColumn = restartGroup.materializeModifier(modifier)
            if (!hasApplier) {
                ComposeSupport.invalidApplier()
            }
            restartGroup.e0()
            if (restartGroup.O) {
                restartGroup.m(nodeFactory)
            } else {
                restartGroup.n0()
            }
            ComposeSupport.set(restartGroup, setMeasurePolicy, columnPolicy)
            ComposeSupport.set(restartGroup, setCompositionLocalMap, columnLocals)
            if (restartGroup.O || restartGroup.P() != columnKeyHash) {
                ComposeOutlines.applyCompositeKeyHash(columnKeyHash, restartGroup, columnKeyHash, setCompositeKeyHash)
            }
            ComposeSupport.set(restartGroup, setModifier, materializedColumn)
            val heading = model.heading
            restartGroup.a0(1505644613)
            if (heading != null) {
                // The heading's fifth padding argument is 0 when a subheading follows and 12
                // otherwise, while the subheading always gets 12. The 12 is therefore applied
                // once, to whichever text comes last: with only a heading, the heading gets 12;
                // with both, the heading gets 0 and the subheading 12.
                ZaldeLinText(
                    a_2.p(modifier, 16f, 0.0f, 0.0f, if (model.subheading != null) 0f else 12f, 6),
                    heading,
                    null, 0, 0, restartGroup, 0, 28
                )
            }
            restartGroup.r(false)
            val subheading = model.subheading
            restartGroup.a0(1505653215)
            if (subheading != null) {
                ZaldeLinText(
                    a_2.p(modifier, 16f, 0.0f, 0.0f, 12f, 6),
                    subheading,
                    null, 0, 0, restartGroup, 6, 28
                )
            }
            restartGroup.r(false)
            // The card row fills the width and spaces cards 12 apart through
            // Arrangements.spacedBy. Its per-item content comes from OptionTextContent, built from
            // items, onClick and the defaulted sourceId.
            LazyRows.OutlinedInputField(
                d_2.e(modifier, 1.0f),
                null,
                a_2.b(16f, 0.0f, 2),
                false,
                Arrangements.spacedBy(12f),
                null,
                null,
                false,
                OptionTextContent(items, onClick, sourceId),
                restartGroup,
                24966,
                234
            )
            // These two r(true) calls close the column and then the box, in reverse of the order
            // in which they were started.
            restartGroup.r(true)
            restartGroup.r(true)
        }
        // This is also reached when the model or its items are null. ScreenContentLambda receives
        // the original changed and defaultMask. Because sourceId is already defaulted, applying
        // bit 2 again on a rerun gives the same null.
        val endRestartGroup = restartGroup.v()
        if (endRestartGroup != null) {
            endRestartGroup.d = ScreenContentLambda(
                model,
                sourceId,
                onClick,
                changed,
                defaultMask,
                17
            )
        }
    }
}
