// Stand-in for Firebase's HeartBeatController (firebase-common, not served), under the name the app
// imports: what would report which Firebase SDKs were used today. No heartbeats are sent here.
package app.component;

public interface Elements {
}
