/*
 * Mutable key and value pair that CssDeclarationIterator refills in place for each declaration;
 * toString labels both fields.
 */
package app.css;

import app.callbacks.StaticHelpers;

public final class CssProperty {
    public String key;
    public String value;

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CssProperty{key='");
        sb.append(this.key);
        sb.append("', value='");
        return StaticHelpers.appendTwoStrings(sb, this.value, "'}");
    }
}
