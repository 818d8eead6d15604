/*
 * Immutable pair of long colors, one for the selection handles and one for the selection
 * background, with equality, hashing and text output over both.
 */
package app.text.selection;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SelectionColors)) {
            return false;
        }
        SelectionColors other = (SelectionColors)object;
        long l2 = other.selectionHandleColor;
        // Colors are compared through a helper rather than with ==.
        if (!Y0.w_2.c(this.selectionHandleColor, l2)) {
            return false;
        }
        if (!Y0.w_2.c(this.selectionBackgroundColor, other.selectionBackgroundColor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int colorStable = Y0.w_2.j;
        // The hash is the handle color's Long hash times 31 plus the background color's Long hash.
        // For example, hashes 2 and 5 give 67.
        int n2 = Long.hashCode(this.selectionHandleColor) * 31;
        return Long.hashCode(this.selectionBackgroundColor) + n2;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SelectionColors(selectionHandleColor=");
        android.support.v4.media.session.a_2.u(this.selectionHandleColor, ", selectionBackgroundColor=", stringBuilder);
        stringBuilder.append((Object)Y0.w_2.i(this.selectionBackgroundColor));
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
