/*
 * Defers a tab selection in the host fragment's category TabLayout until the view this listener is
 * attached to next reports a layout change.
 */
package app.dralevio;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

// Removes itself after the next layout and triggers the entry at index 1 (mode 0) or index 0 (other modes).
public final class DeferredLayoutCallback implements View.OnLayoutChangeListener {
    public final GmailSyncedAccountsFragment host;
    public final int mode;

    public DeferredLayoutCallback(GmailSyncedAccountsFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.mode) {
            case 0: {
                GmailSyncedAccountsFragment controller = this.host;
                // The listener unregisters itself before it selects, so it acts only once and
                // later layout passes of the view do not select the tab again.
                view.removeOnLayoutChangeListener(this);
                TabLayout.Tab item = controller.getBinding().tabLayoutSeldaTroCategories.getTabAt(1);
                // getTabAt returns null for an index outside the tab count; with only one tab,
                // index 1 gives null and nothing is selected.
                if (item != null) {
                    item.select();
                    break;
                }
                break;
            }
            // Any mode other than 0 takes this branch, not only mode 1.
            default: {
                GmailSyncedAccountsFragment controller = this.host;
                view.removeOnLayoutChangeListener(this);
                TabLayout.Tab item = controller.getBinding().tabLayoutSeldaTroCategories.getTabAt(0);
                if (item != null) {
                    item.select();
                    break;
                }
                break;
            }
        }
    }
}
