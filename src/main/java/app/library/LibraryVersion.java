/*
 * Value pair of a library name and a version, both required to be non-null. Equality and hashing
 * compare both fields, and toString renders them as LibraryVersion{libraryName=..., version=...}.
 */
package app.library;

import app.effects.SpecialEffectsUtils;

public final class LibraryVersion implements VersionEntry {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String str, String str2) {
        // The name is checked first, so when both arguments are null the message names
        // libraryName.
        if (str != null) {
            this.libraryName = str;
            if (str2 != null) {
                this.version = str2;
                return;
            }
            throw new NullPointerException("Null version");
        }
        throw new NullPointerException("Null libraryName");
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) obj;
            return this.libraryName.equals(other.libraryName) && this.version.equals(other.version);
        }
        return false;
    }

    public final int hashCode() {
        // The name hash is folded in, multiplied by 1000003, and then XORed with the version hash,
        // so equal pairs hash alike.
        return ((1000003 ^ this.libraryName.hashCode()) * 1000003) ^ this.version.hashCode();
    }

    public final String toString() {
        return SpecialEffectsUtils.appendTwo(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
    }
}
