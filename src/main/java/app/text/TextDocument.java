/*
 * Mutable bundle of text layout and styling settings whose hash covers only some of its fields.
 */
package app.text;

import android.graphics.PointF;

import app.core.helpers.CallHelpers;

public final class TextDocument {
    public String text;
    public String fontName;
    public float fontSize;
    public TextAlignment alignment;
    public int letterSpacing;
    public float lineHeight;
    public float baselineOffset;
    public int fillColor;
    public int strokeColor;
    public float strokeWidth;
    public boolean strokeOnTop;
    public PointF position;
    public PointF boxSize;

    @Override
    public final int hashCode() {
        // fontSize is added as a float and the sum is truncated to an int; text must be non-null.
        int hash = (int) (CallHelpers.combineHash(this.text.hashCode() * 31, 31, this.fontName) + this.fontSize) * 31;
        // alignment must be non-null because its ordinal feeds the hash.
        int combined = (this.alignment.ordinal() + hash) * 31 + this.letterSpacing;
        long bits = Float.floatToRawIntBits(this.lineHeight);
        // baselineOffset, the stroke settings, position and boxSize do not affect the hash;
        // lineHeight enters through its raw bit pattern.
        return (combined * 31 + (int) (bits ^ bits >>> 32)) * 31 + this.fillColor;
    }
}
