/*
 * Turns a safe-parcelable stream back into one record. createFromParcel walks the fields up to the
 * object's end, and readField routes each field id through readString, readInt or readBytes into
 * two arrays indexed by field id. The kind's constructor is then fed from those slots. A field
 * absent from the parcel leaves its slot null or 0, so the record gets that default. newArray uses
 * the same kind switch, and every kind other than the six named before 29 falls to the default
 * branch.
 */
package app.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

import app.ads.AdSdkVersion;
import app.appset.StringIntPairParcelable;
import app.appset.StringPairParcelable;
import app.fido.AuthenticatorResponse;
import app.fido.ChannelIdentifier;
import app.fido.RegisteredKey;
import app.fido.SignRequestParams;

/**
 * The Parcelable.Creator of the safe-parcelable records, one class for all of them: the kind picks
 * the record it reads back (2 StringPairParcelable, 3 StringIntPairParcelable, 17 ChannelIdentifier,
 * 18 RegisteredKey, 20 AuthenticatorResponse, 22 SignRequestParams, 29 AdSdkVersion). Each reads the
 * field ids its record's writeToParcel writes and skips any other.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's fields end; it bounds the
        // loop and is checked again by ensureAtEnd.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Field values by id; ids 1 to 6 are all the records use.
        Object[] values = new Object[7];
        int[] ints = new int[7];
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            // The range check runs first, so an id of 7 or more is skipped before it could index
            // past the arrays.
            if (id >= values.length || !readField(parcel, header, id, values, ints)) {
                // Skipping moves the position past the field's data, so the loop still advances on
                // ids the kind does not read.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails if the reads did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (kind) {
            case 2:
                return new StringPairParcelable((String) values[1], (String) values[2]);
            case 3:
                return new StringIntPairParcelable((String) values[1], ints[2]);
            case 17:
                return new ChannelIdentifier(ints[2], (String) values[3], (String) values[4]);
            case 18:
                return new RegisteredKey(ints[1], (byte[]) values[2], (String) values[3], null);
            case 20:
                return new AuthenticatorResponse((String) values[2], (String) values[4], ints[1], (byte[]) values[3]);
            case 22:
                return new SignRequestParams((RegisteredKey) values[2], (String) values[3], (String) values[4]);
            default:
                // Fields 5 and 6 are read as ints and turned into booleans: a stored 1 gives true
                // and 0 gives false.
                return new AdSdkVersion((String) values[2], ints[3], ints[4], ints[5] != 0, ints[6] != 0);
        }
    }

    /** Reads field id of this kind's record into values or ints; false for a field it doesn't have. */
    private boolean readField(Parcel parcel, int header, int id, Object[] values, int[] ints) {
        switch (kind) {
            case 2:
                return readString(parcel, header, id, values, 1, 2);
            case 3:
                // For kind 3, id 2 is not among readString's ids ({1}), so the or goes on to
                // readInt, which stores it in ints[2].
                return readString(parcel, header, id, values, 1) || readInt(parcel, header, id, ints, 2);
            case 17:
                return readInt(parcel, header, id, ints, 2) || readString(parcel, header, id, values, 3, 4);
            case 18:
                // Field 4, the transports, has no element type to read back with, so it is skipped.
                return readInt(parcel, header, id, ints, 1) || readBytes(parcel, header, id, values, 2)
                        || readString(parcel, header, id, values, 3);
            case 20:
                return readInt(parcel, header, id, ints, 1) || readString(parcel, header, id, values, 2, 4)
                        || readBytes(parcel, header, id, values, 3);
            case 22:
                if (id == 2) {
                    // Field 2 holds a whole nested RegisteredKey, read through that class's
                    // CREATOR rather than as a primitive.
                    values[2] = SafeParcelReader.createParcelable(parcel, header, RegisteredKey.CREATOR);
                    return true;
                }
                return readString(parcel, header, id, values, 3, 4);
            default:
                // Reached for kind 29 and any other unmatched kind, matching the default branch in
                // createFromParcel.
                return readString(parcel, header, id, values, 2) || readInt(parcel, header, id, ints, 3, 4, 5, 6);
        }
    }

    /**
     * Stores under the field id itself, so a record's slot index always equals its field id; ids
     * lists which ids are strings for this kind.
     */
    private static boolean readString(Parcel parcel, int header, int id, Object[] values, int... ids) {
        for (int candidate : ids) {
            if (candidate == id) {
                values[id] = SafeParcelReader.createString(parcel, header);
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as readString: only an id in the list is read, into ints[id].
     */
    private static boolean readInt(Parcel parcel, int header, int id, int[] ints, int... ids) {
        for (int candidate : ids) {
            if (candidate == id) {
                ints[id] = SafeParcelReader.readInt(parcel, header);
                return true;
            }
        }
        return false;
    }

    /**
     * Byte arrays occur at one id per record, so this takes a single id instead of a list.
     */
    private static boolean readBytes(Parcel parcel, int header, int id, Object[] values, int id2) {
        if (id == id2) {
            values[id] = SafeParcelReader.createByteArray(parcel, header);
            return true;
        }
        return false;
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 2:
                return new StringPairParcelable[size];
            case 3:
                return new StringIntPairParcelable[size];
            case 17:
                return new ChannelIdentifier[size];
            case 18:
                return new RegisteredKey[size];
            case 20:
                return new AuthenticatorResponse[size];
            case 22:
                return new SignRequestParams[size];
            default:
                return new AdSdkVersion[size];
        }
    }
}
