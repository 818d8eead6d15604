/*
 * Builds two lookup tables, one for RenderingFormat and one for SynthesisMode. Each maps an enum
 * ordinal to a fixed case number starting at 1, so a switch on these numbers stays correct if the
 * constants are reordered.
 */
package rendering;

public abstract class FormatSwitchMap {
    public static final int[] $SwitchMap$rendering$RenderingFormat;
    public static final int[] $SwitchMap$rendering$SynthesisMode;

    static {
        // Example: PLAIN maps to 1 and HTML to 2, and any other format keeps 0, which matches no
        // case.
        int[] formatOrdinals = new int[RenderingFormat.values().length];
        try {
            // NoSuchFieldError is caught so a constant missing at run time leaves 0 instead of
            // failing class initialization.
            formatOrdinals[RenderingFormat.PLAIN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            formatOrdinals[RenderingFormat.HTML.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$rendering$RenderingFormat = formatOrdinals;
        // Same pattern for SynthesisMode: ALL 1, ONLY_NON_SYNTHESIZED 2, NONE 3, each stored once
        // its table is complete.
        int[] modeOrdinals = new int[SynthesisMode.values().length];
        try {
            modeOrdinals[SynthesisMode.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            modeOrdinals[SynthesisMode.ONLY_NON_SYNTHESIZED.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            modeOrdinals[SynthesisMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$rendering$SynthesisMode = modeOrdinals;
    }
}
