/*
 * Gives developers a screen that edits the shared GameState.character directly. Checkboxes mark
 * adventures and quests as completed, and a seek bar sets the weapon smith level. Radio buttons
 * pick a faction whose reputation the minus and plus buttons shift by 100. Other buttons reset NPC
 * modes, toggle map regions, open combat dialogs, queue sample reward dialogs, load talents, post
 * a test rank announcement through a webhook, or open the no-fill ad screen. Edits to character
 * fields end in refresh, which calls verifyCharacter from GameState. All views are built in
 * onCreate, and every listener is this activity.
 */
package com.sollaro.duels.rpg.pvp.arena.screen.activity.dev;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import util.Skills;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.faction.Faction;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatResult;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Participant;
import com.sollaro.duels.rpg.pvp.arena.network.WebhookClient;
import com.sollaro.duels.rpg.pvp.arena.model.util.DiscordAnnouncements;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.ads.RewardedAdsNoFillActivity;

import app.items.ItemCatalog;

import loader.TalentLoader;

import app.arena.util.DialogQueue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import combat.DamageCalculator;

import app.quest2.Quest;
import app.quest2.Quest2;

import app.callbacks2.ListenerHub;
import app.callbacks2.ResultCallback;

import work.Worker;

import logging.LogTags;

import app.dispatch.MultiHandler;

import app.dialog.CombatDialog;
import app.dialog.CombatTipDialog;

import app.ui.GameState;

