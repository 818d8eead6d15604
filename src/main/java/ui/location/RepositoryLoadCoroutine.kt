package ui.location

suspend fun RepositoryLoadCoroutine(repository: v0.x1_2) {
    // This only delegates to c(), and it suspends until c() returns.
    repository.c()
}
