package app.combat.ui;

import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.util.AppHelpers;

import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

import java.util.ArrayList;
import java.util.Collections;

import app.dialog.ProcessingDialog;
import app.dispatch.MultiHandler;
import app.duels.FoundItemTask;
import util.Skills;
import app.ui.GameState;

/**
 * Base screen for combat that keeps the items found this battle and draws level progress.
 */
public abstract class BaseCombatActivity extends GameState {

    public final ArrayList foundItems;
    public TextView infoText;
    public ProgressBar xpBar;
    public TextView levelProgressText;

    public BaseCombatActivity() {
        super();
        this.foundItems = new ArrayList<>();
    }

    /**
     * Adds the items to the local list and shows each of them one second apart.
     * The results can be shown later from the local list without server call.
     */
    public final void addFoundItems(ArrayList items) {
        // An empty list returns early, so no handlers are posted and nothing is added.
        if (items.size() == 0) {
            return; // No new items
        }

        // Add all the new items to the local list
        foundItems.addAll(items);

        for (int i = 0; i < items.size(); i++) {
            ItemAbs result = (ItemAbs) items.get(i);
            // Item i shows i seconds after the call: the first at once, the third after 2000 ms.
            new Handler().postDelayed(new FoundItemTask(16, this, result), 1000 * i);
        }
    }

    /**
     * Draws the xp progress bar and the level progress text, or shows max level.
     */
    public final void updateLevelProgress() {
        xpBar.setMax(GameState.character.getXpNeededForLevelUp());
        xpBar.setProgress(GameState.character.getXp()); // Setting the progress for the progress bar

        // Updating the level progress text in case it is needed
        levelProgressText.setText(AppHelpers.getLevelProgressText(GameState.character));
        // From level 25 on, the text and bar are overwritten with a full 100 of 100 display,
        // whatever the xp values are.
        if (GameState.character.getLevel() >= 25) {
            levelProgressText.setText("Max Level");
            xpBar.setMax(100);
            xpBar.setProgress(100);
        }
    }

    // ----------------------------------------------------------------------------------------------
    // This section deals with showing the items found in this battle:
    // ----------------------------------------------------------------------------------------------

    /**
     * Shows all the items that were found this battle so far
     */
    public final void showFoundItems() {
        if (foundItems.size() > 0) {
            // Copy, reverse, then sort, so the stored list keeps its order and equal-sorting items
            // show newest first if the sort is stable.
            ArrayList<ItemAbs> found = new ArrayList<>(foundItems);
            Collections.reverse(found);
            found = Skills.sortItems(found);
            ProcessingDialog processingDialog = new ProcessingDialog(this, found, new MultiHandler(this, 4));
            processingDialog.enableItems();
            processingDialog.setLabel("Found items so far");
            processingDialog.show();
        } else {
            Skills.showMessageDialog(this, "No items", "You haven't found anything yet.");
        }
    }
}
