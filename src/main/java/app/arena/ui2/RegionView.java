/*
 * Draws one map region and its points of interest. bindRegion decides from the region number and
 * the player's unlocked neighbours whether the region is unlocked, and shows clouds and
 * requirement panels from the blocker. It then calls refreshPoiHolders, which puts enemies,
 * graves, ground items, adventures and fishing spots into the poiHolders list, reusing the child
 * at index 0 of a holder or inflating a new view. The constructor assigns no field, so player,
 * resurrectionManager, poiHolders and the panel views must be set before bindRegion. Region 98
 * also starts a tyrant record request, and updateTyrantRecord shows a tyrant in holder 4.
 */
package app.arena.ui2;

import regions.MainScreen;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.tyrant.Tyrant;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import app.arena.spawn.EnemyFactory;
import app.callbacks2.TyrantRecordCallback;
import app.callbacks2.TyrantRecords;
import app.flow.TaskCallback;
import app.hub.ExploreFragment;
import world.Region;
import app.requests.TyrantRequests;
import b1.BaseFragment;
import app.skills.MovePresets;

public final class RegionView extends FrameLayout {

    /**
     * Only ever set to true by bindRegion, so it starts false and keeps a true value across later
     * binds of the same view.
     */
    public boolean unlocked;
    /**
     * Stored for callers through the getters and setters; nothing else in this class reads these
     * two positions.
     */
    public int positionFromLeft;
    public int positionFromTop;

    public Player player;
    /**
     * Supplies the region data. spawnCount is used as the region number, spawnLimit as the region
     * drawable and blockedRegion as the blocker, and the NPC, events, replacements and pending
     * lists fill the holders.
     */
    public ResurrectionManager resurrectionManager;
    /**
     * Indexed by each entry's preferred position, and index 4 must exist because adventures and
     * the tyrant always use it. Each holder is treated as holding at most one child, read at index
     * 0.
     */
    public ArrayList<ViewGroup> poiHolders;

    public ImageView cloudsImage;
    public ImageView regionImage;
    public ViewGroup entityPanel;
    public TextView entityText;
    public ImageView entityIcon;
    public ViewGroup itemPanel;
    public TextView itemText;
    public ImageView itemIcon;
    public ViewGroup blockerPanel;
    public TextView blockerText;
    public ImageView blockerIcon;
    /**
     * Set by updateTyrantRecord to the view in holder 4, whether that view was reused or newly
     * made.
     */
    public TyrantRecordView tyrantRecordView;

    public RegionView(Context context) {
        super(context);
    }

