/*
 * Lists three monitoring kinds. StateMachineContinuation keeps one of them in its type field.
 */
package monitoring;

public enum MonitorKind {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI
}
