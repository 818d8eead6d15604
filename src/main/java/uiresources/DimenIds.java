/*
 * Holds integer ids for dimensions in an abstract class, so the class itself cannot be
 * instantiated. The ids are compile-time constants, so any code that reads them has the numbers
 * copied in when it is compiled. If a value changes here, those callers keep the old number until
 * they are rebuilt.
 */
package uiresources;

public abstract class DimenIds {
   /**
    * The compat_ ids form one consecutive run, one per name in the listed order.
    */
   public static final int compat_button_inset_horizontal_material = 2131165321;
   public static final int compat_button_inset_vertical_material = 2131165322;
   public static final int compat_button_padding_horizontal_material = 2131165323;
   public static final int compat_button_padding_vertical_material = 2131165324;
   public static final int compat_control_corner_material = 2131165325;
   public static final int compat_notification_large_icon_max_height = 2131165326;
   public static final int compat_notification_large_icon_max_width = 2131165327;
   /**
    * The notification_ ids form a second consecutive run, again one per name in the listed order.
    */
   public static final int notification_action_icon_size = 2131166057;
   public static final int notification_action_text_size = 2131166058;
   public static final int notification_big_circle_margin = 2131166059;
   public static final int notification_content_margin_start = 2131166060;
   public static final int notification_large_icon_height = 2131166061;
   public static final int notification_large_icon_width = 2131166062;
   public static final int notification_main_column_padding_top = 2131166063;
   public static final int notification_media_narrow_margin = 2131166064;
   public static final int notification_right_icon_size = 2131166065;
   public static final int notification_right_side_padding_top = 2131166066;
   public static final int notification_small_icon_background_padding = 2131166067;
   public static final int notification_small_icon_size_as_large = 2131166068;
   public static final int notification_subtext_size = 2131166069;
   public static final int notification_top_pad = 2131166070;
   public static final int notification_top_pad_large_text = 2131166071;
}
