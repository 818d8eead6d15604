package ui.location

suspend fun RepositoryLoadCoroutine(repository: androidx.compose.material.ModalBottomSheetState) {
    // This only delegates to show(), and it suspends until show() returns.
    repository.show()
}
