/*
 * Composes a story screen for a StoryFragment, with $r8$classId choosing how. Case 0 calls
 * StoryComposables.storyScreen with the fragment's stories, view model, default time and response,
 * plus the flag, the three texts and two FragmentNavAction callbacks bound to the same fragment.
 * Any other id delegates to the fragment's renderContent with the flag and texts. Both skip when
 * the composer is skipping and nothing changed.
 */
package app.assessment.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.assessment2.AssessmentViewModel;
import app.cognito.serializers.StoryComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final int $r8$classId;
    /**
     * Boxed and passed through unchanged, so a null reaches storyScreen or renderContent as it is.
     */
    public final Boolean flag;
    public final String label;
    public final String subtitle;
    public final String title;
    /**
     * The AssessmentViewModel comes from this fragment's own viewModel.
     */
    public final StoryFragment storyFragment;

    public ScreenContent(StoryFragment storyFragment, Boolean flag, String title, String subtitle, String label, int classId) {
        this.$r8$classId = classId;
        this.storyFragment = storyFragment;
        this.flag = flag;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    StoryFragment storyFragment = this.storyFragment;
                    // The two FragmentNavAction instances differ only by their ids 0 and 1, giving
                    // each callback slot its own branch over the same fragment.
                    StoryComposables.storyScreen(storyFragment.getStories(), storyFragment.getViewModel(), this.flag, new FragmentNavAction(storyFragment, 0), storyFragment.getDefaultTime(), this.title, this.subtitle, this.label, new FragmentNavAction(storyFragment, 1), storyFragment.getResponse(), composer, 1073741896, 0);
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // Only the flag and the texts travel here; stories, view model and response
                    // are left to renderContent to obtain.
                    this.storyFragment.renderContent(this.flag, this.title, this.subtitle, this.label, composer2, 32768, 0);
                }
                return unit;
        }
    }
}
