// Stand-in for androidx.core's internal WindowInsetsCompat.BuilderImpl, under the name the app imports:
// builds a WindowInsetsValue.
package app.insets;

public abstract class InsetsBuilderImpl {
    public abstract WindowInsetsValue build();
}
