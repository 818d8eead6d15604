/*
 * Builds a Compose UI node by hand for a token card, as a callable that takes a composer and a
 * changed-flags value. Kind 0 first checks whether it can skip. Otherwise it creates or reuses a
 * column-measured layout node, sets the node's measure policy, composition locals, key hash and
 * modifier, composes the token card and a padded image inside it, and then closes the node. Any
 * other kind uses the same skip check and otherwise runs a kind-0 instance of itself inside
 * MaterialTheme with the same tokenCard.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.abha.ui2

import app.cognito.serializers.PackageScreen
import eka.care.uhi.domain.model.TokenCardModel
import app.resources11.DrawableRes
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image

/**
 * Composable lambda around a token card. Kind 0 draws the card content,
 * any other kind wraps that content in the themed container.
 */
class TokenCardComposable(
    val tokenCard: TokenCardModel,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * composerArg must be a Composer and changedArg a Number in both kinds, or the casts throw
     * ClassCastException.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                // Skips only when masking with 0xb leaves 2 and the composer reports skipping; for
                // example changedArg 2 gives 2 and may skip, while 3 gives 3 and always
                // recomposes.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // Children stack top to bottom and align to the start edge.
                    val measurePolicy = ColumnMeasurePolicy(Arrangement.Top, Alignment.Start)
                    val composerImpl = composer as ComposerImpl
                    val compoundKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Node emission below needs an applier; if there is none, invalidApplier is
                    // called before any node work.
                    if (composerImpl.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // Emits a layout node holding the token card and its header image
                    composerImpl.startReusableNode()
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused, so the setters below run in both paths.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompoundHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is pushed to the node only on insert or when it differs from
                    // the remembered value, which keeps the two in step.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                        composerImpl.updateRememberedValue(compoundKeyHash); composerImpl.apply(compoundKeyHash, setCompoundHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    (@Composable { PackageScreen.TokenCard(tokenCard, true, null) } as (Composer, Int) -> Unit)(composer, 0)
                    (@Composable { Image(painter = painterResource(DrawableRes.next_steps), contentDescription = "bg_token_top", modifier = modifier.padding((16f).dp)) } as (Composer, Int) -> Unit)(composer, 0)
                    // Closes the node opened by startReusableNode; the two child calls must stay
                    // between them to become its children.
                    composerImpl.endNode()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                // Same skip rule as kind 0, applied before the theme wrapper is composed.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (@Composable { MaterialTheme { TokenCardComposable(tokenCard, 0).invoke(currentComposer, 0) } } as (Composer, Int) -> Unit)(composer, 0)
                }
                return Unit
            }
        }
    }
}
