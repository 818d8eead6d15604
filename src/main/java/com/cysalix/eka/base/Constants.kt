package com.cysalix.eka.base

object Constants {
    /** OrbiNavigator's route that opens the records tab in the locker's import mode. */
    const val GOTO_SECRET_LOCKER_IMPORT_DOCUMENT_FRAGMENT = "secret_locker"

    /** The HTTP code of a request the server could not process (the ABHA profile has no details yet). */
    const val ERROR_422 = 422
}
