/*
 * Lists one styleable attribute, android orientation, which index constant 0 points to.
 */
package ui.attrs;

public abstract class ViewPager2Attrs {
    public static final int[] ViewPager2;

    public static final int ViewPager2_android_orientation = 0;

    static {
        ViewPager2 = new int[]{android.R.attr.orientation};
    }
}