public class DevStateActivity extends GameState implements CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    public ViewGroup adventuresContainer;
    public ViewGroup questsContainer;
    public TextView weaponLabel;
    public SeekBar weaponLevelBar;
    public Button killResurrectButton;
    public Button clearNpcQuestsButton;

    public RadioGroup factionsGroup;
    public Button repuMinusButton;
    public Button repuPlusButton;
    public Button clearNpcStatesButton;

    public Button showHideMapButton;
    public Button testDialogsButton;
    public Button loadCharButton;

    public Button customButton;
    public Button noFillAdButton;
    public Button addEssenceButton;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // The tag pairs the entry's name with an instance marking its kind
        Pair<String,Object> tag = (Pair<String,Object>)compoundButton.getTag();
        // Checking adds the name to the matching completed or hired list, and unchecking removes
        // it. The marker instance only chooses the list.
        if(tag.second instanceof Quest2) {
            if(checked) GameState.character.addQuestCompleted_DEV(tag.first);
            else GameState.character.removeQuest_DEV(tag.first);
        }
        if(tag.second instanceof Quest) {
            if(checked) GameState.character.addAdventureCompleted_DEV(tag.first);
            else GameState.character.removeAdventure_DEV(tag.first);
        }
        if(tag.second instanceof Worker) {
            if(checked) GameState.character.addHiredWorker_DEV(tag.first);
            else GameState.character.removeHiredWorker_DEV(tag.first);
        }
        // Runs after every toggle, even when no branch matched the tag.
        refresh();
    }

    /** Stores the edited character, so every change made on this screen is kept at once. */
    public final void refresh() {
        verifyCharacter();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev_state_check);

        adventuresContainer = (ViewGroup) findViewById(R.id.dev_adventures_cont);
        List<Quest> adventures = new ArrayList<>();
        adventures.addAll(DamageCalculator.getAdventures(GameState.character,true));
        // Collections.reverse flips the order that getAdventures returns before the rows are added
        // from top to bottom.
        Collections.reverse(adventures);
        for(Quest q : adventures) {
            String name = q.getName();
            CheckBox advCheckBox = new CheckBox(this);
            advCheckBox.setTextColor(Color.WHITE);
            advCheckBox.setText(name);
            // A new Quest instance serves only as a type marker for onCheckedChanged. The name is
            // what the character stores.
            advCheckBox.setTag(new Pair(name, new Quest()));
            // The checked state is set before the listener is attached, so building the list does
            // not call onCheckedChanged or change the character.
            if(GameState.character.getAdventuresCompleted().contains(name))advCheckBox.setChecked(true);
            advCheckBox.setOnCheckedChangeListener(this);
            adventuresContainer.addView(advCheckBox);
        }
        questsContainer = (ViewGroup) findViewById(R.id.dev_quests_cont);
        List<Quest2> quests = new ArrayList<>();
        quests.addAll(DamageCalculator.getQuests(GameState.character,true));
        Collections.reverse(quests);
        for(Quest2 q : quests) {
            String name = q.getName();
            CheckBox qCb = new CheckBox(this);
            qCb.setTextColor(Color.WHITE);
            qCb.setText(name);
            // Follows the same pattern as the adventures: a Quest2 marker, reversed order, and the
            // checked state set before the listener.
            qCb.setTag(new Pair(name, new Quest2()));
            if(GameState.character.getQuestsCompleted().contains(name))qCb.setChecked(true);
            qCb.setOnCheckedChangeListener(this);
            questsContainer.addView(qCb);
        }

        weaponLabel = (TextView) findViewById(R.id.dev_weapon_crafting_label_tv);
        weaponLevelBar = (SeekBar) findViewById(R.id.dev_weapon_craft_level_seek_bar);
        // The listener is attached before setProgress. When the stored level differs from the
        // bar's progress, setProgress calls onProgressChanged, which fills the label and resets
        // weapon smith experience to zero. The bar clamps a level above its max.
        weaponLevelBar.setOnSeekBarChangeListener(this);
        weaponLevelBar.setProgress(GameState.character.getWeaponSmithLevel());
        killResurrectButton = (Button) findViewById(R.id.dev_kill_or_resurrect_npcs);
        killResurrectButton.setOnClickListener(this);
        clearNpcQuestsButton = (Button) findViewById(R.id.dev_clear_npc_quests);
        clearNpcQuestsButton.setOnClickListener(this);

        factionsGroup = (RadioGroup) findViewById(R.id.dev_factions_radio_group);
        repuMinusButton = (Button) findViewById(R.id.dev_repu_minus_btn);
        repuMinusButton.setOnClickListener(this);
        repuPlusButton = (Button) findViewById(R.id.dev_repu_plus_btn);
        repuPlusButton.setOnClickListener(this);
        // One params object is reused for every faction button.
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        for(Faction faction: DamageCalculator.getFactions()){
            RadioButton factionCheckBox = new RadioButton(this);
            factionCheckBox.setText(faction.getName());
            factionCheckBox.setTextColor(Color.WHITE);
            // The tag holds the faction name, which the reputation buttons read back as the key
            // for modifyReputations.
            factionCheckBox.setTag(faction.getName());
            factionCheckBox.setLayoutParams(params);
            factionCheckBox.setPadding(0,20,0,20);
            factionsGroup.addView(factionCheckBox);
        }
        clearNpcStatesButton = (Button) findViewById(R.id.dev_clear_npc_states);
        clearNpcStatesButton.setOnClickListener(this);

        showHideMapButton = (Button) findViewById(R.id.dev_show_hide_all_map);
        showHideMapButton.setOnClickListener(this);
        testDialogsButton = (Button) findViewById(R.id.dev_test_dialogs_btn);
        testDialogsButton.setOnClickListener(this);
        loadCharButton = (Button) findViewById(R.id.dev_load_char_btn);
        loadCharButton.setOnClickListener(this);

        customButton = (Button) findViewById(R.id.dev_custom_button);
        customButton.setOnClickListener(this);
        ((Button) findViewById(R.id.dev_test_ad_gold_btn)).setOnClickListener(this);

        noFillAdButton = (Button) findViewById(R.id.test_no_fill_add);
        noFillAdButton.setOnClickListener(this);
        addEssenceButton = (Button) findViewById(R.id.dev_test_add_essence_iap_btn);
        addEssenceButton.setOnClickListener(this);
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // The fromUser flag is ignored, so a change made from code also resets experience and
        // calls refresh.
        if(seekBar.equals(weaponLevelBar)) {
            GameState.character.setWeaponSmithLevel(i);
            GameState.character.setWeaponSmithExperience(0);
            weaponLabel.setText("Weapon Crafting Level: "+GameState.character.getWeaponSmithLevel());
            refresh();
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onClick(View view) {
        if(view.equals(customButton)){
            Toast.makeText(this,"Test for PVP rank in dev-Discord.", Toast.LENGTH_LONG).show();
            Participant winner = new Participant();
            winner.setIcon("townsfolk_1");
            winner.setName("Tester Character");
            winner.setFirstClazz("Hunter");
            winner.setSecondaryClazz("Warrior");
            Participant defender = new Participant();
            defender.setIcon("townsfolk_2");
            defender.setName("Developer Character");
            defender.setFirstClazz("Occultist");
            defender.setSecondaryClazz("Assassin");
            // Builds a fixed winning CombatResult between two sample participants. It passes that
            // result, with 1500 and 0, to createForRankAnnouncement and hands the announcement to
            // sendInBackground.
            WebhookClient.sendInBackground(DiscordAnnouncements.createForRankAnnouncement(new CombatResult(true, 10, winner, defender),1500, 0));
        }
        else if (view.equals(killResurrectButton)){
            // This branch makes no change to the character itself. Any change comes from the
            // CombatDialog it opens.
            CombatDialog rd = new CombatDialog(this, GameState.character, new ListenerHub(this, 12));
            rd.show();
        }
        else if (view.equals(clearNpcQuestsButton)){
            CombatTipDialog csd = new CombatTipDialog(this, GameState.character, new MultiHandler(this,6));
            csd.show();
        }
        else if (view.equals(repuMinusButton)){
            // A RadioGroup allows at most one checked button, so at most one faction loses 100
            // reputation per click. If no faction is checked, nothing changes, but refresh still
            // runs.
            for (int i = 0; i < factionsGroup.getChildCount(); i++) {
                RadioButton rb = (RadioButton) factionsGroup.getChildAt(i);
                if(rb.isChecked()) {
                    String id = (String) rb.getTag();
                    // A new one-entry map is built for each faction, so modifyReputations receives
                    // only the selected faction's change.
                    HashMap<String, Integer> reducedMap = new HashMap<>();
                    reducedMap.put(id, -100);
                    GameState.character.modifyReputations(reducedMap);
                }
            }
            refresh();
        }
        else if (view.equals(repuPlusButton)){
            for (int i = 0; i < factionsGroup.getChildCount(); i++) {
                RadioButton rb = (RadioButton) factionsGroup.getChildAt(i);
                if(rb.isChecked()) {
                    String id = (String) rb.getTag();
                    HashMap<String, Integer> upMap = new HashMap<>();
                    upMap.put(id, 100);
                    // The raise uses the modifyReputations overload with the extra true argument,
                    // unlike the lower button.
                    GameState.character.modifyReputations(upMap  ,true);
                }
            }
            refresh();
        }
        if (view.equals(clearNpcStatesButton)){
            // Assigning an empty map removes every stored NPC mode at once.
            GameState.character.setMapEnemyNPCModes(new HashMap<>());
            Toast.makeText(this, "all NPC reseted", Toast.LENGTH_LONG).show();
            refresh();
        }
        if (view.equals(showHideMapButton)){
            // Works as a toggle. With more than one region unlocked, it keeps only region 0;
            // otherwise it unlocks regions 0 through 99. For example, a list holding only 0 has
            // size 1, so one tap calls unlockRegion for each index from 0 to 99.
            if(GameState.character.getUnlockedRegions().size() > 1) {
                ArrayList<Integer> fcr = new ArrayList<>();
                fcr.add(0);
                GameState.character.setUnlockedRegions(fcr);
                Toast.makeText(this, "all locked", Toast.LENGTH_LONG).show();
            } else {
                for(int i = 0; i < 100; i++) GameState.character.unlockRegion(i);
                Toast.makeText(this, "all unlocked", Toast.LENGTH_LONG).show();
            }
            refresh();
        }
        else if (view.equals(testDialogsButton)){
            // The list is untyped because it holds catalog items and a default skill. It is passed
            // to LogTags.logEvent while still empty and filled afterwards.
            ArrayList stacked = new ArrayList<>();
            LogTags.logEvent(0,"LEVEL_UP",stacked);
            stacked.add(ItemCatalog.bronzeBar(2));
            stacked.add(Skills.createDefaultSkill());
            stacked.add(ItemCatalog.createBowlOfRice(3));

            DialogQueue dq = new DialogQueue(this, stacked, GameState.character);
            // DialogQueue takes the list and the character, and showCurrent starts the display
            // from its current entry.
            dq.showCurrent();
        }
        else if (view.equals(loadCharButton)){
            TalentLoader talentLoader = new TalentLoader(Skills.getStorage(this), Skills.getRepository(this));
            // Loads with the storage and repository from Skills and reports to a ResultCallback
            // built with this activity and 24.
            talentLoader.load(new ResultCallback(this,24));
        }

        else if (view.equals(noFillAdButton)){
            // Opens the no-fill screen on top of this one without finishing it, so Back returns
            // here.
            startActivity(new Intent(this, RewardedAdsNoFillActivity.class));
        }
        else if (view.equals(addEssenceButton)){
            Toast.makeText(this, "missing impl", Toast.LENGTH_LONG).show();
        }
    }
}
