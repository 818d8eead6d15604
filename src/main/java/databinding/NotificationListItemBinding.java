/*
 * Binds one notification row: the type icon, the message and time texts, an unread marker and the
 * item container. Each is looked up once by id when the binding is built through inflate or bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/notification_list_item.xml, written out because this build runs no view-binding generator.
 */
public final class NotificationListItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * Public, mutable fields that hold null for any id missing from the inflated tree.
     */
    public android.widget.ImageView imgNotifType;
    public android.view.View itemView;
    public android.widget.TextView txtMsg;
    public android.widget.TextView txtTime;
    public android.view.View unreadMark;

    /**
     * The ImageView and TextView casts are checked at run time and throw on a mismatched view; the
     * View casts cannot fail.
     */
    public NotificationListItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.imgNotifType = (android.widget.ImageView) rootView.findViewById(R.id.imgNotifType);
        this.itemView = (android.view.View) rootView.findViewById(R.id.itemView);
        this.txtMsg = (android.widget.TextView) rootView.findViewById(R.id.txtMsg);
        this.txtTime = (android.widget.TextView) rootView.findViewById(R.id.txtTime);
        this.unreadMark = (android.view.View) rootView.findViewById(R.id.unreadMark);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Builds an unattached row with no parent, so the XML root's layout params are not applied.
     */
    @NonNull
    public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * All overloads end here. With attachToParent true, parent must be non-null because addView is
     * called on it directly.
     */
    @NonNull
    public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notification_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationListItemBinding bind(@NonNull View rootView) {
        return new NotificationListItemBinding(rootView);
    }
}
