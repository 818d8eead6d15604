/*
 * Encodes and decodes WelviTixNavModel, whose only element is a nullable localId that is optional
 * and defaults to null.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package files.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

/** Serializer implementation for [WelviTixNavModel]. */
object WelviTixNavModelSerializer : GeneratedSerializer<WelviTixNavModel> {
  override val descriptor: SerialDescriptor by lazy {
    buildClassSerialDescriptor("com.cysalix.eka.files.ui.naviagtion.WelviTixNavModel") {
      // isOptional lets the input leave out localId without an error.
      element("localId", String.serializer().nullable.descriptor, isOptional = true)
    }
  }

  override fun deserialize(decoder: Decoder): WelviTixNavModel {
    val codec = decoder.beginStructure(descriptor)
    // Bit 0 records whether localId appeared; the model's seen0 constructor keeps it null when the
    // bit is 0.
    var seenField0: Int = 0
    var localId: String? = null
    while (true) {
      val index = codec.decodeElementIndex(descriptor)
      if (index == CompositeDecoder.DECODE_DONE) break
          when (index) {
            0 -> {
              // An explicit null in the input decodes to null and still sets the bit, which gives
              // the same result as leaving the field out.
              localId = codec.decodeNullableSerializableElement(descriptor, 0, String.serializer(), localId)
              seenField0 = 1
            }
            else -> throw kotlinx.serialization.SerializationException("An unknown field for index $index")
          }
    }

    codec.endStructure(descriptor)
    return WelviTixNavModel(seenField0, localId)
  }

  override fun serialize(encoder: Encoder, `value`: WelviTixNavModel): Unit {
    val codec = encoder.beginStructure(descriptor)
    // A null localId is skipped unless the format asks to encode defaults. For example, null is
    // left out and decodes back to null, while any non-null value is always written.
    if (codec.shouldEncodeElementDefault(descriptor, 0) || `value`.localId != null) codec.encodeNullableSerializableElement(descriptor, 0, String.serializer(), `value`.localId)
    codec.endStructure(descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer().nullable
  )
}
