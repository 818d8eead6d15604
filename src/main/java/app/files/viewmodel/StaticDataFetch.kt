/*
 * Stores the repository's static data in infoMutable; any exception propagates to the caller.
 */
package app.files.viewmodel

internal suspend fun MyFilesViewModel.staticDataFetch() {
    val resp = repository.getStaticData()
    infoMutable.value = resp
}
