/*
 * Gives typed access to the views of a list screen: header and content layouts, an action button,
 * an icon, a RecyclerView and a message text under a root constraint layout. inflate creates the
 * layout, looks each child up by id and passes them to the first constructor. The second
 * constructor takes the same seven views in another order and marks them as variant 1. getRoot
 * returns the root layout whichever constructor was used.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalix.eka.widgets.view.button.EkaButtonMedium;

import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

public final class ListScreenBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final EkaButtonMedium actionButton;
    public final ImageView iconImage;
    public final RecyclerView recyclerView;
    public final TextView messageText;

    /**
     * Variant 0 form, with arguments in field order; this is the constructor inflate calls.
     */
    public ListScreenBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, EkaButtonMedium ekaButtonMedium, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        this.variant = 0;
        this.rootLayout = constraintLayout;
        this.headerLayout = constraintLayout2;
        this.contentLayout = constraintLayout3;
        this.actionButton = ekaButtonMedium;
        this.iconImage = imageView;
        this.recyclerView = recyclerView;
        this.messageText = textView;
    }

    /**
     * Variant 1 form: the button and the text come before the two inner layouts. Those two layouts
     * share a type, so swapping them still compiles but binds header and content the other way
     * round.
     */
    public ListScreenBinding(ConstraintLayout constraintLayout, EkaButtonMedium ekaButtonMedium, TextView textView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView, RecyclerView recyclerView) {
        this.variant = 1;
        this.rootLayout = constraintLayout;
        this.actionButton = ekaButtonMedium;
        this.messageText = textView;
        this.headerLayout = constraintLayout2;
        this.contentLayout = constraintLayout3;
        this.iconImage = imageView;
        this.recyclerView = recyclerView;
    }

    /** Inflates layout/list_screen (the care context records list): header with back icon and title, list, button. */
    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent, which
        // the cast to ConstraintLayout below needs; attaching is then done by hand. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.list_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // findViewById returns null for an id absent from the inflated tree, so a field can end up
        // null. A view of another type throws ClassCastException at its cast.
        return new ListScreenBinding((ConstraintLayout) root, (ConstraintLayout) root.findViewById(R.id.cl_list_header),
                (ConstraintLayout) root.findViewById(R.id.cl_list_content), (EkaButtonMedium) root.findViewById(R.id.btn_list_action),
                (ImageView) root.findViewById(R.id.iv_list_back), (RecyclerView) root.findViewById(R.id.rv_list), (TextView) root.findViewById(R.id.tv_list_title));
    }

    /**
     * Both branches return rootLayout.
     */
    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
