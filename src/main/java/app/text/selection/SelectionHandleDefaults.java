/*
 * Sets the handle width and the inset to the same value, 25, and creates an object labelled
 * SelectionHandleInfo.
 */
package app.text.selection;

public abstract class SelectionHandleDefaults {
    public static final float handleWidth;
    public static final float handleInset;
    public static final x1.u_2 handleInfoTag;

    static {
        float size = 25.0f;
        handleWidth = size;
        handleInset = size;
        handleInfoTag = new x1.u_2("SelectionHandleInfo");
    }
}
