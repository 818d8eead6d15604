package pdf.cos;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import pdfutil.Charsets;

/**
 * A PDF String type.
 * <p>
 * A PDF document may contain textual strings in either <i>PDFDocEncoding</i>, a Unicode
 * based encoding similar to <i>ISO-8859-1</i>, or <i>UTF-16BE</i>.
 * <p>
 * These strings are represented internally as a plain byte array with an optional
 * <i>UTF-16</i> BOM at the start of the array. These strings will be decoded using the
 * {@link #decodeText decodeText()} method.
 *
 */
public final class PdfString extends ErrorMessageDisplay {

    /**
     * Set through the system property "com.tom_roush.pdfbox.forceParsing".
     */
    public static final boolean forceParsing = Boolean.getBoolean("com.tom_roush.pdfbox.forceParsing");

    /**
     * Raw encoded bytes, including any byte order mark; decodeText decodes them again on every
     * call.
     */
    public byte[] bytes;

    /**
     * Creates a new instance of PdfString.
     *
     * @param bytes The raw byte data.
     */
    public PdfString(byte[] bytes) {
        // Copied so that later changes to the caller's array do not alter this string.
        this.bytes = bytes.clone();
    }

    /**
     * A Java String will be encoded as PDFDocEncoding if possible, as UTF-16BE otherwise.
     *
     * @param text The text value.
     */
    public PdfString(String text) {
        // first, try PDFDocEncoding
        char[] chars = text.toCharArray();
        // One char without a PDFDocEncoding code sends the whole string to UTF-16BE. For example,
        // "€" becomes the single byte 0xA0, while "Ω" becomes FE FF 03 A9. An empty string encodes
        // to zero bytes.
        boolean canEncodeAsPdfDocEncoding = true;

        for (char c : chars) {
            if (!PdfDocEncoding.unicodeToCode.containsKey(c)) {
                canEncodeAsPdfDocEncoding = false;
                break;
            }
        }

        if (canEncodeAsPdfDocEncoding) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (char c : chars) {
                Integer code = PdfDocEncoding.unicodeToCode.get(c);
                if (code == null) {
                    out.write(0);
                } else {
                    out.write(code);
                }
            }
            this.bytes = out.toByteArray();
        } else {
            // Encode to UTF-16BE behind a byte order mark
            byte[] buf = text.getBytes(Charsets.UTF_16BE);
            // Two extra slots hold the FE FF mark ahead of the data, because decodeText only
            // checks index 0 and 1.
            this.bytes = new byte[buf.length + 2];
            this.bytes[0] = (byte) 0xFE;
            this.bytes[1] = (byte) 0xFF;
            System.arraycopy(buf, 0, this.bytes, 2, buf.length);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by decoded text, so FE FF 00 41 equals the single byte 0x41, since both
        // decode to "A".
        if (!(o instanceof PdfString)) {
            return false;
        }
        PdfString other = (PdfString) o;
        return decodeText().equals(other.decodeText());
    }

    @Override
    public int hashCode() {
        return decodeText().hashCode();
    }

    /**
     * This will get the string for this PdfString object.
     *
     * @return pdf document string encoded as a java.lang.String
     */
    public String decodeText() {
        // Fewer than two bytes cannot hold a mark, so they always decode as PDFDocEncoding.
        if (bytes.length >= 2) {
            // decode UTF-16 to Unicode
            if ((bytes[0] & 0xff) == 0xfe && (bytes[1] & 0xff) == 0xff) {
                return new String(bytes, 2, bytes.length - 2, Charsets.UTF_16BE);
            }
            // A little-endian FF FE mark is accepted when reading, though the String constructor
            // only writes FE FF.
            if ((bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xfe) {
                return new String(bytes, 2, bytes.length - 2, Charsets.UTF_16LE);
            }
        }
        // fall back to PdfDocEncoding
        return pdDocEncoding(bytes);

    }

    private static String pdDocEncoding(byte[] encodedBytes) {
        int[] codeToChar = PdfDocEncoding.codeToChar;
        StringBuilder encodedString = new StringBuilder();
        for (byte encodedByte : encodedBytes) {
            // convert byte to unsigned int (otherwise characters >= 128 may become broken)
            int encodedInt = encodedByte & 0xff;
            if (encodedInt >= 256) {
                encodedString.append('?');
            } else {
                encodedString.append((char) codeToChar[encodedInt]);
            }
        }
        return encodedString.toString();
    }

    @Override
    public String toString() {
        return "COSString{" + decodeText() + "}";
    }
}
