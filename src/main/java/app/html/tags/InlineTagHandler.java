/*
 * Maps simple inline and heading tags to spans, with the variant choosing both the tag names
 * returned by supportedTags and the branch in buildSpan. Variants 0 to 3 look up a span factory in
 * the holder's registry for emphasis, headings, links and strong text and return null when none is
 * registered; 4 and any other value build a ScriptSpan directly, with argument 0 for sub and 1 for
 * sup.
 */
package app.html.tags;

import app.zoom.AutoZoomMode;

import android.text.TextUtils;

import com.bumptech.glide.h_2;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import app.core.helpers.ObjectHolder;

import app.css.AbstractSharedFlow;

import app.markup.EmphasisNode;
import app.markup.HeadingNode;
import app.markup.LinkNode;
import app.markup.StrongNode;

import app.render.RenderProps;

import app.spans.SpanFactory;

import app.textspans.ScriptSpan;

public final class InlineTagHandler extends SimpleTagHandler {
    /**
     * Values other than 0 to 4, negatives included, select sup in both methods.
     */
    public final int variant;

    public InlineTagHandler(int variant) {
        this.variant = variant;
    }

    @Override // app.css.Visitor
    public final Collection supportedTags() {
        switch (variant) {
            case 0:
                return Arrays.asList("i", "em", "cite", "dfn");
            case 1:
                return Arrays.asList("h1", "h2", "h3", "h4", "h5", "h6");
            case 2:
                return Collections.singleton("a");
            case 3:
                return Arrays.asList("b", "strong");
            case 4:
                return Collections.singleton("sub");
            default:
                return Collections.singleton("sup");
        }
    }

    @Override // app.html.tags.SimpleTagHandler
    public final Object buildSpan(ObjectHolder holder, h_2 context, AbstractSharedFlow node) {
        int level;
        switch (variant) {
            case 0: {
                SpanFactory factory = ((AutoZoomMode) holder.registry).lookup(EmphasisNode.class);
                return factory == null ? null : factory.create(holder, context);
            }
            case 1: {
                SpanFactory headingFactory = ((AutoZoomMode) holder.registry).lookup(HeadingNode.class);
                if (headingFactory != null) {
                    // tag name is "h1".."h6"; the digit is the heading level
                    try {
                        // For "h3", substring(1) gives "3" and so level 3; a name whose tail is
                        // not a number gives level 0, which the range check then rejects.
                        level = Integer.parseInt(((String) node.slots).substring(1));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        level = 0;
                    }
                    // Levels outside 1 to 6 produce no span, so the heading text is left unstyled.
                    if (level < 1 || level > 6) {
                        return null;
                    }
                    RenderProps.HEADING_LEVEL.set(context, level);
                    return headingFactory.create(holder, context);
                }
                return null;
            }
            case 2: {
                String href = (String) node.getReplayMap().get("href");
                // An a element with no href, or an empty one, gets no link span.
                if (TextUtils.isEmpty(href)) {
                    return null;
                }
                SpanFactory linkFactory = ((AutoZoomMode) holder.registry).lookup(LinkNode.class);
                if (linkFactory == null) {
                    return null;
                }
                // href is stored as written; nothing here resolves it against a base address.
                RenderProps.LINK_DESTINATION.set(context, href);
                return linkFactory.create(holder, context);
            }
            case 3: {
                SpanFactory strongFactory = ((AutoZoomMode) holder.registry).lookup(StrongNode.class);
                return strongFactory == null ? null : strongFactory.create(holder, context);
            }
            case 4:
                // ScriptSpan is built directly, so sub and sup never return null.
                return new ScriptSpan(0);
            default:
                return new ScriptSpan(1);
        }
    }
}
