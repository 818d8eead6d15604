/*
 * A no-argument callback whose behavior is picked by kind. Kind 0 sends an action card's id to a
 * callback and, when the list has exactly one element, also dismisses. Any other kind submits a
 * question answer, then resets three states.
 */
package app.home;

import com.cysalix.eka.ui.state.ActionCardModel;

import app.assessment.ui2.QuestionFragment3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import java.util.List;

public final class DispatchLambda implements Function0 {
    /**
     * Only 0 takes the action-card branch; every other value takes the question branch.
     */
    public final int kind;
    /**
     * The four Object fields change type with kind: card, id callback, list and dismiss callback
     * for kind 0; fragment and three MutableStates otherwise.
     */
    public final Object model;
    public final Object onClick;
    public final Object items;
    public final Object onDismiss;

    public DispatchLambda(Object model, Object onClick, Object items, Object onDismiss, int kind) {
        this.kind = kind;
        this.model = model;
        this.onClick = onClick;
        this.items = items;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String itemId = ((ActionCardModel) this.model).getId();
                // A null id does nothing: neither onClick nor onDismiss runs.
                if (itemId != null) {
                    ((Function1) this.onClick).invoke(itemId);
                    // The size is read after onClick ran. Size 1 dismisses; sizes 0 or 2 do not.
                    if (((List) this.items).size() == 1) {
                        ((Function0) this.onDismiss).invoke();
                    }
                }
                return Unit.INSTANCE;
            default:
                // submitAnswer runs before resetState, so the answer is taken before the three
                // states are cleared.
                QuestionFragment3 questionFragment3 = (QuestionFragment3) this.model;
                questionFragment3.submitAnswer();
                QuestionFragment3.resetState(questionFragment3, (MutableState) this.onClick, (MutableState) this.items, (MutableState) this.onDismiss);
                return Unit.INSTANCE;
        }
    }
}
