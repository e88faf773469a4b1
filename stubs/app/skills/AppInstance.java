// Stand-in for com.google.firebase.FirebaseApp (firebase-common, not served) as component factories
// receive it, under the name the app imports; the app itself is AppServices.
package app.skills;

public abstract class AppInstance {
}
