/*
 * Builds a custom Toast by inflating a layout, tinting a nine-patch frame with a caller-chosen
 * colour, setting an icon and message in the text colour, then reapplying gravity and offsets. The
 * constants fix the styling, and the toast is returned unshown, so the caller must call show().
 */
package app.ui.toast;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import resources.DrawableLoader;

public abstract class ToastHelper {

    /**
     * Applied with COMPLEX_UNIT_SP below, so 16 scales with the user's font-size setting.
     */
    public static final int textSizeSp = 16;

    // -1 keeps the toast's own gravity / offset
    public static final int gravityOverride = -1;

    public static final int xOffsetOverride = -1;

    public static final int yOffsetOverride = -1;

    public static final boolean tintIcon = true;

    public static final Typeface condensedTypeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL);

    public static Toast currentToast = null;

    public static final boolean allowMultiple = true;

    /**
     * bgRes must be a colour resource, resolved through ContextCompat; lengthToastIntValue goes
     * straight to Toast.makeText as the duration. A null icon throws IllegalArgumentException, but
     * only after the layout has been inflated and the frame set.
     */
    public static Toast makeToast(Context context, String msg, int iconRes, int bgRes, int lengthToastIntValue) {
        Drawable icon = DrawableLoader.getDrawable(context, iconRes);
        int bgColor = ContextCompat.getColor(context, bgRes);
        int textColor = ContextCompat.getColor(context, CacheFormat.defaultTextColor);
        Toast toast = Toast.makeText(context, "", lengthToastIntValue);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so no container layout parameters are applied to the root
        // view.
        View layout =
                layoutInflater.inflate(
                        AadhaarViewModel.toast_layout, null);
        LinearLayout root = (LinearLayout) layout.findViewById(ListenerRegistry.toast_root);
        ImageView iconView = (ImageView) layout.findViewById(ListenerRegistry.toast_icon);
        TextView text = (TextView) layout.findViewById(ListenerRegistry.toast_text);

        NinePatchDrawable drawable = (NinePatchDrawable) DrawableLoader.getDrawable(context, DrawableIds.toast_frame);
        // SRC_IN keeps the frame's shape and alpha but replaces its colours with bgColor.
        drawable.setColorFilter(bgColor, PorterDuff.Mode.SRC_IN);
        layout.setBackground(drawable);

        if (icon == null) {
            throw new IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true");
        }
        // tintIcon is true, so the icon is recoloured to the text colour to match the message.
        if (tintIcon) {
            icon.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
        }
        iconView.setBackground(icon);
        text.setText(msg);
        text.setTextColor(textColor);
        text.setTypeface(condensedTypeface);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        toast.setView(layout);

        // Only one toast at a time: cancel the previous one
        if (!allowMultiple) {
            if (currentToast != null) currentToast.cancel();
            currentToast = toast;
        }

        // With every override at -1, each value is read from the toast and set back unchanged;
        // setting yOffsetOverride to 100 would move the toast to y offset 100 and keep its own
        // gravity and x offset.
        int gravity = (gravityOverride == -1) ?
                toast.getGravity() : gravityOverride;
        int x_off = (xOffsetOverride == -1) ?
                toast.getXOffset() : xOffsetOverride;
        int y_off = (yOffsetOverride == -1) ?
                toast.getYOffset() : yOffsetOverride;
        toast.setGravity(gravity, x_off, y_off);
        return toast;
    }

}
