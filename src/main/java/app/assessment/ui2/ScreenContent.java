package app.assessment.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.assessment2.AssessmentViewModel;
import app.cognito.serializers.StoryComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Case 0 draws the story screen directly. The default case hands the same flag, title, subtitle
 * and label to StoryFragment.renderContent.
 */
public final class ScreenContent implements Function2 {
    public final int $r8$classId;
    public final Boolean flag;
    public final String label;
    public final String subtitle;
    public final String title;
    /**
     * Despite its name, this field holds the StoryFragment. The AssessmentViewModel comes from
     * that fragment's own viewModel.
     */
    public final StoryFragment viewModel;

    public ScreenContent(StoryFragment storyFragment, Boolean bool, String str, String str2, String str3, int i) {
        this.$r8$classId = i;
        this.viewModel = storyFragment;
        this.flag = bool;
        this.title = str;
        this.subtitle = str2;
        this.label = str3;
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
                    StoryFragment storyFragment = this.viewModel;
                    // The two FragmentNavAction instances differ only by their ids, 0 and 1. The
                    // view model and response are read on every composition.
                    StoryComposables.storyScreen(storyFragment.getStories(), storyFragment.getViewModel(), this.flag, new FragmentNavAction(storyFragment, 0), storyFragment.getDefaultTime(), this.title, this.subtitle, this.label, new FragmentNavAction(storyFragment, 1), storyFragment.getResponse(), composer, 1073741896, 0);
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    this.viewModel.renderContent(this.flag, this.title, this.subtitle, this.label, composer2, 32768, 0);
                }
                return unit;
        }
    }
}
