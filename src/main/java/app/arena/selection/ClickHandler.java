/*
 * Click listener for two kinds of rows, chosen by the mode number fixed at construction. Mode 0
 * charges a deed cost and opens the combat map screen for an enemy unit. Any other mode records a
 * portrait choice on the portrait creation screen. The constructor stores the four values once,
 * and onClick casts target and payload to the types its mode expects, so a mode paired with the
 * wrong objects fails with a ClassCastException only when the view is clicked.
 */
package app.arena.selection;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import adventure.MapsListFragment;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Currencies;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.MapActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.creation.PortraitActivity;
import chat.RaceVariant;
import game.layers.EnemyUnit;
import util.Skills;
import app.ui.GameState;
import app.arena.util.ExpTiers;

public final class ClickHandler implements View.OnClickListener {
    /**
     * What payload, target and value hold depends on mode; onClick reads all four fresh on every
     * click.
     */
    public final Object payload;
    public final Object target;
    public final int value;
    public final int mode;

    public ClickHandler(Object target, Object payload, int value, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        int value = this.value;
        Object payload = this.payload;
        Object target = this.target;
        switch (mode) {
            case 0:
                {
                    // Mode 0: target is a map list (ArenaListAdapter), payload an EnemyUnit, and value the number
                    // the deed cost is derived from.
                    ArenaListAdapter adapter = (ArenaListAdapter) target;
                    MapsClickListener listener = (MapsClickListener) adapter.listener;
                    EnemyUnit mapInfo = (EnemyUnit) payload;
                    Player player = adapter.hero;
                    Integer baseTier = ExpTiers.LOWEST;
                    int deedCost;
                    // Entering a map is free below level 6
                    if (player.getLevel() < 6) {
                        deedCost = 0;
                    } else {
                        // Integer division rounds down. Example: value 50 gives 50 / 24 + 1 = 3
                        // deeds, and any value from 0 to 23 costs 1.
                        deedCost = value / 24 + 1;
                    }
                    MapsListFragment fragment = (MapsListFragment) listener;
                    // The cost is checked and charged against GameState.character, not the adapter's
                    // player, so both should be the same player.
                    if (GameState.character.getEssence() >= deedCost) {
                        // The deed is charged first, so that the reloaded player data and rebuilt
                        // category buttons already show the reduced balance.
                        GameState.character.removeCurrency(new Price(Currencies.DEED, deedCost));
                        fragment.getMainActivity().loadPlayerData();
                        fragment.rebuildCategoryButtons();
                        Intent intent = new Intent(fragment.getScreenContext(), MapActivity.class);
                        EnemyUnit previousMap = MapActivity.currentMap;
                        // MapActivity.currentMap is a static field shared with the map screen, and
                        // it is replaced with a new EnemyUnit built from mapInfo before that
                        // screen starts.
                        MapActivity.currentMap = new EnemyUnit(mapInfo);
                        // Request code 207 marks this launch when the fragment gets the result
                        // back.
                        fragment.startActivityForResult(intent, 207);
                    } else {
                        Skills.showMessage(fragment.requireScreenContext(), "You don't have enough Deeds. You can get more from the Arena screen.");
                    }
                    return;
                }
            default:
                {
                    // Any other mode: target is a PortraitGridAdapter whose listener is a
                    // PortraitActivity, and payload is a RaceVariant.
                    PortraitGridAdapter adapter = (PortraitGridAdapter) target;
                    PortraitPickListener listener = adapter.listener;
                    RaceVariant option = (RaceVariant) payload;
                    PortraitActivity activity = (PortraitActivity) listener;
                    // The chosen drawable name is stored on the activity, and then the activity's
                    // portrait adapter is told to redraw its rows.
                    activity.selectedPortrait = option.drawableName;
                    activity.portraitAdapter.notifyDataSetChanged();
                    Log.i("PICKED_", option.drawableName);
                    // In this mode value is the tapped row's index, and it is kept as the grid
                    // adapter's selected index.
                    adapter.selectedIndex = value;
                    return;
                }
        }
    }
}
