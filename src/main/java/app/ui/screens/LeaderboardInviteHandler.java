/*
 * Coroutine body that reads the params JSON from a LeaderBoardActivity's launching intent. If that
 * JSON asks to accept a leaderboard invite, it sends an event to the activity's view model and
 * then calls the onAccept callback. create copies the captured activity and callback into a fresh
 * instance, and invoke runs that instance's body at once.
 */
package app.ui.screens;

import app.defaults.SingletonD;
import kotlin.ResultKt;
import com.cysalix.eka.device.presentation.ui.activity.LeaderBoardActivity;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;

public final class LeaderboardInviteHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  public final LeaderBoardActivity activity;

  /**
   * Called only after the view-model event has been sent, and only when the invite flag is true.
   */
  public final kotlin.jvm.functions.Function0 onAccept;

  public LeaderboardInviteHandler(LeaderBoardActivity leaderBoardActivity, kotlin.jvm.functions.Function0 onAccept, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        activity = leaderBoardActivity;
        this.onAccept = onAccept;
    }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new LeaderboardInviteHandler(activity, onAccept, completion);
    }

  @Override
  public final Object invoke(Object scope, Object completion) {
        ((LeaderboardInviteHandler) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

  @Override
  public final Object invokeSuspend(Object result) {
      try {
          kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
          // Rethrows the failure if the coroutine was resumed with one.
          ResultKt.throwOnFailure(result);
          LeaderBoardActivity leaderBoardActivity = activity;
          String stringExtra = leaderBoardActivity.getIntent().getStringExtra("params");
          // Null or empty params skips parsing. For example, params
          // {"accept_leaderboard_invite":true} triggers both steps, while {} makes optBoolean
          // return false and nothing happens.
          if (stringExtra != null && stringExtra.length() != 0) {
              if (new JSONObject(stringExtra).optBoolean("accept_leaderboard_invite")) {
                  leaderBoardActivity.getLeaderBoardViewModel().onEvent(SingletonD.INSTANCE);
                  onAccept.invoke();
              }
          }
          return Unit.INSTANCE;
      } catch (JSONException exception) {
          throw sneakyThrow(exception);
      }
    }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
