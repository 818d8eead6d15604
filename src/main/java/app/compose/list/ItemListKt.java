/*
 * Composable that resolves an optional title, reads the Android Context from the composition and
 * passes the list, context and title in a SelectUriLambda to a layout call. When this group can be
 * invalidated, it registers a ComposableDispatchLambda that calls the function again with the same
 * list, title and change and default masks.
 */
package app.compose.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import K7.r_2;

import android.content.Context;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import ui.location.ComposableDispatchLambda;
import ui.location.SelectUriLambda;

public abstract class ItemListKt {
    public static final void ItemList(List list, String title, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(512958268);
        String resolvedTitle;
        // bit 2 of the defaults mask means the title was not supplied
        if ((defaults & 2) != 0) {
            // The null title reaches both the content lambda and the restart lambda, so a restart
            // keeps the omitted-title state.
            resolvedTitle = null;
        } else {
            resolvedTitle = title;
        }
        // The Context comes from the composition local, so it follows whatever Context the
        // enclosing composition provides.
        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        r_2.k(androidx.compose.foundation.layout.a_2.l(d_2.c, 16.0f), null, null, false, h0.o_2.h(4.0f), null, null, false, new SelectUriLambda(list, context, resolvedTitle, 24), composerImpl, 24582, 238);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // endRestartGroup returns null when nothing read in this group can invalidate it, and then
        // no restart lambda is registered.
        if (scope != null) {
            scope.updateScope(new ComposableDispatchLambda(list, resolvedTitle, changed, defaults, 12));
        }
    }
}
