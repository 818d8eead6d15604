/*
 * Reads a login-methods JSON string from Firebase Remote Config, parses it with Gson and stores
 * the result in LoginViewModel.loginMethods. The body never suspends and runs straight through on
 * the first invoke. On any exception it only logs, so loginMethods keeps whatever value it had
 * before.
 */
package app.account;

import android.util.Log;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import logging.LogConfig;

import com.google.gson.Gson;
import com.cysalix.eka.user.model.LoginMethods;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

// Loads the available login methods from the remote configuration.
public final class LoginMethodsFetcher extends SuspendLambda implements Function2<Object, Object, Object> {

  public final LoginViewModel viewModel;

  /**
   * Arity 2 matches Function2: a coroutine scope and a continuation.
   */
  public LoginMethodsFetcher(LoginViewModel loginViewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = loginViewModel;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // The first argument, the scope, is not needed, so only the view model is carried to the new
    // instance.
    return new LoginMethodsFetcher(this.viewModel, continuation);
  }

  @Override
  public final Object invoke(Object object1, Object object2) {
    LoginMethodsFetcher loginMethodsFetcher = (LoginMethodsFetcher)
        create((CoroutineScope) object1, (Continuation) object2);
    // Each invoke builds a new instance through create and runs its body once with Unit.
    return (Unit) loginMethodsFetcher.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    LoginViewModel viewModel;
    String logTag;
    String value;

    viewModel = this.viewModel;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

    // If the coroutine was resumed with a failure, this rethrows it before any work is done.
    ResultKt.throwOnFailure(object);
    try {
      String optionsStr = FirebaseRemoteConfig.getInstance().getString("phr_login_methods_android_2");

      // Malformed JSON makes Gson throw, and the catch below handles it, leaving the old value in
      // place.
      this.viewModel.loginMethods =
          new Gson().fromJson(optionsStr, LoginMethods.class);
    }
    catch (Exception ex) {
      logTag = viewModel.tag;
      value = "FirebaseLoginMethodsString Exception " + ex.getMessage();
      // The message is logged at debug level under the view model's tag, and only when
      // LogConfig.enabled is set.
      if (LogConfig.enabled) {
        Log.d(logTag, value == null ? "Something went wrong!" : value);
      }
    }

    return Unit.INSTANCE;
  }
}
