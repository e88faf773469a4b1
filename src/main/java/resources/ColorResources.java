package resources;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** A colour resource's value in the given context's theme. */
public final class ColorResources {

    private ColorResources() {
    }

    public static int getColor(Context context, int colorRes) {
        // Throws Resources.NotFoundException when colorRes names no colour.
        return ContextCompat.getColor(context, colorRes);
    }
}
