/*
 * Composable body that renders one Predefined value through its fragment: id 0 calls
 * renderSymptoms and any other id calls renderMedicalHistory, with the same changed-flags value
 * both times. Recomposition is skipped when the change flags report no change and the composer is
 * skipping.
 */
package app.obvolio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.cysalix.eka.engagement.assessment.model.response.Predefined;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PredefinedLambda implements Function2 {
    /**
     * 0 selects the symptoms section; every other value selects medical history.
     */
    public final int id;
    public final SelfAssessmentFragment fragment;
    public final Predefined predefined;

    public PredefinedLambda(SelfAssessmentFragment selfAssessmentFragment, Predefined predefined, int id) {
        this.id = id;
        this.fragment = selfAssessmentFragment;
        this.predefined = predefined;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (this.id) {
            case 0: {
                Composer composer1 = (Composer) composer;
                ComposerImpl composerImpl;
                if ((((Number) num).intValue() & 0xb) == 2 && (composerImpl = (ComposerImpl) composer1).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Both branches forward this lambda's composer, so the fragment's composable
                    // content is emitted inside this lambda's group.
                    this.fragment.renderSymptoms(this.predefined, composer1, 72);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer1 = (Composer) composer;
                ComposerImpl composerImpl;
                if ((((Number) num).intValue() & 0xb) == 2 && (composerImpl = (ComposerImpl) composer1).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    this.fragment.renderMedicalHistory(this.predefined, composer1, 72);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
