/*
 * Describes the operating system for a crash report.
 */
package app.util;

/** The operating system as a crash report lists it. */
public final class PlatformInfo {
    /**
     * Every field is boxed, so any of them may be null. The constructor stores whatever it is
     * given without checking.
     */
    public final Integer platform;
    public final String version;
    public final String buildVersion;
    public final Boolean jailbroken;

    public PlatformInfo(Integer platform, String version, String buildVersion, Boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }
}
