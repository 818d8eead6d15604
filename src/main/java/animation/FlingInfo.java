/*
 * Immutable value carrying an initial velocity, a distance and a duration, with value-based
 * equals, hashCode and toString.
 */
package animation;

import app.ads.CommonUtils;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingInfo)) {
            return false;
        }
        FlingInfo flingInfo = (FlingInfo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, and
        // hashCode follows the same rule through Float.hashCode.
        return Float.compare(this.initialVelocity, flingInfo.initialVelocity) == 0 && Float.compare(this.distance, flingInfo.distance) == 0 && this.duration == flingInfo.duration;
    }

    public final int hashCode() {
        // The initial-velocity hash is multiplied by 31 and passed to hashFloat with the distance,
        // and the duration's hash is added to the result.
        return Long.hashCode(this.duration) + CommonUtils.hashFloat(this.distance, Float.hashCode(this.initialVelocity) * 31, 31);
    }

    public final String toString() {
        return CommonUtils.appendLongChar(new StringBuilder("FlingInfo(initialVelocity=").append(this.initialVelocity).append(", distance=").append(this.distance).append(", duration="), this.duration, ')');
    }
}
