package app.core.helpers

import android.net.Uri
import android.view.View
import org.json.JSONObject

/**
 * Small shared helpers for string building, composer calls and reflection.
 */
object CallHelpers {

    /**
     * Checks if a view is null and throws a ClassCastException if it isn't.
     */
    fun requireNullView(view: View?) {
        if (view != null) throw ClassCastException()
    }

    /**
     * Concatenates four strings together.
     */
    fun concatFour(s1: String, s2: String, s3: String, s4: String): String {
        return StringBuilder(s1).append(s2).append(s3).append(s4).toString()
    }

    /**
     * Combines hashes from a String.
     */
    fun hashCombine(hash: Int, multiplier: Int, s: String): Int {
        // Int arithmetic wraps on overflow. Example: hash 1, multiplier 31 and s "a" (hashCode 97)
        // give (1 + 97) * 31 = 3038.
        return (hash + s.hashCode()) * multiplier
    }

    /**
     * Concatenates an int value surrounded by two strings.
     */
    fun concatIntAndStrings(value: Int, s1: String, s2: String): String {
        // The value goes between s1 and s2 even though it is the first parameter. Example: value
        // 5, s1 "a" and s2 "b" give "a5b".
        return StringBuilder(s1).append(value).append(s2).toString()
    }

    /**
     * Concatenates a URI with a string prefix.
     */
    fun concatUri(uri: Uri, s: String): String {
        // The prefix s comes first even though it is the second parameter, and the Uri is added
        // through its string form.
        return StringBuilder(s).append(uri).toString()
    }

    /**
     * Concatenates an exception's string form between a prefix and a suffix.
     */
    fun concatException(e: Exception, s1: String, s2: String): String {
        // The exception is appended through toString. That is the class name, then ": " and the
        // message when one exists, not the message alone.
        return StringBuilder(s1).append(e).append(s2).toString()
    }

    /**
     * Appends the output of an exception message(String).
     */
    fun appendExceptionMessage(e: Exception, builder: StringBuilder): String {
        // A null message is appended as the text "null". The builder keeps the added text after
        // this returns.
        builder.append(e.message)
        return builder.toString()
    }

    /**
     * Concatenates two strings with a character between them.
     */
    fun concatWithChar(s1: String, c: Char, s2: String): String = s1 + c + s2

    /**
     * Concatenates two strings using StringBuilder.
     */
    fun concatTwo(s1: String, s2: String): String = StringBuilder(s1).append(s2).toString()

    /**
     * Appends two strings plus a character.
     */
    fun concatStringAndChar(s1: String, s2: String, c: Char): String = StringBuilder(s1).append(s2).append(c).toString()

    /**
     * Concatenates four strings using plus operators.
     */
    fun concatPlainFour(s1: String, s2: String, s3: String, s4: String): String = s1 + s2 + s3 + s4

    /**
     * Concatenates five strings using StringBuilder.
     */
    fun concatFive(s1: String, s2: String, s3: String, s4: String, s5: String): String = StringBuilder(s1).append(s2).append(s3).append(s4).append(s5).toString()

    /**
     * Appends an integer and a string to a StringBuilder instance.
     */
    fun appendIntAndString(builder: StringBuilder, s1: String, value: Int): String {
        // The int is appended before s1, the reverse of the parameter order. Example: builder "x",
        // s1 "y" and value 2 give "x2y".
        builder.append(value)
        builder.append(s1)
        return builder.toString()
    }

    /**
     * Appends two strings.
     */
    fun appendTwoStrings(builder: StringBuilder, s1: String, s2: String): String {
        // This changes the given builder; the returned string is its content at this point.
        builder.append(s1)
        builder.append(s2)
        return builder.toString()
    }

    /**
     * Appends three strings.
     */
    fun appendThreeStrings(builder: StringBuilder, s1: String, s2: String, s3: String): String {
        builder.append(s1)
        builder.append(s2)
        builder.append(s3)
        return builder.toString()
    }

    /**
     * Starts a StringBuilder with an int surrounded by strings.
     */
    fun newBuilderWithInt(value: Int, s1: String, s2: String): StringBuilder {
        // The builder is returned without calling toString, so callers can keep appending.
        return StringBuilder(s1).append(value).append(s2)
    }

    /**
     * Starts a StringBuilder by concatenating five strings.
     */
    fun newBuilderFromFive(s1: String, s2: String, s3: String, s4: String, s5: String): StringBuilder {
        return StringBuilder(s1).append(s2).append(s3).append(s4).append(s5)
    }

    /**
     * Creates a JSONObject holding a single key and value.
     */
    fun createJsonObject(key: String, value: String): JSONObject {
        return JSONObject().apply {
            put(key, value)
        }
    }

}
