package pdf.cos;

import java.util.HashMap;

/**
 * Two-way table between PDFDocEncoding codes and Unicode chars, filled once when the class loads.
 */
public abstract class PdfDocEncoding {

    /**
     * Indexed by unsigned byte 0 to 255. A code never passed to map keeps 0 and decodes as U+0000,
     * as 0xAD does.
     */
    public static final int[] codeToChar = new int[256];
    public static final HashMap<Character, Integer> unicodeToCode = new HashMap<>(256);

    static {
        // identity mapping, except 0x18-0x1F, 0x7F-0xA0 and 0xAD
        for (int i = 0; i < 256; ++i) {
            // Skips the codes that get their own chars below, so each code is mapped once.
            if ((i <= 0x17 || i >= 0x20) && (i <= 0x7e || i >= 0xa1) && i != 0xad) {
                map(i, (char) i);
            }
        }

        map(0x18, '\u02D8');
        map(0x19, '\u02C7');
        map(0x1A, '\u02C6');
        map(0x1B, '\u02D9');
        map(0x1C, '\u02DD');
        map(0x1D, '\u02DB');
        map(0x1E, '\u02DA');
        map(0x1F, '\u02DC');

        // 0x7F and 0x9F both map to U+FFFD. The later call wins in unicodeToCode, so U+FFFD
        // encodes as 0x9F.
        map(0x7F, '\uFFFD');

        map(0x80, '\u2022'); // bullet dot
        map(0x81, '\u2020'); // dagger
        map(0x82, '\u2021'); // double dagger
        map(0x83, '\u2026'); // horizontal ellipsis
        map(0x84, '\u2014'); // emdash
        map(0x85, '\u2013'); // endash
        map(0x86, '\u0192'); // florin = latin small letter f with hook = function sign
        map(0x87, '\u2044'); // fraction slash
        map(0x88, '\u2039'); // single left-pointing angle quotation mark
        map(0x89, '\u203A'); // single right-pointing angle quotation mark
        map(0x8A, '\u2212'); // minus
        map(0x8B, '\u2030'); // per-mille sign
        map(0x8C, '\u201E'); // double low-9 quotation mark
        map(0x8D, '\u201C'); // left curly double quotation mark
        map(0x8E, '\u201D'); // right curly double quotation mark
        map(0x8F, '\u2018'); // left single quotation mark
        map(0x90, '\u2019'); // right single quotation mark
        map(0x91, '\u201A'); // low-9 single quotation mark
        map(0x92, '\u2122'); // trade mark sign
        map(0x93, '\uFB01'); // ﬁ
        map(0x94, '\uFB02'); // ﬂ
        map(0x95, '\u0141'); // Latin capital letter l with stroke
        map(0x96, '\u0152'); // Latin capital ligature oe
        map(0x97, '\u0160'); // Latin capital letter s with caron
        map(0x98, '\u0178'); // Latin capital letter y with diaeresis
        map(0x99, '\u017D'); // Latin capital letter z with caron
        map(0x9A, '\u0131'); // Latin small letter dotless i
        map(0x9B, '\u0142'); // Latin small letter l with stroke
        map(0x9C, '\u0153'); // Latin small ligature oe
        map(0x9D, '\u0161'); // Latin small letter s with caron
        map(0x9E, '\u017E'); // Latin small letter z with caron
        map(0x9F, '\uFFFD');

        map(0xA0, '\u20AC');
    }

    /**
     * Updates both tables. For a char already present, the new code replaces the old one.
     */
    public static void map(int code, char unicode) {
        codeToChar[code] = unicode;
        unicodeToCode.put(unicode, code);
    }
}
