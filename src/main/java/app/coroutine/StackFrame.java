/*
 * One link in a chain of frames, where each frame reports the frame that called it.
 */
package app.coroutine;

public interface StackFrame {
    StackFrame getCallerFrame();
}
