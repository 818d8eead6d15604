package app.ui.screens;

import app.defaults.SingletonD;
import app.records.ui2.RecordsUiKt;
import com.cysalix.eka.device.presentation.ui.activity.LeaderBoardActivity;
import hr.F_2;
import org.json.JSONException;
import org.json.JSONObject;
import yp.D_2;

/**
 * Coroutine body that reads the launching intent's "params" extra as JSON. When
 * accept_leaderboard_invite is true, it sends an event to the view model and then runs onAccept.
 */
public final class LeaderboardInviteHandler extends Ep.i_2 implements Np.n_2 {

  public final LeaderBoardActivity activity;

  public final Np.a_2 onAccept;

  public LeaderboardInviteHandler(LeaderBoardActivity leaderBoardActivity, Np.a_2 aVar, Cp.d_2 aVar2) {
        super(2, aVar2);
        activity = leaderBoardActivity;
        onAccept = aVar;
    }

  @Override
  public final Cp.d_2 create(Object obj, Cp.d_2 aVar) {
        // Each call builds a fresh instance sharing the same activity and callback.
        return new LeaderboardInviteHandler(activity, onAccept, aVar);
    }

  @Override
  public final Object invoke(Object obj, Object obj2) {
        ((LeaderboardInviteHandler) create((F_2) obj, (Cp.d_2) obj2)).invokeSuspend(D_2.a);
        return D_2.a;
    }

  @Override
  public final Object invokeSuspend(Object obj) {
      try {
          Dp.a_2 coroutineSingletons = Dp.a_2.COROUTINE_SUSPENDED;
          RecordsUiKt.throwOnFailure(obj);
          LeaderBoardActivity leaderBoardActivity = activity;
          String stringExtra = leaderBoardActivity.getIntent().getStringExtra("params");
          // A missing or empty extra means no invite, and the body returns without any effect.
          if (stringExtra != null && stringExtra.length() != 0) {
              if (new JSONObject(stringExtra).optBoolean("accept_leaderboard_invite")) {
                  // The view model receives the event before onAccept runs.
                  leaderBoardActivity.getLeaderBoardViewModel().onEvent(SingletonD.INSTANCE);
                  onAccept.invoke();
              }
          }
          return D_2.a;
      } catch (JSONException exception) {
          // Malformed JSON is rethrown unchecked, so it leaves the coroutine as a failure.
          throw sneakyThrow(exception);
      }
    }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
