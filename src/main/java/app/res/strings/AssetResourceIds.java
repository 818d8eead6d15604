/*
 * Integer ids for raw assets, one constant per asset, with values rising in declaration order and
 * gaps where ids are skipped. Most ids are compile-time constants set inline. Six are blank finals
 * filled in by the static block, which keeps them out of callers' compiled code.
 */
package app.res.strings;

public abstract class AssetResourceIds {
    public static final int abha = 2131951616;
    public static final int abha_tab = 2131951620;
    public static final int app_logo = 2131951623;
    public static final int bg_splash = 2131951629;
    public static final int body = 2131951630;
    public static final int chat_bot = 2131951631;
    /**
     * This field, like the other blank finals here, is given its value only in the static block
     * below; the compiler rejects a final field left unassigned there.
     */
    public static final int coin_center_scroll;
    public static final int coin_shine;
    public static final int coin_stack_mid;
    public static final int coin_stack_start = 2131951635;
    public static final int coins_earning = 2131951636;
    public static final int coins_flip;
    public static final int coins_intro = 2131951638;
    public static final int coins_intro_large = 2131951639;
    public static final int coins_wallet;
    public static final int consent_manager_set_anim = 2131951641;
    public static final int cowin = 2131951643;
    public static final int doctor = 2131951645;
    public static final int dot_loader = 2131951646;
    public static final int dot_uploader_loader = 2131951647;
    public static final int eka_loader = 2131951648;
    public static final int eka_logo = 2131951649;
    public static final int firebase_common_keep = 2131951652;
    public static final int gfit_permission = 2131951654;
    public static final int health_connect_permission = 2131951655;
    public static final int home_tab = 2131951656;
    public static final int info = 2131951657;
    public static final int language_anim = 2131951658;
    public static final int pass_icon = 2131951664;
    public static final int places_keep = 2131951665;
    public static final int profile = 2131951666;
    public static final int profile_selector;
    public static final int profile_setup = 2131951668;
    public static final int profile_tab = 2131951669;
    public static final int pulse_rate_red = 2131951671;
    public static final int qr_scan = 2131951672;
    public static final int records = 2131951674;
    public static final int records_tab = 2131951676;
    public static final int searching_hospitals = 2131951681;
    public static final int splash = 2131951682;
    public static final int splash_animation = 2131951683;
    public static final int sync_device = 2131951684;
    public static final int upload_success = 2131951686;
    public static final int uploading = 2131951687;
    public static final int vitals = 2131951688;
    public static final int zxing_beep = 2131951689;

    static {
        // These values sit in the same rising sequence as the inline ones, for example
        // coin_center_scroll 2131951632 between chat_bot 2131951631 and coin_stack_start
        // 2131951635. Because the fields are assigned here and not inline, callers read them at
        // run time instead of copying the numbers in.
        coin_center_scroll = 2131951632;
        coin_shine = 2131951633;
        coin_stack_mid = 2131951634;
        coins_flip = 2131951637;
        coins_wallet = 2131951640;
        profile_selector = 2131951667;
    }
}
