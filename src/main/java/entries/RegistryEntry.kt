package entries

/** An entry that a Registry holds. */
interface RegistryEntry
