/*
 * Three states: the selection handles have crossed, have not crossed, or have collapsed.
 */
package app.text.selection;

public enum HandleCrossState {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED;

}
