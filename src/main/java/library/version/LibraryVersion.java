/*
 * Immutable pair of a name and a version with value equality; both parts are required and are
 * compared as strings.
 */
package library.version;

import app.callbacks.StaticHelpers;

public final class LibraryVersion
{
    public final String libraryName;
    public final String version;

    public LibraryVersion(final String libraryName, final String version)
    {
        // Each null check runs before its field is assigned, so a null argument throws
        // NullPointerException naming the missing part and no instance is created.
        if (libraryName == null)
        {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null)
        {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (o instanceof LibraryVersion)
        {
            LibraryVersion other = (LibraryVersion) o;
            return this.libraryName.equals(other.libraryName) && this.version.equals(other.version);
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Multiplication binds tighter than ^, so this is ((nameHash ^ 1000003) * 1000003) ^
        // versionHash, overflowing silently in int; equal pairs therefore hash equally, as equals
        // requires.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public final String toString()
    {
        // The builder already holds the text through ", version="; the version and the closing
        // brace are handed to StaticHelpers.appendTwoStrings to finish it.
        return StaticHelpers.appendTwoStrings(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
    }

}
