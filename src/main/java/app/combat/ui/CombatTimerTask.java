/*
 * Runnable run by the combat screen's handlers, whose action code picks one of four jobs: ticking
 * the wait for a PVP opponent, showing the win button, showing the defeat button, or checking
 * whether to abandon a PVP room. The wait tick reposts itself on activity.waitingTimerHandler
 * until activity.eventCounter reaches 900, then removes the room's event listener, deletes the PVP
 * room and starts a PVE arena room. All state lives on the shared CombatActivity, so each run
 * reads and changes its fields directly.
 */
package app.combat.ui;

import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import app.duels.DispatchTask;
import state.RoomTaskState;
import app.skills.MovePresets;
import util.Skills;
import app.ui.GameState;

public final class CombatTimerTask implements Runnable {

    public final int action;
    public final CombatActivity activity;

    public CombatTimerTask(CombatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {

            case 0: {
                // Waiting for a PVP opponent: update the loading text and progress bar.
                TextView loadingText = activity.loadingText;
                // Each message holds for 200 ticks, so counter 450 gives index 2; since the
                // counter stops at 900, the index read here is at most 4.
                int messageIndex = activity.eventCounter / 200;
                List list = Arrays.asList(new String[]{"Seeking a worthy rival...", "Summoning a foe...",
                        "Calling your challenger...", "Hunting a Duelist for you...", "Searching the realms...",
                        "Finding your rival..."});
                // A Random built from the same seed shuffles the list into the same order, so
                // while the seed is unchanged the shown message only moves on every 200 ticks
                // instead of at each tick.
                Collections.shuffle(list, new Random(ServerTime.getRandomSeed()));
                loadingText.setText(messageIndex < list.size() ? (String) list.get(messageIndex) : "Loading...");
                // getMax() / 900 is integer division: with a max of 9000 each tick adds 10, so
                // counter 449 shows 4500.
                activity.loadingProgressBar.setProgress((activity.eventCounter + 1) * (activity.loadingProgressBar.getMax() / 900));

                // While paused the counter is not advanced but the task is still reposted below,
                // so the wait freezes rather than ending.
                if (activity.isPaused) {
                    Log.i("PVP_GUI_", "Waiting for PVP opponent... But app is in the background so timer is frozen.");
                } else {
                    activity.eventCounter++;
                    Log.i("PVP_GUI", "Waiting for PVP opponent... " + activity.eventCounter + " till " + 900);
                }
                if (activity.eventCounter < 900) {
                    // Tick again if the limit is not reached yet
                    activity.waitingTimerHandler.postDelayed(this, activity.logDelayMillis);
                } else {
                    // Time is up: stop listening, delete the PVP room and start PVE Arena mode
                    if (activity.eventListener != null) {
                        Log.w(activity.eventListenerTag + "_REMOVED", "Removed event listener because PVP wait time passed! Starting PVE Arena mode.");
                        activity.eventListener.remove();
                    }
                    Log.i("PVP_GUI", "Deleting PVP room on server: " + activity.ongoingRoom.getDocumentId() + " because timer passed, starting PVE Arena mode.");

                    // Delete PVP room as timer passed
                    DispatchTask deleteTask = new DispatchTask(MovePresets.buildPvpKey(activity, GameState.character.getLevel()), activity.ongoingRoom, 25);
                    // The room is deleted under a key built from the character's level, while the
                    // arena key below uses the player's level.
                    deleteTask.deleteRoom(new CloneFightCallback(this, 0));

                    // Start PVE Arena mode
                    activity.isPvpMatch = true;
                    // isPvpMatch is set before the arena room starts, and the two
                    // CloneFightCallback objects carry codes 0 and 1 for the delete and the start.
                    String arenaKey = MovePresets.buildProdCloneKey(activity, activity.getPlayer().getLevel());
                    new RoomTaskState(activity, arenaKey, GameState.getCurrentUserId(), GameState.character.getDocumentId(), activity.getPlayer(), GameState.character)
                            .start(new CloneFightCallback(this, 1));
                }
                break;
            }

            case 1: {
                // Show the win button
                activity.winButton.setVisibility(View.VISIBLE);
                // A level-1 player gets the tutorial animation on the win button; any other level
                // gets the one-shot pop-out.
                if (activity.getPlayer().getLevel() == 1) {
                    activity.winButton.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.tutorial_alpha)); // For tutorial
                } else {
                    activity.winButton.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.pop_out_once));
                }
                break;
            }

            case 2: {
                // Show the defeat button
                activity.defeatButton.setVisibility(View.VISIBLE);
                activity.defeatButton.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.pop_out_once));
                break;
            }

            default: {
                // PVP abandon logic timer
                Log.d("PVP_ABANDON_LOGIC_", "Runnable: " + activity.abandonTask.hashCode() + " just got shot!");
                // The abandon only starts if the activity is still paused when this runs;
                // otherwise the run just logs and ends.
                if (activity.isPaused) {
                    Log.i("PVP_ABANDON_LOGIC_", "Starting abandon!");
                    new RoomTaskState(MovePresets.buildPvpKey(activity, GameState.character.getLevel()), Skills.getUserId(activity), Skills.getUserToken(activity), GameState.character, activity.ongoingRoom.getDocumentId())
                            .start(new app.callbacks2.ResultCallback(this, 14));
                } else {
                    Log.i("PVP_ABANDON_LOGIC_", "Won't abandon because app is not paused.");
                }
                break;
            }
        }
    }
}
