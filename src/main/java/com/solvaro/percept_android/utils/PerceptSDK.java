/*
 * Two SDK label constants; name() returns exactly these lowercase snake_case spellings.
 */
package com.solvaro.percept_android.utils;

public enum PerceptSDK {
    pi_sdk_type,
    pi_sdk_version
}
