/*
 * Immutable value that identifies a selection anchor by direction, character offset and the id of
 * its selectable, with equality, hashing and text output over all three fields.
 */
package app.text.selection;

import app.ads.CommonUtils;

public final class AnchorInfo {
    public final L1.h_2 direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(L1.h_2 direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    /**
     * Direction is compared by identity and the two numbers by value, so two anchors are equal
     * only when all three fields agree.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo other = (AnchorInfo)object;
        L1.h_2 h_2 = this.direction;
        L1.h_2 h_22 = other.direction;
        if (h_2 != h_22) {
            return false;
        }
        int n = other.offset;
        if (this.offset != n) {
            return false;
        }
        long l2 = this.selectableId;
        long l3 = other.selectableId;
        if (l2 != l3) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each field that equals compares also feeds the hash, starting from the direction hash
        // times 31, so equal anchors always hash equally.
        int n = this.direction.hashCode() * 31;
        int combined = android.support.v4.media.session.a_2.a(this.offset, n, 31);
        return Long.hashCode(this.selectableId) + combined;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("AnchorInfo(direction=");
        L1.h_2 h_2 = this.direction;
        stringBuilder.append((Object)h_2);
        stringBuilder.append(", offset=");
        int n = this.offset;
        stringBuilder.append(n);
        // The text output has the form AnchorInfo(direction=..., offset=..., selectableId=...).
        stringBuilder.append(", selectableId=");
        long l2 = this.selectableId;
        return CommonUtils.appendLongChar(stringBuilder, l2, ')');
    }
}
