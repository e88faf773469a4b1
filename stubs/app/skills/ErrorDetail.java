// Stand-in for com.google.firebase.FirebaseException (firebase-common, not served), under the name the
// app imports: a Firebase failure with its message and cause.
package app.skills;

public class ErrorDetail extends Exception {
    public ErrorDetail(String message, Exception cause) {
        super(message, cause);
    }
}
