/*
 * Saves the suspended state of MultiRoleHandler.syncPendingMessages between suspensions. On resume
 * it stores the result, sets the top bit of resultState and calls syncPendingMessages again with
 * itself.
 */
package app.coroutine2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.core.MultiRoleHandler;

// Continuation state for MultiRoleHandler.syncPendingMessages.
public final class KSuspendState extends ContinuationImpl {
  public MultiRoleHandler savedOwner;
  public final MultiRoleHandler owner;
  public int resultState;
  public Object result;

  public KSuspendState(MultiRoleHandler owner, Continuation continuation2) {
    super(continuation2);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    this.result = object;
    // The top bit is the usual Kotlin flag that lets the resumed method tell a resumption apart
    // from a fresh call, so it reuses this object.
    this.resultState |= Integer.MIN_VALUE;
    return owner.syncPendingMessages(this);
  }
}
