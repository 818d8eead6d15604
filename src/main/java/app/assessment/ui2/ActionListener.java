/*
 * Declares an empty interface with no methods or constants for implementers.
 */
package app.assessment.ui2;

public interface ActionListener {
}
