/*
 * Precomputes easingA, a 101-entry table sampled at inputs 0.00 to 1.00, for use by flingResultAt.
 * For each input, a bisection finds the curve parameter at which one cubic equals the input. The
 * entry is then a second cubic evaluated at that parameter. flingResultAt clamps a fraction to [0,
 * 1] and reads the surrounding pair of entries, returning the segment's slope as the velocity
 * coefficient and an interpolated distance coefficient.
 */
package animation;

import app.util2.CoreUtils;

import app.util.AppUtils;

public abstract class FlingEasingKt {
    public static final float[] easingA = new float[101];

    static {
        // A second table is computed alongside the first but is not kept.
        float[] inverseTable = new float[101];
        float low = 0.0f;
        // Neither low nor inverseLow is reset between inputs, so each search begins at the
        // previous solution while the input i/100 grows.
        float inverseLow = 0.0f;
        for (int i = 0; i < 100; i++) {
            float target = i / 100.0f;
            float high = 1.0f;
            float t;
            float rest;
            float weight;
            float cube;
            // Bisection for the curve parameter whose value matches the target.
            while (true) {
                t = ((high - low) / 2.0f) + low;
                rest = 1.0f - t;
                weight = t * 3.0f * rest;
                cube = t * t * t;
                float value = ((t * 0.35000002f) + (rest * 0.175f)) * weight + cube;
                // The search stops once the cubic lies within 1e-05 of the input.
                if (Math.abs(value - target) < 1e-05) {
                    break;
                }
                if (value > target) {
                    high = t;
                } else {
                    low = t;
                }
            }
            // The stored entry is the second cubic evaluated at the parameter found for the first,
            // so easingA[i] maps input i/100 to the second curve's value.
            easingA[i] = ((rest * 0.5f) + t) * weight + cube;
            float inverseHigh = 1.0f;
            float s;
            float sRest;
            float sWeight;
            float sCube;
            while (true) {
                s = ((inverseHigh - inverseLow) / 2.0f) + inverseLow;
                sRest = 1.0f - s;
                sWeight = s * 3.0f * sRest;
                sCube = s * s * s;
                float value = ((sRest * 0.5f) + s) * sWeight + sCube;
                if (Math.abs(value - target) < 1e-05) {
                    break;
                }
                if (value > target) {
                    inverseHigh = s;
                } else {
                    inverseLow = s;
                }
            }
            inverseTable[i] = ((s * 0.35000002f) + (sRest * 0.175f)) * sWeight + sCube;
        }
        inverseTable[100] = 1.0f;
        // The loop stops at index 99, so the last entries are pinned to 1.
        easingA[100] = 1.0f;
    }

    public static final FlingResult flingResultAt(float f) {
        float fraction = AppUtils.coerceInFloat(f, 0.0f, 1.0f);
        float velocity = 0.0f;
        float distance = 1.0f;
        // Example: a fraction of 0.257 gives index 25 and start 0.25. The velocity is then
        // (easingA[26] - easingA[25]) / 0.01, and the distance comes from scaleOffset with 0.257,
        // 0.25, that slope and easingA[25].
        int index = (int) (100 * fraction);
        // Index 100 is reached only for fraction 1, which returns distance 1 with velocity 0.
        if (index < 100) {
            float start = index / 100.0f;
            int next = index + 1;
            float[] table = easingA;
            float startValue = table[index];
            velocity = (table[next] - startValue) / ((next / 100.0f) - start);
            distance = CoreUtils.scaleOffset(fraction, start, velocity, startValue);
        }
        return new FlingResult(distance, velocity);
    }
}
