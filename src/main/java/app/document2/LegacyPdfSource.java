/*
 * PdfSource subtype that adds nothing, passing its stream and resource loader straight up.
 */
package app.document2;

import Yl.o_2;

import app.parser.m_2;

public final class LegacyPdfSource extends PdfSource {
    public LegacyPdfSource(o_2 stream, m_2 resourceLoader) {
        super(stream, resourceLoader);
    }
}
