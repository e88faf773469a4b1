package app.appset;

import app.features.FeatureDescriptor;

/**
 * Feature descriptors for the app set ID.
 */
public abstract class AppSetIdFields {
    /**
     * A single descriptor named app_set_id with version 1, also exposed as a one-element array.
     */
    public static final FeatureDescriptor appSetIdDescriptor = new FeatureDescriptor("app_set_id", 1L);
    public static final FeatureDescriptor[] descriptors = {AppSetIdFields.appSetIdDescriptor};
}
