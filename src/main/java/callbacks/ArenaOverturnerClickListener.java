package callbacks;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.AdventureActivity;

import app.arena.util.SoundEffects;
import app.dialog.ArenaDialog;
import app.dialog.DialogChoiceListener;
import util.Skills;

/**
 * A pick from a list of buffs, by kind. Kind 9: one of the adventure's once-per-adventure buffs
 * (from the character's history) is used on the adventure's combatant; a used one has no turns
 * left and can't be picked again.
 */
public final class ArenaOverturnerClickListener implements DialogChoiceListener {

    public final Object owner;
    public final int kind;

    public ArenaOverturnerClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChoice(ArenaDialog dialog, Overturner overturner) {
        // Every kind, not only 9, takes this path, so owner must be an AdventureActivity.
        switch (kind) {
            case 9:
            default: {
                AdventureActivity activity = (AdventureActivity) owner;
                // Zero or fewer turns left marks a buff already used this adventure; the dialog
                // stays open for another pick.
                if (overturner.getTurnsLeft() <= 0) {
                    Skills.showMessage(activity, "You have already used " + overturner.getDisplayName() + " in this adventure.");
                    return;
                }
                dialog.dismiss();
                // The player gets a new Overturner built from the pick, so the listed one can be
                // marked used below.
                AdventureActivity.player.applyOverturner(AdventureActivity.player, new Overturner(overturner));
                // Zero turns left is what blocks a second use in this adventure.
                overturner.setTurnsLeft(0);
                SoundEffects.playBuffSound(activity, overturner);
                // Refreshed last, so the header shows the buff just applied.
                activity.playerHeader.updateOpponent(AdventureActivity.player, false);
                break;
            }
        }
    }
}
