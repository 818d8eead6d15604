/*
 * Base handler whose type checks are answered by the subclass it actually is. Subclasses must
 * supply a builder and a range. The reset, text and line-break hooks do nothing by default, and
 * matchesFragment ignores its argument.
 */
package app.ext.visit;

import ot.l;

public abstract class InlineNodeHandler {
    public boolean matchesFragment(rt.a_2 fragment) {
        return this instanceof ot.b_2;
    }

    public boolean isListItem() {
        return this instanceof nt.b_2;
    }

    public boolean isBlockQuote() {
        return this instanceof ot.b_2;
    }

    public void reset() {
    }

    public void appendText(CharSequence charSequence) {
    }

    public void onLineBreak(l node) {
    }

    public abstract ot.a_2 createBuilder(ErrorMessageDisplay display);

    public abstract rt.a_2 getRange();
}
