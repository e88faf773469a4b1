/*
 * Routes clicks from many screens of the game through one listener whose integer kind, fixed at
 * construction, picks a branch in onClick. Each branch casts the stored target and payload to the
 * types it expects, then opens a dialog, shows a message, forwards a selection or starts an
 * activity. Kind, target and payload are final, so one instance always takes the same branch on
 * every tap. The branches also read and write shared state: GameState.character,
 * PvpStartFragment.lastMatchTime, and flags on the adapters and fragments used as targets.
 */
package app.duels;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.combat.PVPHeaderView;
import com.sollaro.duels.rpg.pvp.arena.gui.skill.FakeMoveViewForItem;
import com.sollaro.duels.rpg.pvp.arena.gui.skill.MoveView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Currencies;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.AdventureActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.creation.CharacterSelectionActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import lobby.PvpStartFragment;
import app.arena.selection.AdventureItem;
import app.arena.selection.ArenaListAdapter;
import app.arena.selection.ActionAdapter;
import app.arena.selection.ArenaSupportAdapter;
import app.arena.selection.ArenaViewHolder;
import app.arena.selection.CharacterAdapter;
import app.arena.selection.GuardianMatchAdapter;
import app.arena.selection.JobListAdapter;
import app.arena.selection.SkillAdapter;
import app.arena.selection.SkillListener;
import app.arena.selection.SelectionScreen;
import app.arena.selection.ViewHolder;
import app.arena.util.SoundEffects;
import app.dialog.EntityStatDialog;
import app.dialog.MapEnemyDialog;
import app.dialog.MissionDialog;
import app.dialog.OverturnerDetailDialog;
import app.dialog.ArenaDialog;
import app.dialog.GuardianCallback;
import app.item.ItemDialog;
import app.quest2.Quest;
import app.quest2.Quest2;
import app.rewards.ItemReward;
import app.rewards.RewardItem;
import app.support.GameUtils;
import adventure.AdventureFragment;
import adventure.WorkersFragment;
import arena.ui.GuardianIndicatorView;
import action.Action;
import jobs.CellView;
import util.Skills;
import app.ui.GameState;

