/*
 * Wraps GuidelinesMode.loadFunction as a two-argument function reference, so it can be passed
 * where a Function2 is expected while reflection still reports its name, owner class and JVM
 * signature. INSTANCE is the shared object, built with arity 2.
 */
package app.metadata.reference

import deserialization.GuidelinesMode
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer
import metadata.FunctionProto

/** Function reference to [GuidelinesMode.loadFunction]. */
class MetadataLoadFunctionReference(i: Int) : FunctionReference(i),
    Function2<GuidelinesMode, FunctionProto, Any> {

    override val name: String = "loadFunction"

    override fun getOwner(): KDeclarationContainer {
        return GuidelinesMode::class
    }

    override fun getSignature(): String =
        "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

    companion object {
        @JvmField
        val INSTANCE: MetadataLoadFunctionReference = MetadataLoadFunctionReference(2)
    }

    /**
     * Forwards straight to loadFunction; the result is typed Any, so callers must cast it.
     */
    override fun invoke(arg1: GuidelinesMode, arg2: FunctionProto): Any {
        return arg1.loadFunction(arg2)
    }
}
