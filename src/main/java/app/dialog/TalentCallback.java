/*
 * Listener told when a talent is learned or when learning is cancelled.
 */
package app.dialog;

public interface TalentCallback {
    void onTalentLearned();

    void onTalentCancelled();

}
