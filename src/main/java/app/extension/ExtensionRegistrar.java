/*
 * Adds one new listener to the given NotificationDao2, and the mode fixed at construction picks
 * the list. Mode 0 adds a ListenerEntry to primaryList, and any other mode adds a
 * ListenerEntryB(0) to secondaryList.
 */
package app.extension;

import app.db.query.NotificationDao2;

import java.util.ArrayList;

import marker.ExtensionMarker;
import listener.ListenerEntry;
import listeners.ListenerEntryB;
import initializer.ExtensionInitializer;

public final class ExtensionRegistrar implements ExtensionInitializer, ExtensionMarker
{
    public final int mode;

    public ExtensionRegistrar(int i)
    {
        mode = i;
    }

    @Override
    public final void register(NotificationDao2 ext)
    {
        switch (mode)
        {
            case 0:
                ListenerEntry listener = new ListenerEntry();

                // A ClassCastException follows if the list is not an ArrayList at run time, and
                // repeated calls keep adding further entries.
                ArrayList entries = (ArrayList) ext.primaryList;
                entries.add(listener);

                return;

            default:
                ListenerEntryB listenerB = new ListenerEntryB(0);

                ArrayList entriesB = (ArrayList) ext.secondaryList;
                entriesB.add(listenerB);

                return;
        }
    }
}
