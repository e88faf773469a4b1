/*
 * Serves as two dialogs selected by constructor. In mode 0 it lists an entity's buffs, race skill
 * and stats as cards, and tapping a buff or skill card opens its detail dialog. In mode 1 it shows
 * a new-world notice whose button records a character variable and then asks the explore fragment
 * to submit the adventure result. statsContainer holds a ViewGroup or a ListenerHub depending on
 * the mode, and onClick casts it accordingly.
 */
package app.dialog;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import chat.ClassDefinition;
import chat.Race;
import history.HistoryDefinition;
import app.callbacks2.ListenerHub;
import app.hub.ExploreFragment;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import movecard.MoveCardView;
import app.ui.GameState;

import java.util.ArrayList;

public final class EntityStatDialog extends BaseDialog implements View.OnClickListener {
    /**
     * In mode 0 the ViewGroup that receives the cards; in mode 1 the ListenerHub whose target is
     * cast to ExploreFragment.
     */
    public final Object statsContainer;
    public final Button okButton;
    // 0: stat and effect list of an entity, 1: new world notice
    public final int mode;

    public EntityStatDialog(Context context,  ListenerHub listenerHub) {
        super(context);
        mode = 1;
        setContentView(R.layout.dialog_explore_notice);
        okButton = (Button) findViewById(R.id.explore_embark_btn);
        okButton.setOnClickListener(this);
        // Back presses and outside taps do not close the notice, so the embark button is the only
        // way out.
        setCancelable(false);
        this.statsContainer = listenerHub;
    }

    /**
     * Which lists are filled depends on the entity's subtype; an entity of another subtype
     * produces no cards.
     */
    public EntityStatDialog(Context context, Entity Entity) {
        super(context);
        mode = 0;
        setContentView(R.layout.dialog_cc_list);
        okButton = (Button) findViewById(R.id.dialog_ok_btn);
        okButton.setOnClickListener(this);

        statsContainer = (ViewGroup) findViewById(R.id.dialog_cc_stats_cont);

        ArrayList<Overturner> ccs = new ArrayList<>();
        CombatMove skill = null;
        ArrayList<StatBlock> stats = new ArrayList<>();
        // Which lists are shown depends on the entity's subtype. Only a history has buffs and
        // only a race has a skill. Any other subtype leaves all three lists empty.
        if (Entity instanceof Race) {
            stats = ((Race) Entity).bonuses;
            skill = ((Race) Entity).raceMove;
        } else if (Entity instanceof ClassDefinition) {
            stats = ((ClassDefinition) Entity).stats;
        } else if (Entity instanceof HistoryDefinition) {
            ccs = ((HistoryDefinition) Entity).bonusStatables;
        }

        // The buff list is null-checked and null entries are skipped, so only real buffs get
        // cards.
        if (ccs != null) {
            for (Overturner overturner : ccs) {
                if (overturner == null) {
                    continue;
                }
                // Each card inflates its layout into itself before bindViews runs, then is filled
                // and added to the container.
                MoveCardView moveCardView = new MoveCardView(context);
                View.inflate(moveCardView.getContext(), R.layout.view_stat_cc, moveCardView);
                moveCardView.bindViews();
                // The card keeps the buff, and onClick later reads it back through getOverturner.
                moveCardView.overturner = overturner;
                moveCardView.primaryCcText.setText("Buff - " + overturner.getName());
                moveCardView.primaryCcImage.setImageResource(overturner.getIcon());
                moveCardView.setTag(overturner);
                moveCardView.setOnClickListener(this);
                ((ViewGroup) statsContainer).addView(moveCardView);
            }
        }

        if (skill != null) {
            MoveCardView moveCardView = new MoveCardView(context);
            View.inflate(moveCardView.getContext(), R.layout.view_stat_cc, moveCardView);
            moveCardView.bindViews();
            // The card keeps the skill, and onClick later reads it back through getMove.
            moveCardView.move = skill;
            moveCardView.primaryCcText.setText("Skill - " + skill.getName());
            moveCardView.primaryCcImage.setImageResource(skill.getIcon());
            moveCardView.setTag(skill);
            moveCardView.setOnClickListener(this);
            ((ViewGroup) statsContainer).addView(moveCardView);

        }

        // Stat cards get no click listener, so tapping them does nothing.
        for (StatBlock stat : stats) {
            MoveCardView moveCardView = new MoveCardView(context);
            View.inflate(moveCardView.getContext(), R.layout.view_stat_cc, moveCardView);
            moveCardView.bindViews();
            moveCardView.primaryCcText.setText(stat.getName());
            moveCardView.primaryCcImage.setImageResource(stat.getIcon());
            moveCardView.setTag(stat);
            ((ViewGroup) statsContainer).addView(moveCardView);
        }

    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case
                    0:
                if (view.equals(okButton)) {
                    dismiss();
                } else if (view instanceof MoveCardView) {
                    MoveCardView moveCardView = (MoveCardView) view;
                    CombatMove move = moveCardView.getMove();

                    if (move != null) {
                        // The skill dialog is set up through its fields, then bindViews and
                        // bindMove run in that order before show.
                        SkillDialog skillDialog = new SkillDialog(getContext());
                        skillDialog.slotIndex = -1;
                        skillDialog.setContentView(R.layout.dialog_move_2);
                        skillDialog.move = move;
                        skillDialog.bindViews();
                        skillDialog.bindMove();
                        skillDialog.show();
                    }

                    Overturner overturner = moveCardView.getOverturner();
                    if (overturner != null) {
                        OverturnerDetailDialog ccDialog = new OverturnerDetailDialog(getContext(),
                                null, overturner);
                        // For a buff with 3 turns left the suffix reads " - Lasts 3 turns".
                        ccDialog.turnsSuffix = " - Lasts " + overturner.getTurnsLeft() + " turns";
                        ccDialog.show();
                    }


                }
                break;
            // Covers mode 1, the new-world notice.
            default:
                if (view.equals(okButton)) {
                    dismiss();
                    ListenerHub listenerHub = ((ListenerHub) this.statsContainer);
                    ((ExploreFragment) listenerHub.target).getClass();
                    // The pair NEW_WORLD_DIALOG_SHOWN = done is added to the global character's
                    // variables before the explore fragment submits the adventure result.
                    GameState.character.addVariables(new Pair<>("NEW_WORLD_DIALOG_SHOWN", "done"));
                    ((ExploreFragment) listenerHub.target).submitAdventureResult();
                }
                break;
        }

    }
}
