package com.cysalix.eka.base

object Constants {
    /** OrbiNavigator's route that opens the records tab in the locker's import mode. */
    const val GOTO_SECRET_LOCKER_IMPORT_DOCUMENT_FRAGMENT = "secret_locker"
}
