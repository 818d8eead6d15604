package app.creators

import com.cysalix.eka.user.model.response.ErrorAction

/**
 * A response body that may carry an error: its message, code and the error screen's action.
 */
abstract class ApiErrorResponse {
    abstract val error: String?
    abstract val code: Int?
    abstract val errorAction: ErrorAction?
}
