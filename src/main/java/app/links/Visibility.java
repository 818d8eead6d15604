package app.links;

/**
 * Enum to denote visibility in Search types.
 */
public enum Visibility {
    /**
     * Link should be publicly visible during search.
     * Or app link should be locally indexed.
     */
    PUBLIC,
    /**
     * Link should NOT be publicly visible during search.
     * Or, app link should NOT be locally indexed.
     */
    PRIVATE
}
