/*
 * Runs the PVP lobby screen, which has two switch buttons choosing what the inner container shows:
 * the contest start fragment or the match history fragment. On creation it shows the contest
 * fragment and forwards the instant-search flag from the launching intent into that fragment's
 * arguments. If no character is loaded yet in the shared GameState.character, it starts a talent
 * load from local and remote skill data; otherwise it refreshes the top bar right away. Each
 * resume with a loaded character runs a CharacterStore request keyed by that character's account
 * and document ids, and destroying the screen clears the static pvpRecord.
 */
package com.sollaro.duels.rpg.pvp.arena.screen.activity.combat;

import lobby.MatchHistoryFragment;
import lobby.PvpStartFragment;

import android.os.Bundle;
import android.view.View;

import app.callbacks2.LogCallback;
import app.callbacks2.AdventureBuffs;
import app.callbacks2.ResultCallback;
import app.core.CharacterStore;
import app.util.AppHelpers;

import fragmentstate.ParentState;
import app.compat.CompatActivity;
import fragmentstate.TransactionBuilder;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.general.TopBar;
import com.sollaro.duels.rpg.pvp.arena.gui.skill.SwitchButton;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpRecord;

import loader.TalentLoader;

import util.Skills;

import app.ui.GameState;

public class PVPLobbyActivity extends GameState implements View.OnClickListener {
    /**
     * Static, so it outlives any one lobby instance; onDestroy sets it back to null so a later
     * lobby does not see a stale record.
     */
    public static PvpRecord pvpRecord;

    public TopBar topBar;
    public SwitchButton contestSwitch;
    public SwitchButton historySwitch;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pvp_lobby_activity);

        this.topBar = (TopBar) findViewById(R.id.top_bar_in_quest_lobby);

        this.contestSwitch = (SwitchButton) findViewById(R.id.quest_switch_1);
        this.contestSwitch.setOnClickListener(this);
        Entity contest = new Entity(R.drawable.ic_pvp_contest, "Contest");
        this.contestSwitch.bind(contest);
        // Contest starts as the active tab, matching the fragment placed in onCreate; onClick
        // keeps exactly one of the two switches active.
        this.contestSwitch.setActive_(true);

        this.historySwitch = (SwitchButton) findViewById(R.id.quest_switch_3);
        this.historySwitch.setOnClickListener(this);
        Entity shop = new Entity(R.drawable.ic_pvp_history_2, "PVP History");
        this.historySwitch.bind(shop);
        this.historySwitch.setActive_(false);

        // Missing extra means false; the value only travels to the start fragment through its
        // arguments bundle, not through any field here.
        boolean startInstantSearch = getIntent().getBooleanExtra("KEY_INSTANT_SEARCH", false);
        PvpStartFragment contestFragmentStart = new PvpStartFragment();
        Bundle b = new Bundle();
        b.putBoolean("KEY_INSTANT_SEARCH", startInstantSearch);
        contestFragmentStart.setArguments(b);

        // Fills pvp_inner_fragment_cont with the contest fragment; later tab clicks replace
        // whatever this container holds.
        ParentState subFragmentHost = this.fragments.create();
        TransactionBuilder transaction = new TransactionBuilder(subFragmentHost);
        transaction.replace(R.id.pvp_inner_fragment_cont, contestFragmentStart);
        transaction.commit(false);

        // With no character loaded, the top bar is not refreshed here and the level reward check
        // below does not run on this path.
        if (GameState.character == null) {
            new TalentLoader(
                    Skills.loadLocal(this),
                    Skills.loadRemote(this)
            ).load(new ResultCallback(this, 18));
        } else {
            this.topBar.refresh(GameState.character);

            // The threshold is inclusive: a level 24 character gets grantLevelRewards on this
            // call, a level 23 one does not.
            if (GameState.character.getLevel() >= 24) {
                AdventureBuffs.grantLevelRewards(this, GameState.character);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Player p = GameState.character;
        // Skipped when no character is loaded, since the request needs its account identifier and
        // document id.
        if (p != null) {
            // The first key is the fixed prefix joined with whatever getSignatureHash returns for
            // this context.
            new CharacterStore(1,
                    "release_match_history_".concat(AppHelpers.getSignatureHash(this)),
                    p.getAccountIdentifier(),
                    p.getDocumentId()
            ).execute(new LogCallback(1));
        }
    }

    @Override
    public final void onBackPressed() {
        // super is not called; finish plus overridePendingTransition(0, 0) closes the screen with
        // no exit animation.
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the shared static record when this screen is destroyed.
        pvpRecord = null;
    }

    @Override
    public void onClick(View v) {
        CompatActivity.FragmentHost fragmentController = this.fragments;
        // Each branch flips both switch states and replaces the inner fragment; a click on any
        // other view changes nothing.
        if (v.equals(this.contestSwitch)) {
            this.contestSwitch.setActive_(true);
            this.historySwitch.setActive_(false);

            ParentState subFragmentHost = fragmentController.create();
            TransactionBuilder transaction = new TransactionBuilder(subFragmentHost);
            // This contest fragment is created with no arguments bundle, so it gets no
            // instant-search flag.
            transaction.replace(R.id.pvp_inner_fragment_cont, new PvpStartFragment());
            transaction.commit(false);
        } else if (v.equals(this.historySwitch)) {
            this.contestSwitch.setActive_(false);
            this.historySwitch.setActive_(true);

            ParentState subFragmentHost = fragmentController.create();
            TransactionBuilder transaction = new TransactionBuilder(subFragmentHost);
            transaction.replace(R.id.pvp_inner_fragment_cont, new MatchHistoryFragment());
            transaction.commit(false);
        }
    }
}