// One click listener shared by several views; kind selects how target and payload are handled.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 12 have their own cases, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * The view, adapter or holder that owns the click. Each branch casts it to its own type, so a
     * target of the wrong type throws ClassCastException on the first tap.
     */
    public final Object target;
    /**
     * The clicked item's data, such as a quest, player, move or item. It is cast per branch in the
     * same way as target.
     */
    public final Object payload;

    /**
     * General form. The caller must pair kind with a target and payload of the types that kind's
     * branch casts to.
     */
    public ClickDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Menu form, fixed to kind 1. It builds the menu item payload once, here, from the holder's
     * view context and title, so target.view must already be set or this throws
     * NullPointerException.
     */
    public ClickDispatcher(MenuHolder target) {
        this.kind = 1;
        this.target = target;
        this.payload = new k.HomeMenuItem(target.view.getContext(), target.title);
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Kind 0 only delegates to the action, and target is never read.
                Action action = (Action) payload;
                action.perform();
                break;
            }
            case 1: {
                MenuHolder holder = (MenuHolder) target;
                // Forwards the prebuilt menu item only when a callback exists and the menu is
                // prepared; otherwise the tap is dropped without any feedback.
                if (holder.windowCallback != null && holder.menuPrepared)
                    holder.windowCallback.onMenuItemSelected(0, (k.HomeMenuItem) payload);
                break;
            }
            case 2: {
                // The adapter's listener must be the AdventureFragment, since it is cast first to
                // AdventureItem and then to the fragment class.
                AdventureItem listener = (AdventureItem) ((ArenaListAdapter) target).listener;
                Quest quest = (Quest) payload;

                AdventureFragment adventureFragment = (AdventureFragment) listener;

                // When needsReload is false, the whole branch is skipped, so a repeated tap does
                // nothing.
                if (adventureFragment.needsReload) {
                    // Blocks further taps until this one is handled
                    adventureFragment.needsReload = false;

                    // A non-null timestamp means this repeatable adventure was saved with a
                    // lockout. Null means there is no lockout, and the check is skipped.
                    Long bannedTimestampAsLong = GameState.character.getSavedTimestampForRepeatableAdventure(quest);
                    if (bannedTimestampAsLong != null) {
                        long bannedTimestamp = bannedTimestampAsLong;
                        // While the lockout has not expired, the tap only shows the remaining
                        // time, then re-enables taps by setting needsReload back to true before
                        // returning.
                        if (!Quest.isExpired(bannedTimestamp)) {
                            Skills.showMessage(adventureFragment.getFragmentHostActivity(), "This Adventure is locked down.\nCome back in " + Quest.formatRemainingTime(bannedTimestampAsLong) + ".");
                            adventureFragment.needsReload = true;
                            return;
                        }
                    }

                    // The cost depends on the current character, so it is computed at tap time
                    // rather than stored in the dispatcher.
                    Price cost = quest.calculateCost(GameState.character);


                    // On success, currency is removed and the previous adventure result submitted
                    // before the launch. needsReload is left false on this path, so further taps
                    // do nothing here until other code sets it back.
                    if (GameState.character.hasEnoughCurrency(cost)) {
                        GameState.character.removeCurrency(cost);
                        adventureFragment.submitAdventureResult();
                        // The quest reaches AdventureActivity through this static field rather
                        // than as an Intent extra, and is set just before the launch.
                        AdventureActivity.adventureState = quest;
                        // Launching through the fragment routes the result back to that fragment
                        // with request code 102.
                        adventureFragment.startActivityForResult(new Intent(adventureFragment.getFragmentHostActivity(), AdventureActivity.class), 102);
                    } else {
                        // Not enough currency: taps are re-enabled first, then the message is
                        // chosen by currency type. Gold uses a string resource, while Chronos and
                        // every other type build the text inline from the price name.
                        adventureFragment.needsReload = true;
                        if (cost.getType().equals(Currencies.GOLD))
                            Skills.showMessage(adventureFragment.getFragmentHostActivity(), adventureFragment.getHostString(R.string.not_enough_gold_for_adventure));
                        else if (cost.getType().equals(Currencies.CHRONOS))
                            Skills.showMessage(adventureFragment.getFragmentHostActivity(), "You don't have enough " + cost.getName() + " to cover the enter fee.\n\n" +
                                    "Complete challenges in the Fields screen to obtain more Chronos.");
                        else
                            Skills.showMessage(adventureFragment.getFragmentHostActivity(), "You don't have enough " + cost.getName() + " to cover the travel expenses. ");
                    }
                }
                break;
            }
            case 3: {
                // Opens a stat dialog for the clicked entity, using the support adapter's context.
                new EntityStatDialog(((ArenaSupportAdapter) target).context, (Entity) payload).show();
                break;
            }
            case 4: {
                CharacterAdapter listener = (CharacterAdapter) target;
                // Only the first tap on the character list acts. hasSelection is set true after
                // this block on every path, so later taps, even on another character, are ignored.
                if (!listener.hasSelection) {
                    SelectionScreen screen = listener.listener;
                    Player entry = (Player) payload;
                    CharacterSelectionActivity activity = (CharacterSelectionActivity) screen;
                    // Resetting lastMatchTime and clearing GameState.character drops the previous
                    // character's state before the chosen one is loaded.
                    PvpStartFragment.lastMatchTime = 0;
                    SoundEffects.playSimpleButton(activity);
                    GameState.character = null;

                    activity.loadingText.setVisibility(View.VISIBLE);
                    TextView textView = activity.loadingText;
                    // Thirteen tips are gathered, four of them through GameUtils.addAllStrings,
                    // and one is picked at random with a fresh Random for the loading text.
                    ArrayList<String> badTipList = new ArrayList<>();
                    badTipList.add("You can LONG TAP on your skills during combat to see their description.");
                    badTipList.add("You can tap on any debuff during combat to see its description.");
                    badTipList.add("You can move around items in your inventory by long tapping on them.");
                    badTipList.add("Debuff damage takes only 25% bonus damage from stats.");
                    badTipList.add("To reduce damage taken, you should equip armor of the right type.");
                    GameUtils.addAllStrings(badTipList,
                            "Your weapon is the primary source of your damage output.",
                            "XP bonus gradually increases with every step you take on the Fields screen.",
                            "Void Damage cannot be reduced by armor.",
                            "You're brave for trying.");
                    badTipList.add("Speech is silver, but silence is golden.");
                    badTipList.add("Actions speak louder than words.");
                    badTipList.add("Practice makes perfect.");
                    badTipList.add("To be is to do.");
                    textView.setText("Did you know?\n\n" + GameUtils.pickRandom(badTipList, new Random()));
                    activity.showLoading(true);
                    // A Handler created on the click thread runs TipsRunnable after 3000 ms,
                    // passing along the activity and the chosen player, so the tip stays on screen
                    // for three seconds first.
                    new Handler().postDelayed(new TipsRunnable(19, activity, entry), 3000);
                }
                listener.hasSelection = true;
                break;
            }
            case 5: {
                GuardianMatchAdapter listener = (GuardianMatchAdapter) target;
                // The adapter's host is cast to ViewHolder and then to ArenaDialog, so the host
                // must be an ArenaDialog.
                ViewHolder viewHolder = (ViewHolder) listener.host;
                Guardian details = (Guardian) payload;

                ArenaDialog gameScreen = (ArenaDialog) viewHolder;
                // The dialog's body view is cast to Player and wrapped as a Combatant. The
                // ArenaDialog is passed both as the source of the callback and as the last
                // argument.
                new MissionDialog(gameScreen.getContext(), new Combatant((Player) gameScreen.bodyView), details, (GuardianCallback) gameScreen.callback, gameScreen).show();
                break;
            }
            case 6: {
                JobListAdapter listener = ((JobListAdapter) target);
                WorkersFragment fragment = (WorkersFragment) listener.host;
                ArenaViewHolder questViewHolder = (ArenaViewHolder) payload;
                // Stops any running animation on the clicked row's badge, then shows a fixed
                // message naming the selected worker.
                questViewHolder.badgeContainer.clearAnimation();

                Skills.showMessage(
                        fragment.getFragmentHostActivity(),
                        "Each level unlocks a new mission for " + fragment.selectedWorker.name + "."
                );
                break;
            }
            case 7: {
                WorkersFragment fragment = ((WorkersFragment) ((JobListAdapter) target).host);
                RewardItem rewardItem = ((CellView) payload).reward;
                // Only item rewards open a dialog. Any other reward type, or a null reward, makes
                // the tap do nothing.
                if (rewardItem instanceof ItemReward) {
                    ItemReward itemReward = (ItemReward) rewardItem;
                    new ItemDialog(fragment.getFragmentHostActivity(), GameState.character, itemReward.item).show();
                }
                break;
            }
            case 8: {
                ActionAdapter listener = (ActionAdapter) target;
                // Kinds 8 and 11 open the same detail dialog. Here the battle comes from the
                // adapter, while kind 11 passes the header view's opponent and the indicator's
                // guardian.
                new OverturnerDetailDialog(listener.context, listener.battle, (Overturner) payload).show();
                break;
            }
            case 9: {
                SkillListener listener = (SkillListener) ((ArenaListAdapter) target).listener;
                Quest2 quest = (Quest2) payload;

                MapEnemyDialog adventureFragment = (MapEnemyDialog) listener;
                // The refresh flag is set on every tap before the quest is shown, with no guard
                // like the one in the adventure branch.
                adventureFragment.needsRefresh = true;

                adventureFragment.showQuest(quest);
                break;
            }
            case 10: {
                SkillAdapter move = (SkillAdapter) target;
                // Forwards the tapped move with no view and an index of -1, so the listener
                // receives only the move.
                move.clickListener.onMoveTapped(null, (CombatMove) payload, -1);
                break;
            }
            case 11: {
                PVPHeaderView pvpHeaderView = (PVPHeaderView) target;
                new OverturnerDetailDialog(pvpHeaderView.getContext(), pvpHeaderView.opponent, ((GuardianIndicatorView) payload).getGuardian()).show();
                break;
            }
            case 12: {
                FakeMoveViewForItem item = (FakeMoveViewForItem) target;
                // The item dialog gets a null game state here and in the default branch, unlike
                // the reward branch, which passes GameState.character.
                new ItemDialog(item.getContext(), null, (ItemAbs) payload).show();
                break;
            }
            default: {
                // Every kind not matched above lands here, so the target must be a MoveView and
                // the payload an item.
                MoveView item = (MoveView) target;
                new ItemDialog(item.getContext(), null, (ItemAbs) payload).show();
                break;
            }
        }
    }
}
