/*
 * Marks a font as OTF based on its version value and refuses access to the glyf table for such
 * fonts, deferring to BaseFont otherwise. Only setVersion sets the flag, so getGlyfTable throws
 * only after a matching setVersion call.
 */
package font.parse;

import java.io.IOException;

public final class OtfFont extends BaseFont {
    /**
     * False until setVersion sees the matching value, so getGlyfTable defers to BaseFont by
     * default.
     */
    public boolean otf;

    @Override
    public final void setVersion(float version) {
        // Fonts with exactly this version value have no glyf table.
        this.otf = Float.floatToIntBits(version) == 1184802985;
    }

    @Override
    public final GlyfTable getGlyfTable() throws IOException {
        if (this.otf) {
            throw new UnsupportedOperationException("OTF fonts do not have a glyf table");
        }
        return super.getGlyfTable();
    }

    public OtfFont(FontStream fontStream) {
        super(fontStream);
    }
}
