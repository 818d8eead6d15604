/*
 * Empty marker interface with no methods, so implementing it adds no behavior.
 */
package app.abha.ui2;

public interface FlowMarker {
}
