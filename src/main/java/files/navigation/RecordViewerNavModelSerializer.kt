/*
 * Encodes and decodes RecordViewerNavModel as a structure with one required String element,
 * localId, at index 0.
 */
@file:OptIn(InternalSerializationApi::class)

package files.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

/** Serializer implementation for [RecordViewerNavModel]. */
object RecordViewerNavModelSerializer : GeneratedSerializer<RecordViewerNavModel> {
  /**
   * Built lazily on first access and then reused; localId is not marked optional, so formats treat
   * it as required.
   */
  override val descriptor: SerialDescriptor by lazy {
    buildClassSerialDescriptor("com.cysalix.eka.files.ui.naviagtion.RecordViewerNavModel") {
      element("localId", String.serializer().descriptor)
    }
  }

  override fun deserialize(decoder: Decoder): RecordViewerNavModel {
    val codec = decoder.beginStructure(descriptor)
    // Bit 0 records whether localId was read. The model's seen0 constructor throws a missing-field
    // exception when the bit stays 0, for example for an empty input structure.
    var seenField0: Int = 0
    var localId: String? = null
    while (true) {
      val index = codec.decodeElementIndex(descriptor)
      // Elements are taken in whatever order the decoder returns them; an index other than 0
      // throws SerializationException.
      if (index == CompositeDecoder.DECODE_DONE) break
          when (index) {
            0 -> {
              localId = codec.decodeStringElement(descriptor, 0)
              seenField0 = 1
            }
            else -> throw kotlinx.serialization.SerializationException("An unknown field for index $index")
          }
    }

    codec.endStructure(descriptor)
    return RecordViewerNavModel(seenField0, localId)
  }

  override fun serialize(encoder: Encoder, `value`: RecordViewerNavModel): Unit {
    val codec = encoder.beginStructure(descriptor)
    // localId is always written, since it is non-null and has no default.
    codec.encodeStringElement(descriptor, 0, `value`.localId)
    codec.endStructure(descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer()
  )
}
