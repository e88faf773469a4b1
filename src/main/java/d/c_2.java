package d;

/** AndroidX Activity's ActivityResultCallback under its short name: a(result) takes a d.ActivityResult. */
public interface c_2 {
    void a(Object result);
}
