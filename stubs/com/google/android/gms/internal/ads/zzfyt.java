// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served): splits long log text into pieces of at most a fixed length.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class zzfyt {
    private final int length;

    private zzfyt(int length) {
        this.length = length;
    }

    public static zzfyt zzb(int length) {
        return new zzfyt(length);
    }

    public Iterable<String> zzd(String text) {
        List<String> pieces = new ArrayList<>();
        for (int i = 0; i < text.length(); i += length) {
            pieces.add(text.substring(i, Math.min(text.length(), i + length)));
        }
        return pieces;
    }
}
