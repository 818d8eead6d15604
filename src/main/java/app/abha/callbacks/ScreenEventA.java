/*
 * Empty interface that ActivityInjector's kind 0 expects the generated component to implement.
 */
package app.abha.callbacks;

public interface ScreenEventA {
}
