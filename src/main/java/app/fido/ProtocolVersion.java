package app.fido;

/**
 * The U2F protocol versions, each parcelled and shown by its name.
 */
public enum ProtocolVersion {
    UNKNOWN("UNKNOWN"),
    V1("U2F_V1"),
    V2("U2F_V2");

    public final String name;

    ProtocolVersion(String name) {
        this.name = name;
    }

    /** The version with this name; a missing name is UNKNOWN, an unknown one throws. */
    public static ProtocolVersion fromString(String name) throws UnsupportedVersionException {
        if (name == null) {
            return UNKNOWN;
        }
        for (ProtocolVersion version : values()) {
            // Matches the parcelled name ("U2F_V2"), not the constant's name ("V2"), so
            // fromString("V2") throws.
            if (name.equals(version.name)) {
                return version;
            }
        }
        throw new UnsupportedVersionException(name);
    }

    @Override
    public String toString() {
        // Printing gives the parcelled name, so toString output reads back through fromString.
        return name;
    }
}
