package app.intent;

import java.util.Map;

import yp.m_2;

import zp.B_2;

public abstract class MimeTypes {
    /**
     * The two maps mirror each other, so a new type must be added to both.
     */
    public static final Map mimeToExtension = B_2.Z(new m_2("application/pdf", ".pdf"));
    public static final Map extensionToMime = B_2.Z(new m_2(".pdf", "application/pdf"));

    static {
        String[] supportedMimeTypes = (String[]) mimeToExtension.keySet().toArray(new String[0]);
    }
}
