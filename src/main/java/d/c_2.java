package d;

/** AndroidX Activity's ActivityResultCallback under its short name: a(result) takes a d.b_2. */
public interface c_2 {
    void a(Object result);
}
