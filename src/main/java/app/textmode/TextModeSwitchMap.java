/*
 * Maps TextMode ordinals to switch case numbers, filling a table sized to all six modes when the
 * class loads.
 */
package app.textmode;

// Maps TextMode ordinals to case numbers for switch statements.
public abstract class TextModeSwitchMap {

    /**
     * The array is created in the field initializer, before the static block runs. BINARY is never
     * assigned, so its slot stays 0.
     */
    public static final int[] $SwitchMap$textmode$TextMode = new int[TextMode.values().length];

    static {
        try {
            $SwitchMap$textmode$TextMode[TextMode.UPPER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$textmode$TextMode[TextMode.LOWER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$textmode$TextMode[TextMode.MIXED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            // Case numbers follow this listing, not enum order: PUNCT (ordinal 4) gets 4, while
            // DIGIT (ordinal 3) gets 5.
            $SwitchMap$textmode$TextMode[TextMode.PUNCT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$textmode$TextMode[TextMode.DIGIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
