/*
 * Renders one markdown node by kind: kinds 0 and 1 pass the text of a fenced or indented code
 * block to FileOpsListener.renderCode, and any other kind appends a text node's text to the output
 * and then turns URLs that the configured link matchers find in it into link spans. The
 * RenderContext given at construction must be the FileOpsListener or LinkRenderContext that the
 * kind expects, or the casts in handle fail.
 */
package app.css;

import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;

import com.google.firebase.messaging.o_2;

import java.util.ArrayList;
import java.util.Iterator;

import app.core.helpers.ObjectHolder;
import app.linkmatchers.LinkMatcher;
import app.markdown.LinkLoader;
import app.markdown.RenderContext;
import app.markdown.SpanFactory;
import app.markdown.SpannableOutput;
import app.markdown.TagHandler;
import app.markdown.links.LinkConstants;
import app.markdown.links.LinkRenderContext;
import app.markdown.nodes.FencedCode;
import app.markdown.nodes.IndentedCode;
import app.markdown.nodes.LinkNode;
import app.markdown.nodes.TextNode;
import app.nodes.Node;
import app.spans.SpanFactoryRegistry;

public final class TextLinkHandler implements TagHandler {
    /**
     * Fixed at construction; 0 means fenced code, 1 indented code, and any other value plain text.
     */
    public final int kind;
    public final RenderContext linkFactory;

    public TextLinkHandler(RenderContext renderContext, int i) {
        this.kind = i;
        this.linkFactory = renderContext;
    }

    @Override
    public final void handle(o_2 visitor, Node node) {
        int i = this.kind;
        RenderContext renderContext = this.linkFactory;
        switch (i) {
            case 0:
                String content = ((FencedCode) node).text;
                FileOpsListener.renderCode((FileOpsListener) renderContext, visitor, content);
                return;
            case 1:
                String content2 = ((IndentedCode) node).text;
                FileOpsListener.renderCode((FileOpsListener) renderContext, visitor, content2);
                return;
            default:
                String content3 = ((TextNode) node).text;
                ((SpannableOutput) visitor.g).buffer.append(content3);
                LinkRenderContext linkRenderContext = (LinkRenderContext) renderContext;
                // Without matchers the text stays as appended, with no link spans.
                if (!linkRenderContext.matchers.isEmpty()) {
                    // Matchers work on a copy of the text, so offset moves their span positions to
                    // where that text sits in the output: with an offset of 20, a URL span
                    // covering 4 to 9 in the copy is set on 24 to 29.
                    int offset = visitor.k0() - content3.length();
                    ArrayList arrayList = (ArrayList) linkRenderContext.matchers;
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        LinkMatcher linkMatcher = (LinkMatcher) it.next();
                        // Throws NullPointerException on a null entry in the matcher list.
                        linkMatcher.getClass();
                        ObjectHolder holder = (ObjectHolder) visitor.f;
                        // Without a SpanFactory registered for LinkNode no link span can be built,
                        // so this matcher is skipped.
                        SpanFactory find = ((SpanFactoryRegistry) holder.septenary).find(LinkNode.class);
                        if (find != null) {
                            // Each matcher gets a fresh copy, so spans found by one matcher are
                            // never seen by the next.
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content3);
                            if (linkMatcher.matches(spannableStringBuilder, linkMatcher.pattern)) {
                                URLSpan[] spans = (URLSpan[]) spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), URLSpan.class);
                                if (spans != null && spans.length > 0) {
                                    int length = spans.length;
                                    int i3 = 0;
                                    while (i3 < length) {
                                        URLSpan href = spans[i3];
                                        LinkLoader linkLoader = LinkConstants.loader;
                                        URLSpan url = href;
                                        String url2 = url.getURL();
                                        com.bumptech.glide.h_2 fragment = (com.bumptech.glide.h_2) visitor.e;
                                        linkLoader.load(fragment, url2);
                                        Object created = find.create(holder, fragment);
                                        int start = spannableStringBuilder.getSpanStart(url) + offset;
                                        int end = spannableStringBuilder.getSpanEnd(url) + offset;
                                        SpannableOutput.setSpan((SpannableOutput) visitor.g, created, start, end);
                                        i3++;
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
                return;
        }
    }
}
