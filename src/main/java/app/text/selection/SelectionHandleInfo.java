/*
 * Immutable record of one selection handle: which handle it is, its position, its anchor and
 * whether it is visible. Equality, hashing and text output cover all four fields.
 */
package app.text.selection;

import app.ads.CommonUtils;

import app.render.L_2;

public final class SelectionHandleInfo {
    public final L_2 handle;
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(L_2 handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo other = (SelectionHandleInfo)object;
        // Handle and anchor are compared by identity, the position through a helper, and visible
        // by value, so all four must match.
        if (this.handle != other.handle) {
            return false;
        }
        if (!X0.b_2.c(this.position, other.position)) {
            return false;
        }
        if (this.anchor != other.anchor) {
            return false;
        }
        return this.visible == other.visible;
    }

    public final int hashCode() {
        // Fields are combined in declaration order with the multiplier 31, so every field that
        // equals compares contributes to the hash.
        int n = CommonUtils.mixLongHash(this.handle.hashCode() * 31, 31, this.position);
        int n2 = (this.anchor.hashCode() + n) * 31;
        return Boolean.hashCode(this.visible) + n2;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SelectionHandleInfo(handle=");
        Object object = this.handle;
        stringBuilder.append(object);
        stringBuilder.append(", position=");
        // The position is appended as its String form, not as the raw long.
        object = X0.b_2.k(this.position);
        stringBuilder.append((String)object);
        stringBuilder.append(", anchor=");
        object = this.anchor;
        stringBuilder.append(object);
        stringBuilder.append(", visible=");
        boolean bl2 = this.visible;
        return CommonUtils.appendBooleanChar(stringBuilder, bl2, ')');
    }
}
