/*
 * Three spacing sizes, 8, 12 and 16, from small to large; they are compile-time constants, so uses
 * copy the values.
 */
package app.ui.spacing;

public abstract class SpacingTokens {
    public static final float small = 8.0f;
    public static final float medium = 12.0f;
    public static final float large = 16.0f;
}
