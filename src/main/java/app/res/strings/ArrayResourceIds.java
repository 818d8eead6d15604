/*
 * Integer ids for array resources, one constant per array, with values rising in declaration order
 * and some ids skipped.
 */
package app.res.strings;

public abstract class ArrayResourceIds {
    public static final int abha_aadhaar_benefits = 2130903040;
    public static final int abha_referral_terms = 2130903041;
    public static final int abha_scan_pointers = 2130903042;
    public static final int automatic_linking_benefits = 2130903045;
    public static final int com_google_android_gms_fonts_certs = 2130903046;
    public static final int com_google_android_gms_fonts_certs_dev = 2130903047;
    public static final int com_google_android_gms_fonts_certs_prod = 2130903048;
    /**
     * Blank finals like this one get their value in the static block, so they are not compile-time
     * constants.
     */
    public static final int delete_account_pointers;
    public static final int delete_profile_pointers;
    public static final int exo_controls_playback_speeds = 2130903053;
    public static final int faq_answers;
    public static final int faq_items;
    public static final int help_items;
    public static final int preloaded_fonts = 2130903057;
    public static final int relation;
    public static final int remove_abha_profile_points = 2130903059;
    public static final int saRange = 2130903060;
    public static final int turn_off_linking_points = 2130903061;

    static {
        // Values set here are not inlined into calling code the way the constant initializers
        // above are. Callers read them when this class is initialized, so changing one needs no
        // rebuild of those callers.
        delete_account_pointers = 2130903051;
        delete_profile_pointers = 2130903052;
        faq_answers = 2130903054;
        faq_items = 2130903055;
        help_items = 2130903056;
        relation = 2130903058;
    }
}
