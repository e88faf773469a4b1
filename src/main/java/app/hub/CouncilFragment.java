/*
 * Shows the player's standing with every visible faction as rows in the factions container. On
 * view creation it either builds the rows at once from the cached player, or starts a player load
 * whose result goes to a CallbackHandler with code 25, leaving the list empty here. The fragment
 * is handed to each FactionView and also implements SkillListener. Skill additions and removals it
 * receives are passed to Skills together with the cached player.
 */
package app.hub;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.task.ScrollRunnable;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.cart.RepuChangeView;
import com.sollaro.duels.rpg.pvp.arena.model.faction.Faction;

import adventure.BaseArenaFragment;
import adventure.CallbackHandler;

import app.arena.selection.SkillListener;
import app.arena.ui2.FactionView;
import app.dispatch.MultiHandler;
import app.quest2.Quest2;

import loader.TalentLoader;

import combat.DamageCalculator;

import util.Skills;

import app.ui.GameState;

import java.util.ArrayList;

public class CouncilFragment extends BaseArenaFragment implements View.OnClickListener, SkillListener {

    public static final int COUNCIL_TAB = 0;

    public final Handler handler = new Handler();

    public ScrollRunnable dialog;

    public RepuChangeView repuChangeView;
    public ViewGroup factionsContainer;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_council, container, false);

        repuChangeView = (RepuChangeView) rootView.findViewById(R.id.repu_change_view_in_council);
        factionsContainer = (ViewGroup) rootView.findViewById(R.id.factions_cont);

        // the player is loaded first when it is not cached yet
        if (GameState.character == null) {
            // The user id and token are read from the context, so the fragment must be attached at
            // this point.
            TalentLoader loader = new TalentLoader(Skills.getUserId(requireContext()), Skills.getUserToken(requireContext()));
            loader.load(new CallbackHandler(this, 25));
        } else {
            // The player is already cached, so the rows can be built at once. populateFactions
            // reads GameState.character and needs it to be non-null.
            populateFactions();
        }

        return rootView;
    }

    @Override
    public final void onClick(View v) {}

    @Override
    public final void onSkillAdded(Quest2 skill) {
        Skills.showSkillAdded(requireContext(), skill, GameState.character);
    }

    @Override
    public final void onSkillRemoved(Quest2 skill) {
        // Removal goes through the main activity, and the outcome reaches a MultiHandler with code
        // 12 for this fragment.
        Skills.removeSkill(getMainActivity(), skill, GameState.character, new MultiHandler(this, 12));
    }

    @Override
    public final void onSkillsCleared() {}

    /**
     * Rebuilds the whole faction list and needs GameState.character to be set. Known factions
     * come first, then unknown ones. Within each group the order of getAllFactions is kept, and
     * hidden factions are left out.
     */
    public final void populateFactions() {
        // Clearing first means a repeated call replaces the rows instead of appending a second
        // set.
        factionsContainer.removeAllViews();
        ArrayList<Faction> factionsKnown = new ArrayList<>();
        ArrayList<Faction> factionsUnknown = new ArrayList<>();
        for (Faction faction : DamageCalculator.getAllFactions()) {
            if (faction.isHiddenEverywhereFromGUI()) {
                continue;
            }
            // A faction counts as known when the player's reputation map has its name as a key,
            // whatever the stored value.
            if (GameState.character.getReputations().containsKey(faction.getName())) {
                factionsKnown.add(faction);
            } else {
                factionsUnknown.add(faction);
            }
        }
        for (Faction knownFaction : factionsKnown) {
            // The boolean marks known rows. Each row also gets the player's standing with that
            // faction and this fragment.
            factionsContainer.addView(new FactionView(getLayoutContext(), GameState.character, knownFaction,
                    true, DamageCalculator.getStanding(GameState.character, knownFaction), this));
        }
        for (Faction unknownFaction : factionsUnknown) {
            factionsContainer.addView(new FactionView(getLayoutContext(), GameState.character, unknownFaction,
                    false, DamageCalculator.getStanding(GameState.character, unknownFaction), this));
        }

        // A trailing spacer as tall as the sixteen_dp dimension closes the list, and it is added
        // after all rows so it stays last.
        int space = getLayoutContext().getResources().getDimensionPixelSize(R.dimen.sixteen_dp);
        View spaceView = new View(getLayoutContext());
        spaceView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, space));
        factionsContainer.addView(spaceView);
    }
}
