package app.style;

/**
 * The text view attributes an emoji-aware EditText reads: appcompat's AppCompatTextView set. From
 * appcompat 1.4 on, index 14 of this set is emojiCompatEnabled; the served 1.3.1 has no such
 * attribute there, so the filter stays on unless a later appcompat provides it.
 */
public final class StyleableAttrs {
    /**
     * A shared appcompat array; never modify it, because every reader of this styleable would see
     * the change.
     */
    public static final int[] ATTRS = androidx.appcompat.R.styleable.AppCompatTextView;

    private StyleableAttrs() {
    }
}
