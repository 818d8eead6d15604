/*
 * Immutable glyph record whose hash depends only on style, character and font family, so glyphs
 * that differ only in size or shapes hash alike.
 */
package app.text;

import java.util.ArrayList;
import java.util.List;

import app.core.helpers.CallHelpers;

public final class Glyph {

    public final String style;

    public final String fontFamily;

    public final char character;

    public final double size;

    public final List shapes;

    /**
     * str2 must be non-null; its hash is added to the combined hash of the character and str.
     */
    public static int hashOf(String str, char c, String str2) {
        return str2.hashCode() + CallHelpers.combineHash(c * 31, 31, str);
    }

    @Override
    public final int hashCode() {
        return hashOf(this.style, this.character, this.fontFamily);
    }

    /**
     * The last two arguments are the font family and then the style.
     */
    public Glyph(ArrayList arrayList, char c, double d, String str, String str2) {
        this.shapes = arrayList;
        this.character = c;
        this.size = d;
        this.fontFamily = str;
        this.style = str2;
    }
}
