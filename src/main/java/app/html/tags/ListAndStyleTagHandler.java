/*
 * Handles blockquote, ol/ul, s/del and u/ins elements during the visitor walk, with the variant
 * choosing both the tag set and the branch in handle. Each branch visits child elements before
 * placing a span over a range taken from subscriptionCount as start and nextIndex as end.
 * Blockquote, list item and strikethrough spans come from factories looked up in the holder's
 * registry, while underline uses the platform UnderlineSpan.
 */
package app.html.tags;

import app.css.AbstractSharedFlow;
import app.css.BlockNode;
import app.css.Visitor;

import app.extensions.StrikethroughNode;

import app.health.support.ComposeUtils;

import app.markup.BlockquoteNode;
import app.markup.ListItemNode;

import app.render.ListItemType;
import app.render.RenderProps;

import app.spans.Prop;
import app.spans.SpanBuilder;
import app.spans.SpanFactory;

import app.zoom.AutoZoomMode;

import android.text.style.UnderlineSpan;

import com.bumptech.glide.h_2;
import com.google.firebase.messaging.o_2;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.core.helpers.ObjectHolder;

public final class ListAndStyleTagHandler extends Visitor {
    /**
     * Values other than 0 to 2 select underline in both methods.
     */
    public final int variant;

    public ListAndStyleTagHandler(int variant) {
        this.variant = variant;
    }

    @Override // app.css.Visitor
    public final void handle(o_2 binding, ComposeUtils visitor, AbstractSharedFlow node) {
        Object span;
        switch (variant) {
            case 0: {
                // Children are visited first, and nextIndex is read only afterwards as the span's
                // end.
                if (node.hasSubscribers()) {
                    Visitor.visitChildren(binding, visitor, node.createSubscription());
                }
                ObjectHolder objectHolder = (ObjectHolder) binding.f;
                SpanFactory factory = ((AutoZoomMode) objectHolder.registry).lookup(BlockquoteNode.class);
                // Without a registered blockquote factory the text is kept with no quote span.
                if (factory != null) {
                    Object blockquoteSpan = factory.create(objectHolder, (h_2) binding.e);
                    int end = node.nextIndex;
                    SpanBuilder.setSpans((SpanBuilder) binding.g, blockquoteSpan, node.subscriptionCount, end);
                    return;
                }
                return;
            }
            case 1:
                if (node.hasSubscribers()) {
                    BlockNode block = node.createSubscription();
                    // Only an ol or ul element proceeds; for any other tag name this branch
                    // returns without visiting anything.
                    boolean isOrdered = "ol".equals((String) block.slots);
                    boolean isBullet = "ul".equals((String) block.slots);
                    if (isOrdered || isBullet) {
                        ObjectHolder objectHolder2 = (ObjectHolder) binding.f;
                        SpanFactory itemFactory = ((AutoZoomMode) objectHolder2.registry).lookup(ListItemNode.class);
                        // The counter advances only for li items of an ordered list and starts at
                        // 1, so the third li of an ol gets 3; non-li children do not advance it.
                        int number = 1;
                        int level = 0;
                        // nesting depth: count enclosing ul/ol ancestors
                        for (BlockNode parent = block.parent; parent != null; parent = parent.parent) {
                            String name = (String) parent.slots;
                            if ("ul".equals(name) || "ol".equals(name)) {
                                level++;
                            }
                        }
                        // A null child list is treated as empty, so the list produces no item
                        // spans.
                        List children = block.children;
                        if (children == null) {
                            children = Collections.emptyList();
                        } else {
                            children = Collections.unmodifiableList(children);
                        }
                        Iterator it = children.iterator();
                        while (it.hasNext()) {
                            BlockNode child = (BlockNode) it.next();
                            // Each child is visited before its range is read from
                            // child.subscriptionCount and child.nextIndex.
                            Visitor.visitChildren(binding, visitor, child);
                            // Non-li children are still visited, keeping their text, but get no
                            // item span; a missing ListItemNode factory likewise leaves every item
                            // unmarked.
                            if (itemFactory != null && "li".equals((String) child.slots)) {
                                Prop itemType = RenderProps.LIST_ITEM_TYPE;
                                // Props are set on the context just before each create call,
                                // overwriting those of the previous item.
                                h_2 context = (h_2) binding.e;
                                if (isOrdered) {
                                    itemType.set(context, ListItemType.ORDERED);
                                    RenderProps.ORDERED_NUMBER.set(context, Integer.valueOf(number));
                                    number++;
                                } else {
                                    itemType.set(context, ListItemType.BULLET);
                                    RenderProps.BULLET_LEVEL.set(context, Integer.valueOf(level));
                                }
                                SpanBuilder.setSpans((SpanBuilder) binding.g, itemFactory.create(objectHolder2, context), child.subscriptionCount, child.nextIndex);
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2: {
                if (node.hasSubscribers()) {
                    Visitor.visitChildren(binding, visitor, node.createSubscription());
                }
                SpanBuilder builder = (SpanBuilder) binding.g;
                ObjectHolder objectHolder3 = (ObjectHolder) binding.f;
                // With no strikethrough factory, span is null and setSpans is still called with
                // it.
                SpanFactory factory = ((AutoZoomMode) objectHolder3.registry).lookup(StrikethroughNode.class);
                if (factory == null) {
                    span = null;
                } else {
                    span = factory.create(objectHolder3, (h_2) binding.e);
                }
                int end = node.nextIndex;
                SpanBuilder.setSpans(builder, span, node.subscriptionCount, end);
                return;
            }
            default:
                if (node.hasSubscribers()) {
                    Visitor.visitChildren(binding, visitor, node.createSubscription());
                }
                // Underline takes a fresh span each time and needs no registry lookup.
                SpanBuilder.setSpans((SpanBuilder) binding.g, new UnderlineSpan(), node.subscriptionCount, node.nextIndex);
                return;
        }
    }

    @Override // app.css.Visitor
    public final Collection supportedTags() {
        switch (variant) {
            case 0:
                return Collections.singleton("blockquote");
            case 1:
                return Arrays.asList("ol", "ul");
            case 2:
                return Arrays.asList("s", "del");
            default:
                return Arrays.asList("u", "ins");
        }
    }
}
