@file:OptIn(InternalSerializationApi::class)

package files.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@kotlinx.serialization.Serializable(with = RecordViewerNavModelSerializer::class) data class RecordViewerNavModel(
  public val localId: String,
) {
  // Used by the serializer: bit 0 of seen0 marks localId as read
  public constructor(seen0: Int, localId: String?) : this(
    localId.also {
      // Throws when bit 0 is clear, so the !! below only sees a value that was actually decoded.
      if (1 != (seen0 and 1)) throwMissingFieldException(seen0, 1, RecordViewerNavModelSerializer.descriptor)
    }!!
  )
  // What the serialization plugin generates: the companion's serializer(), through which routes find it
  public companion object { public fun serializer(): kotlinx.serialization.KSerializer<RecordViewerNavModel> = RecordViewerNavModelSerializer }
}
