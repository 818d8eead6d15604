package network2

/** The body format that [ApiClientFactory] builds a service's converter for. */
enum class ListenerRegistry {
    GSON,
    PROTO
}
