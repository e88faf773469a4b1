// Stand-in for AndroidX Activity's ActivityResultCallback under its minified name: a(result) takes a d.b_2.
package d;

public interface c_2 {
    void a(Object result);
}