    /**
     * Fills the holders one list at a time: NPCs, then ground items, then adventures, then fishing
     * spots. A holder is made VISIBLE only when a new view is added to it, so a reused child keeps
     * the holder's current visibility. Each list throws a RuntimeException when its index i passes
     * 8, that is on a tenth entry.
     */
    public final void refreshPoiHolders() {

        ResurrectionManager region = resurrectionManager;
        int regionNumber = region.spawnCount;

        View provided;

        // buildFailedResurrections(player) is called again for the size check and for each get, so
        // the loop relies on it giving the same entries in the same order each time.
        for (int i = 0; i < region.buildFailedResurrections(player).size(); i++) {
            QuestGiver enemy = region.buildFailedResurrections(player).get(i);
            // The entry's preferredPosition picks the holder, while the loop index i is passed to
            // the views as the wrapper index.
            int preferredPOIHolderLocation = enemy.preferredPosition;

            // This limits the count of entries, not the holder index: a tenth NPC throws even when
            // its preferredPosition is small.
            if (i > 8) {
                throw new RuntimeException("Csak 9 POI holder van...");
            }

            // Murdered NPCs are matched by name against the player's list, so two entries sharing
            // a name share this state.
            if (player.getMurderedNPCs().contains(enemy.enemyType.getName())) {
                enemy.enemyType.getName();

                // a defeated NPC either leaves a grave or its enemy view is dropped
                if (enemy.isAvailable) {
                    // An EnemyView left from before the kill is swapped for a new GraveyardView in
                    // the same holder. Any other child is taken to be a GraveyardView and is
                    // rebound in place.
                    if (poiHolders.get(preferredPOIHolderLocation).getChildAt(0) != null) {
                        if (poiHolders.get(preferredPOIHolderLocation).getChildAt(0) instanceof EnemyView) {
                            poiHolders.get(preferredPOIHolderLocation).removeViewAt(0);
                            GraveyardView gv = new GraveyardView(getContext(), enemy, i);
                            poiHolders.get(preferredPOIHolderLocation).addView(gv);
                            poiHolders.get(preferredPOIHolderLocation).setVisibility(VISIBLE);
                        } else {
                            GraveyardView gv = (GraveyardView) poiHolders.get(preferredPOIHolderLocation).getChildAt(0);
                            gv.bind(enemy, i);
                        }
                    } else {
                        GraveyardView gv = new GraveyardView(getContext(), enemy, i);
                        poiHolders.get(preferredPOIHolderLocation).addView(gv);
                        poiHolders.get(preferredPOIHolderLocation).setVisibility(VISIBLE);
                    }
                } else {
                    // With no grave to show, the EnemyView is removed only when it was bound to
                    // this same entry index. A view that another entry placed in the shared holder
                    // is left alone.
                    if (poiHolders.get(preferredPOIHolderLocation).getChildAt(0) != null) {
                        provided = poiHolders.get(preferredPOIHolderLocation).getChildAt(0);
                        if (provided instanceof EnemyView) {
                            EnemyView enemyView = (EnemyView) provided;
                            if (enemyView.getEnemyWrapperIndex() == i) {
                                enemyView.getEnemyWrapper().enemyType.getName();
                                poiHolders.get(preferredPOIHolderLocation).removeViewAt(0);
                            }
                        }
                    }
                }
            } else {
                EnemyView enemyView;
                if (poiHolders.get(preferredPOIHolderLocation).getChildAt(0) != null) {
                    // A reused child is cast to EnemyView and rebound with the current player,
                    // entry and index.
                    enemyView = (EnemyView) poiHolders.get(preferredPOIHolderLocation).getChildAt(0);
                    enemyView.bind(player, enemy, i);
                    enemyView.getEnemyWrapper().enemyType.getName();
                } else {
                    enemyView = new EnemyView(getContext());
                    // The layout is inflated into the new EnemyView itself. Its four child views
                    // are looked up and stored on the view before bind runs.
                    View.inflate(enemyView.getContext(), R.layout.view_enemy_wrapper, enemyView);
                    enemyView.statusText = (TextView) enemyView.findViewById(R.id.daily_timer_tv);
                    enemyView.portrait = (CircleImageView) enemyView.findViewById(R.id.enemy_region_iv);
                    enemyView.statusIcon = (CircleImageView) enemyView.findViewById(R.id.enemy_region_minor_iv);
                    enemyView.levelText = (TextView) enemyView.findViewById(R.id.bottom_right_enemy_counter_tv);
                    enemyView.bind(player, enemy, i);
                    poiHolders.get(preferredPOIHolderLocation).addView(enemyView);
                    poiHolders.get(preferredPOIHolderLocation).setVisibility(VISIBLE);
                    enemyView.getEnemyWrapper().enemyType.getName();
                }
                // Locked enemies play the tutorial animation until the player has the
                // EXPLORE_NPC_TUT_DONE variable, and this applies to reused views as well as new
                // ones.
                if (enemy.isLocked && !player.hasVariable("EXPLORE_NPC_TUT_DONE")) {
                    Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_enemy_wrapper);
                    enemyView.startAnimation(anim);
                }
            }
        }

        // A single LayoutParams is sized from the dimension resource, truncated by the int cast
        // and centred. It is shared by every item view placed in this pass.
        int itemSlotSize = (int) getResources().getDimension(R.dimen.item_on_ground_view_dimension_cont);
        FrameLayout.LayoutParams itemSlotParams =
                new FrameLayout.LayoutParams(itemSlotSize, itemSlotSize);
        itemSlotParams.gravity = Gravity.CENTER;

