/*
 * Lists six text modes in a fixed order; their ordinals run from 0 to 5 as declared.
 */
package app.textmode;

public enum TextMode {
    UPPER, LOWER, MIXED, DIGIT, PUNCT, BINARY
}
