/*
 * Formats library versions as text: a fixed description is joined once from the initial set, and
 * describe appends whatever the registry holds at the time of the call.
 */
package library.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LibraryVersionSet
{
    public final String description;
    public final LibraryVersionRegistry registry;

    public LibraryVersionSet(final Set<LibraryVersion> initialVersions, final LibraryVersionRegistry registry)
    {
        this.description = join(initialVersions);
        this.registry = registry;
    }

    /**
     * Writes name/version pairs in the set's iteration order, separated by single spaces with no
     * trailing space; {a/1, b/2} gives "a/1 b/2", and an empty set gives an empty string.
     */
    public static String join(final Set<LibraryVersion> versions)
    {
        StringBuilder outputBuilder = new StringBuilder();
        Iterator<LibraryVersion> iterator = versions.iterator();

        while (iterator.hasNext())
        {
            LibraryVersion library = iterator.next();
            outputBuilder.append(library.libraryName);
            outputBuilder.append('/');
            outputBuilder.append(library.version);

            if (iterator.hasNext())
            {
                outputBuilder.append(' ');
            }
        }

        return outputBuilder.toString();
    }

    /**
     * The registry set is locked on itself while it is copied.
     */
    public final String describe()
    {
        LibraryVersionRegistry registry = this.registry;
        Set registeredVersions;
        synchronized (registry.versions)
        {
            // Taking the copy inside the lock means that later changes to the registry cannot
            // alter this call's output.
            registeredVersions = Collections.unmodifiableSet(new LinkedHashSet(registry.versions));
        }

        // With nothing registered, the fixed description comes back unchanged.
        if (registeredVersions.isEmpty())
        {
            return this.description;
        }
        else
        {
            Set currentVersions;
            synchronized (registry.versions)
            {
                currentVersions = registeredVersions;
            }
            // A space separates the two parts, so an empty initial set yields a string that starts
            // with a space.
            return this.description + ' ' + join(currentVersions);
        }
    }
}
