/*
 * Routes a click from one of several list adapters to the matching game action, picking the branch
 * by the action type fixed at construction. The three stored references mean different things in
 * each branch. Each branch casts the adapter, target and payload to the classes it expects, so a
 * listener built with a mismatched pairing fails with a ClassCastException when clicked. The
 * branches cover support selection, item details, collecting or opening a worker job, a quest
 * action, and handing a copied Overturner to a dialog callback.
 */
package app.arena.selection;

import android.util.Log;
import android.view.View;

import app.arena.util.GoldRewards;
import app.core.SwitchingHandler;
import app.dialog.ArenaDialog;
import app.dialog.DialogChoiceListener;
import app.dialog.MissionDialog;
import jobs.CellView;
import work.Worker;
import app.arena.spawn.EnemyFactory;
import app.quest2.Quest2;
import app.rewards.GoldReward;
import app.rewards.ItemReward;
import app.rewards.RewardItem;
import app.ui.GameState;
import adventure.WorkersFragment;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import q1.GameRecyclerAdapter;

public final class ArenaClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 is a support entry, 1 an item, 2 a job cell, 3 a quest, and
     * any other value the Overturner dialog branch.
     */
    public final int actionType;
    public final GameRecyclerAdapter adapter;
    /**
     * What this holds depends on actionType: an Entity, a view holder or an Overturner, as cast in
     * each branch.
     */
    public final Object target;

    /**
     * What this holds also depends on actionType: a view holder, an ItemAbs, a CellView or a
     * Quest2.
     */
    public final Object payload;

    public ArenaClickListener(GameRecyclerAdapter adapter, Object target, Object payload, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {

            // Only an entity whose level is exactly 1 updates the selection; for any other level
            // the click does nothing.
            case 0: {
                ArenaSupportAdapter adapter = (ArenaSupportAdapter) this.adapter;
                Entity selectedNav = (Entity) target;
                if (selectedNav.getLevel() == 1) {
                    JobViewHolder cell = (JobViewHolder) payload;
                    // The holder's c() result is stored as the selected position before the
                    // callback is told, so the callback reads the same index the adapter keeps.
                    adapter.selectedPosition = cell.c();
                    ((IndexListener) adapter.callback).onIndexSelected(adapter.selectedPosition);
                }
                break;
            }

            case 1: { // item click
                ItemViewHolder hd = (ItemViewHolder) target;
                hd.clickerHolder.clearAnimation();
                // With a null listener the click only stops the holder's animation.
                ItemActionListener listener = ((ItemListAdapter) this.adapter).listener;
                if (listener != null) {
                    listener.showDetails((ItemAbs) payload, hd.c());
                }
                break;
            }

            case 2: { // collect a finished job, or open the dialog of a job not started yet
                JobListAdapter worker1Adapter = (JobListAdapter) this.adapter;
                ArenaViewHolder worker2ViewHolderX = (ArenaViewHolder) this.target;
                worker2ViewHolderX.badgeContainer.clearAnimation();
                ScreenRef host = worker1Adapter.host;
                CellView worker2CellX = (CellView) this.payload;
                worker2ViewHolderX.c();
                WorkersFragment worker2FragmentX = (WorkersFragment) host;
                Log.i("CLICK_", worker2CellX.toString());
                if (GameState.character.isJobStarted(worker2CellX)) {
                    // The finish check uses the server clock shifted by the fragment's
                    // hurryStartOffset, so a positive offset lets a job count as done earlier than
                    // the raw server time. A started job that is not yet done ignores the click.
                    if (GameState.character.isJobDone(worker2CellX, ServerTime.now() + worker2FragmentX.hurryStartOffset)) {
                        Worker worker = worker2FragmentX.selectedWorker;
                        int experienceReward = worker2CellX.experienceReward;
                        int level = worker.level;
                        // below level 10 the worker levels up after level * 100 experience
                        if (level < 10) {
                            int experience = worker.xp + experienceReward;
                            worker.xp = experience;
                            // Only one level is gained per collection. For example, level 3 with
                            // 250 xp and a reward of 80 reaches 330, which passes 300, leaving 30
                            // xp at level 4. From level 10 on, the reward adds no experience.
                            if (experience >= level * 100) {
                                worker.xp = experience - level * 100;
                                worker.level = level + 1;
                            }
                        }
                        GameState.character.refreshHiredWorker(worker);
                        worker2FragmentX.updateCraftingBadge();
                        RewardItem reward = worker2CellX.reward;
                        // A reward that is neither gold nor an item grants nothing, but the job is
                        // still removed below.
                        if (reward instanceof GoldReward) {
                            int amount = Integer.valueOf(((GoldReward) reward).amount);
                            GoldRewards.giveGoldReward(worker2FragmentX.getMainActivity(), amount, GameState.character, null);
                        } else if (reward instanceof ItemReward) {
                            ItemAbs item = ((ItemReward) reward).item;
                            GameState.character.addItemToInventoryOrMailbox(item);
                            EnemyFactory.showEntity(worker2FragmentX.requireHostContext(), item);
                        }
                        worker2FragmentX.startHurry();
                        // The job is removed only after the reward is granted, and the list is
                        // redrawn afterwards so the collected cell no longer shows.
                        GameState.character.removeJob(worker2CellX);
                        worker2FragmentX.drawWorkers2();
                        worker2FragmentX.startHurry();
                    }
                } else {
                    // A job that has not started opens the mission dialog; its SwitchingHandler,
                    // built with code 14, carries the fragment and the cell for the dialog's
                    // result.
                    new MissionDialog(worker2FragmentX.getFragmentHostActivity(), worker2CellX, GameState.character, new SwitchingHandler(14, worker2FragmentX, worker2CellX)).show();
                }
                break;
            }
            case 3: { // quest click
                ((QuestViewHolder) this.target).actionButton.setOnClickListener(null);
                // The action button's listener is removed before the callback runs, so that button
                // no longer delivers clicks for this quest.
                QuestAdapter hostAdapter = (QuestAdapter) this.adapter;
                hostAdapter.callbacks.onSkillRemoved((Quest2) this.payload);
                break;
            }
            default: {
                // overturn dialog
                ActionAdapter action = (ActionAdapter) this.adapter;
                OverturnerCallback owner = (OverturnerCallback) action.owner;
                // The dialog's callback receives a new Overturner built from the target rather
                // than the target itself, together with the dialog instance.
                Overturner hey = new Overturner((Overturner) target);
                ItemDetailViewHolder holder = (ItemDetailViewHolder) payload;
                holder.c();
                ArenaDialog dialog = (ArenaDialog) owner;
                ((DialogChoiceListener) dialog.callback).onChoice(dialog, hey);
                break;
            }
        }
    }
}
