/*
 * Turns an img element into an image span: it reads src, looks up the ImageNode span factory in
 * the holder's registry, works out an optional width and height, writes source, size and a
 * not-a-link flag into the render context, and asks the factory for the span. SimpleTagHandler
 * calls buildSpan after visiting children and places no span when this returns null.
 */
package app.html.tags;

import app.dispatch.TypedDelegate;

import app.css.AbstractSharedFlow;
import app.css.CssDeclarationIterator;
import app.css.CssDeclarationSource;
import app.css.CssProperty;

import app.image.Dimension;
import app.image.ImageProps;
import app.image.ImageSize;

import android.text.TextUtils;

import com.bumptech.glide.h_2;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import app.core.helpers.ObjectHolder;

import app.markup.ImageNode;

import app.spans.SpanFactory;

import app.zoom.AutoZoomMode;

public final class ImageTagHandler extends SimpleTagHandler {
    public final TypedDelegate sizeParser;

    public ImageTagHandler(TypedDelegate parser) {
        this.sizeParser = parser;
    }

    @Override // app.css.Visitor
    public final Collection supportedTags() {
        return Collections.singleton("img");
    }

    @Override // app.html.tags.SimpleTagHandler
    public final Object buildSpan(ObjectHolder holder, h_2 context, AbstractSharedFlow node) {
        String src = (String) node.getReplayMap().get("src");
        ImageSize imageSize = null;
        // A missing or empty src yields no span at all, so the image is dropped.
        if (TextUtils.isEmpty(src)) {
            return null;
        }
        SpanFactory factory = ((AutoZoomMode) holder.registry).lookup(ImageNode.class);
        if (factory == null) {
            return null;
        }
        Map map = node.getReplayMap();
        String style = (String) map.get("style");
        Dimension width = null;
        Dimension height = null;
        if (!TextUtils.isEmpty(style)) {
            // Inline style is scanned first and wins over the width and height attributes; the
            // loop stops early once both dimensions are found.
            CssDeclarationIterator it = new CssDeclarationIterator(new CssDeclarationSource(0, style));
            while (it.hasNext()) {
                CssProperty cssProperty = (CssProperty) it.next();
                String name = cssProperty.key;
                if ("width".equals(name)) {
                    width = TypedDelegate.parseQuantity(cssProperty.value);
                } else if ("height".equals(name)) {
                    height = TypedDelegate.parseQuantity(cssProperty.value);
                }
                if (width != null && height != null) {
                    break;
                }
            }
        }
        // A style that gives only width plus a height attribute combines the two; with neither
        // source, imageSize stays null and is still written into the context.
        if (width != null && height != null) {
            imageSize = new ImageSize(width, height);
        } else {
            // fall back to the width/height attributes for whatever the style did not give
            if (width == null) {
                width = TypedDelegate.parseQuantity((String) map.get("width"));
            }
            if (height == null) {
                height = TypedDelegate.parseQuantity((String) map.get("height"));
            }
            // One dimension is enough to build an ImageSize; the other is passed as null.
            if (width != null || height != null) {
                imageSize = new ImageSize(width, height);
            }
        }
        // All three props are written on every call, including a null size, so values left in the
        // context by an earlier image are overwritten.
        ImageProps.SOURCE.set(context, src);
        ImageProps.SIZE.set(context, imageSize);
        ImageProps.IS_LINK.set(context, Boolean.FALSE);
        return factory.create(holder, context);
    }
}
