/*
 * Static helpers that join values into strings or builders, do fixed int and float arithmetic,
 * fold a hash with an offset and factor, merge two protobuf Timestamps, and throw
 * ClassCastException. They share no state and need no call order.
 */
package app.util2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class CoreUtils {

    public static void appendAround(StringBuilder builder, String str, long itemList, String value) {
        builder.append(str);
        builder.append(itemList);
        builder.append(value);
    }

    public static int sumOfFour(int firstScore, int secondScore, int thirdScore, int fourthScore) {
        return firstScore + secondScore + thirdScore + fourthScore;
    }

    public static void assertNullObject(Object arg) {
        // Throws for any non-null argument and returns quietly only on null.
        if (arg != null) throw new ClassCastException();
    }

    public static float scaleOffset(float value, float streamPresentationDelayUs, float rounded, float y) {
        // Subtracts, then scales, then shifts. For example, (5 - 1) * 2 + 3 = 11.
        return (value - streamPresentationDelayUs) * rounded + y;
    }

    public static int subtractProduct(int first, int second, int factor, int total) {
        // For example, total 20, first 2, second 3 and factor 2 give 20 - 10 = 10. Int overflow
        // wraps.
        return total - (first + second) * factor;
    }

    public static int hashWithList(int offset, int factor, java.util.List list) {
        // The same fold as hashWithInstant: add the offset, then multiply, with int overflow
        // wrapping.
        return (list.hashCode() + offset) * factor;
    }

    public static int hashWithInstant(java.time.Instant instant, int offset, int factor) {
        return (instant.hashCode() + offset) * factor;
    }

    public static GeneratedMessageLite mergeTimestamps(Timestamp base, Timestamp other) {
        Timestamp.Builder builder = Timestamp.newBuilder(base);
        // Values set in other overwrite those copied from base, while zero-valued fields in other
        // leave base's values in place.
        builder.mergeFrom(other);
        return builder.build();
    }

    public static Object getFromEnd(int offset, ArrayList list) {
        // An offset of 1 returns the last element. An offset of 0, or one larger than the size,
        // throws IndexOutOfBoundsException.
        return list.get(list.size() - offset);
    }

    public static String substringTrimmed(int offset, int delimLine, String input) {
        // Drops delimLine characters from the front and offset characters from the end. For
        // example, (1, 2, "abcdef") yields "cde".
        return input.substring(delimLine, input.length() - offset);
    }

    public static String concatIntsAndStrings(int first, int second, String prefix, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    public static String appendInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatLong(long value, String str3, String str4) {
        return new StringBuilder(str3).append(value).append(str4).toString();
    }

    public static String concatFloat(String prefix, float value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String appendIntChar(StringBuilder builder, int value, char suffix) {
        // Mutates the caller's builder and returns its whole content, not just the appended part.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendBooleanObjectChar(StringBuilder builder, Boolean rowIndex, char suffix) {
        builder.append(rowIndex);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendIntegerChar(StringBuilder builder, Integer value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendBooleanString(StringBuilder builder, boolean value, String str) {
        builder.append(value);
        builder.append(str);
        return builder.toString();
    }

    public static StringBuilder concatToBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static Map unmodifiableCopy(HashMap hashMap) {
        // Copies first, so later changes to hashMap do not show through, and the wrapper rejects
        // writes.
        return java.util.Collections.unmodifiableMap(new HashMap(hashMap));
    }

    public static void throwClassCast(Object arg) {
        // Throws on every call; arg is not inspected.
        throw new ClassCastException();
    }
}
