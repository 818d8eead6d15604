package app.ui6;

import F0.ComposeUtils;
import F0.MutableStateFactory;
import Np.Function0;

public final class BooleanThunk implements Function0 {
    public final boolean value;

    public BooleanThunk(boolean value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Returns a mutable state seeded with the captured value under the default policy.
        return ComposeUtils.mutableStateOf(this.value, MutableStateFactory.defaultPolicy);
    }
}