        for (int i = 0; i < region.events.size(); i++) {
            ItemWrapper event = region.events.get(i);
            int preferredPOIHolderLocation = event.preferredPosition;

            if (i > 8) {
                throw new RuntimeException("Csak 9 POI holder van...");
            }

            // Both gates default to passing: a null title skips the quest check, and a null
            // subtitle skips the variable check.
            boolean questDone = true;
            boolean variable = true;

            if (event.title != null) {
                if (!player.getQuestsCompleted().contains(event.title)) {
                    questDone = false;
                }
            }

            if (event.subtitle != null) {
                if (!player.hasVariable(event.subtitle)) {
                    variable = false;
                }
            }

            // The item is shown only when both gates pass. For example, a title whose quest the
            // player has not completed makes questDone false, and the holder is then left as it
            // is, including any item view already in it.
            if (questDone && variable) {
                if (poiHolders.get(preferredPOIHolderLocation).getChildAt(0) != null) {
                    ItemView2 item = (ItemView2) poiHolders.get(preferredPOIHolderLocation).getChildAt(0);
                    // Reused item views get the shared params again before bind.
                    item.setLayoutParams(itemSlotParams);
                    item.bind(player, event, i);
                } else {
                    ItemView2 item = new ItemView2(getContext());
                    View.inflate(item.getContext(), R.layout.view_item_on_ground, item);
                    item.icon = (CircleImageView) item.findViewById(R.id.item_region_iv);
                    item.cooldownText = (TextView) item.findViewById(R.id.some_item_tv);
                    item.bind(player, event, i);
                    item.setLayoutParams(itemSlotParams);
                    poiHolders.get(preferredPOIHolderLocation).addView(item);
                    poiHolders.get(preferredPOIHolderLocation).setVisibility(VISIBLE);
                }
            }
        }

        for (int i = 0; i < region.replacements.size(); i++) {
            AdventureWrapper advWrapper = region.replacements.get(i);
            // adventures always go to the middle holder
            int preferredPOIHolderLocation = 4;

            // Here i counts adventures even though they all use holder 4, so a tenth entry still
            // throws.
            if (i > 8) {
                throw new RuntimeException("Csak 9 POI holder van...");
            }

            // Every adventure rebinds the same view in holder 4, so with several entries that view
            // ends up showing the last one.
            if (poiHolders.get(preferredPOIHolderLocation).getChildAt(0) != null) {
                AdventureItemView item = (AdventureItemView) poiHolders.get(preferredPOIHolderLocation).getChildAt(0);
                item.bind(player, advWrapper, i);
            } else {
                // A new adventure view is inflated into itself and its three fields are stored,
                // then it is bound before being added.
                AdventureItemView item = new AdventureItemView(getContext());
                View.inflate(item.getContext(), R.layout.view_adventure_wrapper, item);
                item.statusView = (TextView) item.findViewById(R.id.daily_timer_tv);
                item.iconView = (RoundedImageView) item.findViewById(R.id.adv_region_iv);
                item.stageView = (TextView) item.findViewById(R.id.bottom_right_adv_counter_tv);
                item.bind(player, advWrapper, i);
                poiHolders.get(preferredPOIHolderLocation).addView(item);
                poiHolders.get(preferredPOIHolderLocation).setVisibility(VISIBLE);
            }
        }

