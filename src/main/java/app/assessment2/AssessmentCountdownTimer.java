/*
 * Turns a CountDownTimer into a progress value on a view model, asking for a tick every
 * millisecond and setting 1 when time runs out.
 */
package app.assessment2;

import android.os.CountDownTimer;

public final class AssessmentCountdownTimer extends CountDownTimer {
    public final float durationMs;
    public final AssessmentViewModel viewModel;


    public AssessmentCountdownTimer( AssessmentViewModel viewModel, float durationMs, long millisInFuture) {
        super(millisInFuture, 1L);

         this.viewModel = viewModel;
         this.durationMs = durationMs;

    }

    @Override
    public final void onFinish() {
       this.viewModel.setProgressValue(1.0F);
    }

    // Progress grows from 0 to 1 as the remaining time runs down.
    @Override
    public final void onTick(long millisUntilFinished) {
       // With durationMs 10000 and 2500 ms left, progress is 1 - 2500/10000 = 0.75. durationMs is
       // kept separate from millisInFuture, so if the two differ, the first value is not 0.
       this.viewModel.setProgressValue(1.0F - ((float)millisUntilFinished / this.durationMs));
    }
}
