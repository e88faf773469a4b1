/*
 * Hosts the game's main screen, which shows a loading view until a character exists and then ten
 * tab buttons above a fragment container. onCreate binds each button to a TabInfo and locks it
 * through addMenuButton, then either hands the save file to TalentLoader or calls showMainContent
 * at once. showMainContent unlocks the tabs named in the character's unlocked menus and, on a
 * fresh start, opens the Adventure tab by a click. onClick makes the tapped, unlocked button
 * currentMenuBtn and replaces the container with a new instance of its fragment class.
 * updateTutorialHighlights reads the shared GameState.character to unlock further tabs by level
 * and to pulse the tab to visit next; it runs after tab taps, on resume and on stat refreshes.
 */
package com.sollaro.duels.rpg.pvp.arena.screen.activity.base;

import listeners.ArenaListener;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.alchemy.CraftingFragment;
import app.hub.WorldFragment;
import app.items.ItemCatalog2;
import app.talent2.TalentFragment;
import app.util.AppHelpers;

import fragmentstate.ParentState;
import fragmentstate.TransactionBuilder;

import host.ActivityHandle;

import chat.ClassDefinition;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.general.MenuBtn;
import com.sollaro.duels.rpg.pvp.arena.gui.general.TopBar;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.google.android.gms.internal.consent_sdk.zza;

import adventure.AdventureFragment;
import adventure.InventoryFragment;
import adventure.MapsListFragment;
import adventure.QuestsListFragment;
import adventure.SettlementFragment;
import adventure.SkillsFragment;
import adventure.SupportFragment;

import ads.ConsentRequest;

import consent.ConsentRequestBuilder;

import loader.TalentLoader;

import prefs.PreferenceStore;

import java.util.ArrayList;

import combat.DamageCalculator;

import menu.TabInfo;

import permissions.PermissionHelper;

import util.Skills;

import app.ui.ConfirmClickListener;
import game.ConsentCallback;
import app.ui.GameState;
import game.LoadCallback;
import game.MainListener;

/**
 * Registered as the click listener of every tab button through addMenuButton, and given to the top
 * bar as both its host and its handle.
 */
public class MainActivity extends GameState implements View.OnClickListener, MainListener, ActivityHandle {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds all ten tab buttons in the order addMenuButton received them, which differs from the
     * layout order; onClick only iterates it to clear every button's active state, so the order
     * has no effect.
     */
    public final ArrayList menuButtons = new ArrayList();
    /**
     * Kept from onCreate so showMainContent can tell a fresh start (null) from a recreation; only
     * on a fresh start does it open the Adventure tab by itself.
     */
    public Bundle savedInstanceState;
    /**
     * Created in onCreate before any path that can reach showMainContent, because the automatic
     * Adventure click builds a TransactionBuilder on it; every tab switch in onClick goes through
     * it.
     */
    public ParentState fragmentManager;

    /* Views */
    public ViewGroup topMenuRow;
    public ViewGroup bottomMenuRow;
    public ViewGroup loadingContent;
    public ViewGroup gameContent;
    public MenuBtn questsTabBtn;
    public MenuBtn adventureTabBtn;
    public MenuBtn vendorsTabBtn;
    public MenuBtn fieldsTabBtn;
    public MenuBtn newLandTabBtn;
    public MenuBtn skillsTabBtn;
    public MenuBtn inventoryTabBtn;
    public MenuBtn craftingTabBtn;
    public MenuBtn arenaTabBtn;
    public MenuBtn characterTabBtn;
    public ImageView topBackgroundImage;
    public ImageView bottomBackgroundImage;
    public TopBar topBar;
    /**
     * Null until the first successful tab open in onClick; onClick uses it to ignore repeat taps,
     * and updateTutorialHighlights compares against it to stop pulsing the tab the player is
     * already on.
     */
    public MenuBtn currentMenuBtn;

