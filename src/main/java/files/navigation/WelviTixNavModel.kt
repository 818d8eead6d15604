package files.navigation

/**
 * localId is nullable and defaults to null, so every field is optional.
 */
@kotlinx.serialization.Serializable(with = WelviTixNavModelSerializer::class) data class WelviTixNavModel(
  public val localId: String? = null,
) {
  // Used by the serializer: localId stays null unless bit 0 of seen0 is set
  public constructor(seen0: Int, localId: String?) : this(if ((seen0 and 1) == 0) null else localId)
  // What the serialization plugin generates: the companion's serializer(), through which routes find it
  public companion object { public fun serializer(): kotlinx.serialization.KSerializer<WelviTixNavModel> = WelviTixNavModelSerializer }
}
