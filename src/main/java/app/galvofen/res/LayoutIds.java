/*
 * Holds the integer id of a privacy policy dialog layout resource.
 */
package app.galvofen.res;

public abstract class LayoutIds {
    public static final int galvofen_privacy_policy_dialog = 2131559191;
}
