/*
 * Stand-in for the Crisp chat SDK's chat screen (im.crisp:crisp-sdk is not served). There is no
 * chat service here: the screen says so and shows whom the chat would be for.
 */
package im.crisp.client;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ChatActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Chat");
        StringBuilder text = new StringBuilder("Support chat is not available in this build.");
        synchronized (Crisp.class) {
            if (Crisp.userNickname != null) {
                text.append("\n\nUser: ").append(Crisp.userNickname);
            }
            if (Crisp.userEmail != null) {
                text.append("\n").append(Crisp.userEmail);
            }
            if (Crisp.userPhone != null) {
                text.append("\n").append(Crisp.userPhone);
            }
            if (Crisp.sessionSegment != null) {
                text.append("\nTopic: ").append(Crisp.sessionSegment);
            }
        }
        TextView view = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        setContentView(view);
    }
}
