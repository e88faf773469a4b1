// Stand-in for androidx.core's internal WindowInsetsCompat.BuilderImpl29, under the name the app imports:
// builds on the platform's WindowInsets.Builder (API 29 and up).
package app.insets;

import android.view.WindowInsets;

public class InsetsBuilder29 extends InsetsBuilderImpl {
    protected final WindowInsets.Builder builder;

    public InsetsBuilder29() {
        this.builder = new WindowInsets.Builder();
    }

    public InsetsBuilder29(WindowInsetsValue insets) {
        this.builder = insets.insets != null ? new WindowInsets.Builder(insets.insets) : new WindowInsets.Builder();
    }

    @Override
    public WindowInsetsValue build() {
        return new WindowInsetsValue(builder.build());
    }
}
