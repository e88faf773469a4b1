/*
 * Reacts to picks in the PvP lobby's buff dialogs on behalf of a PvpStartFragment. An item picked
 * from the elixir or meal list opens a SkillDialog for the matching consumable, with the action
 * button relabeled "Drink" or "Eat". A buff picked from the history list is instead stored in
 * CombatActivity.overturnerSlot1 and shown on the fragment's history buff slot.
 */
package lobby;

import android.app.Dialog;

import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Consumable;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Meal;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;

import app.arena.util.SoundEffects;

import app.support2.WrapperHolder;

import pay.PayContext;

import app.dialog.OverturnerCallback;
import app.dialog.DialogChoiceListener;
import app.dialog.ArenaDialog;
import app.dialog.SkillDialog;

public final class ConsumableSelectListener implements OverturnerCallback, DialogChoiceListener {
    /**
     * 0 selects the elixir handling; every other value, including 2, is handled as the meal list
     * in onItemSelected. onChoice does not read this field.
     */
    public final int type;
    public final PvpStartFragment owner;

    public ConsumableSelectListener(PvpStartFragment owner, int listenerType) {
        this.type = listenerType;
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(Dialog dialog, ItemAbs item, int index) {
        PvpStartFragment fragment = this.owner;
        switch (this.type) {
            case 0: {
                // The cast throws ClassCastException if the dialog passes an item that is not a
                // Collectible; the meal branch makes the same cast.
                Collectible drinkCollectible = (Collectible) item;
                Consumable drink = drinkCollectible.getConsumable();
                SkillDialog dialog2 = new SkillDialog(fragment.getHostContext(), drink, fragment.pvpSession, new WrapperHolder(fragment, drink, drinkCollectible, dialog, 0));
                dialog2.actionButton.setText("Drink");
                dialog2.show();
                break;
            }
            default:
            {
                Collectible mealCollectible = (Collectible) item;
                Meal meal = mealCollectible.getMeal();
                SkillDialog mealDialog = new SkillDialog(fragment.getHostContext(), meal, fragment.pvpSession, new PayContext(fragment, meal, mealCollectible, dialog));
                mealDialog.actionButton.setText("Eat");
                mealDialog.show();
                break;
            }
        }
    }

    @Override
    public final void onChoice(ArenaDialog dialog, Overturner overturner) {
        PvpStartFragment fragment = this.owner;
        SoundEffects.playBuffSound(fragment.getHostActivity(), overturner);
        dialog.dismiss();
        CombatActivity.overturnerSlot1 = overturner;
        fragment.historyBuffImage.setImageResource(overturner.getIcon());
        fragment.historyBuffText.setText(overturner.getDisplayName());
    }
}
