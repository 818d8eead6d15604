/*
 * Immutable height and width pair with value equality on both fields; toString prints height
 * before width.
 */
package app.pagefiles;

import app.util2.CoreUtils;

public final class Dimension {
    public final int height;
    public final int width;

    /**
     * Takes height first, then width, the reverse of BlankPage.
     */
    public Dimension(int i, int i2) {
        this.height = i;
        this.width = i2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Dimension)) {
                return false;
            }
            Dimension dimension = (Dimension) obj;
            if (this.height != dimension.height) {
                return false;
            }
            if (this.width != dimension.width) {
                return false;
            }
        }
        return true;
    }

    /**
     * Combines as 31 × height + width, so Dimension(2, 3) hashes to 65.
     */
    public final int hashCode() {
        return Integer.hashCode(this.width) + (Integer.hashCode(this.height) * 31);
    }

    public final String toString() {
        return CoreUtils.appendIntChar(new StringBuilder("Dimension(height=").append(this.height).append(", width="), this.width, ')');
    }
}
