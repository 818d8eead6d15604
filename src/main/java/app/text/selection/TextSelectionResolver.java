/*
 * Anchor resolver whose mode picks the strategy. Mode 0 builds the result from two helpers applied
 * to the offset and the layout's text; any other mode delegates to the layout result's own lookup
 * for the offset. The word and line resolvers are MultiCallbackHandler instances kept alongside.
 */
package app.text.selection;

import app.analytics.MultiCallbackHandler;

import app.render.V_2;

public final class TextSelectionResolver
        implements SelectionAnchorResolver {
    public final int mode;
    public static final TextSelectionResolver characterStart = new TextSelectionResolver(0);
    /**
     * Only mode 0 takes the text path, so characterEnd, with mode 1, uses the default branch.
     */
    public static final TextSelectionResolver characterEnd = new TextSelectionResolver(1);
    public static final MultiCallbackHandler wordStart = new MultiCallbackHandler(13);
    public static final MultiCallbackHandler wordEnd = new MultiCallbackHandler(14);
    public static final MultiCallbackHandler lineStart = new MultiCallbackHandler(15);
    public static final MultiCallbackHandler lineEnd = new MultiCallbackHandler(16);

    @Override
    public long anchorOffset(int offset, Fl.B_2 layout) {
        switch (this.mode) {
            case 0: {
                // The layout's field must hold the expected result type, or the cast fails with
                // ClassCastException.
                String text = ((z1.L_2)layout.e).a.a.d;
                return z1.G_2.b(V_2.r(offset, text), V_2.q(offset, text));
            }
            default: {
                return ((z1.L_2)layout.e).k(offset);
            }
        }
    }

    public TextSelectionResolver(int mode) {
        this.mode = mode;
    }
}
