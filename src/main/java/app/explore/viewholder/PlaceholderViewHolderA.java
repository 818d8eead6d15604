/*
 * Wraps a supplied item view in a RecyclerView.ViewHolder that adds no fields or behaviour.
 */
package app.explore.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolderA extends RecyclerView.ViewHolder {
    public PlaceholderViewHolderA(View view) {
        super(view);
    }
}
