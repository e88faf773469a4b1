// Stand-in for androidx.versionedparcelable's VersionedParcel (served inside core 1.6.0, but its members
// are not the ones the app's parcel uses), under the name the app's SectionedParcel extends: a parcel
// read and written in keyed sections, with its three caches (read methods, write methods, parcelizer
// classes).
package app.parcel;

import cache.ParcelCache;

public abstract class MoveAI {
    public final ParcelCache first;
    public final ParcelCache second;
    public final ParcelCache third;

    protected MoveAI(ParcelCache first, ParcelCache second, ParcelCache third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** A view of the parcel for a nested object. */
    public abstract MoveAI copy();

    /** Moves to the section with the key; false when there is none. */
    public abstract boolean seekKey(int key);

    /** Opens a section for the key. */
    public abstract void startSection(int key);
}
