/*
 * Immutable label and number pair that is written to a Parcel as one framed record, with its
 * creator taken from IndexedCreator at index 3.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.IndexedCreator;
import app.parcel.BaseParcelable;
import app.skills.MovePresets;

public final class StringIntPairParcelable extends BaseParcelable {

    public static final Parcelable.Creator<StringIntPairParcelable> CREATOR = new IndexedCreator(3);
    public final String label;
    public final int number;

    public StringIntPairParcelable(String label, int number) {
        this.label = label;
        this.number = number;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = MovePresets.writeMaskedInt(20293, parcel);
        MovePresets.writeString(parcel, 1, this.label, false);
        // Field 2 gets a header from writePackedInts before the raw int, while the string at field
        // 1 is written by writeString in one call.
        MovePresets.writePackedInts(parcel, 2, 4);
        parcel.writeInt(this.number);
        MovePresets.writeLengthPrefix(start, parcel);
    }
}
