/*
 * Three horizontal alignment choices: left, right or centered.
 */
package app.text;

public enum TextAlignment {
    LEFT_ALIGN,
    RIGHT_ALIGN,
    CENTER
}
