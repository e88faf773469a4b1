/*
 * Immutable pair of strings written to a Parcel as one framed record and read back through the
 * IndexedCreator at index 2.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.IndexedCreator;
import app.parcel.BaseParcelable;
import app.skills.MovePresets;

public final class StringPairParcelable extends BaseParcelable {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new IndexedCreator(2);
    public final String firstValue;
    public final String secondValue;

    public StringPairParcelable(String firstValue, String secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The value returned by writeMaskedInt marks the record's start, and writeLengthPrefix
        // needs it at the end, so both strings must be written between those two calls.
        int start = MovePresets.writeMaskedInt(20293, parcel);
        MovePresets.writeString(parcel, 1, this.firstValue, false);
        MovePresets.writeString(parcel, 2, this.secondValue, false);
        MovePresets.writeLengthPrefix(start, parcel);
    }
}
