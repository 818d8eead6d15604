/*
 * Describes one table of a font by tag, offset and length, tied to the font that owns it, with a
 * hook that subclasses override to read the table's data.
 */
package font.parse;

import java.io.IOException;

public class TableRecord {
    public long length;
    public long offset;
    public final BaseFont owner;
    /**
     * Volatile, so a change made to this flag on one thread is seen by other threads.
     */
    public volatile boolean loaded = false;
    public String tag;

    public TableRecord(BaseFont baseFont) {
        this.owner = baseFont;
    }

    // Subclasses read their table data here.
    public void parse(BaseFont baseFont, FontStream fontStream) throws IOException {
    }
}
