package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import cache.ParcelCache;

public final class SectionedParcel extends MoveAI {

	public final Parcel parcel;

	public final int startPos;
	public final int endPos;

	// iterator state
	public int position;

	// current prefix
	public final String prefix;

	/**
	 * Starts at the parcel's current read position and ends at its data size, with an empty prefix
	 * and fresh caches.
	 */
	public SectionedParcel(final Parcel parcel) {
		this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ParcelCache(), new ParcelCache(), new ParcelCache());
	}

	public SectionedParcel(
				  	final Parcel parcel,
				  	final int position,
				    final int endPosition,
				    final String prefix,
				  	final ParcelCache first,
				    final ParcelCache second,
				    final ParcelCache third
				  ) {
		
		super(first, second, third);
		
		this.parcel = parcel;
		this.startPos = position;
		this.endPos = endPosition;
		this.position = position;
		this.prefix = prefix;

	}

	@Override
	public SectionedParcel copy() {

		// The child view starts at the parcel's current position. Its end is this view's position,
		// or this view's end if no section has been stepped over yet. Each nesting level adds two
		// spaces to the prefix.
		return new SectionedParcel(
						   parcel,
						   parcel.dataPosition(),
						   position == startPos ? endPos : position,
						   String.format("%s  ", prefix),
						   first,
						   second,
						   third
						);

	}

	// Walks the sections in order until the key is found or passed.
	@Override
	public boolean seekKey(int key) {

		// Each section begins with its byte size, then its key. For example, a header at 100 with
		// size 40 means the next header is at 140.
		while(position < endPos) {

			if (nextKey == key)
				return true;

			// keys are ordered by their string form
			if (String.valueOf(nextKey).compareTo(String.valueOf(key)) > 0)
				return false;

			int pos = position;

			parcel.setDataPosition(pos);
			int size = parcel.readInt();

			nextKey = parcel.readInt();

			// The last section opened keeps size 0, so it runs to the end.
			position = size > 0 ? position + size : endPos;

		}

		return nextKey == key;

	}

	public int nextKey = -1;

	public int sectionStart = -1;

	public final SparseIntArray offsets = new SparseIntArray();

	// Writes the size of the open section, then opens a section for the given key.
	@Override
	public void startSection(int key) {

		int start = sectionStart;

		// On the first call sectionStart is -1, so there is no earlier size to patch.
		if(start >= 0) {

			int pos = offsets.get(start);
			int current = parcel.dataPosition();

			parcel.setDataPosition(pos);
			// The size counts from the header, including both header ints. A section opened at 100
			// and closed at 140 stores 40.
			parcel.writeInt(current - pos);
			parcel.setDataPosition(current);

		}

		sectionStart = key;
		offsets.put(key, parcel.dataPosition());
		// This zero is a placeholder. The next startSection call overwrites it with the real size,
		// so the last section opened keeps size 0 unless something else patches it.
		parcel.writeInt(0);
		parcel.writeInt(key);

	}

}
