/*
 * Runs the Adventures tab: it builds the view, makes sure GameState.character is loaded, then
 * fills a RecyclerView with the available adventures or shows a tip for the player. loadData loads
 * the character through TalentLoader when it is missing and otherwise calls refreshAdventures,
 * which either shows the list directly or first asks for the server time. When an adventure screen
 * returns a result, handleActivityResult records the completion, awards XP to low-level
 * characters, saves the character through the inherited submitAdventureResult and reloads the
 * list. The shared state lives in the static GameState.character and
 * AdventureActivity.adventureState, which these methods read and write directly.
 */
package adventure;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Reward;
import com.sollaro.duels.rpg.pvp.arena.model.util.DiscordAnnouncements;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import com.sollaro.duels.rpg.pvp.arena.network.WebhookClient;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.AdventureActivity;

import app.arena.spawn.EnemyFactory;
import util.Skills;
import app.items.ItemCatalog2;
import loader.TalentLoader;
import app.util.BillingUtils;
import app.arena.util.SoundEffects;
import app.skills.MovePresets;
import combat.DamageCalculator;
import app.quest2.Quest;
import app.callbacks2.FirestoreRequest;
import app.callbacks2.AdventureBuffs;
import app.arena.selection.AdventureItem;
import app.arena.selection.ArenaListAdapter;
import app.dispatch.MultiHandler;
import app.flow.AdsFlowCallback;
import app.dialog.CombatDialog;
import app.ui.GameState;
import messages.AdsSdk;

import java.util.ArrayList;

/* Displays the list of available Adventures, or a hint when there are none. */
public class AdventureFragment extends BaseArenaFragment implements View.OnClickListener, AdventureItem {

    public static final int initialMode = 0;

    public boolean needsReload = true;
    public ArenaListAdapter adapter;
    public RecyclerView adventureList;


    public ImageView artworkImage;
    public View tipContainer;
    public TextView tipPreText;
    public TextView tipSufText;
    public ImageView tipImage;


    @Override
    public final void handleActivityResult(final int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);

        // Only request code 102 is handled here; any other code returns once the base class has
        // seen it, and also skips the reload at the end.
        if (requestCode != 102) {
            return;
        }

        // A null Intent, or one without the completion extra, changes no state and shows no ad,
        // but still falls through to loadData below.
        if (data != null) {
            final String ADVENTURE_COMPLETED = "adventure_completed";

            if (data.hasExtra(ADVENTURE_COMPLETED)) {
                boolean adventureCompleted = data.getBooleanExtra(ADVENTURE_COMPLETED, false);
                // The quest is read from the static state that AdventureActivity holds, not from
                // the Intent.
                Quest q = AdventureActivity.adventureState;

                if (adventureCompleted) {

                    // apply timer
                    long startOfDay = ServerTime.getStartOfDayMillis();
                    // The stored timestamp comes from ServerTime.getStartOfDayMillis rather than
                    // from the device clock.
                    GameState.character.saveCompletionTimestampForRepeatableAdventure(q, startOfDay);



                    // XP is granted only below level 25: a level 3 character gets 100, a level 12
                    // character gets 50, and from level 25 up none is given, though the completion
                    // is still recorded below.
                    if (GameState.character.getLevel() < 25) {
                        // low level players earn double XP
                        int earned = GameState.character.getLevel() < 5 ? 100 : 50;
                        if (earned > 0) {
                            EnemyFactory.showXpMessage(getMainActivity(), earned);
                            // When increaseXp returns true, the dialog, the max-level webhook
                            // announcement and the level-up log run; otherwise only the completion
                            // sound plays.
                            if (GameState.character.increaseXp(earned)) {
                                MainActivity activity = getMainActivity();
                                if (activity != null) {
                                    new CombatDialog(activity, GameState.character).show();
                                }
                                WebhookClient.sendInBackground(DiscordAnnouncements.createForPlayerMaxLevelAnnouncement(GameState.character));
                                BillingUtils.logLevelUp(getFragmentHostActivity(), GameState.character, "adventure");
                            } else {
                                SoundEffects.playSound(getFragmentHostActivity(), R.raw.se_adventure_complete);
                            }

                            // Runs after either branch, so the main activity reloads player data
                            // once the XP has changed.
                            getMainActivity().loadPlayerData();
                        }
                    }
                    // The completion is added before submitAdventureResult because that save
                    // writes whatever GameState.character holds at the moment of the call.
                    GameState.character.addAdventureCompleted(q);
                    submitAdventureResult();
                } else {
                    if (getMainActivity() != null) {
                        // A failed adventure grants nothing and only shows a reward entry with the
                        // dead icon and quality 6.
                        Reward reward = new Reward(R.drawable.dead_icon, "Adventure Failed!");
                        reward.setQuality(6);
                        GameState.showReward(reward);
                    }
                }

                // The interstitial is requested after both outcomes, as long as the completion
                // extra was present.
                AdsSdk.showInterstitial(getMainActivity(), "<ADVENTURE_AD_UNIT_ID>", GameState.character);
            }
        }

