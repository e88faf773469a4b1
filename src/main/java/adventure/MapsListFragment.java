/*
 * Shows the adventure maps for the character cached in the static GameState.character, grouped
 * into level bands that the user switches between with buttons. onCreateView binds the views and
 * calls loadData. loadData either starts a TalentLoader, when no character is cached, or calls
 * showStartupDialogs. showStartupDialogs grants rewards, builds the band buttons and list, and may
 * open the tutorial and rating dialogs. rebuildCategoryButtons picks the band from the character's
 * level and the last clicked button, and onClick switches bands directly. When a map match
 * returns, onActivityResult records the finished MapActivity.currentMap, rebuilds the list and
 * shows an ad.
 */
package adventure;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import game.layers.EnemyUnit;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import host.HostActivity;
import util.Skills;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.skill.SwitchButton;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.MapActivity;
import loader.TalentLoader;
import prefs.PreferenceStore;
import app.skills.MovePresets;
import l4.MapCatalog;
import combat.DamageCalculator;
import app.callbacks2.FirestoreRequest;
import app.callbacks2.ListenerHub;
import app.callbacks2.AdventureBuffs;
import app.arena.selection.ArenaListAdapter;
import app.arena.selection.MapsClickListener;
import app.flow.AdsFlowCallback;
import app.dialog.RateAppDialog;
import app.ui.GameState;
import messages.AdsSdk;

import java.util.ArrayList;

/**
 * A list of levels/maps where the user can participate in matches, get rewards, and gain experience.
 */
public class MapsListFragment extends BaseArenaFragment implements MapsClickListener, View.OnClickListener {

    /**
     * Uses the vertical LinearLayoutManager set in onCreateView. Its adapter is replaced with a
     * new ArenaListAdapter each time the band changes, rather than updated in place.
     */
    public RecyclerView mapsRecyclerView;

    /**
     * The band buttons are created anew by every rebuildCategoryButtons call. level20Button is
     * created only in the branch for levels 20 to 29, so it can be null, which is why several
     * places check it.
     */
    public SwitchButton level1Button;
    public SwitchButton level10Button;
    public SwitchButton level20Button;

    public ViewGroup categoriesContainer;
    public ViewGroup switchMainParent;

    /**
     * The last band button the user clicked, kept across rebuilds. rebuildCategoryButtons compares
     * only its tag ("1", "10" or "20"), because removeAllViews discards the old button objects and
     * fresh ones are made each time.
     */
    public SwitchButton selectedButton;

    public ImageView topStripeImage;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The views must be looked up before loadData. With a cached character, loadData goes
        // straight to rebuildCategoryButtons, which uses the container, switch parent, stripe
        // image and recycler view.
        View view = inflater.inflate(R.layout.fragments_maps_list, container,false);
        mapsRecyclerView = view.findViewById(R.id.maps_recycler_view);

        mapsRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));

        categoriesContainer = view.findViewById(R.id.adventure_categories_cont);
        switchMainParent = view.findViewById(R.id.map_list_switch_main_parent);
        topStripeImage = view.findViewById(R.id.map_list_top_stripe_iv);

        loadData();

        return view;
    }

    @Override
    public final void onResume5() {
        super.onResume5();
        MainActivity activity = getMainActivity();
        Bundle extras = GameState.sharedBundle;
        // Each resume issues a FirestoreRequest for the current user, keyed by
        // MovePresets.getReleaseUsersKey, and hands its result to an AdsFlowCallback bound to the
        // main activity.
        new FirestoreRequest(MovePresets.getReleaseUsersKey(activity),
                GameState.getCurrentUserId(), 2, 0)
                .execute(new AdsFlowCallback(activity, "YOUR_AD_UNIT_ID"));
    }

    /**
     * The maps of levels 10 to 19, the band between DamageCalculator.getLevel1Maps (1-9) and
     * getLevel20Maps (20-29), kept in the order of the given list.
     */
    public static ArrayList getLevel10Maps(Player player, ArrayList maps) {
        // Levels are checked inclusively at both ends. For maps at levels 9, 10, 15, 19 and 20,
        // the result holds those at 10, 15 and 19. Every element must be an EnemyUnit, or the cast
        // throws ClassCastException.
        ArrayList band = new ArrayList();
        for (Object o : maps) {
            EnemyUnit map = (EnemyUnit) o;
            if (map.getLevel() >= 10 && map.getLevel() <= 19) {
                band.add(map);
            }
        }
        return band;
    }

    public final void loadData() {
        // Every step of showStartupDialogs dereferences GameState.character. So when it is null,
        // nothing is shown here and loading is handed to TalentLoader with an ArenaCallback tagged
        // 0.
        if (GameState.character == null) {
            new TalentLoader(Skills.getDatabase(requireActivity()),
                    Skills.getUserToken(requireActivity()))
                    .load(new ArenaCallback(this, 0));
        } else {
            showStartupDialogs();
        }
    }

    public final void showStartupDialogs() {
        // At level 24 and above, the adventure buffs are rebuilt each time the dialogs are shown.
        if (GameState.character.getLevel() >= 24) {
            AdventureBuffs.grantLevelRewards(requireActivity(), GameState.character);
        }
        // The map list is built before either dialog opens, so it already sits beneath them.
        rebuildCategoryButtons();
        // The tutorial is shown every time this runs while the character's maps counter holds no
        // entries.
        if (GameState.character.getMapsCounterMap().size() == 0) {
            Skills.showTutorialDialog(requireActivity(), getString(R.string.map_screen_tutorial_desc));
        }
        if (GameState.character.getLevel() >= 10) {
            String key = PreferenceStore.getInstance(requireContext())
                    .getString("PLAY_STORE_RATE_KEY");
            Log.i("RATE_", "loaded: " + key);
            Log.i("RATE_", "RateAppDialog.neverAskAgain: " + RateAppDialog.neverAskAgain);
            // The rating dialog appears only if no rating key has been stored yet and "later" was
            // not chosen. RateAppDialog.neverAskAgain is a static field, so a "later" choice lasts as long
            // as that field keeps its value.
            if (!RateAppDialog.neverAskAgain && key.equals("")) {
                HostActivity context = requireHostActivity();
                final RateAppDialog ad = new RateAppDialog(context);
                ad.host = new ListenerHub(this, 13);
                // setContentView has to come before the findViewById calls, since the buttons
                // exist only once the layout is set. Each button sends its clicks to the dialog
                // itself, and the ListenerHub given to the dialog wraps this fragment.
                ad.setContentView(R.layout.dialog_app_rate);
                ad.noThanksButton = (Button)ad.findViewById(R.id.close_btn);
                ad.noThanksButton.setOnClickListener(ad);
                ad.rateNowButton = (Button)ad.findViewById(R.id.rate_app_btn);
                ad.rateNowButton.setOnClickListener(ad);
                ad.remindLaterButton = (Button)ad.findViewById(R.id.later_rate_btn);
                ad.remindLaterButton.setOnClickListener(ad);
                // Not cancelable, so neither the back key nor a tap outside dismisses it; one of
                // the three buttons must be chosen.
                ad.setCancelable(false);
                ad.show();
            }

        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 207: returning from a map match
        if (requestCode == 207 && resultCode != Activity.RESULT_CANCELED) {
            // Player data is reloaded first. If that still leaves no cached character, the match
            // is not recorded here, and a fresh load starts with an ArenaCallback tagged 1.
            getMainActivity().loadPlayerData();
            if (GameState.character == null) {
                new TalentLoader(Skills.getDatabase(requireActivity()),
                        Skills.getUserToken(requireActivity()))
                        .load(new ArenaCallback(this, 1));
            } else {
                // The count must be increased before currentMap is cleared, because the finished
                // map is read from that static field. The list is rebuilt afterwards, so the new
                // adapter is made from the updated character.
                GameState.character.increaseMapCompletedCount(MapActivity.currentMap);
                MapActivity.currentMap = null;
                submitAdventureResult();
                rebuildCategoryButtons();
                AdsSdk.showAd(getMainActivity(), "YOUR_AD_UNIT_ID", GameState.character);
            }
        } else {
            // Any other request code, or a cancelled match, reruns loadData. With a cached
            // character, that shows the startup dialogs again.
            loadData();
        }
    }



    public final void rebuildCategoryButtons() {
        // Old buttons are removed and both switch views are made visible first, so every call
        // starts from the same state; only the under-10 branch hides them again.
        categoriesContainer.removeAllViews();
        switchMainParent.setVisibility(View.VISIBLE);
        topStripeImage.setVisibility(View.VISIBLE);
        ArrayList maps = new ArrayList<>();
        // The level picks the default band and which buttons exist. Below 10 there are no buttons
        // and only level 1 maps. From 10 to 19 the row is Level 10+ (active) then Level 1+. From
        // 20 to 29 it is Level 20+, 10+ and 1+, with the highest active. All buttons in a row
        // share one params object with weight 1, so they split the leftover width equally.
        if (GameState.character.getLevel() < 10) {
            switchMainParent.setVisibility(View.GONE);
            topStripeImage.setVisibility(View.GONE);
            maps = DamageCalculator.getLevel1Maps(GameState.character,
                    MapCatalog.getAll());
        } else if (GameState.character.getLevel() < 20) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1;

            maps = getLevel10Maps(GameState.character,
                    MapCatalog.getAll());
            level10Button = new SwitchButton(requireContext(), new Entity(R.drawable.level_icon, "Level 10+"));
            level10Button.setTag("10");
            level10Button.setLayoutParams(params);
            categoriesContainer.addView(level10Button);
            level10Button.setActive_(true);
            level10Button.setOnClickListener(this);

            level1Button = new SwitchButton(requireContext(), new Entity(R.drawable.level_icon, "Level 1+"));;
            level1Button.setTag("1");
            level1Button.setLayoutParams(params);
            categoriesContainer.addView(level1Button);
            level1Button.setActive_(false);
            level1Button.setOnClickListener(this);
        } else if (GameState.character.getLevel() < 30) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1;

            maps = DamageCalculator.getLevel20Maps(GameState.character,
                    MapCatalog.getAll());
            level20Button = new SwitchButton(requireContext(), new Entity(R.drawable.level_icon, "Level 20+"));
            level20Button.setTag("20");
            level20Button.setLayoutParams(params);
            categoriesContainer.addView(level20Button);
            level20Button.setActive_(true);
            level20Button.setOnClickListener(this);

            level10Button = new SwitchButton(requireContext(), new Entity(R.drawable.level_icon, "Level 10+"));
            level10Button.setTag("10");
            level10Button.setLayoutParams(params);
            categoriesContainer.addView(level10Button);
            level10Button.setActive_(false);
            level10Button.setOnClickListener(this);

            level1Button = new SwitchButton(requireContext(), new Entity(R.drawable.level_icon, "Level 1+"));;
            level1Button.setTag("1");
            level1Button.setLayoutParams(params);
            categoriesContainer.addView(level1Button);
            level1Button.setActive_(false);
            level1Button.setOnClickListener(this);
        }
        // A previously clicked band overrides the default. For example, for a level 25 character
        // who picked Level 1+, the 20 to 29 row is built with Level 20+ active. This block then
        // swaps in the level 1 maps and moves the active state to the new Level 1+ button. It must
        // stay in step with onClick.
        if (selectedButton != null) {
            if (selectedButton.getTag().toString().equals("1")) {
                maps = DamageCalculator.getLevel1Maps(GameState.character,
                        MapCatalog.getAll());
                level1Button.setActive_(true);
                level10Button.setActive_(false);
                if (level20Button != null) {
                    level20Button.setActive_(false);
                }
            } else if (selectedButton.getTag().toString().equals("10")) {
                maps = getLevel10Maps(GameState.character,
                        MapCatalog.getAll());
                level1Button.setActive_(false);
                level10Button.setActive_(true);
                if (level20Button != null) {
                    level20Button.setActive_(false);
                }
            } else if (selectedButton.getTag().toString().equals("20")) {
                maps = DamageCalculator.getLevel20Maps(GameState.character,
                        MapCatalog.getAll());
                level1Button.setActive_(false);
                level10Button.setActive_(false);
                level20Button.setActive_(true);
            }
        }
        // The adapter receives this fragment as its MapsClickListener, so taps on a map come back
        // to this class.
        ArenaListAdapter mapsListAdapter = new ArenaListAdapter(requireActivity(), maps, GameState.character, this);
        mapsRecyclerView.setAdapter(mapsListAdapter);
    }

    @Override
    public final void onClick(View v) {
        // Views are matched against the current button fields, so only buttons from the latest
        // rebuild respond. Each branch stores the clicked button in selectedButton so a later
        // rebuild restores the same band. It then updates the active states and installs a new
        // adapter for that band. level20Button is null-checked because it exists only for levels
        // 20 to 29.
        if (v.equals(level1Button)) {
            selectedButton = (SwitchButton) v;
            level1Button.setActive_(true);
            level10Button.setActive_(false);
            if (level20Button != null) {
                level20Button.setActive_(false);
            }
            ArrayList maps = DamageCalculator.getLevel1Maps(GameState.character, MapCatalog.getAll());
            ArenaListAdapter arenaListAdapter = new ArenaListAdapter(requireActivity(), maps, GameState.character, this);
            mapsRecyclerView.setAdapter(arenaListAdapter);
        } else if (v.equals(level10Button)) {
            selectedButton = (SwitchButton) v;
            level1Button.setActive_(false);
            level10Button.setActive_(true);
            if (level20Button != null) {
                level20Button.setActive_(false);
            }
            ArrayList mapList = getLevel10Maps(GameState.character, MapCatalog.getAll());
            ArenaListAdapter listAdapter = new ArenaListAdapter(requireActivity(), mapList, GameState.character, this);
            mapsRecyclerView.setAdapter(listAdapter);
        } else if (v.equals(level20Button)) {
            selectedButton = (SwitchButton) v;
            level1Button.setActive_(false);
            level10Button.setActive_(false);
            level20Button.setActive_(true);
            ArrayList maps = DamageCalculator.getLevel20Maps(GameState.character, MapCatalog.getAll());
            ArenaListAdapter arenaListAdapter = new ArenaListAdapter(requireActivity(), maps, GameState.character, this);
            mapsRecyclerView.setAdapter(arenaListAdapter);
        }
    }

    public static final int DEFAULT_TAB = 0;
}
