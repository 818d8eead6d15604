/*
 * Immutable width and height pair implementing the PageSize marker, with value equality on both
 * fields.
 */
package app.pagefiles;

import app.util2.CoreUtils;

public final class BlankPage implements PageSize {
    public final int width;
    public final int height;

    public BlankPage(int w, int h) {
        this.width = w;
        this.height = h;
    }

    /**
     * The same instance is equal at once; otherwise both width and height must match.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BlankPage)) {
                return false;
            }
            BlankPage blank = (BlankPage) obj;
            if (this.width != blank.width) {
                return false;
            }
            if (this.height != blank.height) {
                return false;
            }
        }
        return true;
    }

    /**
     * Combines as 31 × width + height, so BlankPage(2, 3) hashes to 65 and equal pages hash alike.
     */
    public final int hashCode() {
        return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
    }

    public final String toString() {
        return CoreUtils.appendIntChar(new StringBuilder("BlankPage(width=").append(this.width).append(", height="), this.height, ')');
    }
}
