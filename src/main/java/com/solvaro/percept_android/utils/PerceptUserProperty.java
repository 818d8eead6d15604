/*
 * Five user attributes; name() gives the uppercase spelling, and ordinals follow declaration
 * order.
 */
package com.solvaro.percept_android.utils;

public enum PerceptUserProperty {
    USER_ID,
    NAME,
    PHONE,
    EMAIL,
    DEVICE_TOKEN
}
