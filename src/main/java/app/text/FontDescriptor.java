/*
 * Immutable font description made of a name, a size and a spacing.
 */
package app.text;

public final class FontDescriptor {
    public final float size;

    public final String name;

    public final float spacing;

    /**
     * The arguments arrive in the order name, size, spacing.
     */
    public FontDescriptor(String str, float f2, float f3) {
        this.name = str;
        this.spacing = f3;
        this.size = f2;
    }
}
