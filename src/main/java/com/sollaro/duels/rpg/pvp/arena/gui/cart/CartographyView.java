/*
 * Shows a scrollable 10 by 10 grid of map regions and turns touches on it into scrolling, saved
 * scroll offsets and actions on the tapped region. drawRegions builds one RegionView per entry of
 * regionDataList on the first call, and on later calls only rebinds the cells inside the viewport.
 * onTouch runs on the inner container: it scrolls the container on move and clamps it at the
 * edges; on release it either saves the scroll offset and redraws, or treats a short gesture as a
 * tap. A tap picks a grid cell from each RegionView's column and row, then the touched point of
 * interest, which opens an enemy, graveyard, fishing, adventure or tyrant dialog, collects a
 * resource, or offers to unlock a blocked region. The caller must set regionDataList, gameState
 * and the listener before the first drawRegions.
 */
package com.sollaro.duels.rpg.pvp.arena.gui.cart;

import android.content.Context;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import host.HostActivity;
import adventure.BaseArenaFragment;

import app.arena.ui2.AdventureItemView;
import app.arena.ui2.EnemyView;
import app.arena.ui2.QuestGiver;
import app.arena.ui2.FishingView;
import app.arena.ui2.FishingWrapper;
import app.arena.ui2.GraveyardView;
import app.arena.ui2.ItemView2;
import app.arena.ui2.ItemWrapper;
import regions.MainScreen;
import app.arena.ui2.RegionView;
import app.arena.ui2.ResurrectionManager;
import app.arena.ui2.TyrantRecordView;

import app.callbacks2.AdventureBuffs;
import app.callbacks2.AdventureRecordRankListener;
import app.callbacks2.CombatResultHandler;
import app.callbacks2.LogSuccessHandler;
import app.callbacks2.RecordRepository;

import app.dialog.AdventureDialog;
import app.dialog.FishingDialog;
import app.dialog.GraveyardDialog;
import dialogs.RegionUnlockDialog;
import app.dialog.TyrantDialog;

import app.hub.ExploreFragment;

import app.items.ItemCatalog2;

import app.arena.spawn.EnemyFactory;

import ui.MessageDialogs;

import app.util.AppHelpers;
import app.skills.MovePresets;

import app.ads.resolve.RaceCatalog;

import app.quest2.Quest;

import app.flow.TaskCallback;


import app.task.ScrollRunnable;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.professions.views.ToolView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.tyrant.Tyrant;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import com.google.firebase.firestore.FirebaseFirestore;
import com.makeramen.roundedimageview.RoundedImageView;

import prefs.PreferenceStore;

import combat.DamageCalculator;

import app.errors.ErrorHandler;

import app.ui.GameState;

import ua.d0_2;
import ua.f0_2;

import java.util.ArrayList;

/**
 * Acts as the touch listener of its own inner container rather than of itself, so every
 * MotionEvent coordinate in onTouch is relative to cartographyContainer.
 */
public class CartographyView extends FrameLayout implements View.OnTouchListener {
    /**
     * Viewport-sized view whose width and height bound both the visibility test in drawRegions and
     * the scroll limits in onTouch.
     */
    public final FrameLayout screenSizeHelperView;

    /**
     * Passed to every RegionView.bindRegion; taps and drag releases cast it to ExploreFragment, so
     * for those paths it must be one or a ClassCastException is thrown.
     */
    public MainScreen listener;

    /**
     * Raw list read as ResurrectionManager in row-major order, index row * 10 + column; it needs
     * at least 100 entries or drawRegions throws IndexOutOfBoundsException.
     */
    public ArrayList regionDataList;

    /**
     * Player handed to each RegionView as it is created; the tap handlers use GameState.character
     * instead.
     */
    public Player gameState;

    /**
     * Latest touch point: set on ACTION_DOWN and moved to the current point on every ACTION_MOVE,
     * so move deltas are per event and the tap hit test uses the last point touched.
     */
    public float touchDownX;
    public float touchDownY;

    /**
     * Holds the ACTION_DOWN point until ACTION_UP subtracts the release point from it, leaving the
     * total gesture displacement in pixels.
     */
    public float dragX;
    public float dragY;
    /**
     * Grid cells in the order they were created (row by row), searched by the tap hit test;
     * replaced with a new list each time the grid is first built.
     */
    public ArrayList<RegionView> regionViews = new ArrayList<>();
    /**
     * Cell edge length in dp from the integer resource; static, so every instance writes and reads
     * the same value.
     */
    public static float rectangleSize;

    /**
     * Scrolled view that holds the single vertical column of rows; its scroll offsets are what
     * drags change and what the tap test adds back.
     */
    public final FrameLayout cartographyContainer;