        // The list is rebuilt for request 102 in every case, so it reflects the changed completion
        // state.
        loadData();
    }

    @Override
    public final View createFragmentView(final LayoutInflater inflater, final ViewGroup container) {
        final View result = inflater.inflate(R.layout.fragment_adventure, container, false);
        this.artworkImage = result.findViewById(R.id.adventure_artwork_iv);
        this.tipContainer = result.findViewById(R.id.adventure_tip_cont);
        this.tipPreText = result.findViewById(R.id.adventure_tip_pre_tv);
        this.tipImage = result.findViewById(R.id.adventure_tip_iv);
        this.tipSufText = result.findViewById(R.id.adventure_tip_suf_tv);
        this.adventureList = result.findViewById(R.id.adventure_rv);
        // A RecyclerView lays out nothing without a layout manager, so one is set here once and
        // every later adapter swap reuses it.
        adventureList.setLayoutManager(new LinearLayoutManager(getFragmentHostActivity()));
        // All view fields are assigned before this call because loadData can reach showAdventures
        // synchronously (character loaded, level below 24), and that method writes to these views.
        loadData();
        return result;
    }

    @Override
    public final void onFragmentResume() {
        super.onFragmentResume();

        needsReload = true;
    }

    /**
     * Below level 24 the list is shown at once with only the locally available adventures. From
     * level 24 up this method grants level rewards and hands the server-time request to a
     * MultiHandler with mode 7 instead of calling showAdventures itself. In both cases it then
     * sends a FirestoreRequest for the current user, whose result goes to an AdsFlowCallback.
     */
    public final void refreshAdventures() {

        if (GameState.character.getLevel() >= 24) {
            AdventureBuffs.grantLevelRewards(getFragmentHostActivity(), GameState.character);
            ServerTime.fetchServerTime(new MultiHandler(this, 7));
        } else {
            showAdventures(new ArrayList<>());
        }

        MainActivity main = getMainActivity();

        new FirestoreRequest(MovePresets.getReleaseUsersKey(main), GameState.getCurrentUserId(), 2, 0)
                .execute(new AdsFlowCallback(main, "<ADVENTURE_AD_UNIT_ID>"));
    }


    /** Loads the character first if needed, then refreshes the adventure list. */
    public final void loadData() {
        // A null character means nothing has been loaded yet; the loader result goes to a
        // CallbackHandler in mode 1 rather than straight to refreshAdventures.
        if (GameState.character == null) {
            new TalentLoader(Skills.getUserId(getFragmentHostActivity()), Skills.getUserToken(getFragmentHostActivity()))
                    .load(new CallbackHandler(this, 1));
        } else {
            refreshAdventures();

        }
    }
    
    /**
     * Shows the locally available adventures together with the given ones,
     * or a hint for the player when the list is empty.
     */
    public final void showAdventures(ArrayList<Quest> quests) {
        // Results can arrive after the host activity is gone, so the method returns without
        // touching any view when there is no host or the host has been destroyed.
        if (getFragmentHostActivity() == null || getFragmentHostActivity().isDestroyed()) {
            return;
        }

        this.artworkImage.setImageBitmap(BillingUtils.decodeBitmap(R.drawable.artwork_char_selection_screen, getHostResources()));



        // Locally available adventures come first, followed by the quests passed in; an empty
        // argument leaves only the local ones.
        ArrayList<Quest> displayedQuests = new ArrayList<>();
        displayedQuests.addAll(DamageCalculator.getAvailableAdventures(GameState.character, false));
        displayedQuests.addAll(quests);

        // A new adapter is created on every call instead of updating the old one, and the tip
        // logic below reads its size from this fresh adapter.
        this.adapter = new ArenaListAdapter(getFragmentHostActivity(), GameState.character, displayedQuests, this);
        this.adventureList.setAdapter(adapter);


        // With an empty list, the tip shows the max-level message at level 25 and above, or else
        // the hint to complete more quests.
        if (adapter.items.size() == 0) {
            if (GameState.character.getLevel() >= 25) {
                this.tipContainer.setVisibility(View.VISIBLE);
                this.tipPreText.setText("You are on max");
                this.tipImage.setImageResource(R.drawable.level_icon);
                this.tipSufText.setText("Level.");
            } else {
                this.tipContainer.setVisibility(View.VISIBLE);
                this.tipPreText.setText("Complete more Quests");
                this.tipImage.setImageResource(R.drawable.quests_tab_and_conditions_met);
                this.tipSufText.setText("to unlock Adventures.");
            }
        }


        // This second check can overwrite the tip chosen above. For example, a level 3 character
        // with an empty list and no completed quests first gets the complete-more-quests hint,
        // which the Quests button hint then replaces. A non-empty list hides the tip entirely. At
        // level 2 with the basic gloves equipped and at least two unique skills, no branch here
        // matches, so the earlier hint stays.
        if (adapter.items.size() != 0) {
            this.tipContainer.setVisibility(View.GONE);
        } else if (GameState.character.getLevel() == 2) {
            // equals is called on the basic gloves item, so a null Gloves entry simply compares
            // unequal and counts as not equipped.
            if (!ItemCatalog2.basicGloves().equals(GameState.character.getEquipment().get("Gloves"))) {
                this.tipContainer.setVisibility(View.VISIBLE);
                this.tipPreText.setText("Tap on the");
                this.tipImage.setImageResource(R.drawable.inventory_tab);
                this.tipSufText.setText("Inventory button below.");
            } else if (GameState.character.getNonNullSkillsButOnlyUniques().size() < 2) {
                this.tipContainer.setVisibility(View.VISIBLE);
                this.tipPreText.setText("Tap on the");
                this.tipImage.setImageResource(R.drawable.skills_tab);
                this.tipSufText.setText("Skills button below.");
            }
        } else if (GameState.character.getLevel() == 3) {
            if (GameState.character.getQuestsCompleted().size() == 0) {
                this.tipContainer.setVisibility(View.VISIBLE);
                this.tipPreText.setText("Tap on the");
                this.tipImage.setImageResource(R.drawable.quests_tab_and_conditions_met);
                this.tipSufText.setText("Quests button above.");
            } else if (GameState.character.getNonNullSkillsButOnlyUniques().size() < 3) {
                this.tipContainer.setVisibility(View.VISIBLE);
                this.tipPreText.setText("Tap on the");
                this.tipImage.setImageResource(R.drawable.skills_tab);
                this.tipSufText.setText("Skills button below.");
            } else if (GameState.character.getAdventuresCompleted().size() == 4) {
                this.tipContainer.setVisibility(View.VISIBLE);
                this.tipPreText.setText("Tap on the");
                this.tipImage.setImageResource(R.drawable.crafting_tab);
                this.tipSufText.setText("Crafting button below.");
                if (GameState.character.getWeaponSmithLevel() == 2) {
                    this.tipContainer.setVisibility(View.VISIBLE);
                    this.tipPreText.setText("Tap on the");
                    this.tipImage.setImageResource(R.drawable.inventory_tab);
                    this.tipSufText.setText("Inventory button below.");
                }
            }
        }
    }

    @Override
    public final void onClick(final View v) {
    }

}
