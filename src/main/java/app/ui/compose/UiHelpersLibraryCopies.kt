// Library internals that R8 merged into UiHelpers (Firestore index matching, kotlin-reflect primitive
// wrappers, material-icons KeyboardArrowDown, activity's PickVisualMedia request), moved here unchanged: nothing in the
// app calls them. Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.ui.compose

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.path

class UiHelpersLibraryCopies {

/**
 * A null filter never matches. Array-membership operators match only a CONTAINS segment, and every
 * other operator matches only a non-CONTAINS one.
 */
fun matchesFilter(filter: Kd.o_2?, segment: Nd.d_2): Boolean {
    if (filter == null) return false
    if (filter.c != segment.d) return false
    val isArrayOperator = filter.a == Kd.n_2.ARRAY_CONTAINS || filter.a == Kd.n_2.ARRAY_CONTAINS_ANY
    return (segment.e == Nd.k_2.CONTAINS) == isArrayOperator
}

/**
 * Direction must agree exactly, so a CONTAINS segment never matches an ordering.
 */
fun matchesOrderBy(orderBy: Kd.z_2, segment: Nd.d_2): Boolean {
    if (orderBy.b != segment.d) return false
    return (segment.e == Nd.k_2.ASCENDING && orderBy.a == Kd.y_2.ASCENDING) ||
            (segment.e == Nd.k_2.DESCENDING && orderBy.a == Kd.y_2.DESCENDING)
}

/**
 * When isBoxType is false the input is returned untouched. Otherwise it must be a vq.l or the cast
 * throws, and only a vq.k_2 with a non-null i is replaced, using its wrapperFqName.
 */
fun mapPrimitiveType(possiblyPrimitiveType: Any, isBoxType: Boolean): Any {
    if (!isBoxType) return possiblyPrimitiveType
    val type = possiblyPrimitiveType as vq.l
    if (type is vq.k_2) {
        val primitiveType = type.i
        if (primitiveType != null) {
            val internalName = Kq.b_2.c(primitiveType.wrapperFqName).e()
            return vq.g_2.d(internalName)
        }
    }
    return type
}

fun getKeyboardArrowDown(): ImageVector {
    // Built once and cached in keyboardArrowDownVector, so the fill color is the one current at
    // the first call.
    keyboardArrowDownVector?.let { return it }
    return ImageVector.Builder(
        name = "Filled.KeyboardArrowDown",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0F,
        viewportHeight = 24.0F,
        autoMirror = false
    ).apply {
        path(fill = SolidColor(Y0.w_2.b)) {
            moveTo(7.41F, 8.59F)
            lineTo(12.0F, 13.17F)
            lineToRelative(4.59F, -4.58F)
            lineTo(18.0F, 10.0F)
            lineToRelative(-6.0F, 6.0F)
            lineToRelative(-6.0F, -6.0F)
            lineToRelative(1.41F, -1.41F)
            close()
        }
    }.build().also { keyboardArrowDownVector = it }
}

fun toPickerRequest(input: i.f_2): String? {
    // Any other subtype of i.f_2 throws NoWhenBranchMatchedException.
    return when (input) {
        is i.e_2 -> "image/*"
        is i.d_2 -> null
        else -> throw NoWhenBranchMatchedException()
    }
}


@Volatile
@JvmField
var cachedInstance: ListenerRegistry? = null
}
