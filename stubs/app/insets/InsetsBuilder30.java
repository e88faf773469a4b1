// Stand-in for androidx.core's internal WindowInsetsCompat.BuilderImpl30, under the name the app imports:
// the API 30 builder, the same platform builder as on API 29.
package app.insets;

public class InsetsBuilder30 extends InsetsBuilder29 {
    public InsetsBuilder30() {
        super();
    }

    public InsetsBuilder30(WindowInsetsValue insets) {
        super(insets);
    }
}
