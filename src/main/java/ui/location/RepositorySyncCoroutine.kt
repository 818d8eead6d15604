package ui.location

suspend fun RepositorySyncCoroutine(repository: v0.x1_2) {
    // Same body as RepositoryRefreshCoroutine; both only call d().
    repository.d()
}
