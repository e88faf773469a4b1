/*
 * Registered key record holding an id, key handle bytes, a protocol version and an optional
 * transports list, written to a Parcel with IndexedCreator index 18 as its creator. Equality
 * compares handle bytes by content, the version with equals, and the transports as sets; the id
 * takes no part, and hashCode follows the same rules. toString gives a readable form with the
 * handle encoded through PlayServicesUtils.encodeBase64Safe.
 */
package app.fido;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.parcel.BaseParcelable;
import app.creators.IndexedCreator;
import app.play.services.PlayServicesUtils;
import app.skills.MovePresets;

public final class RegisteredKey extends BaseParcelable {

    public static final Parcelable.Creator<RegisteredKey> CREATOR = new IndexedCreator(18);
    public final int id;
    public final byte[] keyHandle;
    public final ProtocolVersion version;
    public final List transports;

    /**
     * An unsupported version string becomes an IllegalArgumentException; the transports list is
     * stored as passed.
     */
    public RegisteredKey(int id, byte[] keyHandle, String version, ArrayList transports) {
        this.id = id;
        this.keyHandle = keyHandle;
        try {
            this.version = ProtocolVersion.fromString(version);
        }
        catch (UnsupportedVersionException e) {
            throw new IllegalArgumentException(e);
        }

        this.transports = transports;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if(this != o) {
            if(!(o instanceof RegisteredKey)) {
                result = false;
            }
            else {
                // Handles are compared by content, so equal bytes in distinct arrays match.
                if(!Arrays.equals(this.keyHandle, ((RegisteredKey)o).keyHandle)) {
                    result = false;
                }
                else if(!this.version.equals(((RegisteredKey)o).version)) {
                    result = false;
                }
                else if(this.transports == null && ((RegisteredKey)o).transports == null) {
                    return result;
                }
                else {
                    if(this.transports == null) {
                        result = false;
                    }
                    else if(((RegisteredKey)o).transports == null) {
                        result = false;
                    }
                    else if(!this.transports.containsAll(((RegisteredKey)o).transports)) {
                        result = false;
                    }
                    else if(!((RegisteredKey)o).transports.containsAll(this.transports)) {
                        result = false;
                    }
                }
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Hashes the transports as a set, so order and duplicates do not affect the hash.
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(this.keyHandle)), this.version, this.transports == null ? null : new HashSet(this.transports)});
    }

    @Override
    public String toString() {
        Object transportsText;
        // A null list prints as the text null.
        if(this.transports == null) {
            transportsText = "null";
        }
        else {
            transportsText = this.transports.toString();
        }

        return String.format("{keyHandle: %s, version: %s, transports: %s}", PlayServicesUtils.encodeBase64Safe(this.keyHandle), this.version, transportsText);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = MovePresets.writeMaskedInt(20293, parcel);
        // Field numbers run 1 to 4 in order: id, key handle, version name, then the transports
        // list.
        MovePresets.writePackedInts(parcel, 1, 4);
        parcel.writeInt(this.id);
        MovePresets.writeByteArrayNullable(parcel, 2, this.keyHandle, false);
        MovePresets.writeString(parcel, 3, this.version.name, false);
        MovePresets.writeParcelableList(parcel, 4, this.transports, false);
        MovePresets.writeLengthPrefix(start, parcel);
    }
}
