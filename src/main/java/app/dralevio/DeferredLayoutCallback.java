package app.dralevio;

import android.view.View;

import app.ui.binding.BottomSheetController;

import ic.g_2;

// Removes itself after the next layout and triggers the entry at index 1 (mode 0) or index 0 (other modes).
public final class DeferredLayoutCallback implements View.OnLayoutChangeListener {
    public final BottomSheetController host;
    public final int mode;

    public DeferredLayoutCallback(BottomSheetController host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.mode) {
            case 0: {
                BottomSheetController controller = this.host;
                // The listener is removed before anything is triggered, so it runs once per
                // registration even when later layout passes follow.
                view.removeOnLayoutChangeListener(this);
                g_2 item = controller.tabs.h(1);
                // A null entry is skipped and nothing is triggered. The listener has already been
                // removed, so no retry happens on a later layout.
                if (item != null) {
                    item.a();
                    break;
                }
                break;
            }
            default: {
                BottomSheetController controller = this.host;
                view.removeOnLayoutChangeListener(this);
                g_2 item = controller.tabs.h(0);
                if (item != null) {
                    item.a();
                    break;
                }
                break;
            }
        }
    }
}
