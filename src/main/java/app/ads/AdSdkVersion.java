/*
 * Immutable, parcelable version record whose constructors fill the five final fields, building the
 * version name from the numbers when none is given. writeToParcel writes the fields as numbered
 * entries between an opening writeMaskedInt call and a closing writeLengthPrefix call that
 * receives its result.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.skills.MovePresets;
import app.support.GameUtils;

import app.creators.IndexedCreator;
import app.parcel.BaseParcelable;

public final class AdSdkVersion extends BaseParcelable {
    public static final Parcelable.Creator<AdSdkVersion> CREATOR = new IndexedCreator(29);
    public final boolean isDebug;
    public final boolean isPreview;
    public final int major;
    public final int minor;
    public final String versionName;

    public AdSdkVersion(int major, int minor, boolean preview, boolean debug) {
        // The name comes from GameUtils.buildStringPair over the prefix, major, a dot, minor and a
        // dot, followed by "0" for a preview and "1" otherwise.
        this(GameUtils.buildStringPair("afma-sdk-a-v", major, ".", minor, ".").append(preview ? "0" : "1").toString(), major, minor, preview, debug);
    }

    /**
     * Gives a preview build that is not debug, since the three-argument constructor passes false
     * for debug; major and minor share one value.
     */
    public static AdSdkVersion current() {
        return new AdSdkVersion(12451000, 12451000, true);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Keep every field write between this call and writeLengthPrefix; fields carry ids 2 to 6,
        // each int is preceded by writePackedInts with its id and size 4, and booleans go out as 1
        // or 0.
        int writeMaskedInt = MovePresets.writeMaskedInt(20293, parcel);
        MovePresets.writeString(parcel, 2, this.versionName, false);
        MovePresets.writePackedInts(parcel, 3, 4);
        parcel.writeInt(this.major);
        MovePresets.writePackedInts(parcel, 4, 4);
        parcel.writeInt(this.minor);
        MovePresets.writePackedInts(parcel, 5, 4);
        parcel.writeInt(this.isPreview ? 1 : 0);
        MovePresets.writePackedInts(parcel, 6, 4);
        parcel.writeInt(this.isDebug ? 1 : 0);
        MovePresets.writeLengthPrefix(writeMaskedInt, parcel);
    }

    public AdSdkVersion(String versionName, int major, int minor, boolean isPreview, boolean isDebug) {
        this.versionName = versionName;
        this.major = major;
        this.minor = minor;
        this.isPreview = isPreview;
        this.isDebug = isDebug;
    }

    public AdSdkVersion(int major, int minor, boolean preview) {
        this(major, minor, preview, false);
    }
}