    /**
     * Every tab starts locked and sends its clicks to onClick; unlocking happens later in
     * showMainContent or updateTutorialHighlights.
     */
    public final void addMenuButton(MenuBtn menuBtn) {
        menuBtn.setLocked(true);
        menuBtn.setOnClickListener(this);
        // Each button gets a fifth of the stored width and the full height (-1 is MATCH_PARENT),
        // so five buttons fill a row; a stored width of 1080 gives 216 each. A missing or
        // non-numeric width string makes Integer.parseInt throw NumberFormatException.
        menuBtn.setLayoutParams(new LinearLayout.LayoutParams(Integer.parseInt(PreferenceStore.getInstance(this).getString("width")) / 5, -1));
        menuButtons.add(menuBtn);
    }

    /**
     * Must run only once a player is loaded: it reads GameState.character without a null check
     * until the permission block near the end.
     */
    public final void showMainContent() {
        // Every child of both rows is cast to MenuBtn, so any other view type placed in a row
        // would throw ClassCastException. A button is unlocked when its menu name equals any
        // stored name exactly; stored names matching no button are ignored, and unmatched buttons
        // stay locked.
        for (int i = 0; i < topMenuRow.getChildCount(); i++) {
            MenuBtn b = (MenuBtn) topMenuRow.getChildAt(i);
            for (String menu : GameState.character.getMenusUnlocked()) {
                if (b.getMenu().getName().equals(menu)) {
                    b.setLocked(false);
                }
            }
        }
        for (int i = 0; i < bottomMenuRow.getChildCount(); i++) {
            MenuBtn b = (MenuBtn) bottomMenuRow.getChildAt(i);
            for (String menu : GameState.character.getMenusUnlocked()) {
                if (b.getMenu().getName().equals(menu)) {
                    b.setLocked(false);
                }
            }
        }
        // On a fresh start Adventure is opened by a real click so it passes through onClick, which
        // needs the tab unlocked by the loops above; a locked Adventure tab would only show the
        // level-up toast. Sound is muted just for that click. After recreation no click is made,
        // so currentMenuBtn stays null until the player taps a tab.
        if (savedInstanceState == null) {
            Log.i("LIFE_", "savedInstanceState == null -> clicking on button");
            adventureTabBtn.setSoundMuted(true);
            adventureTabBtn.performClick();
            adventureTabBtn.setSoundMuted(false);
        } else {
            Log.i("LIFE_", "savedInstanceState != null -> there is NO click on button");
        }
        // update bg image
        final ClassDefinition classDef = DamageCalculator.getClassDefinition(GameState.character.getClazzFirst());

        // The art depends only on the first class, and both row backgrounds get the same image.
        topBackgroundImage.setImageResource(classDef.backgroundArt);
        bottomBackgroundImage.setImageResource(classDef.backgroundArt);

        // Swapping the containers hides the loading view that onCreate made visible; the top bar
        // and the highlights run afterwards, so the tutorial already sees the tab just opened as
        // currentMenuBtn.
        loadingContent.setVisibility(View.GONE);
        gameContent.setVisibility(View.VISIBLE);
        topBar.refresh(GameState.character);
        updateTutorialHighlights();
        if (GameState.character != null) {
            if (GameState.character.getLevel() > 3) {
                // Notifications are requested only past level 3 and on API 33 or newer, where
                // POST_NOTIFICATIONS is a runtime permission; the answer arrives in
                // onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (PermissionHelper.checkPermission(this) != PackageManager.PERMISSION_GRANTED) {
                        PermissionHelper.requestPermission(this, new String[]{Manifest.permission.POST_NOTIFICATIONS});
                    }
                }
            }
        }
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        this.savedInstanceState = savedInstanceState;

        final String TAG = "LIFE_";
        Log.i(TAG, "onCreate()");
        // Views are looked up, bound and locked before the loading decision, because
        // showMainContent may run at the end of this method and expects every row and button in
        // place.
        topMenuRow = findViewById(R.id.top_menu_row);
        bottomMenuRow = findViewById(R.id.bottom_menu_row);
        topBar = findViewById(R.id.top_bar_included);
        topBar.hostActivity = MainActivity.this;
        topBar.activityHandle = MainActivity.this;
        ImageView iv = findViewById(R.id.loader_background_iv);
        // The loading view shows random quest artwork while the character is not yet available.
        iv.setImageResource(AppHelpers.randomQuestArtwork());

        topBackgroundImage = findViewById(R.id.menu_buttons_top_background_iv);
        bottomBackgroundImage = findViewById(R.id.menu_buttons_bottom_background_iv);

        questsTabBtn = findViewById(R.id.menu_top_1);
        adventureTabBtn = findViewById(R.id.menu_top_2);
        vendorsTabBtn = findViewById(R.id.menu_top_3);
        fieldsTabBtn = findViewById(R.id.menu_top_4);
        newLandTabBtn = findViewById(R.id.menu_top_5);
        skillsTabBtn = findViewById(R.id.menu_bottom_1);
        inventoryTabBtn = findViewById(R.id.menu_bottom_2);
        craftingTabBtn = findViewById(R.id.menu_bottom_3);
        arenaTabBtn = findViewById(R.id.menu_bottom_4);
        characterTabBtn = findViewById(R.id.menu_bottom_5);

        // Each TabInfo pairs an icon, the fragment class that onClick matches on, an id string and
        // the display name that showMainContent compares with the character's unlocked menu names.
        // The Arena tab opens SupportFragment and the Character tab opens TalentFragment.
        questsTabBtn.bindMenu(new TabInfo(R.drawable.quests_tab_and_conditions_met, QuestsListFragment.class, "QUESTS_TAB_ID", "Quests"));
        adventureTabBtn.bindMenu(new TabInfo(R.drawable.ic_adventure, AdventureFragment.class, "ADVENTURE_TAB_ID", "Adventure"));
        vendorsTabBtn.bindMenu(new TabInfo(R.drawable.shop_icon, SettlementFragment.class, "TOWN_TAB_ID", "Vendors"));
        fieldsTabBtn.bindMenu(new TabInfo(R.drawable.map_list_item_icon, MapsListFragment.class, "FIELDS_TAB_ID", "Fields"));
        newLandTabBtn.bindMenu(new TabInfo(R.drawable.icon_explore, WorldFragment.class, "WORLD_TAB_ID", "New Land"));
        skillsTabBtn.bindMenu(new TabInfo(R.drawable.skills_tab, SkillsFragment.class, "SKILLS_TAB_ID", "Skills"));
        inventoryTabBtn.bindMenu(new TabInfo(R.drawable.inventory_tab, InventoryFragment.class, "INVENTORY_TAB_ID", "Inventory"));
        craftingTabBtn.bindMenu(new TabInfo(R.drawable.crafting_tab, CraftingFragment.class, "CRAFTING_TAB_ID", "Crafting"));
        arenaTabBtn.bindMenu(new TabInfo(R.drawable.ic_arena, SupportFragment.class, "ARENA_TAB_ID", "Arena"));
        characterTabBtn.bindMenu(new TabInfo(R.drawable.ic_character_tab, TalentFragment.class, "CHARACTER_TAB_ID", "Character"));

        // Fields is added before Vendors here, unlike the layout order; menuButtons order is not
        // used for anything order-dependent.
        addMenuButton(questsTabBtn);
        addMenuButton(adventureTabBtn);
        addMenuButton(fieldsTabBtn);
        addMenuButton(vendorsTabBtn);
        addMenuButton(newLandTabBtn);
        addMenuButton(skillsTabBtn);
        addMenuButton(inventoryTabBtn);
        addMenuButton(craftingTabBtn);
        addMenuButton(arenaTabBtn);
        addMenuButton(characterTabBtn);

        loadingContent = findViewById(R.id.loading_content);
        gameContent = findViewById(R.id.game_content);
        // The loading view stays visible until showMainContent flips the two containers.
        loadingContent.setVisibility(View.VISIBLE);
        gameContent.setVisibility(View.GONE);
        // Must precede both branches below: showMainContent can click the Adventure tab, which
        // builds a transaction on this manager.
        this.fragmentManager = fragments.create();

        // Without a character the save file and folder go to TalentLoader with a LoadCallback
        // tagged 2, unlike the 0 used by loadPlayerData; with a character already held, the main
        // content is shown at once.
        if (GameState.character == null) {
            TalentLoader bytesProcessor = new TalentLoader(Skills.getSaveFile(this), Skills.getSaveFolder(this));
            bytesProcessor.load(new LoadCallback(this, 2));
        } else {
            showMainContent();
        }

        // Request an update of the ad consent status
        ConsentRequestBuilder builder = new ConsentRequestBuilder(3);
        builder.tagForUnderAgeOfConsent = false;
        ConsentRequest params = new ConsentRequest(builder);

        // consentInformation is assigned before the update is requested on it; ConsentCallback
        // receives this activity to report back to.
        consentInformation = zza.zza(this).zzb();
        consentInformation.requestConsentInfoUpdate(this, params, new ConsentCallback(this), new ArenaListener());
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so Back never closes the activity directly;
        // Skills.confirmExit gets two ConfirmClickListener instances tagged 0 and 1 for its two
        // choices.
        Skills.confirmExit(this, new ConfirmClickListener(this, 0), new
        ConfirmClickListener(this, 1));
    }

    /**
     * Loads the character only when none is held, with a callback tagged 0; when one exists the
     * top bar is just redrawn from it.
     */
    public final void loadPlayerData() {
        if (GameState.character == null) {
            TalentLoader bytesProcessor = new TalentLoader(Skills.getSaveFile(this), Skills.getSaveFolder(this));
            bytesProcessor.load(new LoadCallback(this, 0));
        } else {
            topBar.refresh(GameState.character);
        }
    }

    /**
     * Views other than MenuBtn are ignored. Tapping the tab that is already current returns early,
     * so neither the fragment nor the highlights are refreshed.
     */
    @Override public void onClick(View v) {
        if (v instanceof MenuBtn) {
            if (v.equals(currentMenuBtn)) {
                return;
            }
            MenuBtn menuBtn = (MenuBtn) v;
            // A locked tap leaves the active tab and currentMenuBtn unchanged, shows the toast and
            // still falls through to updateTutorialHighlights.
            if (!menuBtn.locked) {
                // All buttons are deactivated first so only one shows as active; clearing the
                // tapped button's animation ends its tutorial pulse, and updateTutorialHighlights
                // below may start pulses on others.
                for (MenuBtn menuButton : (ArrayList<MenuBtn>) menuButtons) {
                    menuButton.setActive(false);
                }
                menuBtn.setActive(true);
                menuBtn.clearAnimation();
                this.currentMenuBtn = menuBtn;

                // The fragment class from the TabInfo selects which new fragment replaces the
                // contents of fragment_cont, and every tap builds a fresh instance. A class
                // matching no branch leaves the container unchanged although the button is marked
                // active. Example: on Adventure, tapping an unlocked Inventory tab deactivates all
                // ten, activates Inventory, sets currentMenuBtn and commits a replace with a new
                // InventoryFragment.
                final Class tabClass = menuBtn.getMenu().fragmentClass;
                if (tabClass.equals(AdventureFragment.class)) {
                    ParentState stateManager = this.fragmentManager;
                    final TransactionBuilder transactionBuilder = new TransactionBuilder(stateManager);
                    transactionBuilder.replace(R.id.fragment_cont, new AdventureFragment());
                    transactionBuilder.commit(false);
                } else if (tabClass.equals(SkillsFragment.class)) {
                    ParentState stateManager = this.fragmentManager;
                    final TransactionBuilder transactionBuilder = new TransactionBuilder(stateManager);
                    transactionBuilder.replace(R.id.fragment_cont, new SkillsFragment());
                    transactionBuilder.commit(false);
                } else if (tabClass.equals(InventoryFragment.class)) {
                    ParentState stateManager = this.fragmentManager;
                    final TransactionBuilder transactionBuilder = new TransactionBuilder(stateManager);
                    transactionBuilder.replace(R.id.fragment_cont, new InventoryFragment());
                    transactionBuilder.commit(false);
                } else if (tabClass.equals(MapsListFragment.class)) {
                    ParentState stateManager = this.fragmentManager;
                    final TransactionBuilder transactionBuilder = new TransactionBuilder(stateManager);
                    transactionBuilder.replace(R.id.fragment_cont, new MapsListFragment());
                    transactionBuilder.commit(false);
                } else if (tabClass.equals(CraftingFragment.class)) {
                    ParentState stateManager = this.fragmentManager;
                    final TransactionBuilder transactionBuilder = new TransactionBuilder(stateManager);
                    transactionBuilder.replace(R.id.fragment_cont, new CraftingFragment());
                    transactionBuilder.commit(false);
                } else if (tabClass.equals(QuestsListFragment.class)) {
                    ParentState stateManager = this.fragmentManager;
                    final TransactionBuilder transactionBuilder = new TransactionBuilder(stateManager);
                    transactionBuilder.replace(R.id.fragment_cont, new QuestsListFragment());
                    transactionBuilder.commit(false);
                } else if (tabClass.equals(SettlementFragment.class)) {
                    ParentState stateManager = this.fragmentManager;
                    final TransactionBuilder transactionBuilder = new TransactionBuilder(stateManager);
                    transactionBuilder.replace(R.id.fragment_cont, new SettlementFragment());
                    transactionBuilder.commit(false);
                } else if (tabClass.equals(WorldFragment.class)) {
                    ParentState stateManager = this.fragmentManager;
                    final TransactionBuilder transactionBuilder = new TransactionBuilder(stateManager);
                    transactionBuilder.replace(R.id.fragment_cont, new WorldFragment());
                    transactionBuilder.commit(false);
                } else if (tabClass.equals(TalentFragment.class)) {
                    ParentState stateManager = this.fragmentManager;
                    final TransactionBuilder transactionBuilder = new TransactionBuilder(stateManager);
                    transactionBuilder.replace(R.id.fragment_cont, new TalentFragment());
                    transactionBuilder.commit(false);
                } else if (tabClass.equals(SupportFragment.class)) {
                    ParentState stateManager = this.fragmentManager;
                    final TransactionBuilder transactionBuilder = new TransactionBuilder(stateManager);
                    transactionBuilder.replace(R.id.fragment_cont, new SupportFragment());
                    transactionBuilder.commit(false);
                }
            } else {
                // The same message appears for every locked tab, whatever level unlocks it.
                Skills.showToast(this, "Level up to unlock that tab.");
            }
            updateTutorialHighlights();
        }
    }

    /**
     * Redraws the top bar (level, currencies and the tab badges) and the tab highlights after the
     * player changed on one of the tabs.
     */
    public final void refreshStats() {
        topBar.refresh(GameState.character);
        updateTutorialHighlights();
    }

    /** A tab was unlocked for the first time; the unlocked menu is stored with the character. */
    public final void onMenuUnlocked() {
        verifyCharacter();
    }

    /**
     * Unlocks tabs by level and starts a tutorial_alpha pulse on the tab to visit next, clearing
     * pulses on finished or already open tabs. Levels 2, 3 and 4 are exclusive branches; the
     * blocks for 5, 6, 7 and 8 are cumulative and run after them. Each unlock also passes the menu
     * name and this activity to openMenu. Nothing happens without a character.
     */
    public final void updateTutorialHighlights() {
        if (GameState.character != null) {
            if (GameState.character.getLevel() == 2) {
                // At level 2 Inventory is unlocked on every call, even before any tab is current;
                // the guidance below runs only once currentMenuBtn is set.
                inventoryTabBtn.setLocked(false);
                GameState.character.openMenu(inventoryTabBtn.getMenu().getName(), this);
                // equip gloves pls
                if (currentMenuBtn != null) {
                    if (currentMenuBtn.equals(adventureTabBtn)) {
                        // While on Adventure without the basic gloves in the Gloves slot, the
                        // pulse points to Inventory; once on Inventory with them equipped, it
                        // points back to Adventure. The check compares a freshly built basicGloves
                        // item with the slot through equals.
                        if (!ItemCatalog2.basicGloves().equals(GameState.character.getEquipment().get("Gloves"))) {
                            inventoryTabBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.tutorial_alpha));
                            adventureTabBtn.clearAnimation();
                            skillsTabBtn.clearAnimation();
                        }
                    } else if (currentMenuBtn.equals(inventoryTabBtn)) {
                        if (ItemCatalog2.basicGloves().equals(GameState.character.getEquipment().get("Gloves"))) {
                            adventureTabBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.tutorial_alpha));
                            inventoryTabBtn.clearAnimation();
                            skillsTabBtn.clearAnimation();
                        }
                    }
                    if (!currentMenuBtn.equals(skillsTabBtn)) {
                        // Skills unlocks only with exactly two adventures completed and fewer than
                        // two unique skills; with three completed adventures this branch is
                        // skipped.
                        if (GameState.character.getAdventuresCompleted().size() == 2 && GameState.character.getNonNullSkillsButOnlyUniques().size() < 2) {
                            skillsTabBtn.setLocked(false);
                            GameState.character.openMenu(skillsTabBtn.getMenu().getName(), this);
                            skillsTabBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.tutorial_alpha));
                            adventureTabBtn.clearAnimation();
                            inventoryTabBtn.clearAnimation();
                        }
                    }
                    // Two or more unique skills ends the skill step: Adventure pulses unless it is
                    // already current, and the other two pulses stop.
                    if (GameState.character.getNonNullSkillsButOnlyUniques().size() >= 2) {
                        if (!currentMenuBtn.equals(adventureTabBtn)) {
                            adventureTabBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.tutorial_alpha));
                        } else {
                            adventureTabBtn.clearAnimation();
                        }
                        skillsTabBtn.clearAnimation();
                        inventoryTabBtn.clearAnimation();
                    }
                }
            } else if (GameState.character.getLevel() == 3) {
                // Level 3 unlocks Quests and pulses it on every call until Quests is the current
                // tab.
                questsTabBtn.setLocked(false);
                GameState.character.openMenu(questsTabBtn.getMenu().getName(), this);
                questsTabBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.tutorial_alpha));
                if (currentMenuBtn != null) {
                    if (currentMenuBtn.equals(questsTabBtn)) {
                        questsTabBtn.clearAnimation();
                    }
                }
                // After exactly one completed quest the pulse moves to Skills, and with at least
                // three distinct skills it moves on to Adventure.
                if (GameState.character.getQuestsCompleted().size() == 1) {
                    skillsTabBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.tutorial_alpha));

                    questsTabBtn.clearAnimation();
                    if (currentMenuBtn != null) {
                        if (currentMenuBtn.equals(skillsTabBtn)) {
                            skillsTabBtn.clearAnimation();
                        }
                    }
                    if (GameState.character.getDistinctCountOfSkills() >= 3) {
                        adventureTabBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.tutorial_alpha));
                        if (currentMenuBtn != null) {
                            if (currentMenuBtn.equals(adventureTabBtn)) {
                                adventureTabBtn.clearAnimation();
                            }
                        }
                        skillsTabBtn.clearAnimation();
                    }

                }
                // MAJD JON A CRAFT TAB
                if (GameState.character.getAdventuresCompleted().size() == 4) {
                    adventureTabBtn.clearAnimation();
                    craftingTabBtn.setLocked(false);
                    GameState.character.openMenu(craftingTabBtn.getMenu().getName(), this);
                    craftingTabBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.tutorial_alpha));
                    if (currentMenuBtn != null) {
                        if (currentMenuBtn.equals(craftingTabBtn)) {
                            craftingTabBtn.clearAnimation();
                        }
                    }
                    // FEGYVER REEQUIPOLAS
                    if (GameState.character.getWeaponSmithLevel() > 1) {
                        questsTabBtn.clearAnimation();
                        craftingTabBtn.clearAnimation();
                        inventoryTabBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.tutorial_alpha));
                        if (currentMenuBtn != null) {
                            if (currentMenuBtn.equals(inventoryTabBtn)) {
                                inventoryTabBtn.clearAnimation();
                            }
                        }
                        // The Weapon slot may be empty, so it is checked first.
                        if (GameState.character.getEquipment().get("Weapon") != null) {
                            if (GameState.character.getEquipment().get("Weapon").getName().contains("procedural")) {
                                inventoryTabBtn.clearAnimation();
                                adventureTabBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.tutorial_alpha));
                                if (currentMenuBtn != null) {
                                    if (currentMenuBtn.equals(adventureTabBtn)) {
                                        adventureTabBtn.clearAnimation();
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (GameState.character.getLevel() == 4) {
                // SKILL BOOK KELL
                if (GameState.character.hasItem(ItemCatalog2.createSkillBook())) {
                    // Holding the skill book pulses Inventory, unless Inventory is the current
                    // tab.
                    inventoryTabBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.tutorial_alpha));
                    if (currentMenuBtn != null) {
                        if (currentMenuBtn.equals(inventoryTabBtn)) {
                            inventoryTabBtn.clearAnimation();
                        }
                    }
                }
                // SKILL KELL
                if (GameState.character.getDistinctCountOfSkills() != GameState.character.getBank().size() && GameState.character.getBank().size() == 4) {
                    skillsTabBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.tutorial_alpha));
                } else {
                    skillsTabBtn.clearAnimation();
                    if (!GameState.character.getQuestsCompleted().contains("QUEST_ID_2")) {
                        questsTabBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.tutorial_alpha));
                    } else {
                        if (GameState.character.hasItem(ItemCatalog2.createZombieHand(2)) && !GameState.character.getQuestsCompleted().contains("QUEST_ID_3")) {
                            questsTabBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.tutorial_alpha));
                        } else {
                            if (GameState.character.hasItem(ItemCatalog2.createSkeletonHand(8)) && GameState.character.hasItem(ItemCatalog2.createZombieHand(8)) && !GameState.character.getQuestsCompleted().contains("QUEST_ID_5")) {
                                questsTabBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.tutorial_alpha));
                            } else {
                                if (GameState.character.hasItem(ItemCatalog2.createHoof()) && !GameState.character.getQuestsCompleted().contains("QUEST_ID_5")) {
                                    questsTabBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.tutorial_alpha));
                                } else {
                                    if (GameState.character.hasItem(ItemCatalog2.createSmallFur(1)) && GameState.character.hasItem(ItemCatalog2.venison(1)) && !GameState.character.getQuestsCompleted().contains("QUEST_ID_6")) {
                                        questsTabBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.tutorial_alpha));
                                    } else {
                                        questsTabBtn.clearAnimation();
                                        adventureTabBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.tutorial_alpha));
                                    }
                                }
                            }
                        }
                    }
                }
                // The current tab loses its pulse since the player is already there; Inventory is
                // handled in the skill-book block above.
                if (currentMenuBtn != null) {
                    if (currentMenuBtn.equals(skillsTabBtn)) {
                        skillsTabBtn.clearAnimation();
                    } else if (currentMenuBtn.equals(questsTabBtn)) {
                        questsTabBtn.clearAnimation();
                    } else if (currentMenuBtn.equals(adventureTabBtn)) {
                        adventureTabBtn.clearAnimation();
                    } else if (currentMenuBtn.equals(craftingTabBtn)) {
                        craftingTabBtn.clearAnimation();
                    }
                }
            }
            // From level 5 Vendors is unlocked and the pulse follows the armor path: Vendors until
            // ARMOR_SMITH_BOOTS is among the unlocked armor crafting categories, then Crafting
            // while armor smith level is 1, then Fields is unlocked and pulses until the maps
            // counter map has an entry.
            if (GameState.character.getLevel() >= 5) {
                vendorsTabBtn.setLocked(false);
                GameState.character.openMenu(vendorsTabBtn.getMenu().getName(), this);

                if (!GameState.character.getArmorCraftingCategoriesUnlocked().contains("ARMOR_SMITH_BOOTS")) {
                    vendorsTabBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.tutorial_alpha));
                } else {
                    if (GameState.character.getArmorSmithLevel() == 1) {
                        craftingTabBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.tutorial_alpha));
                    } else {
                        craftingTabBtn.clearAnimation();
                        fieldsTabBtn.setLocked(false);
                        GameState.character.openMenu(fieldsTabBtn.getMenu().getName(), this);
                        if (GameState.character.getMapsCounterMap().size() == 0) {
                            fieldsTabBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.tutorial_alpha));
                        } else {
                            fieldsTabBtn.clearAnimation();
                        }
                    }
                }

                if (currentMenuBtn != null) {
                    if (currentMenuBtn.equals(vendorsTabBtn)) {
                        vendorsTabBtn.clearAnimation();
                    } else if (currentMenuBtn.equals(craftingTabBtn)) {
                        craftingTabBtn.clearAnimation();
                    } else if (currentMenuBtn.equals(fieldsTabBtn)) {
                        fieldsTabBtn.clearAnimation();
                    }
                }
            }
            if (GameState.character.getLevel() >= 6) {
                // Level 6 unlocks Arena; this method never starts its pulse, and only clears it
                // once the support map is non-empty or Arena is current.
                arenaTabBtn.setLocked(false);
                GameState.character.openMenu(arenaTabBtn.getMenu().getName(), this);
                if (GameState.character.getSupportMap().size() != 0) {
                    arenaTabBtn.clearAnimation();
                }
                if (currentMenuBtn != null) {
                    if (currentMenuBtn.equals(arenaTabBtn)) {
                        arenaTabBtn.clearAnimation();
                    }
                }
            }
            if (GameState.character.getLevel() >= 7) {
                // Level 7 unlocks Character and pulses Quests until isAnyWantedQuestCompleted
                // returns true or Quests is current.
                characterTabBtn.setLocked(false);
                GameState.character.openMenu(characterTabBtn.getMenu().getName(), this);
                if (!GameState.character.isAnyWantedQuestCompleted()) {
                    questsTabBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.tutorial_alpha));

                } else {
                    questsTabBtn.clearAnimation();
                }
                if (currentMenuBtn != null) {
                    if (currentMenuBtn.equals(questsTabBtn)) {
                        questsTabBtn.clearAnimation();
                    }
                }
            }
            if (GameState.character.getLevel() >= 8) {
                // Level 8 unlocks New Land without any pulse.
                newLandTabBtn.setLocked(false);
                GameState.character.openMenu(newLandTabBtn.getMenu().getName(), this);
            }

            if (GameState.character.getLevel() >= 7) {
                // Character pulses slowly while a talent can still be learned. The second class is
                // checked first and counts only with at least one secondary class skill; then the
                // first class, then Classless, which also needs level 10 and positive Chronos.
                // Example: level 12, 3 Chronos, no learnable first-class talent and Classless
                // learnable sets classless and starts the pulse. The returns sit at the method's
                // end, and the pulse is removed when Character is current.
                boolean mainSkillTalent = GameState.character.canLearnMoreTalentsFromThisClazz(GameState.character.getClazzFirst());

                boolean classless = false;
                if (GameState.character.getLevel() >= 10) {
                    if (GameState.character.getChronos() > 0) {
                        if (GameState.character.canLearnMoreTalentsFromThisClazz("Classless")) {
                            classless = true;
                        }
                    }
                }

                if (GameState.character.getClazzSecond() != null) {
                    if (GameState.character.canLearnMoreTalentsFromThisClazz(GameState.character.getClazzSecond())) {
                        if (GameState.character.hasAtLeastOneSecondaryClassSkill()) {
                            this.characterTabBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slow_pulsing));
                            if (this.currentMenuBtn != null && this.currentMenuBtn.equals(this.characterTabBtn)) {
                                this.characterTabBtn.clearAnimation();
                                return;
                            }
                            return;
                        }
                    }
                }
                if (mainSkillTalent || classless) {
                    this.characterTabBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slow_pulsing));
                    if (this.currentMenuBtn != null && this.currentMenuBtn.equals(this.characterTabBtn)) {
                        this.characterTabBtn.clearAnimation();
                        return;
                    }
                    return;
                }
                // Reached only when no talent source applies, so the Character pulse is cleared.
                this.characterTabBtn.clearAnimation();
            }
        }
    }

    @Override public final void onPause() {
        super.onPause();
        // Calls the same verifyCharacter as onMenuUnlocked each time the activity is paused.
        verifyCharacter();
    }

    @Override public final void onResume() {
        super.onResume();
        // Recomputes unlocks and pulses from the character as it stands when the activity resumes.
        updateTutorialHighlights();
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only PermissionHelper's request is reported as granted, and only when the first result
        // is granted. An empty result array counts as not granted.
        if (i == PermissionHelper.REQUEST_CODE && iArr.length > 0 && iArr[0] == PackageManager.PERMISSION_GRANTED) {
            Log.i("FCM_","Push permission granted");
        } else {
            Log.i("FCM_","Push permission N O T GRANTED.");
        }
    }
}