        for (int i = 0; i < region.pending.size(); i++) {
            FishingWrapper mapEvent = region.pending.get(i);
            int preferredPOIHolderLocation = mapEvent.preferredPosition;

            if (i > 8) {
                throw new RuntimeException("Csak 9 POI holder van...");
            }

            // Fishing views are not bound through a method. The index, wrapper, content
            // description and portrait image are set field by field, the same way for reused and
            // new views.
            if (poiHolders.get(preferredPOIHolderLocation).getChildAt(0) != null) {
                FishingView view = (FishingView) poiHolders.get(preferredPOIHolderLocation).getChildAt(0);
                view.wrapperIndex = i;
                view.fishingWrapper = mapEvent;
                view.setContentDescription(mapEvent.getDisplayName());
                view.portrait.setImageResource(mapEvent.getIcon());
            } else {
                FishingView view = new FishingView(getContext());
                View.inflate(view.getContext(), R.layout.view_fishing_wrapper, view);
                view.portrait = (CircleImageView) view.findViewById(R.id.fishing_icon_iv);
                view.wrapperIndex = i;
                view.fishingWrapper = mapEvent;
                view.setContentDescription(mapEvent.getDisplayName());
                view.portrait.setImageResource(mapEvent.getIcon());

                poiHolders.get(preferredPOIHolderLocation).addView(view);
                poiHolders.get(preferredPOIHolderLocation).setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Must run after the public fields are assigned. unlocked is decided first because both the
     * blocker display and whether refreshPoiHolders runs depend on it, and the tyrant request
     * comes last.
     */
    public final void bindRegion(final MainScreen parentActivity) {
        cloudsImage.setVisibility(GONE);
        // spawnLimit is passed as a drawable resource id.
        regionImage.setImageResource(resurrectionManager.spawnLimit);

        int regionNumber = resurrectionManager.spawnCount;
        // Regions are numbered ten to a row, so the right neighbour is n+1, the left n-1, the one
        // above n-10 and the one below n+10.
        boolean firstRegion = regionNumber - 1 == 0;
        boolean firstMapInRow = regionNumber - 10 == 0;
        boolean rightOpen = player.getUnlockedRegions().contains(resurrectionManager.spawnCount + 1);
        boolean leftOpen = player.getUnlockedRegions().contains(resurrectionManager.spawnCount - 1);
        boolean topOpen = player.getUnlockedRegions().contains(resurrectionManager.spawnCount - 10);
        boolean downOpen = player.getUnlockedRegions().contains(resurrectionManager.spawnCount + 10);
        // These two edge checks stop a region in the next or previous row from counting as a side
        // neighbour. For region 19, (19+1)%10 is 0, so an open region 20 does not unlock it. For
        // region 20, 20%10 is 0, so an open region 19 does not unlock it.
        boolean lastMapInRow = (resurrectionManager.spawnCount + 1) % 10 == 0;
        boolean firstMapInColumn = resurrectionManager.spawnCount % 10 == 0;

        if (firstRegion) { // first to start always unlocked
            unlocked = true;
        } else if (firstMapInRow) { // region 10 is always unlocked
            unlocked = true;
        } else {
            // Any one open neighbour unlocks the region; when none is open, unlocked keeps its
            // earlier value. Example: region 25 with only region 15 unlocked fails the right and
            // left checks but passes topOpen.
            if (rightOpen && !lastMapInRow) {
                unlocked = true;
            } else if (leftOpen && !firstMapInColumn) {
                unlocked = true;
            } else if (topOpen) {
                unlocked = true;
            } else if (downOpen) {
                unlocked = true;
            }
        }

        // With no blocker, the region shows no clouds or panels and its holders are filled
        // directly.
        Region blocker = resurrectionManager.blockedRegion;
        if (blocker != null) {
            cloudsImage.setVisibility(VISIBLE);

            // An unlocked blocked region shows the blocker's own cloud image, or the unlockable
            // texture when imageRes is -1, and then lists what is needed to open it.
            if (unlocked) {
                if (blocker.imageRes != -1) {
                    cloudsImage.setImageResource(blocker.imageRes);
                } else {
                    cloudsImage.setImageResource(R.drawable.region_clouds_unlockable_texture);
                }
                // The size check comes first, so an empty guard list never reaches isNpcsMurdered.
                // Once every guard is dead, only the Tap To Explore label is shown.
                if (blocker.guards.size() > 0 && player.isNpcsMurdered(blocker.guards)) {
                    entityPanel.setVisibility(GONE);
                    itemPanel.setVisibility(GONE);
                    blockerPanel.setVisibility(GONE);

                    blockerPanel.setVisibility(VISIBLE);
                    blockerPanel.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_explore_label));
                    blockerText.setText("Tap To Explore");
                    blockerIcon.setImageResource(R.drawable.question_mark);
                } else {
                    // The price and item panels are independent, and each is shown only when the
                    // blocker has that requirement.
                    if (blocker.price != null) {
                        entityPanel.setVisibility(VISIBLE);
                        Price blockingPrice = blocker.price;
                        entityIcon.setImageResource(blockingPrice.getIcon());
                        entityText.setText("x" + blockingPrice.getValue() + " " + blockingPrice.getName());
                    } else {
                        entityPanel.setVisibility(GONE);
                    }

                    if (blocker.item != null) {
                        itemPanel.setVisibility(VISIBLE);
                        ItemAbs blockingItem = blocker.item;
                        itemIcon.setImageResource(blockingItem.getIcon());
                        itemText.setText("x" + blockingItem.getQuantity() + " " + blockingItem.getDisplayName());
                    } else {
                        itemPanel.setVisibility(GONE);
                    }

                    // With a quest set, an uncompleted quest shows the guards, if there are any,
                    // by name or by count, while a completed quest shows Tap To Explore.
                    if (blocker.quest != null) {
                        if (!player.getQuestsCompleted().contains(blocker.quest.getName())) {
                            if (blocker.guards.size() > 0) {
                                blockerPanel.setVisibility(VISIBLE);
                                if (blocker.guards.size() == 1) {
                                    blockerText.setText("Blocked by\n" + blocker.guards.get(0).getName());
                                    blockerIcon.setImageResource(blocker.guards.get(0).getIconFromStringPortrait(getContext()));
                                } else {
                                    // This count is blocker.guards.size(), so it includes guards
                                    // already killed.
                                    blockerText.setText("Blocked by\n" + blocker.guards.size() + " guards.");
                                    blockerIcon.setImageResource(R.drawable.army_ic);
                                }
                            } else {
                                blockerPanel.setVisibility(GONE);
                            }

                        } else {
                            blockerPanel.setVisibility(VISIBLE);
                            blockerPanel.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_explore_label));
                            blockerText.setText("Tap To Explore");
                            blockerIcon.setImageResource(R.drawable.question_mark);
                        }
                    }

                    else if (blocker.guards.size() > 0) {
                        // Without a quest, the guards block the region, and only the multi-guard
                        // text uses the live count. Example: three guards with one in the player's
                        // murdered list gives Blocked by 2 guards. liveGuards is at least 1 here
                        // because the all-dead case was handled above.
                        blockerPanel.setVisibility(VISIBLE);
                        int liveGuards = 0;

                        for (int i = 0; i < blocker.guards.size(); i++) {
                            Combatant enemy = blocker.guards.get(i);
                            boolean murdered = player.getMurderedNPCs().contains(enemy.getName());
                            if (!murdered) liveGuards++;
                        }

                        if (blocker.guards.size() == 1) {
                            blockerText.setText("Blocked by\n" + blocker.guards.get(0).getName());
                            blockerIcon.setImageResource(blocker.guards.get(0).getIconFromStringPortrait(getContext()));
                        } else {
                            blockerText.setText(new StringBuilder().append("Blocked by\n").append(liveGuards).append(" guards").toString());
                            blockerIcon.setImageResource(R.drawable.army_ic);
                        }
                    } else {
                        blockerPanel.setVisibility(GONE);
                    }
                }
                // Holders are filled only for unlocked regions, so a locked blocked region keeps
                // whatever its holders already hold.
                refreshPoiHolders();
            } else {
                // Locked regions get the locked texture and no requirement panels.
                cloudsImage.setImageResource(R.drawable.region_locked_texture);
                entityPanel.setVisibility(GONE);
                itemPanel.setVisibility(GONE);
                blockerPanel.setVisibility(GONE);
            }
        } else {
            cloudsImage.setVisibility(GONE);
            entityPanel.setVisibility(GONE);
            itemPanel.setVisibility(GONE);
            blockerPanel.setVisibility(GONE);
            refreshPoiHolders();
        }

        // The object passed as parentActivity must be an ExploreFragment, or this cast throws
        // ClassCastException. Its host context supplies the key for the tyrant request.
        BaseFragment fragment = (ExploreFragment) parentActivity;
        int tyrantRegion = getRegion().spawnCount;
        ArrayList tyrantRecords = TyrantRecords.records;
        Combatant tyrant;
        // region 98 alternates between two tyrants, one each server day
        if (tyrantRegion == 98) {
            // The server day taken modulo 2 picks the tyrant, so the same one stands all day. The
            // null branch cannot be reached for a non-negative day.
            long variant = ServerTime.getServerDays() % 2L;
            if (variant == 0L) {
                tyrant = EnemyFactory.createFirstTyrant();
            } else if (variant == 1L) {
                tyrant = EnemyFactory.createSecondTyrant();
            } else {
                tyrant = null;
            }
        } else {
            tyrant = null;
        }
        // Only region 98 produces a tyrant, so every other region sends no request.
        if (tyrant != null) {
            // tyrant records are kept under the global key, where the combat screen adds the damage
            String userId = MovePresets.globalVariableKey(fragment.getHostContext());
            // The callback is marked loading before the request starts, and the
            // TyrantRecordCallback carries the same key, region and tyrant along with it.
            TaskCallback callback = new TaskCallback(7, fragment, this);
            callback.setLoading(true);
            TyrantRequests.loadTyrantRecord(userId, tyrantRegion, tyrant,
                    new TyrantRecordCallback(userId, tyrantRegion, tyrant, callback));
        }
    }

    /**
     * Places the tyrant record in holder 4, the same holder adventures use. A child already there
     * is cast to TyrantRecordView and rebound. Otherwise a new view is inflated, its five fields
     * are looked up, and it is bound before being added and the holder made visible. In both cases
     * tyrantRecordView ends up pointing at the shown view.
     */
    public final void updateTyrantRecord(Tyrant tyrant) {
        // Holder 4 must be a FrameLayout, not just a ViewGroup, for this cast.
        FrameLayout fl = (FrameLayout) poiHolders.get(4);
        View provided = fl.getChildAt(0);

        if (fl.getChildAt(0) != null) {
            tyrantRecordView = (TyrantRecordView) fl.getChildAt(0);
            tyrantRecordView.bind(player, tyrant);
        } else {
            TyrantRecordView recordView = new TyrantRecordView(getContext());
            View.inflate(recordView.getContext(), R.layout.view_tyrant_wrapper, recordView);
            recordView.rewardImage = (ImageView) recordView.findViewById(R.id.enemy_region_reward_iv);
            recordView.healthText = (TextView) recordView.findViewById(R.id.tyrant_hp_tv);
            recordView.healthBar = (ProgressBar) recordView.findViewById(R.id.tyrant_pb);
            recordView.cooldownText = (TextView) recordView.findViewById(R.id.daily_timer_tv);
            recordView.portraitImage = (CircleImageView) recordView.findViewById(R.id.enemy_region_iv);
            // looked up but not kept by the tyrant view
            CircleImageView minorRegionImage = (CircleImageView) recordView.findViewById(R.id.enemy_region_minor_iv);
            TextView counterText = (TextView) recordView.findViewById(R.id.bottom_right_enemy_counter_tv);
            recordView.bind(player, tyrant);
            tyrantRecordView = recordView;
            fl.addView(recordView);
            fl.setVisibility(VISIBLE);
        }
    }

    /**
     * Returns resurrectionManager, whose spawnCount bindRegion reads as the tyrant region.
     */
    public ResurrectionManager getRegion() {
        return resurrectionManager;
    }

    public int getPositionFromLeft() {
        return positionFromLeft;
    }

    public void setPositionFromLeft(int positionFromLeft) {
        this.positionFromLeft = positionFromLeft;
    }

    public int getPositionFromTop() {
        return positionFromTop;
    }

    public void setPositionFromTop(int positionFromTop) {
        this.positionFromTop = positionFromTop;
    }

    public ArrayList<ViewGroup> getPoiHolders() {
        return poiHolders;
    }

    public TyrantRecordView getTyrantRecordView() {
        return tyrantRecordView;
    }

    /**
     * Returns the first child of each non-empty holder, in holder order. Empty holders are
     * skipped, so a list index does not match a holder index: with only holders 2 and 4 filled,
     * the list has two entries.
     */
    public ArrayList<View> getPoiContentViews() {
        ArrayList<View> poiContentViews = new ArrayList<View>();
        for (ViewGroup parent : poiHolders) {
            if(parent.getChildCount() > 0) {
                poiContentViews.add(parent.getChildAt(0));
            }
        }
        return poiContentViews;
    }
}
