/*
 * Runs the PvP start screen: the player picks an elixir, a meal and a history buff, then starts a
 * search. Picks live in CombatActivity's static overturner slots: ConsumableSelectListener sets
 * slot 1 (history buff), and refreshInventory draws slot 2 (elixir) and slot 3 (meal). A search
 * clears the cached PvP record and the prepared enemy, then asks for the server time. When a match
 * activity returns, onActivityResult clears every slot and, if an enemy was fought, awards honor
 * based on the turn count.
 */
package lobby;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Reward;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.PVPSettingsActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.PVPLobbyActivity;

import app.arena.util.ExpTiers;

import app.arena.spawn.EnemyFactory;

import app.ui.GameState;

import java.util.ArrayList;

import app.callbacks2.ListenerHub;

import app.dialog.ArenaDialog;
import app.dialog.ProcessingDialog;

import adventure.CallbackHandler;

import adventure.BaseArenaFragment;

import history.HistoryDefinition;

import loader.TalentLoader;

import util.Skills;

public class PvpStartFragment extends BaseArenaFragment implements View.OnClickListener {
    public static final int ZERO_CODE = 0;

    public ProgressBar searchProgress;
    public ImageView lastSupperImage;
    public TextView lastSupperText;
    public ImageView elixirSlotImage;
    public TextView elixirSlotText;
    public ImageView historyBuffImage;
    public TextView historyBuffText;

    public View elixirSlotClicker;
    public View discordClicker;
    public View lastSupperClicker;
    public View historyBuffClicker;

    public Button searchButton;
    public ImageView settingsButton;

    /**
     * Built from the loaded character and handed to the consumable dialogs; it stays null when
     * onCreateView had to start a load instead.
     */
    public Combatant pvpSession;
    public static long lastMatchTime = 0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Resets all three picks and the prepared enemy on every return, even without result data,
        // so the next match starts with empty slots.
        super.onActivityResult(requestCode, resultCode, data);

        lastSupperImage.setImageResource(R.drawable.question_mark);
        lastSupperText.setText("Meal");
        elixirSlotImage.setImageResource(R.drawable.question_mark);
        elixirSlotText.setText("Elixir");

        CombatActivity.overturnerSlot2 = null;
        CombatActivity.overturnerSlot1 = null;
        CombatActivity.overturnerSlot3 = null;
        CombatActivity.preparedEnemy = null;

        historyBuffImage.setImageResource(R.drawable.question_mark);
        historyBuffText.setText("History buff");

        // Honor is only awarded when the result says an enemy was present; a missing intent or
        // extra ends the method here, after the reset.
        if (data == null || !data.hasExtra("had_enemy")) return;

        // ZERO_CODE > 1 is false, so a missing win extra counts as a loss; a missing turn count
        // counts as 0.
        boolean playerWon = data.getBooleanExtra("win", ZERO_CODE > 1);
        int turnCount = data.getIntExtra("turn_count", ZERO_CODE);

        // Honor grows with match length; a loss halves it, a win adds one more.
        Integer honorAmount = ExpTiers.LOWEST;
        int bonus = 0;
        if (turnCount > 5) {
            bonus = 2;
        }
        // Example: 20 turns gives 20 / 8 = 2 plus the bonus of 2, which is 4, so a win yields 5
        // and a loss 2. At 5 turns the bonus does not apply because it needs more than 5, giving
        // 0, so a win yields 1 and a loss 0.
        honorAmount = turnCount / 8 + bonus;
        if (!playerWon) {
            honorAmount = honorAmount / 2;
        } else {
            honorAmount += 1;
        }

