/*
 * Holds mutable scale settings: offset starting at -1, enabled on, and ClickListener3.AUTO as the
 * type.
 */
package preview;

public final class ScaleOptions {
    public int offset = -1;
    public boolean enabled = true;
    public ClickListener3 scaleType = ClickListener3.AUTO;
}
