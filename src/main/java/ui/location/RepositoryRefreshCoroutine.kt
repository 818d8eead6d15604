package ui.location

suspend fun RepositoryRefreshCoroutine(repository: androidx.compose.material.ModalBottomSheetState) {
    // Same body as RepositorySyncCoroutine; both only call hide().
    repository.hide()
}
