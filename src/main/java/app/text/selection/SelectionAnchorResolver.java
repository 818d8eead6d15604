/*
 * Maps a character offset within a layout to a long anchor value.
 */
package app.text.selection;

public interface SelectionAnchorResolver {
    public long anchorOffset(int offset, Fl.B_2 layout);
}
