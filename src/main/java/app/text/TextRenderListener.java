/*
 * Callback interface with two hooks: one takes an element path, a depth, a path list and a partial
 * path; the other takes a tagged holder and a value.
 */
package app.text;

import java.util.ArrayList;

import app.support.TaggedHolder;

public interface TextRenderListener {
    void resolvePath(ElementPath path, int depth, ArrayList paths, ElementPath partialPath);

    void applyValue(TaggedHolder taggedHolder, Object value);
}
