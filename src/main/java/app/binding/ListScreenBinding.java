package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalix.eka.widgets.view.button.EkaButtonMedium;

import androidx.viewbinding.ViewBinding;

/**
 * Two layouts share the same seven widgets and differ only in constructor parameter order. Variant
 * 0 lists three ConstraintLayouts first. Variant 1 places the button and text right after the
 * root.
 */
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
     * Three ConstraintLayout parameters in a row can be swapped without a compile error. Their
     * order decides which becomes root, header and content.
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

    public ListScreenBinding(ConstraintLayout constraintLayout, EkaButtonMedium ekaButtonMedium, TextView textView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView, RecyclerView recyclerView) {
        // Variant 1 receives header and content after the button and text, not right after root.
        this.variant = 1;
        this.rootLayout = constraintLayout;
        this.actionButton = ekaButtonMedium;
        this.messageText = textView;
        this.headerLayout = constraintLayout2;
        this.contentLayout = constraintLayout3;
        this.iconImage = imageView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        // Both branches return rootLayout.
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