        // A zero result, which any loss of 5 turns or fewer gives, skips the honor,
        // submitAdventureResult and the reward popup.
        if (honorAmount > 0) {
            Player player = GameState.character;
            player.addHonor(honorAmount);
            submitAdventureResult();
            // The cast assumes the host is a PVPLobbyActivity; any other host throws
            // ClassCastException.
            PVPLobbyActivity activity = (PVPLobbyActivity) getHostActivity();
            activity.topBar.refresh(GameState.character);
            EnemyFactory.showEntity(activity, new Reward(R.drawable.ic_honor, "+" + honorAmount + " Honor"));
        }
    }

    /**
     * Redraws the elixir (slot 2) and meal (slot 3) picks after one was taken from the inventory,
     * and stores the changed inventory.
     */
    public final void refreshInventory() {
        // A null slot leaves the placeholder icon and label that onActivityResult set.
        Overturner elixir = CombatActivity.overturnerSlot2;
        if (elixir != null) {
            elixirSlotImage.setImageResource(elixir.getIcon());
            elixirSlotText.setText(elixir.getDisplayName());
        }
        Overturner meal = CombatActivity.overturnerSlot3;
        if (meal != null) {
            lastSupperImage.setImageResource(meal.getIcon());
            lastSupperText.setText(meal.getDisplayName());
        }
        submitAdventureResult();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_pvp_start, container, false);

        searchProgress = (ProgressBar) view.findViewById(R.id.search_for_pvp_prog);
        discordClicker = view.findViewById(R.id.join_pvp_discord_clicker);
        discordClicker.setOnClickListener(this);
        settingsButton = (ImageView) view.findViewById(R.id.pvp_settings_btn);
        settingsButton.setOnClickListener(this);
        elixirSlotClicker = view.findViewById(R.id.pvp_elixir_slot_clicker);
        elixirSlotClicker.setOnClickListener(this);
        lastSupperClicker = view.findViewById(R.id.pvp_last_supper_clicker);
        lastSupperClicker.setOnClickListener(this);
        historyBuffImage = (ImageView) view.findViewById(R.id.pvp_history_buff_iv);
        historyBuffText = (TextView) view.findViewById(R.id.pvp_history_buff_tv);
        lastSupperImage = (ImageView) view.findViewById(R.id.pvp_last_supper_iv);
        lastSupperText = (TextView) view.findViewById(R.id.pvp_last_supper_tv);
        elixirSlotImage = (ImageView) view.findViewById(R.id.pvp_elixir_slot_iv);
        elixirSlotText = (TextView) view.findViewById(R.id.pvp_elixir_slot_tv);
        searchButton = (Button) view.findViewById(R.id.search_for_pvp_btn);
        searchButton.setOnClickListener(this);
        historyBuffClicker = view.findViewById(R.id.pvp_history_buff_clicker);
        historyBuffClicker.setOnClickListener(this);

        // With no character yet, a talent load with callback code 13 runs and pvpSession stays
        // null; an instant search can only happen once a character is present.
        Player player = GameState.character;
        if (player == null) {
            TalentLoader talentLoader = new TalentLoader(Skills.storageFor(getHostActivity()), Skills.preferencesFor(getHostActivity()));
            CallbackHandler callback = new CallbackHandler(this, 13);
            talentLoader.load(callback);
        } else {
            pvpSession = new Combatant(player);

            Bundle arguments = getArguments();
            // KEY_INSTANT_SEARCH starts the search at once. performClick goes through onClick,
            // which works here because every view field is already bound above.
            if (arguments != null && arguments.getBoolean("KEY_INSTANT_SEARCH", ZERO_CODE > 1)) {
                searchButton.performClick();
            }
        }

        return view;
    }

    @Override
    public final void onResume2() {
        super.onResume2();
        searchProgress.setVisibility(View.GONE);
        searchButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onClick(View clickedView) {
        // At most one slot branch matches a click; the search button is checked afterwards by a
        // separate test.
        if (clickedView.equals(discordClicker)) {
            Intent discordIntent = new Intent("android.intent.action.VIEW");
            Integer lowest = ExpTiers.LOWEST;
            Uri uri = Uri.parse("https://discord.example/pvp");
            discordIntent.setData(uri);
            launchActivity(discordIntent);
        } else if (clickedView.equals(settingsButton)) {
            launchActivity(new Intent(getHostActivity(), PVPSettingsActivity.class));
        } else if (clickedView.equals(elixirSlotClicker)) {
            // Assumes GameState.character is loaded; listener type 0 routes a pick to the drink
            // dialog.
            ArrayList elixirs = GameState.character.getElixirsWithOverturnerSelfTarget();
            if (elixirs.size() <= 0) {
                Skills.showToast(getHostActivity(), "You don't have any consumables with a buff.");
            } else {
                ProcessingDialog dialog = new ProcessingDialog(getHostContext(), elixirs, new ConsumableSelectListener(this, 0));
                dialog.enableItems();
                dialog.setLabel("Drink an Elixir.");
                dialog.show();
            }
        } else if (clickedView.equals(lastSupperClicker)) {
            // Listener type 1 routes a pick to the meal dialog.
            ArrayList meals = GameState.character.getMealsWithOverturnerSelfTarget();
            if (meals.size() <= 0) {
                Skills.showToast(getHostActivity(), "You don't have any meals with a buff.");
            } else {
                ProcessingDialog dialog2 = new ProcessingDialog(getHostContext(), meals, new ConsumableSelectListener(this, 1));
                dialog2.enableItems();
                dialog2.setLabel("Eat a nutritious meal.");
                dialog2.show();
            }
        } else if (clickedView.equals(historyBuffClicker)) {
            ArrayList buffs = new ArrayList();
            // Each bonus from the character's history definition is wrapped in a new Overturner
            // before being offered; the choice then reaches the type 2 listener through onChoice.
            for (Overturner overturner : HistoryDefinition.of(GameState.character.getHistory()).bonusStatables) {
                Overturner copy = new Overturner(overturner);
                buffs.add(copy);
            }

            Combatant player = new Combatant(GameState.character);
            ArenaDialog dialog3 = new ArenaDialog(getHostActivity(), player, buffs, new ConsumableSelectListener(this, 2));
            dialog3.titleView.setText("Pick a buff to help you during PVP.");
            dialog3.show();
        }

        if (clickedView.equals(searchButton)) {
            // Swaps the button for the progress bar and clears the cached record and prepared
            // enemy before the server time request, whose reply goes to ListenerHub with code 17.
            searchProgress.setVisibility(View.VISIBLE);
            searchButton.setVisibility(View.GONE);
            PVPLobbyActivity.pvpRecord = null;
            CombatActivity.preparedEnemy = null;
            ServerTime.fetchServerTime(new ListenerHub(this, 17));
        }
    }
}
