/*
 * Builds the quests screen: three quest lists (assignments, wanted, arena) in separate
 * RecyclerViews, with three switch buttons that show one list at a time. createView first looks up
 * every view. It then fills the lists through setupQuestLists, either directly or from the
 * TalentLoader callback when GameState.character is still null. setupQuestLists builds and sorts
 * each list from the current player and gives each list a QuestAdapter, passing this fragment. It
 * keeps the arena adapter in questAdapter so onClick can check whether that list is empty, and at
 * level 3 it may show a tip that points to another tab.
 */
package adventure;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.GameContentFactory;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.arena.selection.QuestAdapter;
import app.arena.selection.SkillListener;
import app.arena.util.ItemUsableComparator;
import app.callbacks.ResultCallback;
import app.dispatch.MultiHandler;
import app.quest.QuestCatalog;
import app.quest.QuestFactory;
import app.quest2.Quest2;
import app.util.AppHelpers;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.skill.SwitchButton;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.network.WantedQuestFactory;

import loader.TalentLoader;

import combat.DamageCalculator;

import util.Skills;

import app.ui.GameState;

import java.util.ArrayList;
import java.util.Collections;

/**
 * This fragment is passed to each QuestAdapter as its SkillListener and is the click listener for
 * all three category switches.
 */
public class QuestsListFragment extends BaseArenaFragment implements SkillListener,
        View.OnClickListener
{
    public final static int NO_CATEGORY = 0;

    /**
     * onClick sets exactly one of these active; createView makes assignmentsSwitch the active one
     * at start.
     */
    public SwitchButton assignmentsSwitch, wantedSwitch, arenaSwitch;

    /**
     * The two tip texts are written only by the level-3 checks at the end of setupQuestLists;
     * noMorePvpQuestsText is toggled only in the arena branch of onClick.
     */
    public TextView adventureTipPreText, adventureTipSufText, noMorePvpQuestsText;

    /**
     * Made visible only when the player is level 7 or higher; nothing here hides it again.
     */
    public ViewGroup categorySwitchContainer;

    public View adventureTipContainer;

    public ImageView adventureTipImage;

    /**
     * Holds the arena adapter built in setupQuestLists and is replaced on each call; onClick reads
     * its quests list to decide whether the empty-arena notice shows.
     */
    public QuestAdapter questAdapter;

    /**
     * Each switch drives one recycler: switch 1 with quest_rv_1, switch 2 with quest_rv_2, switch
     * 3 with quest_rv_3.
     */
    public RecyclerView assignmentsRecycler, wantedRecycler, arenaRecycler;

    @Override
    public final View createView(LayoutInflater inflater, final ViewGroup container)
    {
        // attachToRoot is false, so the returned view is attached by the caller and container only
        // supplies layout parameters.
        View v = inflater.inflate(R.layout.fragment_quests_list, container, false);

        // OTHER
        noMorePvpQuestsText = v.findViewById(R.id.no_more_pvp_quests_tv);

        // CATEGORIES SWITCH

        categorySwitchContainer = v.findViewById(R.id.quest_categ_switch_cont);

        // The recyclers are looked up here but get adapters and layout managers only in
        // setupQuestLists, which may run later from the loader callback.
        assignmentsRecycler = v.findViewById(R.id.quest_rv_1);

        wantedRecycler = v.findViewById(R.id.quest_rv_2);

        arenaRecycler = v.findViewById(R.id.quest_rv_3);

        assignmentsSwitch = v.findViewById(R.id.quest_switch_1);
        // All three switches share this fragment as click listener; onClick tells them apart with
        // equals.
        assignmentsSwitch.setOnClickListener(this);
        // Each switch is bound to an Entity built from an icon resource and a label.
        assignmentsSwitch.bind(new Entity(R.drawable.assignment, "Assignments"));
        // Only the assignments switch is set active here; the other two keep their state after
        // bind.
        assignmentsSwitch.setActive_(true);

        wantedSwitch = v.findViewById(R.id.quest_switch_2);
        wantedSwitch.setOnClickListener(this);
        wantedSwitch.bind(new Entity(R.drawable.dead_icon, "Wanted"));

        arenaSwitch = v.findViewById(R.id.quest_switch_3);
        arenaSwitch.setOnClickListener(this);
        arenaSwitch.bind(new Entity(R.drawable.ic_pvp_quests, "Arena"));

        // ----------------------------------------------------------------------------------------

        adventureTipContainer = v.findViewById(R.id.adventure_tip_cont);
        adventureTipPreText = v.findViewById(R.id.adventure_tip_pre_tv);
        adventureTipSufText = v.findViewById(R.id.adventure_tip_suf_tv);
        adventureTipImage = v.findViewById(R.id.adventure_tip_iv);

        ImageView questsArtworkIV = v.findViewById(R.id.quests_artwork_iv);
        // The artwork is decoded through AppHelpers.decodeBitmap with this fragment's resources
        // and then set as a bitmap.
        Bitmap bmp = AppHelpers.decodeBitmap(R.drawable.artwork_quest_golden_dungeon_1, getResources());
        questsArtworkIV.setImageBitmap(bmp);

        // -----------------------------------------------------------------------------------------

        // the player isn't loaded yet: load first, then set up the lists
        if (GameState.character == null)
        {
            // Talent and spell lists both come from Skills for this activity and go to
            // TalentLoader together.
            final String listOfTalentsToLoad = Skills.listTalentsToLoad(
                    getActivity());

            final String listOfSpellsToLoad = Skills.listSpellsToLoad(getActivity());

            // In this branch setupQuestLists is deferred to the callback, so createView can return
            // the view before any recycler has an adapter.
            new TalentLoader(listOfTalentsToLoad, listOfSpellsToLoad).load(new ResultCallback()
            {
                @Override
                public void onResult(Object... result)
                {
                    // The result values are not read; only the callback having run matters here.
                    setupQuestLists();
                }
            });
        }
        else
            setupQuestLists();

        // -----------------------------------------------------------------------------------------

        return v;
    }

    @Override
    public final void onSkillAdded(Quest2 quest)
    {
        // GameState.character is read at call time, so the player current when the event arrives
        // is used.
        Skills.onSkillAdded(getActivity(), quest, GameState.character);
    }

    @Override
    public final void onSkillsCleared()
    {
    }

    @Override
    public final void onSkillRemoved(Quest2 quest)
    {
        // Uses getMainActivity rather than getActivity and gives Skills a MultiHandler bound to
        // this fragment.
        Skills.onSkillRemoved(getMainActivity(), quest, GameState.character, new MultiHandler(this, 8));
    }

    @Override
    public final void onClick(View v)
    {
        // when user clicks on switch item, switch list

        if (v.equals(assignmentsSwitch))
        {
            // Each branch sets all three switch states and all three visibilities, so the outcome
            // does not depend on which category was active before; INVISIBLE hides a recycler but
            // keeps its layout space.
            assignmentsSwitch.setActive_(true);
            wantedSwitch.setActive_(false);
            arenaSwitch.setActive_(false);

            assignmentsRecycler.setVisibility(View.VISIBLE);
            wantedRecycler.setVisibility(View.INVISIBLE);
            arenaRecycler.setVisibility(View.INVISIBLE);
        }
        else if (v.equals(wantedSwitch))
        {
            wantedSwitch.setActive_(true);
            assignmentsSwitch.setActive_(false);
            arenaSwitch.setActive_(false);

            assignmentsRecycler.setVisibility(View.INVISIBLE);
            wantedRecycler.setVisibility(View.VISIBLE);
            arenaRecycler.setVisibility(View.INVISIBLE);

            // Stops the blink started in setupQuestLists; it starts again only if setupQuestLists
            // runs again while no wanted quest is completed.
            wantedSwitch.clearAnimation();
        }
        else if (v.equals(arenaSwitch))
        {
            assignmentsSwitch.setActive_(false);
            wantedSwitch.setActive_(false);
            arenaSwitch.setActive_(true);

            assignmentsRecycler.setVisibility(View.INVISIBLE);
            wantedRecycler.setVisibility(View.INVISIBLE);
            arenaRecycler.setVisibility(View.VISIBLE);

            // Checks the arena list that setupQuestLists stored in questAdapter: with 0 PvP quests
            // the notice shows, and with 2 it is set GONE, which also removes it from layout.
            if (questAdapter.quests.size() == 0)
                noMorePvpQuestsText.setVisibility(View.VISIBLE);
            else
                noMorePvpQuestsText.setVisibility(View.GONE);
        }
    }

    /**
     * Reads GameState.character throughout without a null check, so it must be called only
     * once a player is loaded. It builds all three lists fresh on each call, replacing the
     * adapters and questAdapter.
     */
    public final void setupQuestLists()
    {
        // display wanted at level 7.

        if (GameState.character.getLevel() >= 7)
        {
            // The check uses >=, so a player at exactly level 7 sees the switches; below 7 the
            // container keeps the visibility it already has.
            categorySwitchContainer.setVisibility(View.VISIBLE);

            // flash the wanted switch until a wanted quest has been completed

            if (!GameState.character.isAnyWantedQuestCompleted())
            {
                Animation blinkAnimation = AnimationUtils.loadAnimation(getActivity(),
                        R.anim.tutorial_alpha);
                // The blink runs until onClick clears it when the wanted switch is tapped.
                wantedSwitch.startAnimation(blinkAnimation);
            }
        }

        // -----------------------------------------------------------------------------------------

        // QUESTS
        ArrayList<Quest2> quests = DamageCalculator.getAssignmentQuests(GameState.character, false);

        // All three lists use the same ItemUsableComparator(1, player); Collections.sort is
        // stable, so equal items keep the order they came in.
        Collections.sort(quests, new ItemUsableComparator(1, GameState.character));

        // quests is read again at the end of this method to count assignments for the level-3
        // tips.
        final QuestAdapter assignmentsAdapter = new QuestAdapter(getActivity(), GameState.character, quests,
                this);

        assignmentsRecycler.setAdapter(assignmentsAdapter);

        // Each call installs a fresh vertical LinearLayoutManager along with the new adapter.
        assignmentsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        // ----------
        // WANTED

        final Context context = getContext();
        // player is the same object as GameState.character here; only the wanted block below uses
        // the alias.
        final Player player = GameState.character;
        // Filled by the addQuestNpcIfAvailable calls below in call order; since the later sort is
        // stable, that order only settles ties.
        ArrayList<Quest2> wantedQuests = new ArrayList<>();

        // Base level value given to every call below with a downward offset: it runs from 24 for
        // ID_56 to ID_50 down to 24 - 17 = 7 for ID_9 to ID_0, and never rises along the list.
        final int noLevelLimit = 24;

        // Across these calls each WantedQuestFactory index 0 to 29, each QuestFactory index 0 to
        // 23 and each QuestCatalog index 26 to 29 appears once, and no quest id string repeats;
        // new entries should keep both unique.
        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new QuestCatalog(
                26), "WANTED_QUEST_ID_56", noLevelLimit,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new WantedQuestFactory(
                7), "WANTED_QUEST_ID_55", noLevelLimit, player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new WantedQuestFactory(
                18), "WANTED_QUEST_ID_54", noLevelLimit,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new WantedQuestFactory(
                29), "WANTED_QUEST_ID_53", noLevelLimit,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new QuestFactory(
                10), "WANTED_QUEST_ID_52", noLevelLimit,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new QuestFactory(
                19), "WANTED_QUEST_ID_51", noLevelLimit,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new QuestFactory(
                20), "WANTED_QUEST_ID_50", noLevelLimit,
                player);

        // First step down: 24 - 1 = 23, shared by ID_49 to ID_46.
        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new QuestFactory(
                21), "WANTED_QUEST_ID_49", noLevelLimit - 1,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new QuestFactory(
                22), "WANTED_QUEST_ID_48", noLevelLimit - 1,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new QuestFactory(
                23), "WANTED_QUEST_ID_47", noLevelLimit - 1,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new QuestCatalog(
                27), "WANTED_QUEST_ID_46", noLevelLimit - 1,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new QuestCatalog(
                28), "WANTED_QUEST_ID_45", noLevelLimit - 2,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new QuestCatalog(
                29), "WANTED_QUEST_ID_44", noLevelLimit - 2,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new WantedQuestFactory(
                0), "WANTED_QUEST_ID_43", noLevelLimit - 2,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new WantedQuestFactory(
                1), "WANTED_QUEST_ID_42", noLevelLimit - 2,
                player);

        // 24 - 4 = 20, shared by ID_41 through ID_34.
        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new WantedQuestFactory(
                2), "WANTED_QUEST_ID_41", noLevelLimit - 4,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new WantedQuestFactory(
                3), "WANTED_QUEST_ID_40", noLevelLimit - 4,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new WantedQuestFactory(
                4), "WANTED_QUEST_ID_39", noLevelLimit - 4,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new WantedQuestFactory(
                5), "WANTED_QUEST_ID_38", noLevelLimit - 4,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new WantedQuestFactory(
                6), "WANTED_QUEST_ID_37", noLevelLimit - 4,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new WantedQuestFactory(
                8), "WANTED_QUEST_ID_36", noLevelLimit - 4,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new WantedQuestFactory(
                9), "WANTED_QUEST_ID_35", noLevelLimit - 4,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new WantedQuestFactory(
                10), "WANTED_QUEST_ID_34", noLevelLimit - 4,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new WantedQuestFactory(
                11), "WANTED_QUEST_ID_33", noLevelLimit - 6,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new WantedQuestFactory(
                12), "WANTED_QUEST_ID_32", noLevelLimit - 6,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new WantedQuestFactory(
                13), "WANTED_QUEST_ID_31", noLevelLimit - 7,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new WantedQuestFactory(
                14), "WANTED_QUEST_ID_30", noLevelLimit - 7,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new WantedQuestFactory(
                15), "WANTED_QUEST_ID_29", noLevelLimit - 7,
                player);

        // Offered only when the player has the STORMFROG_HILLS_UNLOCKED variable; otherwise ID_28
        // is skipped and the list has one fewer candidate.
        if (player.hasVariable("STORMFROG_HILLS_UNLOCKED"))
            GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new WantedQuestFactory(
                    16), "WANTED_QUEST_ID_28", noLevelLimit - 8,
                    player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new WantedQuestFactory(
                17), "WANTED_QUEST_ID_27", noLevelLimit - 8,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new WantedQuestFactory(
                19), "WANTED_QUEST_ID_26", noLevelLimit - 8,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new WantedQuestFactory(
                20), "WANTED_QUEST_ID_25", noLevelLimit - 9,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new WantedQuestFactory(
                21), "WANTED_QUEST_ID_24", noLevelLimit - 9,
                player);

        // The id string here is WANTED_QUEST_OAKS_ADDED rather than a numbered id; it sits between
        // ID_24 and ID_23 with the same value, 24 - 9 = 15.
        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new WantedQuestFactory(
                22), "WANTED_QUEST_OAKS_ADDED", noLevelLimit - 9,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new WantedQuestFactory(
                23), "WANTED_QUEST_ID_23", noLevelLimit - 9,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new WantedQuestFactory(
                24), "WANTED_QUEST_ID_22", noLevelLimit - 11,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new WantedQuestFactory(
                25), "WANTED_QUEST_ID_21", noLevelLimit - 12,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new WantedQuestFactory(
                26), "WANTED_QUEST_ID_20", noLevelLimit - 13,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new WantedQuestFactory(
                27), "WANTED_QUEST_ID_19", noLevelLimit - 13,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new WantedQuestFactory(
                28), "WANTED_QUEST_ID_18", noLevelLimit - 14,
                player);

        // Gated on the completed-quest list containing WANTED_QUEST_ID_12, which is itself offered
        // further down with QuestFactory(5) at 24 - 16 = 8, so ID_17 can appear only on a call
        // after ID_12 is completed.
        if (player.getQuestsCompleted().contains("WANTED_QUEST_ID_12"))
            GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new QuestFactory(
                    0), "WANTED_QUEST_ID_17", noLevelLimit - 14,
                    player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new QuestFactory(
                1), "WANTED_QUEST_ID_16", noLevelLimit - 14,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new QuestFactory(
                2), "WANTED_QUEST_ID_15", noLevelLimit - 14,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new QuestFactory(
                3), "WANTED_QUEST_ID_14", noLevelLimit - 15,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new QuestFactory(
                4), "WANTED_QUEST_ID_13", noLevelLimit - 15,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new QuestFactory(
                5), "WANTED_QUEST_ID_12", noLevelLimit - 16,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new QuestFactory(
                6), "WANTED_QUEST_ID_11", noLevelLimit - 16,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new QuestFactory(
                7), "WANTED_QUEST_ID_10", noLevelLimit - 16,
                player);

        // 24 - 17 = 7, the same level at which the category switches appear; ID_9 through ID_0 all
        // use it.
        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new QuestFactory(
                8), "WANTED_QUEST_ID_9", noLevelLimit - 17,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new QuestFactory(
                9), "WANTED_QUEST_ID_8", noLevelLimit - 17,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new QuestFactory(
                11), "WANTED_QUEST_ID_7", noLevelLimit - 17,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new QuestFactory(
                12), "WANTED_QUEST_ID_6", noLevelLimit - 17,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new QuestFactory(
                13), "WANTED_QUEST_ID_5", noLevelLimit - 17,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new QuestFactory(
                14), "WANTED_QUEST_ID_4", noLevelLimit - 17,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new QuestFactory(
                15), "WANTED_QUEST_ID_3", noLevelLimit - 17,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new QuestFactory(
                16), "WANTED_QUEST_ID_2", noLevelLimit - 17,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new QuestFactory(
                17), "WANTED_QUEST_ID_1", noLevelLimit - 17,
                player);

        GameContentFactory.addQuestNpcIfAvailable(context, wantedQuests, new QuestFactory(
                18), "WANTED_QUEST_ID_0", noLevelLimit - 17,
                player);

        // The sort decides the displayed order of the wanted quests; the order of the calls above
        // matters only when the comparator finds two entries equal.
        Collections.sort(wantedQuests, new ItemUsableComparator(1, GameState.character));

        final QuestAdapter wantedAdapter = new QuestAdapter(getActivity(), GameState.character, wantedQuests,
                this);

        wantedRecycler.setAdapter(wantedAdapter);

        wantedRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        // --------------
        // ARENA/PVP

        ArrayList<Quest2> pvpQuests = DamageCalculator.getPvpQuests(GameState.character);

        Collections.sort(pvpQuests, new ItemUsableComparator(1, GameState.character));

        final QuestAdapter pvpAdapter = new QuestAdapter(getActivity(), GameState.character, pvpQuests, this);

        // Only the arena adapter is kept in a field because onClick needs its size; the other two
        // adapters are held only by their recyclers.
        questAdapter = pvpAdapter;

        arenaRecycler.setAdapter(pvpAdapter);

        arenaRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        // -----------------------------------------------------------------------------------------

        getMainActivity().updateTutorialHighlights();

        // -----------------------------------------------------------------------------------------

        final int lvlToShowQuestAssignmentNotice = 3;

        // Tips run only at exactly level 3. The three checks below are independent and all write
        // the same four views, so when several match the last one wins: crafting over adventures
        // over skills.
        if (GameState.character.getLevel() == lvlToShowQuestAssignmentNotice)
        {
            // Counts unique non-null skills; e.g. with 2 skills and 0 or 2 assignments the skills
            // tip shows, while exactly 1 assignment suppresses it.
            int noOfSkills = GameState.character.getNonNullSkillsButOnlyUniques().size();
            int noOfAssignments = quests.size();

            if (noOfSkills < 3 && (noOfAssignments != 1))
            {
                adventureTipContainer.setVisibility(View.VISIBLE);
                adventureTipPreText.setText("Tap on the");
                adventureTipImage.setImageResource(R.drawable.skills_tab);
                adventureTipSufText.setText("Skills button below.");
            }

            // Recounted with getDistinctCountOfSkills, a different method from the first check;
            // noOfAssignments is reread from the same unchanged list.
            noOfSkills = GameState.character.getDistinctCountOfSkills();
            noOfAssignments = quests.size();

            // e.g. 3 distinct skills and an empty assignment list point to the Adventures tab,
            // replacing any skills tip set above.
            if (noOfSkills >= 3 && (noOfAssignments == 0))
            {
                adventureTipContainer.setVisibility(View.VISIBLE);
                adventureTipPreText.setText("Tap on the");
                adventureTipImage.setImageResource(R.drawable.adventures_tab);
                adventureTipSufText.setText("Adventures button above.");
            }

            // Needs exactly 4 completed adventures and 0 weaponsmith experience; with 5 adventures
            // or any experience this tip is not shown.
            if ((GameState.character.getAdventuresCompleted().size() == 4) &&
                    (GameState.character.getWeaponSmithExperience() == 0))
            {
                adventureTipContainer.setVisibility(View.VISIBLE);
                adventureTipPreText.setText("Tap on the");
                adventureTipImage.setImageResource(R.drawable.crafting_tab);
                adventureTipSufText.setText("Crafting button below.");
            }
        }
    }
}
