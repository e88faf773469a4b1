package d;

/** AndroidX Activity's ActivityResultCallback under its short name: a(result) takes a d.ActivityResult. */
public interface ActivityResultCallback {
    /**
     * Takes Object, so an implementation casts to d.ActivityResult itself.
     */
    void a(Object result);
}
