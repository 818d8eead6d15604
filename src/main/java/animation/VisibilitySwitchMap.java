/*
 * Maps EnterExitState ordinals to the case numbers 1 to 3 used by switch statements: Visible 1,
 * PreEnter 2, PostExit 3. Each store is guarded by a NoSuchFieldError catch, so a constant missing
 * from the enum at run time leaves its slot at 0 without failing class initialisation.
 */
package animation;

public abstract class VisibilitySwitchMap {
    public static final int[] $SwitchMap$animation$EnterExitState;

    static {
        int[] iArr = new int[EnterExitState.values().length];
        try {
            iArr[EnterExitState.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EnterExitState.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[EnterExitState.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$animation$EnterExitState = iArr;
    }
}
