/*
 * Hosts the settlement's vendor tabs: four SwitchButtons share one row, and clicking one stores
 * that vendor's item source in the static ShopFragment.shopData and swaps a new ShopFragment into
 * the inner container. setupTabs reads MainActivity.character, so when it is null the view first
 * starts a player load with code 29 and builds no tabs yet. Tabs below the player's level
 * threshold are locked and only show a message when clicked. Each setupTabs run ends by clicking
 * General silently, so the inner container then holds the General shop.
 */
package adventure;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.GameContentFactory;

import app.callbacks2.ResultCallback;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.skill.SwitchButton;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;

import combat.DamageCalculator;

import fragmentstate.ParentState;
import fragmentstate.TransactionBuilder;

import loader.TalentLoader;

import app.arena.spawn.EnemyFactory;

import util.Skills;

import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

public class SettlementFragment extends BaseArenaFragment implements View.OnClickListener {

    public static final int DEFAULT_TAB = 0;

    /**
     * Holds only the four tab buttons; onClick casts every child to SwitchButton, so no other view
     * may be added here.
     */
    public ViewGroup categoriesContainer;

    public SwitchButton generalButton;
    public SwitchButton armoryButton;
    public SwitchButton arcaneButton;
    public SwitchButton reliquaryButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_settlement, container, false);

        categoriesContainer = view.findViewById(R.id.settlement_place_categories_cont);

        // Without a character the tabs can't compute locks or notification badges; the callback
        // used here is app.callbacks2.ResultCallback with code 29, not CallbackHandler.
        if (MainActivity.character == null) {
            // Load the player first.
            new TalentLoader(Skills.getUserId(requireHostActivity()), Skills.getUserToken(requireHostActivity()))
                    .load(new ResultCallback(this, 29));
        } else {
            setupTabs();
        }

        return view;
    }

    /**
     * Sets up the tabs featured in the screen.
     */
    public final void setupTabs() {
        // Clearing first lets setupTabs run again without stacking a second set of buttons.
        categoriesContainer.removeAllViews();

        // Zero width with weight 1 on each tab gives all four an equal share of the row.
        LinearLayout.LayoutParams lpGeneral = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpGeneral.weight = 1.0f;
        generalButton = new SwitchButton(requireHostContext(), new Entity(R.drawable.general_goods_ic, "General"));
        generalButton.setOnClickListener(this);
        generalButton.setLayoutParams(lpGeneral);
        categoriesContainer.addView(generalButton);
        // General is never locked; its badge is computed from the items the default shop offers
        // this character.
        EnemyFactory.updateNotificationButton(generalButton, MainActivity.character, GameContentFactory.createDefaultShop(MainActivity.character).filterShopItems(MainActivity.character));

        LinearLayout.LayoutParams lpLeft = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpLeft.weight = 1.0f;
        armoryButton = new SwitchButton(requireHostContext(), new Entity(R.drawable.armory_ic, "Armory"));
        armoryButton.setOnClickListener(this);
        armoryButton.setLayoutParams(lpLeft);
        categoriesContainer.addView(armoryButton);
        // Level gates: Armory opens at level 6, Arcane at 7, Reliquary at 24. For a level 6 player
        // Armory is open while Arcane and Reliquary are locked, and locked tabs skip the badge
        // update.
        if (MainActivity.character.getLevel() < 6) {
            armoryButton.setLocked(true);
        } else {
            EnemyFactory.updateNotificationButton(armoryButton, MainActivity.character, GameContentFactory.createWarriorShop(MainActivity.character).filterShopItems(MainActivity.character));
        }

        LinearLayout.LayoutParams lpMid = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpMid.weight = 1.0f;
        arcaneButton = new SwitchButton(requireHostContext(), new Entity(R.drawable.diminished_arcane_yellow, "Arcane"));
        arcaneButton.setOnClickListener(this);
        arcaneButton.setLayoutParams(lpMid);
        categoriesContainer.addView(arcaneButton);
        if (MainActivity.character.getLevel() < 7) {
            arcaneButton.setLocked(true);
        } else {
            EnemyFactory.updateNotificationButton(arcaneButton, MainActivity.character, DamageCalculator.getArcaneShop(MainActivity.character).filterShopItems(MainActivity.character));
        }

        LinearLayout.LayoutParams lpRight = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        lpRight.weight = 1.0f;
        reliquaryButton = new SwitchButton(requireHostContext(), new Entity(R.drawable.relic_shop_ic, "Reliquary"));
        reliquaryButton.setOnClickListener(this);
        reliquaryButton.setLayoutParams(lpRight);
        categoriesContainer.addView(reliquaryButton);
        if (MainActivity.character.getLevel() < 24) {
            reliquaryButton.setLocked(true);
        } else {
            EnemyFactory.updateNotificationButton(reliquaryButton, MainActivity.character, DamageCalculator.getReliquaryShop().filterShopItems(MainActivity.character));
        }

        // open the general tab without feedback
        generalButton.silent = true;
        // performClick goes through onClick, which activates General and loads its shop; silent is
        // set only for this call.
        generalButton.performClick();
        generalButton.silent = false;
    }

    @Override
    public final void onClick(View v) {
        // Only SwitchButtons are tabs; clicks from any other view are ignored.
        if (!(v instanceof SwitchButton)) {
            return;
        }

        SwitchButton clicked = (SwitchButton) v;
        // A locked tab keeps the current tab active and only shows the level-up message.
        if (clicked.locked) {
            Skills.showMessage(requireHostActivity(), getString(R.string.level_up_to_unlock_that_tab));
            return;
        }

        // just deactivate all
        for (int i = 0; i < categoriesContainer.getChildCount(); ++i) {
            ((SwitchButton) categoriesContainer.getChildAt(i)).setActive_(false);
        }

        // now activate the current view
        clicked.setActive_(true);
        clicked.clearAnimation();

        // load current
        if (v.equals(generalButton)) {

            // shopData is static and read by ShopFragment.reloadItems, so it is set before the new
            // ShopFragment is created and committed; the badge update builds its own shop instance
            // for the filter.
            ShopFragment.shopData = GameContentFactory.createDefaultShop(MainActivity.character);
            EnemyFactory.updateNotificationState(getMainActivity(), clicked, GameContentFactory.createDefaultShop(MainActivity.character).filterShopItems(MainActivity.character), MainActivity.character);

            ParentState fm = getInnerFragmentManager();
            TransactionBuilder ft = new TransactionBuilder(fm);
            // Each click replaces the inner fragment with a new ShopFragment, so its adapter
            // starts empty and is filled from the shopData just set.
            ft.replace(R.id.settlement_inner_fragment_cont, new ShopFragment());
            ft.commit(false);

        } else if (v.equals(reliquaryButton)) {

            // The Reliquary source takes no character, unlike the other three; the character is
            // only used when filtering its items.
            ShopFragment.shopData = DamageCalculator.getReliquaryShop();

            EnemyFactory.updateNotificationState(getMainActivity(), clicked, DamageCalculator.getReliquaryShop().filterShopItems(MainActivity.character), MainActivity.character);

            ParentState fm = getInnerFragmentManager();
            TransactionBuilder ft = new TransactionBuilder(fm);
            ft.replace(R.id.settlement_inner_fragment_cont, new ShopFragment());
            ft.commit(false);

        } else if (v.equals(arcaneButton)) {

            ShopFragment.shopData = DamageCalculator.getArcaneShop(MainActivity.character);

            EnemyFactory.updateNotificationState(getMainActivity(), clicked, DamageCalculator.getArcaneShop(MainActivity.character).filterShopItems(MainActivity.character), MainActivity.character);

            ParentState fm = getInnerFragmentManager();
            TransactionBuilder ft = new TransactionBuilder(fm);
            ft.replace(R.id.settlement_inner_fragment_cont, new ShopFragment());
            ft.commit(false);

        } else if (v.equals(armoryButton)) {

            ShopFragment.shopData = GameContentFactory.createWarriorShop(MainActivity.character);
            EnemyFactory.updateNotificationState(getMainActivity(), clicked, GameContentFactory.createWarriorShop(MainActivity.character).filterShopItems(MainActivity.character), MainActivity.character);

            ParentState fm = getInnerFragmentManager();
            TransactionBuilder ft = new TransactionBuilder(fm);
            ft.replace(R.id.settlement_inner_fragment_cont, new ShopFragment());
            ft.commit(false);
        }
    }
}
