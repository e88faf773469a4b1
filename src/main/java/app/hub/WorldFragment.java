/*
 * Hosts the world screen's four tab switches. Explore, Council and Workers each replace the
 * fragment in world_inner_fragment_cont, while Anomaly starts TalentHolderActivity with an anomaly
 * flag. The static selectedTab outlives the fragment, so onCreateView reselects the last tab by
 * performing a click on its switch. Whether the Anomaly and Workers switches show depends on the
 * cached player, which is loaded first through a CallbackHandler with code 24 when missing.
 */
package app.hub;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import fragmentstate.ParentState;
import fragmentstate.TransactionBuilder;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.skill.SwitchButton;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.screen.fragment.talent.base.TalentHolderActivity;

import adventure.BaseArenaFragment;
import adventure.CallbackHandler;
import adventure.WorkersFragment;

import loader.TalentLoader;

import util.Skills;

import app.ui.GameState;

public class WorldFragment extends BaseArenaFragment implements View.OnClickListener {

    /**
     * onClick marks the chosen Explore, Council or Workers switch active and the rest inactive.
     */
    public SwitchButton exploreSwitch, councilSwitch, anomalySwitch, workersSwitch;

    /**
     * Static, so it keeps the last tab across fragment instances. -1 means none has been chosen
     * yet, and onClick stores only 0, 1 and 3.
     */
    public static int selectedTab = -1;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_world, container, false);

        exploreSwitch = (SwitchButton) rootView.findViewById(R.id.world_switch_1);
        exploreSwitch.setOnClickListener(this);
        exploreSwitch.bind(new Entity(R.drawable.explorers_satchel, "Explore"));
        // Explore starts active, and the click below sets the final states.
        exploreSwitch.setActive_(true);

        councilSwitch = (SwitchButton) rootView.findViewById(R.id.world_switch_2);
        councilSwitch.setOnClickListener(this);
        councilSwitch.bind(new Entity(R.drawable.icon_council, "Council"));
        councilSwitch.setActive_(false);

        anomalySwitch = (SwitchButton) rootView.findViewById(R.id.world_switch_3);
        anomalySwitch.setOnClickListener(this);
        anomalySwitch.bind(new Entity(R.drawable.icon_anomaly_small, "Anomaly"));
        anomalySwitch.setActive_(false);

        workersSwitch = (SwitchButton) rootView.findViewById(R.id.world_switch_4);
        workersSwitch.setOnClickListener(this);
        workersSwitch.bind(new Entity(R.drawable.ic_worker, "Workers"));
        workersSwitch.setActive_(false);

        // Both -1 and 0 open Explore, and any other value selects nothing. performClick runs
        // onClick synchronously, so the inner fragment is replaced while the view is still being
        // created.
        if (selectedTab == -1) {
            exploreSwitch.performClick();
        } else if (selectedTab == 0) {
            exploreSwitch.performClick();
        } else if (selectedTab == 1) {
            councilSwitch.performClick();
        } else if (selectedTab == 2) {
            anomalySwitch.performClick();
        } else if (selectedTab == 3) {
            workersSwitch.performClick();
        }

        // Visibility of the Anomaly and Workers switches needs the player. When the player is not
        // cached, it is loaded and the result goes to a CallbackHandler with code 24, and the
        // switches keep their layout visibility for now.
        if (GameState.character == null) {
            TalentLoader loader = new TalentLoader(Skills.getUserId(requireContext()), Skills.getUserToken(requireContext()));
            loader.load(new CallbackHandler(this, 24));
        } else {
            updateSectionVisibility();
        }

        return rootView;
    }

    @Override
    public final void onClick(View v) {
        if (v.equals(exploreSwitch)) {
            exploreSwitch.setActive_(true);
            councilSwitch.setActive_(false);
            workersSwitch.setActive_(false);
            anomalySwitch.setActive_(false);
            ParentState fManager = getInnerManager();
            // The replacement is built on the inner fragment manager and committed with false. A
            // new ExploreFragment is created on each click, even if Explore is already shown.
            TransactionBuilder ft = new TransactionBuilder(fManager);
            ft.replace(R.id.world_inner_fragment_cont, new ExploreFragment());
            ft.commit(false);
            selectedTab = 0;
        } else if (v.equals(councilSwitch)) {
            exploreSwitch.setActive_(false);
            councilSwitch.setActive_(true);
            workersSwitch.setActive_(false);
            anomalySwitch.setActive_(false);
            ParentState fManager = getInnerManager();
            TransactionBuilder ft = new TransactionBuilder(fManager);
            ft.replace(R.id.world_inner_fragment_cont, new CouncilFragment());
            ft.commit(false);
            selectedTab = 1;
        } else if (v.equals(anomalySwitch)) {
            // the anomaly screen opens as a separate activity
            anomalySwitch.clearAnimation();
            Intent intent = new Intent(requireContext(), TalentHolderActivity.class);
            intent.putExtra("anomaly", true);
            launchActivity(intent);
        } else if (v.equals(workersSwitch)) {
            // Clearing the animation ends the tutorial_alpha pulse once Workers has been opened.
            workersSwitch.clearAnimation();
            exploreSwitch.setActive_(false);
            councilSwitch.setActive_(false);
            anomalySwitch.setActive_(false);
            workersSwitch.setActive_(true);
            ParentState fManager = getInnerManager();
            TransactionBuilder ft = new TransactionBuilder(fManager);
            ft.replace(R.id.world_inner_fragment_cont, new WorkersFragment());
            ft.commit(false);
            selectedTab = 3;
        }
    }

    /**
     * Needs GameState.character to be set. Anomaly is shown only once its unlock variable
     * exists, and Workers only when the player has at least one worker. Each one pulses until its
     * screen-visited variable is set.
     */
    public final void updateSectionVisibility() {
        if (GameState.character.hasVariable("ANOMALY_TALENTS_UNLOCKER")) {
            anomalySwitch.setVisibility(View.VISIBLE);

            if (!GameState.character.hasVariable("SCREEN_VISITED_ANOMALY_SCREEN")) {
                anomalySwitch.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.tutorial_alpha));
            }
        } else {
            anomalySwitch.setVisibility(View.GONE);
        }

        // Workers appears once the player's worker list is non-empty. An empty list hides it with
        // GONE, so it takes no layout space.
        if (GameState.character.getWorkers().size() > 0) {
            workersSwitch.setVisibility(View.VISIBLE);
            if (!GameState.character.hasVariable("SCREEN_VISITED_WORKERS_SCREEN")) {
                workersSwitch.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.tutorial_alpha));
            }
        } else {
            workersSwitch.setVisibility(View.GONE);
        }
    }
}
