package ui.location

suspend fun RepositorySyncCoroutine(repository: androidx.compose.material.ModalBottomSheetState) {
    // Same body as RepositoryRefreshCoroutine; both only call hide().
    repository.hide()
}
