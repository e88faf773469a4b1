// Stand-in for androidx.core's internal WindowInsetsCompat.BuilderImpl20, under the name the app imports:
// below API 29 the platform has no insets builder, so this one hands back the insets it was seeded with.
package app.insets;

import android.view.WindowInsets;

public class InsetsBuilderLegacy extends InsetsBuilderImpl {
    private final WindowInsets insets;

    public InsetsBuilderLegacy() {
        this.insets = null;
    }

    public InsetsBuilderLegacy(WindowInsetsValue insets) {
        this.insets = insets.insets;
    }

    @Override
    public WindowInsetsValue build() {
        return new WindowInsetsValue(insets);
    }
}