    /**
     * Inflates the layout first because both findViewById calls and the touch listener need the
     * inflated children.
     */
    public CartographyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_cartography_view, this);

        screenSizeHelperView = (FrameLayout) findViewById(R.id.screen_size_helper_view);
        cartographyContainer = (FrameLayout) findViewById(R.id.cartography_container);
        cartographyContainer.setOnTouchListener(this);
        // Read here so that onTouch can convert cell positions even if drawRegions has not run
        // yet.
        rectangleSize = getResources().getInteger(R.integer.map_rectangle_size);
    }

    /**
     * An empty container means the grid has never been built, so it builds all 100 cells and binds
     * each one; otherwise it keeps the views and rebinds only cells that overlap the viewport,
     * which is the cheap path used after every drag.
     */
    public final void drawRegions() {
        if (cartographyContainer.getChildCount() == 0) {
            long s = System.currentTimeMillis();

            regionViews = new ArrayList<>();
            //Number of dps with the given rectangle size representing px values
            int rectangleSizeDPs = (int) (TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    rectangleSize,
                    getResources().getDisplayMetrics())
            );

            // One params object is shared by every cell, so all cells get the same fixed pixel
            // size no matter what RegionView measures.
            LinearLayout.LayoutParams templateLayoutParams = new LinearLayout.LayoutParams(
                    rectangleSizeDPs, rectangleSizeDPs
            );
            ViewGroup contentContainer = cartographyContainer;

            //Column gets attached, rows get added here
            LinearLayout columnLayout = new LinearLayout(getContext());
            columnLayout.setOrientation(LinearLayout.VERTICAL);

            // The column is the container's only child, which is what the cache branch relies on
            // when it reads getChildAt(0).
            contentContainer.addView(columnLayout);

            //Estimate the number of rectangles within the mask
            //Split size by density
            DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();

            float deviceHeightPX = displayMetrics.heightPixels;

            int deviceWidthDP = (int) (displayMetrics.widthPixels / displayMetrics.density);

            int rectangleSizeDP = (int) (rectangleSize = getResources().getInteger(R.integer.map_rectangle_size));

            int visibleColumns = deviceWidthDP / rectangleSizeDP;
            int visibleRows = (int) (deviceHeightPX / displayMetrics.density) / rectangleSizeDP;

            //Number of squares vertically and horizontally from the region matrix
            int widthCount = 10;
            int heightCount = 10;

            //Draw regions
            int mapRegionIndex = 0;
            // j is the row and i the column, so mapRegionIndex follows j * 10 + i, the same
            // row-major order the redraw branch uses.
            for (int j = 0; j < heightCount; j++) {
                //Rows get added here, entered into the column layout
                LinearLayout row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);

                for (int i = 0; i < widthCount; i++) {
                    Context context = getContext();

                    // Throws IndexOutOfBoundsException if regionDataList has fewer than 100
                    // entries, and ClassCastException if an entry is not a ResurrectionManager.
                    final ResurrectionManager region = (ResurrectionManager) regionDataList.get(mapRegionIndex);

                    final Player gameState = this.gameState;

                    RegionView regionView = new RegionView(context);
                    regionView.unlocked = false;
                    // Each cell gets its own list, filled below with holders 0 through 8 in order,
                    // so list position equals holder number.
                    ArrayList poiHolders = new ArrayList<>();
                    regionView.poiHolders = poiHolders;
                    // Inflates into the RegionView itself; the view lookups that follow depend on
                    // this coming first.
                    View.inflate(context, R.layout.view_region, regionView);
                    regionView.player = gameState;
                    regionView.resurrectionManager = region;
                    regionView.entityIcon = (ImageView) regionView.findViewById(R.id.lock_cost_currency_iv);
                    regionView.entityText = (TextView) regionView.findViewById(R.id.lock_cost_currency_tv);
                    regionView.entityPanel = (ViewGroup) regionView.findViewById(R.id.lock_cost_currency_cont);
                    regionView.itemIcon = (ImageView) regionView.findViewById(R.id.lock_cost_item_iv);
                    regionView.itemText = (TextView) regionView.findViewById(R.id.lock_cost_item_tv);
                    regionView.itemPanel = (ViewGroup) regionView.findViewById(R.id.lock_cost_item_cont);
                    regionView.blockerIcon = (ImageView) regionView.findViewById(R.id.lock_cost_quest_iv);
                    regionView.blockerText = (TextView) regionView.findViewById(R.id.lock_cost_quest_tv);
                    regionView.blockerPanel = (ViewGroup) regionView.findViewById(R.id.lock_cost_quest_cont);
                    regionView.regionImage = (ImageView) regionView.findViewById(R.id.region_background_iv);
                    regionView.cloudsImage = (ImageView) regionView.findViewById(R.id.region_lock_iv);
                    poiHolders.add((ViewGroup) regionView.findViewById(R.id.poi_holder_0));
                    poiHolders.add((ViewGroup) regionView.findViewById(R.id.poi_holder_1));
                    poiHolders.add((ViewGroup) regionView.findViewById(R.id.poi_holder_2));
                    poiHolders.add((ViewGroup) regionView.findViewById(R.id.poi_holder_3));
                    poiHolders.add((ViewGroup) regionView.findViewById(R.id.poi_holder_4));
                    poiHolders.add((ViewGroup) regionView.findViewById(R.id.poi_holder_5));
                    poiHolders.add((ViewGroup) regionView.findViewById(R.id.poi_holder_6));
                    poiHolders.add((ViewGroup) regionView.findViewById(R.id.poi_holder_7));
                    poiHolders.add((ViewGroup) regionView.findViewById(R.id.poi_holder_8));

                    // The column and row stored here are what onTouch multiplies by rectangleSize
                    // to find the cell bounds, so they must match the cell's real place in the
                    // grid.
                    regionView.setPositionFromLeft(i);
                    regionView.setPositionFromTop(j);

                    regionView.setLayoutParams(templateLayoutParams);
                    // On the first build every cell is bound, visible or not.
                    regionView.bindRegion(listener);

                    //Add region to current row
                    row.addView(regionView);
                    regionViews.add(regionView);

                    //Increment region index
                    mapRegionIndex++;
                }
                //Add currently filled row to the column
                columnLayout.addView(row);
            }

            long e = System.currentTimeMillis();
            // Logs build time under the CART_ tag; the redraw branch logs its time the same way.
            Log.i("CART_", "First draw: (" + (e - s) + ") ms");
        } else {

            long s = System.currentTimeMillis();

            //Redraw only the contents of visible regions
            ViewGroup root = (LinearLayout) cartographyContainer.getChildAt(0);

            for (int row = 0; row < root.getChildCount(); row++) {
                ViewGroup rowLayout = (LinearLayout) root.getChildAt(row);
                for (int col = 0; col < rowLayout.getChildCount(); col++) {
                    RegionView regionView = (RegionView) rowLayout.getChildAt(col);
                    // Each cell takes the region data of the latest build (say a region just unlocked).
                    regionView.resurrectionManager = (ResurrectionManager) regionDataList.get(row * 10 + col);

                    // A cell is skipped when it lies wholly above, below, left or right of the
                    // helper view; the vertical position is first made relative to this view's top
                    // on screen.
                    int[] position = new int[2];
                    regionView.getLocationOnScreen(position);

                    int[] maskPosition = new int[2];
                    getLocationOnScreen(maskPosition);
                    //Adjust y offset
                    position[1] = position[1] - maskPosition[1];

                    if (
                            position[1] + regionView.getHeight() <= 0 ||
                                    position[1] >= screenSizeHelperView.getHeight() ||
                                    position[0] + regionView.getWidth() <= 0 ||
                                    position[0] >= screenSizeHelperView.getWidth()
                    ) {
                        //Not visible
                        continue;
                    } else {
                        //Visible, draw contents
                        regionView.bindRegion(listener);
                    }
                }
            }
            long e = System.currentTimeMillis();
            Log.i("CART_", "Cache draw: (" + (e - s) + ") ms");
        }
    }

    @Override
    public final boolean onTouch(final View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = event.getX();
            touchDownY = event.getY();

            // The down point goes into both pairs: the touchDown pair follows the finger during
            // the drag, while the drag pair stays fixed until release.
            dragX = event.getX();
            dragY = event.getY();
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {

            // Turns the start point into the total displacement. Example: down at (100, 200), up
            // at (105, 195) gives (-5, 5).
            dragX -= event.getX();
            dragY -= event.getY();


            // Under 10 px of movement on both axes counts as a tap; anything larger is a drag that
            // saves the scroll offset and redraws.
            if (Math.abs(dragX) < 10 && Math.abs(dragY) < 10) {

                // Adding the container's scroll turns the touch point into content coordinates,
                // the same space as the grid positions below.
                int x = (int) event.getX() + cartographyContainer.getScrollX();
                int y = (int) event.getY() + cartographyContainer.getScrollY();

                for (final RegionView rv : regionViews) {

                    // Cell bounds come from the grid index, not from the view's layout. Example:
                    // rectangleSize 100 dp at density 2.0 puts the cell at column 3, row 1 across
                    // x 600 to 800 and y 200 to 400.
                    int elementPositionX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rv.getPositionFromLeft() * rectangleSize, getResources().getDisplayMetrics());
                    int elementPositionY = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rv.getPositionFromTop() * rectangleSize, getResources().getDisplayMetrics());

                    int elementPositionRight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rectangleSize, getResources().getDisplayMetrics()) + elementPositionX;
                    int elementPositionBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rectangleSize, getResources().getDisplayMetrics()) + elementPositionY;

                    // The bounds are strict, so a tap exactly on a cell border matches no cell;
                    // every cell is checked and the loop does not stop after a match.
                    if (x > elementPositionX && x < elementPositionRight && y > elementPositionY && y < elementPositionBottom) {
                        // Points of interest are only used on cells with no blocking region;
                        // blocked cells go to the unlock check after this block.
                        if (rv.getRegion().blockedRegion == null) {
                            for (View poiContent : rv.getPoiContentViews()) {
                                int[] maskViewPosition = new int[2];
                                // Each point-of-interest view is placed by screen position minus
                                // this view's top, then tested against the last touch point.
                                getLocationOnScreen(maskViewPosition);
                                int maskViewY = maskViewPosition[1];

                                int[] viewPosition = new int[2];
                                poiContent.getLocationOnScreen(viewPosition);

                                int cX = viewPosition[0];
                                int cY = viewPosition[1] - maskViewY;
                                if (touchDownX > cX && touchDownX < cX + poiContent.getWidth() && touchDownY > cY && touchDownY < cY + poiContent.getHeight()) {
                                    if (poiContent instanceof EnemyView) {
                                        EnemyView enemy = (EnemyView) poiContent;
                                        // Stops any running animation on the enemy marker before
                                        // its dialog opens.
                                        enemy.clearAnimation();

                                        int enemyWrapperIndex = enemy.getEnemyWrapperIndex();
                                        ExploreFragment explore = (ExploreFragment) listener;
                                        explore.mapState = rv;
                                        // The marker's index selects an entry in the list that
                                        // buildFailedResurrections returns for the current
                                        // character, so the marker and the list must agree on
                                        // order.
                                        QuestGiver enemyWrapper = rv.getRegion().buildFailedResurrections(GameState.character).get(enemyWrapperIndex);
                                        // Per-enemy state on the character is keyed by the
                                        // combatant's name: a stored NPC mode replaces the
                                        // wrapper's behaviorMode.
                                        boolean hasNpcMode = GameState.character.getMapEnemyNPCModes()
                                                .containsKey(enemyWrapper.enemyType.getName());
                                        Combatant combatant = enemyWrapper.enemyType;
                                        if (hasNpcMode) {
                                            enemyWrapper.behaviorMode = GameState.character.getMapEnemyNPCModes().get(combatant.getName());
                                        }
                                        Overturner overturner = enemyWrapper.pvpMove;
                                        // A stored stage is written onto the starter overturner
                                        // first, then the combatant's starter list is cleared and
                                        // given only this one, so starters from an earlier
                                        // encounter do not pile up.
                                        if (overturner != null) {
                                            //Apply the stored stage of this enemy to its starter overturner
                                            if (GameState.character.getMapEnemyStages().containsKey(combatant.getName())) {
                                                overturner.setOvIntensityStack(GameState.character.getMapEnemyStages()
                                                        .get(combatant.getName()));
                                            }
                                            combatant.resetCombatStarterOvs();
                                            combatant.addCombatStarterOverturner(overturner);
                                        }
                                        explore.showEnemyDialog(enemyWrapper, true);
                                        // Sets the tutorial flag once, on the first enemy opened
                                        // from the map.
                                        if (!GameState.character.hasVariable("EXPLORE_NPC_TUT_DONE")) {
                                            GameState.character.addVariables(new Pair<>("EXPLORE_NPC_TUT_DONE", "done"));
                                        }
                                    } else if (poiContent instanceof GraveyardView) {
                                        GraveyardView graveyard = (GraveyardView) poiContent;
                                        // Picks its enemy from the same list the enemy branch
                                        // uses, but only opens the graveyard dialog.
                                        int enemyWrapperIndex = graveyard.getEnemyWrapperIndex();
                                        ExploreFragment explore = (ExploreFragment) listener;
                                        explore.mapState = rv;
                                        QuestGiver enemyWrapper = rv.getRegion().buildFailedResurrections(GameState.character).get(enemyWrapperIndex);
                                        HostActivity activity = explore.getHostActivity();
                                        Player player = GameState.character;
                                        new GraveyardDialog(activity, player, enemyWrapper, explore).show();
                                    } else if(poiContent instanceof ItemView2) {
                                        ItemView2 item = (ItemView2) poiContent;
                                        int itemWrapperIndex = item.getItemWrapperIndex();
                                        ExploreFragment explore = (ExploreFragment) listener;
                                        explore.mapState = rv;
                                        // The entry from region.events only supplies the name; a
                                        // fresh wrapper is then built from that name, and an entry
                                        // that is not an ItemWrapper throws ClassCastException
                                        // here.
                                        Entity entity = (ItemWrapper) rv.getRegion().events.get(itemWrapperIndex);
                                        Player player = GameState.character;
                                        String name = entity.getName();
                                        ItemWrapper itemWrapper;
                                        // Each known resource name maps to its own factory; the
                                        // six falcon spots differ only by name and all get the
                                        // same quest title and a cooldown of 4.
                                        if (name.equals("RUSTFALL_WHEAT_1")) {
                                            itemWrapper = MovePresets.createWheatCrop(player);
                                        } else if (name.equals("SPRINGS_TWIST_1")) {
                                            Collectible collectible = ItemCatalog2.createSpringsTwist();
                                            itemWrapper = new ItemWrapper("SPRINGS_TWIST_1", collectible);
                                            itemWrapper.title = "DROGATH_QUEST_11";
                                            itemWrapper.setCooldown(4);
                                        } else if (name.equals("RUSTFALL_WOOD_BUNDLE_1")) {
                                            itemWrapper = MovePresets.createWoodBundle(player);
                                        } else if (name.equals("FALCON_1")) {
                                            Collectible collectible = ItemCatalog2.createFalcon();
                                            itemWrapper = new ItemWrapper("FALCON_1", collectible);
                                            itemWrapper.title = "RONAN_QUEST_4";
                                            itemWrapper.setCooldown(4);
                                        } else if (name.equals("FALCON_2")) {
                                            Collectible collectible = ItemCatalog2.createFalcon();
                                            itemWrapper = new ItemWrapper("FALCON_2", collectible);
                                            itemWrapper.title = "RONAN_QUEST_4";
                                            itemWrapper.setCooldown(4);
                                        } else if (name.equals("FALCON_3")) {
                                            Collectible collectible = ItemCatalog2.createFalcon();
                                            itemWrapper = new ItemWrapper("FALCON_3", collectible);
                                            itemWrapper.title = "RONAN_QUEST_4";
                                            itemWrapper.setCooldown(4);
                                        } else if (name.equals("FALCON_4")) {
                                            Collectible collectible = ItemCatalog2.createFalcon();
                                            itemWrapper = new ItemWrapper("FALCON_4", collectible);
                                            itemWrapper.title = "RONAN_QUEST_4";
                                            itemWrapper.setCooldown(4);
                                        } else if (name.equals("FALCON_5")) {
                                            Collectible collectible = ItemCatalog2.createFalcon();
                                            itemWrapper = new ItemWrapper("FALCON_5", collectible);
                                            itemWrapper.title = "RONAN_QUEST_4";
                                            itemWrapper.setCooldown(4);
                                        } else if (name.equals("FALCON_6")) {
                                            Collectible collectible = ItemCatalog2.createFalcon();
                                            itemWrapper = new ItemWrapper("FALCON_6", collectible);
                                            itemWrapper.title = "RONAN_QUEST_4";
                                            itemWrapper.setCooldown(4);
                                        } else if (name.equals("LIMESTONE_1")) {
                                            itemWrapper = MovePresets.createLimestone();
                                        } else if (name.equals("ETERNAL_GEM_1")) {
                                            itemWrapper = MovePresets.createEternalGemItem();
                                        } else {
                                            // Any name not matched above and not TAUPE_GEM_1
                                            // throws, so every resource name placed on the map
                                            // needs a branch here.
                                            if (!name.equals("TAUPE_GEM_1")) {
                                                String message = "Missing ItemWrapper: ".concat(name);
                                                throw new RuntimeException(message);
                                            }
                                            itemWrapper = MovePresets.createTaupeGem();
                                        }
                                        // When the spot is available, drops are rolled from its
                                        // tables into the inventory, the spot is stamped with
                                        // server time so its cooldown starts, the result is
                                        // submitted, and the cell is rebound so it redraws its new
                                        // state.
                                        if (itemWrapper.isAvailable(GameState.character)) {
                                            explore.addLootToInventory(EnemyFactory.rollDrops(GameState.character, null, itemWrapper.dropTables));
                                            GameState.character.addFoundItemOnMap(itemWrapper.getName(),
                                                    ServerTime.now());
                                            explore.submitAdventureResult();
                                            rv.bindRegion(explore);
                                        } else {
                                            // When the spot is not available, the player gets the
                                            // remaining time as reported by describeCooldown
                                            // instead of any loot.
                                            MessageDialogs.showMessage(explore.getHostActivity(),
                                                    "That resource spot is still on cooldown for " + itemWrapper.describeCooldown(GameState.character)
                                                    + ". Come back later.");
                                        }
                                    } else if(poiContent instanceof TyrantRecordView) {
                                        ExploreFragment explore = (ExploreFragment) listener;
                                        explore.mapState = rv;
                                        // Uses the cell's own tyrant record view, not the touched
                                        // view, to get the record.
                                        TyrantRecordView tyrantRecordView = rv.getTyrantRecordView();
                                        Tyrant tyrantRecord = tyrantRecordView.getTyrantRecord();
                                        // Loot is granted only when the tyrant is defeated, the
                                        // player appears on its damage list, and the player has
                                        // not already looted it; every other case opens the tyrant
                                        // dialog.
                                        if (tyrantRecord.isDefeated()
                                                && tyrantRecord.isPlayerOnDamageRecordList(GameState.character)
                                                && !tyrantRecord.isPlayerLootedAlready(GameState.character)) {
                                            //Mark the player as looted and store the record
                                            String serverRegion = MovePresets.globalVariableKey(explore.getHostActivity());
                                            Player player = GameState.character;
                                            // Stage 3: the loader of the record view follows the loading state, a failure is
                                            // logged as a loot error, and a result grants the tyrant loot.
                                            CombatResultHandler lootTask = new CombatResultHandler(explore, tyrantRecordView, tyrantRecord, 3);
                                            // The loading state is shown before the player is
                                            // added to the record, and the record is passed into
                                            // the server call only after that addition.
                                            lootTask.setLoading(true);
                                            tyrantRecord.addPlayerLooted(player);
                                            // Both outcomes reuse lootTask through
                                            // LogSuccessHandler: code 3 on success and code 2 on
                                            // failure.
                                            FirebaseFirestore.d().a(serverRegion).d("tyrant_records")
                                                    .c("tyrant_records_collection")
                                                    .d(tyrantRecord.getDocumentId()).g(tyrantRecord, d0_2.c)
                                                    .addOnSuccessListener(new LogSuccessHandler(lootTask, 3))
                                                    .addOnFailureListener(new LogSuccessHandler(lootTask, 2));
                                        } else {
                                            HostActivity activity = explore.getHostActivity();
                                            Player player = GameState.character;
                                            // The tyrant record is keyed by the region number (as RegionView loads it).
                                            int level = rv.getRegion().spawnCount;
                                            new TyrantDialog(activity, player, tyrantRecord, level, explore).show();
                                        }
                                    } else if(poiContent instanceof FishingView) {
                                        FishingView fishing = (FishingView) poiContent;
                                        int itemWrapperIndex = fishing.getItemWrapperIndex();
                                        ExploreFragment explore = (ExploreFragment) listener;
                                        explore.mapState = rv;
                                        // The entry from region.pending only supplies the name; a
                                        // wrapper for lake or sea fishing is then built, and any
                                        // other name throws.
                                        Entity entity = (FishingWrapper) rv.getRegion().pending.get(itemWrapperIndex);
                                        Player player = GameState.character;
                                        String name = entity.getName();
                                        FishingWrapper fishingWrapper;
                                        if (name.equals("LAKE_FISHING")) {
                                            fishingWrapper = DamageCalculator.createLakeFishing(player);
                                        } else {
                                            if (!name.equals("SEA_FISHING")) {
                                                String message = "Missing FishingWrapper: ".concat(name);
                                                throw new RuntimeException(message);
                                            }
                                            fishingWrapper = DamageCalculator.createSeaFishing(player);
                                        }
                                        Context context = explore.getHostActivity();
                                        Player dialogPlayer = GameState.character;
                                        FishingDialog dialog = new FishingDialog(context);
                                        // Every state field of the dialog is reset to start values
                                        // here, with fishingState 1 and all flags false, because
                                        // the dialog is built by hand rather than through a
                                        // constructor.
                                        dialog.fishingState = 1;
                                        dialog.progress = 0;
                                        dialog.tension = 0;
                                        dialog.reelTicks = 0;
                                        dialog.fishing = false;
                                        dialog.escaped = false;
                                        dialog.hookSet = false;
                                        dialog.fishHooked = false;
                                        dialog.zapperUsed = false;
                                        dialog.zapped = false;
                                        dialog.reelStarted = false;
                                        dialog.handler = new Handler();
                                        // Gives the dialog its own Handler and a ScrollRunnable
                                        // built with 10 for its timed updates.
                                        dialog.scrollRunnable = new ScrollRunnable(dialog, 10);
                                        // setContentView must come before the findViewById calls
                                        // below, or they find nothing.
                                        dialog.setContentView(R.layout.dialog_fishing);
                                        dialog.presenter = explore;
                                        dialog.fish = fishingWrapper;
                                        dialog.player = dialogPlayer;
                                        dialog.zapperCountText = (TextView) dialog.findViewById(R.id.usable_count_tv);
                                        dialog.zapperContainer = (ViewGroup) dialog.findViewById(R.id.fishing_usable_cont);
                                        (dialog.zapperButton = (Button) dialog.findViewById(R.id.apply_bait_btn))
                                                .setOnClickListener(dialog);
                                        (dialog.cancelButton = (Button) dialog.findViewById(R.id.cancel_btn)).setOnClickListener(dialog);
                                        (dialog.castButton = (Button) dialog.findViewById(R.id.take_fish_btn))
                                                .setOnClickListener(dialog);
                                        dialog.hintText = (TextView) dialog.findViewById(R.id.difficulty_tv);
                                        dialog.reelText = (TextView) dialog.findViewById(R.id.speed_tv);
                                        dialog.tensionBar = (ProgressBar) dialog.findViewById(R.id.gyro_pb);
                                        dialog.waitBar = (ProgressBar) dialog.findViewById(R.id.fish_pb);
                                        dialog.catchImage = (RoundedImageView) dialog.findViewById(R.id.fish_iv);
                                        dialog.fishNameText = (TextView) dialog.findViewById(R.id.fish_tv);
                                        dialog.timerText = (TextView) dialog.findViewById(R.id.points_to_catch_tv);
                                        (dialog.toolSlotOne = (ToolView) dialog.findViewById(R.id.fishing_tool_view_1))
                                                .setTag(Integer.valueOf(1));
                                        dialog.toolSlotOne.setListener(dialog);
                                        (dialog.toolSlotTwo = (ToolView) dialog.findViewById(R.id.fishing_tool_view_2))
                                                .setTag(Integer.valueOf(2));
                                        dialog.toolSlotTwo.setListener(dialog);
                                        (dialog.toolSlotThree = (ToolView) dialog.findViewById(R.id.fishing_tool_view_3))
                                                .setTag(Integer.valueOf(3));
                                        dialog.toolSlotThree.setListener(dialog);
                                        dialog.refreshToolSlot(dialog.toolSlotOne);
                                        dialog.refreshToolSlot(dialog.toolSlotTwo);
                                        dialog.refreshToolSlot(dialog.toolSlotThree);
                                        // The sensor manager and gyroscope are stored in static
                                        // fields of FishingDialog, shared by every dialog;
                                        // getDefaultSensor returns null on a device without a
                                        // gyroscope.
                                        FishingDialog.sensor = (FishingDialog.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE))
                                                .getDefaultSensor(Sensor.TYPE_GYROSCOPE);
                                        // The dialog handles its own show and dismiss events.
                                        dialog.setOnDismissListener(dialog);
                                        dialog.setOnShowListener(dialog);
                                        dialog.show();
                                    } else if(poiContent instanceof AdventureItemView) {
                                        AdventureItemView dungeon = (AdventureItemView) poiContent;
                                        int adventureWrapperIndex = dungeon.getAdventureWrapperIndex();
                                        ExploreFragment explore = (ExploreFragment) listener;
                                        Player player = GameState.character;
                                        // Level rewards are granted before the adventure is looked
                                        // up from the region's replacements entry at the marker's
                                        // index.
                                        AdventureBuffs.grantLevelRewards(explore.getHostActivity(), player);
                                        Quest adventure = RaceCatalog.findAdventure(rv.getRegion().replacements.get(adventureWrapperIndex).adventureId,
                                                GameState.character);
                                        Context context = explore.getHostContext();
                                        Player dialogPlayer = GameState.character;
                                        AdventureDialog dialog = new AdventureDialog(context);
                                        // The layout is set first so the lookups below can bind
                                        // the dialog's views; the right button gets the dialog as
                                        // its click listener but is not kept in a field.
                                        dialog.setContentView(R.layout.dialog_map_dungeon);
                                        dialog.adventure = adventure;
                                        dialog.host = explore;
                                        dialog.portraitImage = (ImageView) dialog.findViewById(R.id.dialog_background_iv);
                                        dialog.statusText = (TextView) dialog.findViewById(R.id.buff_record_label_tv);
                                        dialog.progressBar = (ProgressBar) dialog.findViewById(R.id.global_buff_record_pb);
                                        dialog.rightContainer = (ViewGroup) dialog.findViewById(R.id.global_buff_contestants_cont_parent);
                                        dialog.leftContainer = (ViewGroup) dialog.findViewById(R.id.global_buff_contestants_cont);
                                        dialog.nameText = (TextView) dialog.findViewById(R.id.map_dialog_enemy_tv);
                                        dialog.logoImage = (ImageView) dialog.findViewById(R.id.map_dialog_enemy_iv);
                                        ((Button) dialog.findViewById(R.id.dialog_enemy_wrapper_right_btn))
                                                .setOnClickListener(dialog);
                                        (dialog.closeButton = (Button) dialog.findViewById(R.id.dialog_enemy_wrapper_left_btn))
                                                .setOnClickListener(dialog);
                                        (dialog.startButton = (Button) dialog.findViewById(R.id.dialog_enemy_wrapper_center_btn))
                                                .setOnClickListener(dialog);
                                        Context dialogContext = dialog.getContext();
                                        // The status label and progress bar are shown, and the
                                        // left container is emptied and hidden, while records load
                                        // from the server.
                                        dialog.statusText.setVisibility(View.VISIBLE);
                                        dialog.progressBar.setVisibility(View.VISIBLE);
                                        dialog.leftContainer.removeAllViews();
                                        dialog.leftContainer.setVisibility(View.GONE);
                                        String serverRegion = MovePresets.globalVariableKey(dialogContext);
                                        RecordRepository errorLogger = new RecordRepository(0, dialogPlayer, serverRegion);
                                        String adventureName = adventure.getName();
                                        TaskCallback recordHandler = new TaskCallback(3, dialog, dialogPlayer);
                                        //Load the adventure records from the server
                                        FirebaseFirestore.d().a(serverRegion).d("adventure_records")
                                                .c(adventureName.toLowerCase().replace(" ", "_")
                                                + "_adventure_records_collection").a(f0_2.SERVER)
                                                .addOnSuccessListener(new AdventureRecordRankListener(recordHandler, 1))
                                                .addOnFailureListener(new ErrorHandler(errorLogger, 23));
                                        // The name, icon and artwork are filled in and the dialog
                                        // is shown right away, without waiting for the record
                                        // query.
                                        dialog.nameText.setText(adventure.getDisplayName());
                                        dialog.logoImage.setImageResource(adventure.getIcon());
                                        ImageView backgroundIv = dialog.portraitImage;
                                        Resources resources = context.getResources();
                                        backgroundIv.setImageBitmap(AppHelpers.decodeBitmap(adventure.artwork, resources));
                                        dialog.show();
                                    }
                                }
                            }
                        }
                        // Runs for every hit cell, even after a point-of-interest dialog, so the
                        // fragment always knows which cell was tapped last.
                        ExploreFragment explore = (ExploreFragment) listener;
                        explore.mapState = rv;
                        // The unlock dialog opens only for blocked regions that are marked
                        // unlockable. RegionView.unlocked starts as false when the grid is
                        // built.
                        if (rv.getRegion().blockedRegion != null && rv.unlocked) {
                            HostActivity activity = explore.getHostActivity();
                            new RegionUnlockDialog(activity, rv, explore).show();
                        }
                    }
                }
                // A tap returns false; only a drag release reports the event as handled.
                return false;
            } else {

                // A drag ended: the scroll offset is stored under keys that include the player's
                // name in upper case, so each character keeps its own map position. Example: a
                // character named Ayla uses KEY_SCROLL_X_AYLA and KEY_SCROLL_Y_AYLA.
                int scrollX = cartographyContainer.getScrollX();
                int scrollY = cartographyContainer.getScrollY();
                //Remember the scroll position of the current player
                BaseArenaFragment screen = (ExploreFragment) listener;
                // putInt receives the value first and the key second.
                PreferenceStore.getInstance(screen.getHostActivity()).putInt(scrollX, "KEY_SCROLL_X_" + GameState.character.getName().toUpperCase());
                PreferenceStore.getInstance(screen.getHostActivity()).putInt(scrollY, "KEY_SCROLL_Y_" + GameState.character.getName().toUpperCase());

                // Cells that came into view are bound through the redraw path, since the grid
                // already exists.
                drawRegions();
                return true;
            }
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {

            // The delta is measured from the previous event, and the touch point is then moved so
            // the next move event measures only its own step.
            float deltaX = event.getX() - touchDownX;
            float deltaY = event.getY() - touchDownY;

            touchDownX = event.getX();
            touchDownY = event.getY();

            // The highest allowed scroll on each axis is the container size minus the viewport
            // size. Example: a 2000 px container in a 1080 px viewport gives rightLimit 920.
            int rightLimit = cartographyContainer.getWidth() - screenSizeHelperView.getWidth();
            int bottomLimit = cartographyContainer.getHeight() - screenSizeHelperView.getHeight();

            // The sign is flipped so the content follows the finger, and the int cast truncates
            // steps smaller than a pixel to 0.
            int roundedDeltaX = (int) (deltaX * -1);
            int roundedDeltaY = (int) (deltaY * -1);

            boolean hitRight = false;
            // A step toward an edge the container has already reached or passed is dropped and the
            // edge flag is set. Example: scrollX 920 at rightLimit 920 with a step of 30 becomes 0
            // and hitRight is set.
            if (roundedDeltaX > 0 && rightLimit <= cartographyContainer.getScrollX()) {
                roundedDeltaX = 0;
                hitRight = true;
            }

            boolean hitBottom = false;
            if (roundedDeltaY > 0 && bottomLimit <= cartographyContainer.getScrollY()) {
                roundedDeltaY = 0;
                hitBottom = true;
            }

            boolean hitTop = false;
            if (roundedDeltaY < 0 && cartographyContainer.getScrollY() <= 0) {
                roundedDeltaY = 0;
                hitTop = true;
            }

            boolean hitLeft = false;
            if (roundedDeltaX < 0 && cartographyContainer.getScrollX() <= 0) {
                roundedDeltaX = 0;
                hitLeft = true;
            }

            cartographyContainer.scrollBy(roundedDeltaX, roundedDeltaY);

            // After the scroll, any flagged axis is pinned exactly to its edge (0, or the right or
            // bottom limit).
            if (hitLeft) {
                cartographyContainer.scrollTo(0, cartographyContainer.getScrollY());
            }
            if (hitTop) {
                cartographyContainer.scrollTo(cartographyContainer.getScrollX(), 0);
            }
            if (hitRight) {
                cartographyContainer.scrollTo(rightLimit, cartographyContainer.getScrollY());
            }
            if (hitBottom) {
                cartographyContainer.scrollTo(cartographyContainer.getScrollX(), bottomLimit);
            }

            // Move events return false, and any other action also returns false.
            return false;
        }
        return false;
    }

    /**
     * Must be called before drawRegions, since every cell is bound with this listener.
     */
    public void setListener(MainScreen listener) {
        this.listener = listener;
    }

    /**
     * Returns the live list, not a copy, so changes made by callers affect what the tap hit test
     * searches.
     */
    public ArrayList<RegionView> getRegionViews() {
        return regionViews;
    }
}
