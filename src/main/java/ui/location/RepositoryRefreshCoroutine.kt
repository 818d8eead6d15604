package ui.location

suspend fun RepositoryRefreshCoroutine(repository: v0.x1_2) {
    // Same body as RepositorySyncCoroutine; both only call d().
    repository.d()
}
