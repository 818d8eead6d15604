/*
 * Maps each SyncStatus ordinal to a dense switch label: SYNCED to 1, SYNCING to 2, ERROR_SYNC to
 * 3, and every other constant to the array's default 0.
 */
package app.sync.ui;

import status.SyncStatus;

public abstract class SyncStateSwitchMap
{
    public static final int[] $SwitchMap$status$SyncStatus;

    static
    {
        int[] iArr = new int[SyncStatus.values().length];
        // Each try lets class initialization finish even if that constant is missing from
        // SyncStatus at run time.
        try
        {
            iArr[SyncStatus.SYNCED.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            iArr[SyncStatus.SYNCING.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            iArr[SyncStatus.ERROR_SYNC.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$status$SyncStatus = iArr;
    }
}
