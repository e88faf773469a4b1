/*
 * Immutable authenticator response holding an id, protocol version, signature bytes and client
 * data, written to a Parcel with IndexedCreator index 20 as its creator. Equality and hashing
 * cover the signature, version and client data but not the id, so two responses that differ only
 * in id are equal and hash alike.
 */
package app.fido;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.parcel.BaseParcelable;
import app.creators.IndexedCreator;
import app.skills.MovePresets;

public final class AuthenticatorResponse extends BaseParcelable {

    public static final Parcelable.Creator<AuthenticatorResponse> CREATOR = new IndexedCreator(20);
    public final int id;
    public final ProtocolVersion version;
    public final byte[] signature;
    public final String clientData;

    public AuthenticatorResponse(String version, String clientData, int id, byte[] signature) {
        this.id = id;
        // ProtocolVersion.fromString rejects an unsupported version string, and the checked
        // exception is rethrown as IllegalArgumentException so callers need no throws clause.
        try {
            this.version = ProtocolVersion.fromString(version);
        }
        catch (UnsupportedVersionException e) {
            throw new IllegalArgumentException(e);
        }

        this.signature = signature;
        this.clientData = clientData;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if(this != o) {
            if(!(o instanceof AuthenticatorResponse)) {
                result = false;
            }
            else if(!Arrays.equals(this.signature, ((AuthenticatorResponse)o).signature)) {
                result = false;
            }
            else if(this.version != ((AuthenticatorResponse)o).version) {
                result = false;
            }
            else if(this.clientData == null) {
                if(((AuthenticatorResponse)o).clientData != null) {
                    result = false;
                }
            }
            else if(!this.clientData.equals(((AuthenticatorResponse)o).clientData)) {
                result = false;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        int hash = (31 * (Arrays.hashCode(this.signature) + 31) + this.version.hashCode()) * 31;
        int clientDataHash = this.clientData == null ? 0 : this.clientData.hashCode();
        return hash + clientDataHash;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = MovePresets.writeMaskedInt(20293, parcel);
        MovePresets.writePackedInts(parcel, 1, 4);
        parcel.writeInt(this.id);
        // The version is written as its name string, not as an object.
        MovePresets.writeString(parcel, 2, this.version.name, false);
        MovePresets.writeByteArrayNullable(parcel, 3, this.signature, false);
        MovePresets.writeString(parcel, 4, this.clientData, false);
        MovePresets.writeLengthPrefix(start, parcel);
    }
}
