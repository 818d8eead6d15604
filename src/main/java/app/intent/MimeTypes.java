/*
 * Keeps two one-entry read-only maps that pair the PDF MIME type with its extension, one map for
 * each lookup direction.
 */
package app.intent;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public abstract class MimeTypes {
    public static final Map mimeToExtension = MapsKt.mapOf(new Pair("application/pdf", ".pdf"));
    public static final Map extensionToMime = MapsKt.mapOf(new Pair(".pdf", "application/pdf"));

    static {
        // Copies the keys of mimeToExtension into a String array with one element per key.
        String[] supportedMimeTypes = (String[]) mimeToExtension.keySet().toArray(new String[0]);
    }
}
