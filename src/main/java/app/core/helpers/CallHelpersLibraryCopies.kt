// Library internals that R8 outlined into CallHelpers (composer group calls, reflection, translation and
// text-style helpers), moved here unchanged: nothing in the app calls them. Like the other library copies, this file
// stays out of the build (README, "Parts out of the build").
package app.core.helpers

import android.view.translation.ViewTranslationCallback
import composable.ComposableBlock
import graphics.Color2
import reflect.PropertyHandle
import runtime.ComposeScope
import runtime.LocalValueProvider
import runtime.ProvidedLocal
import runtime.SlotComposer
import text.TextStyleHolder
import translation.TranslationCallbacks

class CallHelpersLibraryCopies {

    /**
     * Invokes a function with the given composer and value, then ends with two flags.
     */
    fun invokeAndSetFlags(
        function: (SlotComposer, Int?) -> Unit,
        composer: SlotComposer,
        value: Int?,
        flag1: Boolean,
        flag2: Boolean
    ) {
        // Both end calls happen only after the function returns. If the function throws, neither
        // end call runs.
        function.invoke(composer, value)
        composer.end(flag1)
        composer.end(flag2)
    }

    /**
     * Starts two groups on the composer and returns the next slot.
     */
    fun setIndexesAndGet(composer: SlotComposer, index1: Int, index2: Int): Any? {
        // Both groups are still open when this returns, and nothing here ends them.
        composer.startGroup(index1)
        composer.startGroup(index2)
        return composer.nextSlot()
    }

    /**
     * Combines hashes from a TextStyleHolder.
     */
    fun hashCombineObject(hash: Int, multiplier: Int, holder: TextStyleHolder): Int {
        // This uses the same formula as hashCombine, so the result follows whatever
        // TextStyleHolder defines as hashCode.
        return (hash + holder.hashCode()) * multiplier
    }

    /**
     * Wraps a long as a color and passes it to the provider.
     */
    fun applyLongWrapper(value: Long, applier: LocalValueProvider): ProvidedLocal {
        // The long becomes the Color2 value given to the provider, and no range check is made
        // here.
        return applier.provide(Color2(value))
    }

    /**
     * Creates a property reference through the reflection factory.
     */
    fun createFunctionReference(
        c: Class<*>,
        s1: String,
        s2: String,
        arity: Int,
        factory: kotlin.jvm.internal.y_2
    ): PropertyHandle {
        return factory.e(kotlin.jvm.internal.n_2(c, s1, s2, arity))
    }

    /**
     * Returns a ViewTranslationCallback instance.
     */
    fun getTranslationCallback(): ViewTranslationCallback {
        return TranslationCallbacks.callback
    }

    /**
     * Ends with a flag, starts a replace group and returns the next slot.
     */
    fun setFlagAndGet(value: Int, composer: SlotComposer, flag: Boolean): Any? {
        // The end call comes first, so the replace group opens after it and is still open on
        // return.
        composer.end(flag)
        composer.startReplaceGroup(value)
        return composer.nextSlot()
    }

    /**
     * Starts a restart group and a replace group, then returns the next slot.
     */
    fun setIndexAndGet(composer: SlotComposer, index1: Int, index2: Int): Any? {
        // Both groups are left open on return.
        composer.startRestartGroup(index1)
        composer.startReplaceGroup(index2)
        return composer.nextSlot()
    }

    /**
     * Appends the factory's representation of the class.
     */
    fun appendClassName(factory: kotlin.jvm.internal.y_2, c: Class<*>, builder: StringBuilder): String {
        // Whatever factory.b returns is appended through its string form, and the builder keeps
        // it.
        builder.append(factory.b(c))
        return builder.toString()
    }

    /**
     * Invokes the composable block with the scope, composer and index, then starts a group.
     */
    fun invokeWithIndex(
        index: Int,
        function: ComposableBlock,
        g0: ComposeScope,
        composer: SlotComposer,
        index1: Int
    ) {
        // The group starts only after the block returns and is left open. If the block throws, the
        // group never starts.
        function.invoke(g0, composer, index)
        composer.startGroup(index1)
    }

    /**
     * Invokes a Function2 with an index and ends with two flags.
     */
    fun invokeWithIndexAndFlags(
        index: Int,
        function: (SlotComposer, Int) -> Unit,
        composer: SlotComposer,
        flag1: Boolean,
        flag2: Boolean
    ) {
        // The order is the same as invokeAndSetFlags, but the index here cannot be null.
        function.invoke(composer, index)
        composer.end(flag1)
        composer.end(flag2)
    }

    /**
     * Ends with four boolean flags on a composer.
     */
    fun setFourFlags(
        composer: SlotComposer,
        flag1: Boolean,
        flag2: Boolean,
        flag3: Boolean,
        flag4: Boolean
    ) {
        composer.end(flag1)
        composer.end(flag2)
        composer.end(flag3)
        composer.end(flag4)
    }
}
