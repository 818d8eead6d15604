package app.ui3

/**
 * Host of the offline page [NoInternetFragment]: its retry button calls [retry] and its exit link
 * calls [onExit].
 */
interface FileOpsListener {
    fun retry()

    fun onExit()
}
