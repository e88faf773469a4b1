/*
 * Channel identifier made of a ChannelIdValueType and two optional strings, written to a Parcel
 * with IndexedCreator index 17 as its creator. The type decides which string matters: equals and
 * hashCode switch on the type's ordinal and use stringValue for ordinal 1, otherValue for ordinal
 * 2 and neither for ordinal 0. The parcel keeps the type's own value field, which fromValue maps
 * back to a type.
 */
package app.fido;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.BaseParcelable;
import app.creators.IndexedCreator;
import app.skills.MovePresets;

public final class ChannelIdentifier extends BaseParcelable {
    public static final Parcelable.Creator<ChannelIdentifier> CREATOR = new IndexedCreator(17);
    public final ChannelIdValueType type;
    public final String stringValue;
    public final String otherValue;

    /**
     * The int is the type's value field, not its ordinal; an unknown value surfaces as
     * IllegalArgumentException.
     */
    public ChannelIdentifier(int value, String stringValue, String otherValue) {
        try {
            this.type = ChannelIdentifier.fromValue(value);
        }
        catch(UnsupportedChannelIdValueException e) {
            throw new IllegalArgumentException(e);
        }

        this.stringValue = stringValue;
        this.otherValue = otherValue;
    }

    /**
     * Builds a STRING-typed identifier with no second value.
     */
    public ChannelIdentifier(String stringValue) {
        this.stringValue = stringValue;
        this.type = ChannelIdValueType.STRING;
        this.otherValue = null;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if(this != o) {
            if(!(o instanceof ChannelIdentifier)) {
                result = false;
            }
            else if(this.type.equals(((ChannelIdentifier)o).type)) {
                switch(this.type.ordinal()) {
                    case 0: {
                        return result;
                    }
                    case 1: {
                        // For ordinal 1, stringValue must be non-null on this object or the
                        // comparison throws NullPointerException; ordinal 2 needs the same of
                        // otherValue.
                        result = this.stringValue.equals(((ChannelIdentifier)o).stringValue);
                        return result;
                    }
                    case 2: {
                        result = this.otherValue.equals(((ChannelIdentifier)o).otherValue);
                        return result;
                    }
                    // Any ordinal above 2 makes two different identifiers of the same type
                    // unequal.
                    default: {
                        result = false;
                    }
                }
            }
            else {
                result = false;
            }
        }

        return result;
    }

    public static ChannelIdValueType fromValue(int value) throws UnsupportedChannelIdValueException {
        // Linear search over every type: value 5 matches only a type whose value field is 5, and
        // otherwise the exception message names 5.
        for(ChannelIdValueType candidate : ChannelIdValueType.values()) {
            if(value == candidate.value) {
                return candidate;
            }
        }

        throw new UnsupportedChannelIdValueException(String.format("ChannelIdValueType %s not supported", Integer.valueOf(value)));
    }

    @Override
    public int hashCode() {
        // Ordinal 0 hashes from the type alone, consistent with equals ignoring both strings for
        // it.
        int hash = this.type.hashCode() + 31;
        switch(this.type.ordinal()) {
            case 1: {
                hash = 31 * hash + this.stringValue.hashCode();
                break;
            }
            case 2: {
                hash = 31 * hash + this.otherValue.hashCode();
                break;
            }
            default: {
                break;
            }
        }

        return hash;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = MovePresets.writeMaskedInt(20293, parcel);
        int typeValue = this.type.value;
        MovePresets.writePackedInts(parcel, 2, 4);
        parcel.writeInt(typeValue);
        MovePresets.writeString(parcel, 3, this.stringValue, false);
        MovePresets.writeString(parcel, 4, this.otherValue, false);
        MovePresets.writeLengthPrefix(start, parcel);
    }
}
