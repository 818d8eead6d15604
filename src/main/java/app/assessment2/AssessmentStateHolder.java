package app.assessment2;

import androidx.lifecycle.ViewModel;

public final class AssessmentStateHolder extends ViewModel {
   /**
    * The field is final, so each holder keeps one state instance and never reassigns it.
    */
   public final P0.s_2 state = new P0.s_2();
}
