/*
 * Sign request parameters pairing a required RegisteredKey with an optional challenge and app id.
 * Equality and hashing cover all three fields, with a null matching only a null, and toString
 * renders them as a JSON object. writeToParcel nests the key as a parcelable field ahead of the
 * two strings, and CREATOR is set to IndexedCreator index 22 in a static block.
 */
package app.fido;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import app.parcel.BaseParcelable;
import app.creators.IndexedCreator;
import app.skills.MovePresets;

public final class SignRequestParams extends BaseParcelable {

    public static final Parcelable.Creator<SignRequestParams> CREATOR;
    public final RegisteredKey registeredKey;
    public final String challenge;
    public final String appId;

    static {
        CREATOR = new IndexedCreator(22);
    }

    public SignRequestParams(RegisteredKey registeredKey, String challenge, String appId) {
        // Only the key is checked here; challenge and appId may be null.
        if(registeredKey == null) {
            throw new NullPointerException("null reference");
        }
        this.registeredKey = registeredKey;

        this.challenge = challenge;
        this.appId = appId;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if(this != o) {
            if(!(o instanceof SignRequestParams)) {
                result = false;
            }
            else {
                // The challenge is checked first and returns early on a mismatch, then the key,
                // then appId.
                if(this.challenge == null) {
                    if(((SignRequestParams)o).challenge != null) {
                        result = false;
                        return result;
                    }
                }
                else if(!this.challenge.equals(((SignRequestParams)o).challenge)) {
                    result = false;
                    return result;
                }

                if(!this.registeredKey.equals(((SignRequestParams)o).registeredKey)) {
                    result = false;
                }
                else if(this.appId == null) {
                    if(((SignRequestParams)o).appId != null) {
                        result = false;
                    }
                }
                else if(!this.appId.equals(((SignRequestParams)o).appId)) {
                    result = false;
                }
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int appIdHash = 0;
        // Worked example: a null challenge gives (0 + 31) * 31 = 961, then (961 + keyHash) * 31,
        // plus 0 for a null appId.
        int hash = this.challenge == null ? 0 : this.challenge.hashCode();
        hash = (hash + prime) * prime;
        hash = (hash + this.registeredKey.hashCode()) * prime;
        if(this.appId != null) {
            appIdHash = this.appId.hashCode();
        }

        return hash + appIdHash;
    }

    @Override
    public String toString() {
        RegisteredKey key = this.registeredKey;
        try {
            JSONObject object = new JSONObject();
            // An unpadded single-line URL-safe handle.
            object.put("keyHandle", Base64.encodeToString(key.keyHandle, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE));
            // A version of UNKNOWN is left out of the JSON rather than written by name.
            if(key.version != ProtocolVersion.UNKNOWN) {
                object.put("version", key.version.name);
            }

            if(key.transports != null) {
                // Transports go in as the list's toString text, a single string rather than a JSON
                // array.
                object.put("transports", key.transports.toString());
            }

            if(this.challenge != null) {
                object.put("challenge", this.challenge);
            }

            if(this.appId != null) {
                object.put("appId", this.appId);
            }

            return object.toString();
        }
        catch(JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = MovePresets.writeMaskedInt(20293, parcel);
        // The flags received here are passed on to the nested key's own writing.
        MovePresets.writeParcelable(parcel, 2, this.registeredKey, flags, false);
        MovePresets.writeString(parcel, 3, this.challenge, false);
        MovePresets.writeString(parcel, 4, this.appId, false);
        MovePresets.writeLengthPrefix(start, parcel);
    }
}
