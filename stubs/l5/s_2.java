// Stand-in for Cloud Firestore's Logger (firebase-firestore, not served) under its second minified name: the same logger as app.arena.presets.s_2.
package l5;

public final class s_2 extends app.arena.presets.s_2 {
}
