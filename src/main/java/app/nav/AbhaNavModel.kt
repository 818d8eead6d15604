/*
 * Route type for the ABHA destination, carrying optional extras text. Its serializer comes from
 * NavItemSerializer and not from a generated one.
 */
package app.nav

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = AbhaNavModelSerializer::class)
data class AbhaNavModel(
    val extras: String? = null
) {
    /** The route's serializer, as NavItemSerializer hands it out. */
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<AbhaNavModel> = NavItemSerializer().serializer() as KSerializer<AbhaNavModel>
    }
}
