package app.parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The base of the safe-parcelable records: Play services' AbstractSafeParcelable (describeContents()
 * is 0); each subclass writes its own fields.
 */
public abstract class BaseParcelable extends AbstractSafeParcelable {
}
