/*
 * Pairs a value with a function that writes it to a BaseInputFragment; serialize applies that
 * function to the stored input.
 */
package sdk.serialization

data class SerializableLambda<T>(
    val input: T,
    val serializeFn: (BaseInputFragment, T) -> Unit
) {
    fun serialize(
        serializer: BaseInputFragment,
    ) {
        serializeFn.invoke(
            serializer,
            input
        )
    }

    override fun toString(): String = "SdkSerializableLambda(input=$input, serializeFn=$serializeFn)"
}
