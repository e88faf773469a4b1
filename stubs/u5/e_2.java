// Stand-in for the data-transport SDK's SchedulerConfig.Flag (not served) under its minified name.
package u5;

public enum e_2 {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
