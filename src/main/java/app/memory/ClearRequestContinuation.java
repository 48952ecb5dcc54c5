/*
 * Coroutine body that clears the current request of a ViewTargetRequestManager by passing null to
 * setDelegate. setDelegate then releases the previous delegate and cancels any pending job unless
 * a restart is under way. create makes a fresh instance bound to the same manager for each launch,
 * and invoke runs the same clearing step directly.
 */
package app.memory;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "coil.memory.ViewTargetRequestManager$clearCurrentRequest$1",
   f = "ViewTargetRequestManager.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ClearRequestContinuation extends SuspendLambda implements Function2 {
   public final ViewTargetRequestManager manager;

   @Override
   public Object invoke(Object scope, Object continuation) {
      ViewTargetRequestManager manager = this.manager;
      new ClearRequestContinuation(manager, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      ResultKt.throwOnFailure(unit);
      manager.setDelegate((ViewTargetRequestDelegate)null);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // throwOnFailure rethrows when the resumed result holds a failure, so the delegate is
      // cleared only on a normal resume.
      ResultKt.throwOnFailure(result);
      this.manager.setDelegate((ViewTargetRequestDelegate)null);
      return Unit.INSTANCE;
   }

   public ClearRequestContinuation(ViewTargetRequestManager manager, Continuation<? super ClearRequestContinuation> completion) {
      // Arity 2 matches Function2, whose two arguments are a scope and a continuation.
      super(2, (Continuation) completion);
      this.manager = manager;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new ClearRequestContinuation(this.manager, (Continuation) completion);
   }
}
