/*
 * Fixes the visit order for tag handlers: the node's children are visited first, then the
 * subclass's buildSpan is asked for a span, which is applied from node.subscriptionCount to
 * node.nextIndex.
 */
package app.html.tags;

import app.css.AbstractSharedFlow;
import app.css.Visitor;

import app.health.support.ComposeUtils;

import app.spans.SpanBuilder;

import com.bumptech.glide.h_2;
import com.google.firebase.messaging.o_2;

import app.core.helpers.ObjectHolder;

public abstract class SimpleTagHandler extends Visitor {
    public abstract Object buildSpan(ObjectHolder objectHolder, h_2 context, AbstractSharedFlow node);

    @Override // app.css.Visitor
    public final void handle(o_2 binding, ComposeUtils visitor, AbstractSharedFlow node) {
        if (node.hasSubscribers()) {
            Visitor.visitChildren(binding, visitor, node.createSubscription());
        }
        Object objBuildSpan = buildSpan((ObjectHolder) binding.f, (h_2) binding.e, node);
        // A null result from buildSpan means the tag adds no styling while its children's text
        // stays.
        if (objBuildSpan != null) {
            int end = node.nextIndex;
            SpanBuilder.setSpans((SpanBuilder) binding.g, objBuildSpan, node.subscriptionCount, end);
        }
    }
}
