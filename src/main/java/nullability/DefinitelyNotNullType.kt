/*
 * Wraps a simple type and reports it as never nullable, passing everything else to the wrapped
 * delegate. Replacing attributes or the delegate wraps the result again, so the non-null guarantee
 * is kept. refine substitutes a replacement type. Nullable or type-parameter replacements are made
 * non-null. Flexible replacements have their delegate and enhancement each made non-null, then
 * intersected with the original annotations kept. Any other replacement is returned unchanged.
 */
package nullability

import types.CustomTypeVariable
import types.DelegatingSimpleType
import types.FlexibleType
import types.KotlinType
import types.KotlinTypes
import types.SimpleType
import types.TypeAttributes
import types.TypeFactory
import types.TypeUtils
import types.UnwrappedType

public class DefinitelyNotNullType(override val delegate: SimpleType) :
  DelegatingSimpleType(), CustomTypeVariable {

  override fun replaceAttributes(newAttributes: TypeAttributes): SimpleType =
    DefinitelyNotNullType(delegate.replaceAttributes(newAttributes))

  override fun replaceDelegate(delegate: SimpleType): DelegatingSimpleType =
    DefinitelyNotNullType(delegate)

  override fun isMarkedNullable(): Boolean = false

  /**
   * Asking for a nullable version drops the wrapper and returns the delegate marked nullable.
   * Asking for non-null returns this instance as it is.
   */
  override fun makeNullableAsSpecified(newNullability: Boolean): SimpleType =
    if (newNullability) delegate.makeNullableAsSpecified(true) else this

  public override fun isTypeVariable(): Boolean {
    return TypeUtils.isTypeParameter(delegate)
  }

  public override fun refine(replacement: KotlinType): UnwrappedType {
    val type = replacement.unwrap()
    // A replacement that is neither nullable nor a type parameter falls to the else branch
    // untouched.
    return if (TypeUtils.isNullableType(type) || TypeUtils.isTypeParameter(type)) {
      val refinedType: UnwrappedType
      if (type is SimpleType) {
        val notNullType = type.makeNullableAsSpecified(false)
        // The wrapper is added only when the replacement was nullable. A non-null type parameter
        // gets just makeNullableAsSpecified(false).
        refinedType = if (TypeUtils.isNullableType(type)) DefinitelyNotNullType(notNullType) else notNullType
      } else if (type is FlexibleType) {
        val lowerNotNull = type.delegate.makeNullableAsSpecified(false)
        val lower =
          if (TypeUtils.isNullableType(type.delegate))
            DefinitelyNotNullType(lowerNotNull)
          else
            lowerNotNull

        val upperNotNull = type.enhancement.makeNullableAsSpecified(false)
        val upper =
          if (TypeUtils.isNullableType(type.enhancement))
            DefinitelyNotNullType(upperNotNull)
          else
            upperNotNull

        refinedType = TypeFactory.withAnnotations(KotlinTypes.intersect(lower, upper), TypeFactory.annotationsOf(type))
      } else {
        // An unwrapped type that is neither simple nor flexible throws IllegalStateException here.
        error("Incorrect type: $type")
      }

      refinedType
    } else {
      type
    }
  }

}
