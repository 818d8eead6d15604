/*
 * Splits a CSS declaration string such as "color: red; margin: 0" into key and value pairs.
 * hasNext does the parsing from a saved position and fills one reused CssProperty, and next only
 * hands that object back after checking that a pair was found, so the two must be called in turn.
 */
package app.css;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CssDeclarationIterator implements Iterator {
    public final CssDeclarationSource source;
    public final CssProperty property;
    public final StringBuilder buffer;
    public final int length;
    /**
     * Index where the next scan starts; it moves just past the ';' ending each pair, or to length
     * after a final pair with no ';'.
     */
    public int position;

    public CssDeclarationIterator(CssDeclarationSource source) {
        this.source = source;
        this.property = new CssProperty();
        this.buffer = new StringBuilder();
        this.length = ((String) source.data).length();
    }

    /**
     * Each call consumes a declaration, so two calls without next skip one. For "color: red;
     * margin: 0" the first call stops at the ';' at index 10 and sets position to 11; the second
     * reaches the end and yields margin and 0.
     */
    @Override
    public final boolean hasNext() {
        CssProperty prop = this.property;
        prop.key = "";
        prop.value = "";
        StringBuilder sb = this.buffer;
        sb.setLength(0);
        String key = null;
        int i = this.position;
        String value = null;
        boolean space = false;
        char ch;
        while (true) {
            int i2 = this.length;
            if (i >= i2) {
                if (key != null && sb.length() > 0) {
                    String lastValue = sb.toString().trim();
                    prop.key = key;
                    prop.value = lastValue;
                    this.position = i2;
                    break;
                }
                break;
            }
            ch = ((String) this.source.data).charAt(i);
            if (key == null) {
                if (':' == ch) {
                    if (sb.length() > 0) {
                        key = sb.toString().trim();
                    }
                    sb.setLength(0);
                } else if (';' == ch) {
                    sb.setLength(0);
                } else if (Character.isWhitespace(ch)) {
                    if (sb.length() > 0) {
                        space = true;
                    }
                } else if (space) {
                    sb.setLength(0);
                    sb.append(ch);
                    space = false;
                } else {
                    sb.append(ch);
                }
            } else if (value == null) {
                if (Character.isWhitespace(ch)) {
                    if (sb.length() > 0) {
                        sb.append(ch);
                    }
                } else if (';' == ch) {
                    value = sb.toString().trim();
                    sb.setLength(0);
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        this.position = i + 1;
                        prop.key = key;
                        prop.value = value;
                        break;
                    }
                } else {
                    sb.append(ch);
                }
            }
            i++;
        }
        return (TextUtils.isEmpty(prop.key) || TextUtils.isEmpty(prop.value)) ? false : true;
    }

    /**
     * Returns the shared CssProperty, whose fields the next hasNext overwrites, so callers keep
     * copies of the strings they need.
     */
    @Override
    public final Object next() {
        CssProperty property = this.property;
        String key = property.key;
        String value = property.value;
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            throw new NoSuchElementException();
        }
        return property;
    }
}
