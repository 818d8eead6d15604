/*
 * Holds a shared set of versions and a static instance slot; the kind argument picks between two
 * branches that each create an empty HashSet.
 */
package library.version;

import java.util.HashSet;

public final class LibraryVersionRegistry
{
    public static volatile LibraryVersionRegistry instance;
    public final HashSet versions;

    public LibraryVersionRegistry(int kind)
    {
        switch (kind)
        {
            case 1:
                this.versions = new HashSet<>();
                return;
            default:
                this.versions = new HashSet<>();
                return;
        }
    }
}
