package app.drarevo

/**
 * Host of the Gmail sign-in sheets: startSync signs in again to sync records, close leaves the flow.
 */
interface SyncSignInHost {
    fun startSync()

    fun close()
}
