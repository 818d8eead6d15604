/*
 * Turns one declaration into text, using the given render context.
 */
package rendering;

import app.descriptors.Declaration;

public interface DescriptorRenderer {
    String render(Declaration declaration, RenderContext renderContext);
}
