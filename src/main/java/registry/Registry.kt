package registry

import entries.RegistryEntry

/** Holds the entries registered with it. */
interface Registry {
    fun register(entry: RegistryEntry)
}
