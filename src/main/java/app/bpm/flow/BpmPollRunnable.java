/*
 * Self-rescheduling poll loop whose id picks one of two jobs. Id 0 reads the heart rate, shows it
 * and reposts itself every 3000 ms on timeoutHandler. Any other id processes data, derives contact
 * and motion flags, hands them to the UI thread and reposts every 250 ms on processHandler.
 */
package app.bpm.flow;

import com.cysalix.bpm.ui.activity.BpmActivity;
import com.cysalix.bpm.ui.activity.BpmActivityKt;

public final class BpmPollRunnable implements Runnable{
    public final int id;
    public final BpmActivity activity;

    public BpmPollRunnable(BpmActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                float bpm = BpmActivityKt.getHeartRate();
                BpmActivity.updateBpm(activity, bpm);
                activity.timeoutHandler.postDelayed(this, 3000L);
                break;

            default:
                BpmActivityKt.processData();
                int contacts = BpmActivityKt.getContacts();
                boolean motion = true;
                // Only a contact count of exactly 1 counts as measuring; 0 or 2 give false.
                boolean measuring = contacts == 1;
                activity.lastMeasuringState = measuring;

                boolean wasMeasuring = activity.wasMeasuring;
                boolean lastState = activity.lastMeasuringState;
                // measuringActive is true when the new state differs from wasMeasuring, e.g.
                // wasMeasuring false with one contact gives true.
                if (wasMeasuring != lastState) {
                    activity.measuringActive = true;
                } else {
                    activity.measuringActive = false;
                }
                activity.runOnUiThread(new MeasureRunnable(activity, lastState));
                // Motion stays true only when getMotionValue returns 1.
                if (BpmActivityKt.getMotionValue() != 1) {
                    motion = false;
                }
                activity.runOnUiThread(new MeasureRunnable(motion, activity));
                activity.processHandler.postDelayed(this, 250L);
        }
    }
}
