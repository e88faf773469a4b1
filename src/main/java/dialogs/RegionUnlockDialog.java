/*
 * Shows an unlock offer for the blocked region behind a RegionView, and on a click checks the
 * current character's requirements before charging anything. show builds the cost text and sets
 * this object on the dialog as its artworkView. onClick reads the character from GameState, checks
 * quest or guards, then currency, then item, and only then removes the costs, unlocks, dismisses
 * and rebuilds the map.
 */
package dialogs;

import android.content.DialogInterface;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;

import app.arena.ui2.RegionView;
import app.dialog.ArenaDialog;
import app.hub.ExploreFragment;
import app.ui.GameState;
import host.HostActivity;
import util.Skills;
import world.Region;

/**
 * Offers to open a blocked region next to the explored ones. The blocker's price and item are
 * paid, and its quest must be done (or its guards slain) first; the region then joins the
 * player's unlocked regions and the map is rebuilt.
 */
public final class RegionUnlockDialog implements DialogInterface.OnClickListener {

    public final HostActivity activity;
    public final RegionView regionView;
    public final ExploreFragment explore;

    public RegionUnlockDialog(HostActivity activity, RegionView regionView, ExploreFragment explore) {
        this.activity = activity;
        this.regionView = regionView;
        this.explore = explore;
    }

    /**
     * With both a price and an item, the body has three lines: the heading, the price's value and
     * name, then the item's quantity and display name. With neither, only the heading shows.
     */
    public void show() {
        Region blocker = regionView.getRegion().blockedRegion;
        StringBuilder cost = new StringBuilder("Open this region");
        if (blocker.price != null) {
            cost.append("\n").append(blocker.price.getValue()).append(" ").append(blocker.price.getName());
        }
        if (blocker.item != null) {
            cost.append("\n").append(blocker.item.getQuantity()).append(" ").append(blocker.item.getDisplayName());
        }
        ArenaDialog dialog = new ArenaDialog(activity, "Blocked region", cost.toString());
        dialog.setOkText("Unlock");
        dialog.showCancelButton();
        dialog.artworkView = this;
        dialog.show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Player player = GameState.character;
        Region blocker = regionView.getRegion().blockedRegion;
        // guardsSlain is false for a blocker with no guards, so an empty guard list can never
        // count in place of the quest.
        boolean guardsSlain = blocker.guards.size() > 0 && player.isNpcsMurdered(blocker.guards);
        // A quest blocks unless its name is among the completed quests or guardsSlain holds.
        if (blocker.quest != null && !guardsSlain
                && !player.getQuestsCompleted().contains(blocker.quest.getName())) {
            Skills.showMessage(activity, "Complete " + blocker.quest.getDisplayName() + " first.");
            return;
        }
        // Without a quest, any guards must be slain. A blocker with neither a quest nor guards
        // goes straight to the costs.
        if (blocker.quest == null && blocker.guards.size() > 0 && !guardsSlain) {
            Skills.showMessage(activity, "The guards of this region still stand.");
            return;
        }
        // Every check returns before any removal, so a refused unlock takes neither currency nor
        // item.
        if (blocker.price != null && !player.hasEnoughCurrency(blocker.price)) {
            Skills.showMessage(activity, "You don't have enough " + blocker.price.getName() + ".");
            return;
        }
        if (blocker.item != null && !player.hasItem(blocker.item)) {
            Skills.showMessage(activity, "You need " + blocker.item.getDisplayName() + ".");
            return;
        }
        if (blocker.price != null) {
            player.removeCurrency(blocker.price);
        }
        if (blocker.item != null) {
            player.removeFromInventory(blocker.item);
        }
        // Only after both costs are paid is the region unlocked. The dialog is then dismissed and
        // the cartography rebuilt so the change shows.
        player.unlockRegion(regionView.getRegion().spawnCount);
        dialog.dismiss();
        explore.populateCartography();
    }
}
