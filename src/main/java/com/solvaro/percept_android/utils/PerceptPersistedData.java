/*
 * Two persisted identifiers; ordinal values follow declaration order, so reordering changes them.
 */
package com.solvaro.percept_android.utils;

public enum PerceptPersistedData {
    UNIQUE_ID,
    USER_ID
}
