/*
 * Wraps a chat bubble layout that holds one message text view. Its single inflate method inflates,
 * optionally attaches, and then finds the text view to pass to the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cysalix.eka.R;

/**
 * View binding of layout/chat_bot_user_view.xml, written out because this build runs no view-binding generator.
 */
public final class ChatBotUserViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView tvMessage;

    private ChatBotUserViewBinding(@NonNull View rootView, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatBotUserViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_bot_user_view, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        // The lookup searches only root's own tree, so a view with the same id elsewhere in the
        // parent is never picked.
        return new ChatBotUserViewBinding(root, root.findViewById(R.id.tv_message));
    }
}
