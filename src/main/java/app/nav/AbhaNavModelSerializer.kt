/*
 * Turns AbhaNavModel into a one-element structure and back. The descriptor declares extras at
 * index 0 as an optional nullable string. deserialize reads element indices until DECODE_DONE and
 * builds the model from the last extras seen. serialize writes extras only when the format wants
 * defaults or the value is set. The companion instance lets callers share one serializer.
 */
package app.nav

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The serializer of [AbhaNavModel] (its one optional field, extras), in the form the compiler's plugin would make. */
class AbhaNavModelSerializer : KSerializer<AbhaNavModel> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.nav.AbhaNavModel") {
        element("extras", String.serializer().nullable.descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): AbhaNavModel {
        val codec = decoder.beginStructure(descriptor)
        // Stays null when the input has no extras element, so a missing field and an explicit null
        // decode the same way.
        var extras: String? = null
        while (true) {
            when (val index = codec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> extras = codec.decodeNullableSerializableElement(descriptor, 0, String.serializer(), extras)
                else -> throw kotlinx.serialization.SerializationException("An unknown field for index $index")
            }
        }
        codec.endStructure(descriptor)
        return AbhaNavModel(extras)
    }

    override fun serialize(encoder: Encoder, value: AbhaNavModel) {
        val codec = encoder.beginStructure(descriptor)
        // With Json's default encodeDefaults = false, a model whose extras is null is written as
        // {} and one with extras "x" as {"extras":"x"}.
        if (codec.shouldEncodeElementDefault(descriptor, 0) || value.extras != null) {
            codec.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.extras)
        }
        codec.endStructure(descriptor)
    }

    companion object {
        @JvmField val instance = AbhaNavModelSerializer()
    }
}
