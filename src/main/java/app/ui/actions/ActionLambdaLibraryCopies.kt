// Library internals that R8 merged into ActionLambda, moved here unchanged: no caller builds kinds 3 to 5
// (NetworkResponseAdapter's response-to-result mappers). Like the other library copies, this file stays out of the
// build (README, "Parts out of the build").
package app.ui.actions

import retrofit2.Response

class ActionLambdaLibraryCopies(private val caseIndex: Int) {
    fun invoke(value: Any?): Any? {
        when (caseIndex) {
            3 -> {
                value as Response
                // Cases 3 to 5 wrap the response's status code and headers as a multimap. Case 3
                // carries null as the body, and case 4 carries Unit.
                val t = value.a.code()
                val metaData = value.a.headers().toMultimap()
                return Cl.e_2(t, metaData, null)
            }

            4 -> {
                value as Response
                val t = value.a.code()
                val metaData = value.a.headers().toMultimap()
                return Cl.e_2(t, metaData, Unit)

            }
            5 -> {
                value as Response
                val k = value.b
                // A null body becomes an error result instead of a success, so callers expecting
                // no body must use Void or Unit.
                if (( k == null)) {
                    val exception = IllegalArgumentException("Unexpected null response. Parametrize NetworkResponse with Void or Unit instead." )
                    return Cl.c_2( exception)
                } else {
                    val t = value.a.code()
                    val metaData = value.a.headers().toMultimap()
                    return Cl.e_2(t, metaData, k)
                }
            }
        }
        return null
    }
}
