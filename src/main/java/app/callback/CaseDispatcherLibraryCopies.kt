// Library internals that R8 merged into CaseDispatcher, moved here unchanged: no caller builds kind 26 (the Kotlin
// runtime's type-projection renderer for kotlin.jvm.internal.TypeReference). Like the other library copies, this file
// stays out of the build (README, "Parts out of the build").
package app.callback

import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

class CaseDispatcherLibraryCopies(val target: Any?, val kind: Int) {

    fun invoke(value: Any?): Any? = when (kind) {
        26 -> {
            // Renders a type argument as "*", "T", "in T" or "out T".
            val it = value as KTypeProjection
            target as TypeReference
            // A null variance marks a star projection, which carries no type.
            val projection: KVariance? = it.variance
            val type: KType? = it.type
            if (projection == null) "*" else {
                // TypeReference types render through asString(true); other types use toString.
                val string = (type as? TypeReference)?.asString(true) ?: type.toString()
                when (projection) {
                    KVariance.INVARIANT -> string
                    KVariance.IN -> "in $string"
                    KVariance.OUT -> "out $string"
                }
            }
        }

    }

}
