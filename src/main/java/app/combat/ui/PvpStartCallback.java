/*
 * Handles replies for PVP start-up on the combat screen; only modes 2 and 3 act on success. Mode 2
 * answers the lookup for an ongoing room. With no single room, it resets the PVP headers and
 * builds the player's combatant with slot buffs, talent guardians and starting overturners, then
 * asks ServerTime for combat data. With a room, it attaches the event listener and draws the
 * combat. Mode 3 answers the start of a new PVP match and starts the waiting timer once a room
 * exists. Errors in modes 2 to 4 are shown as a toast.
 */
package app.combat.ui;

import android.util.Log;
import android.view.View;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpRoom;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;

import app.ui.GameState;
import app.callbacks.ResultCallback;
import app.tasks2.DispatchingCallback;
import util.Skills;

public final class PvpStartCallback extends ResultCallback {
    /**
     * 2 for the ongoing-room lookup, 3 for the reply after starting PVP; mode 4 only shows errors,
     * and any other value does nothing.
     */
    public final int mode;
    public final CombatActivity activity;

    public PvpStartCallback(CombatActivity combatActivity, int i) {
        this.mode = i;
        this.activity = combatActivity;
    }

    @Override
    public final void onError(String str) {
        int i = this.mode;
        CombatActivity combatActivity = this.activity;
        switch (i) {
            case 2:
                Skills.showErrorToast(combatActivity, str);
                return;
            case 3:
                Skills.showErrorToast(combatActivity, str);
                return;
            case 4:
                Skills.showErrorToast(combatActivity, str);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSuccess(Object... objArr) {
        int i = this.mode;
        CombatActivity combatActivity = this.activity;
        switch (i) {
            case 2:
                // Anything other than exactly one result, including a null array, counts as having
                // no ongoing room.
                if (objArr == null || objArr.length != 1) {
                    Log.i("PVP_GUI", "loadAndDrawEverything - We don't have any ongoing PVP room, invoking startPvp() function");
                    Log.i("PVP_GUI", "pvpRoom is null");
                    Log.i("PVP_GUI", "hiding castbar");
                    Log.i("PVP_GUI", "setting null to pvpHeaders");
                    // Before a new match starts, the castbar is hidden, consumables are disabled
                    // and both headers are cleared with null.
                    combatActivity.castbar.setVisibility(View.GONE);
                    combatActivity.playerHeader.setDisableConsumableUsage(true);
                    combatActivity.playerHeader.updateOpponent(null, true);
                    combatActivity.enemyHeader.updateOpponent(null, true);
                    Log.i("PVP_GUI", "startPvp function called");
                    // A new Combatant is built from the stored character, and every buff and
                    // guardian below is applied to this new object.
                    Combatant combatant = new Combatant(GameState.character);
                    combatant.equipWeaponlessFistAttacksIfNeeded();
                    // Each of the three static overturner slots is applied only when it is set; an
                    // empty slot is skipped.
                    Overturner primaryBuff = CombatActivity.overturnerSlot1;
                    if (primaryBuff != null) {
                        combatant.applyOverturner(combatant, primaryBuff);
                    }
                    Overturner secondaryBuff = CombatActivity.overturnerSlot2;
                    if (secondaryBuff != null) {
                        combatant.applyOverturner(combatant, secondaryBuff);
                    }
                    Overturner tertiaryBuff = CombatActivity.overturnerSlot3;
                    if (tertiaryBuff != null) {
                        combatant.applyOverturner(combatant, tertiaryBuff);
                    }
                    // Talents may grant a guardian at the start of combat, chosen by their stack count
                    for (Talent talent : combatant.getTalents()) {
                        if (talent.getGuardianToStartCombat() != null) {
                            // The guardian map is keyed by the talent's stack count, so a talent
                            // with 2 stacks uses the entry at key 2.
                            Guardian guardian = new Guardian(talent.getGuardianToStartCombat().get(Integer.valueOf(talent.getStacks())));
                            // hasGuardian keeps two talents that grant the same guardian from
                            // adding it twice.
                            if (!combatant.hasGuardian(guardian)) {
                                combatant.applyGuardian(guardian, null);
                            }
                        }
                    }
                    combatActivity.applyStartingOverturners(combatant);
                    // The finished combatant is kept as cloneSource before combat data is
                    // requested.
                    combatActivity.cloneSource = combatant;
                    // The start of the match continues with this combatant once ServerTime
                    // replies, through DispatchingCallback mode 1.
                    ServerTime.fetchCombatData(new DispatchingCallback(1, combatActivity, combatant));
                } else {
                    // An ongoing room is reused: it is stored and its event listener is attached
                    // before drawCombat runs.
                    combatActivity.ongoingRoom = (PvpRoom)objArr[0];
                    CombatActivity.placeEventListener(combatActivity);
                    Log.i("PVP_GUI", "We have an ongoing room: " + combatActivity.ongoingRoom.getDocumentId() + " from room: " + combatActivity.ongoingRoom);
                    combatActivity.drawCombat("loadAndDrawEverything we have an ongoing room");
                }
                return;
            case 3:
                if (objArr.length == 1) {
                    // An exception while storing the room, attaching the listener or posting the
                    // timer is shown as a toast and printed, not rethrown.
                    try {
                        combatActivity.ongoingRoom = (PvpRoom)objArr[0];
                        Log.i("PVP_GUI", "after startPvp, onSuccess room: " + combatActivity.ongoingRoom.getDocumentId());
                        CombatActivity.placeEventListener(combatActivity);
                        // The waiting timer is posted only after the room and its event listener
                        // are in place.
                        combatActivity.waitingTimerHandler.post(combatActivity.waitingTimerTask);
                        return;
                    } catch (Exception e) {
                        Skills.showErrorToast(combatActivity, (e.getLocalizedMessage()));
                        e.printStackTrace();
                        return;
                    }
                } else {
                    Log.i("PVP_GUI", "after startPvp, onSuccess, NO ROOM FOUND.");
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onUpdated(boolean z) {}
}
