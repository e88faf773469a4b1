// Stand-in for Cloud Firestore's TargetMetadataProvider (firebase-firestore, not served) under its minified name.
package cb;

public interface g0_2 {
}
