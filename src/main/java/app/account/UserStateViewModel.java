/*
 * Creates a view model whose state flow starts at LoadingState and is wrapped in a
 * ValueChangeListener, with a DispatchAdapter for pending requests.
 */
package app.account;

import androidx.lifecycle.j0_2;

import app.dispatch7.DispatchAdapter;
import uistate.LoadingState;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ValueChangeListener;

public final class UserStateViewModel extends j0_2 {

  public UserStateViewModel() {
    pendingRequests = new DispatchAdapter(29);
    // stateFlow has to be assigned before the next line, which reads it.
    stateFlow = FlowCollector.stateFlowOf(LoadingState.INSTANCE);
    uiEvents = new ValueChangeListener(stateFlow);
    return;
  }

  public final DispatchAdapter pendingRequests;
  public final ValueChangeListener uiEvents;
  public final MutableStateFlow stateFlow;
}
