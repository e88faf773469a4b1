/*
 * Feeds a RecyclerView one of three lists, fixed by the constructor used: adventure quests, maps
 * of enemy units, or Quest2 quests. Each constructor stores the hero and a listener and, when the
 * list is non-empty, appends a null that acts as a footer. c() reports the last position as view
 * type 2 and every other position as type 1. f() inflates the row or footer layout for the list
 * kind and fills its holder with views, and e() binds only type-1 rows, attaching click handlers
 * that pass this adapter and the row's model onward. Map rows also build a strip of enemy
 * portraits through addEnemyIcons.
 */
package app.arena.selection;

import android.content.Context;
import android.graphics.Color;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.arena.util.ExpTiers;
import app.arena.util.TextFormatter;
import app.cell.Cell;
import app.cell.OpponentCell;
import combat.DamageCalculator;
import app.duels.ClickDispatcher;
import app.quest2.Quest;
import app.quest2.Quest2;
import app.support.GameUtils;
import app.theme.ThemeColors;
import app.util.AppHelpers;
import androidx.core.content.ContextCompat;
import b1.FragmentHostActivity;
import androidx.core.content.res.ResourcesCompat;
import chat.Registry;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import game.layers.EnemyUnit;
import game.layers.LayerStack;

import q1.GameViewHolder;
import q1.GameRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ArenaListAdapter extends GameRecyclerAdapter {
    public final Context context;
    /**
     * Row models followed by a single null footer when not empty; the adventure and map
     * constructors keep and extend the caller's list, while the quest constructor keeps a copy.
     */
    public final List items;
    public final int listType; // 0 for adventures, 1 for maps, 2 for quests
    public final Player hero;
    /**
     * Holds a SkillListener, AdventureItem or MapsClickListener depending on the constructor,
     * stored as Object so each list kind can keep its own type.
     */
    public final Object listener;


    /**
     * Quest list: the entries are copied into a new list, so adding the footer null leaves the
     * caller's list unchanged. An empty input gets no footer, and the adapter then reports no
     * rows.
     */
    public ArenaListAdapter(Context context, Player player, List arrayList, SkillListener worker) {
        this.listType = 2;
        this.context = context;
        this.hero = player;
        this.listener = worker;
        this.items = new ArrayList();
        this.items.addAll(arrayList);
        // a trailing null entry is shown as the footer row
        if (this.items.size() > 0) {
            ArrayList arrayList2 = (ArrayList) this.items;
            arrayList2.add(null);
        }
    }

    /**
     * Adventure list: the caller's list is used directly, so the footer null is appended to that
     * same list and is visible to its owner.
     */
    public ArenaListAdapter(FragmentHostActivity hostActivity, Player player, ArrayList arrayList, AdventureItem adventureItem) {
        this.listType = 0;
        new ArrayList();
        this.context = hostActivity;
        this.items = arrayList;
        this.hero = player;
        if (arrayList.size() > 0) {
            this.items.add(null);
        }
        this.listener = adventureItem;
    }

    /**
     * Map list: like the adventure constructor, it appends the footer null to the caller's own
     * list rather than a copy.
     */
    public ArenaListAdapter(Context hostActivity, ArrayList arrayList, Player player, MapsClickListener mapsClickListener) {
        this.listType = 1;
        new ArrayList();
        this.context = hostActivity;
        this.items = arrayList;
        this.hero = player;
        if (arrayList.size() > 0) {
            ArrayList arrayList2 = (ArrayList) this.items;
            arrayList2.add(null);
        }
        this.listener = mapsClickListener;
    }

    /**
     * Every list kind counts the footer as a row, so a list of three models reports four items.
     */
    @Override
    public final int a() {
        switch (listType) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

    /**
     * The last position is the footer (type 2) and any other is a row (type 1); with four items,
     * positions 0 to 2 are rows and 3 is the footer. Because an empty list gets no footer, this
     * rule only comes into play when models exist.
     */
    @Override
    public final int c(int i) {
        switch (listType) {
            case 0:
                return i == items.size() - 1 ? 2 : 1;
            case 1:
                return i == items.size() - 1 ? 2 : 1;
            default:
                return i == items.size() - 1 ? 2 : 1;
        }
    }

    /**
     * c() only produces view types 1 and 2, so each list kind inflates either its row layout or
     * its footer layout. Both then go through the same holder setup, which looks up the row's view
     * ids in whichever layout was inflated.
     */
    @Override
    public final GameViewHolder f(RecyclerView recyclerView, int i) {
        switch (listType) {
            case 0: {
                View inflateRow;
                switch (i) {
                    case 1:
                        inflateRow = GameUtils.inflateRow(recyclerView, R.layout.item_adventure_layout_2, recyclerView, false);
                        break;
                    case 2:
                        inflateRow = GameUtils.inflateRow(recyclerView, R.layout.item_adventure_footer, recyclerView, false);
                        break;
                    default:
                        inflateRow = null;
                        break;
                }
                CardViewHolder worker2ViewHolder = new CardViewHolder(inflateRow);
                worker2ViewHolder.badgeIcon = (ImageView) inflateRow.findViewById(R.id.adv_background_art_iv);
                worker2ViewHolder.frameIcon = (ImageView) inflateRow.findViewById(R.id.item_price_icon_iv);
                worker2ViewHolder.thumbnail = (RoundedImageView) inflateRow.findViewById(R.id.letter_from_iv);
                worker2ViewHolder.detailText = (TextView) inflateRow.findViewById(R.id.letter_from_title_tv);
                worker2ViewHolder.priceText = (TextView) inflateRow.findViewById(R.id.letter_from_desc_tv);
                worker2ViewHolder.quantityText = (TextView) inflateRow.findViewById(R.id.item_price_tv);
                worker2ViewHolder.secondaryIcon = (ImageView) inflateRow.findViewById(R.id.adv_letter_cont_art_iv);
                ImageView imageView = (ImageView) inflateRow.findViewById(R.id.adv_letter_cont_hider);
                worker2ViewHolder.selectionOverlay = inflateRow.findViewById(R.id.adv_letter_cont);
                worker2ViewHolder.overlay = inflateRow.findViewById(R.id.adv_full_main_cont);
                worker2ViewHolder.iconImage = (ImageView) inflateRow.findViewById(R.id.item_iv);
                worker2ViewHolder.titleText = (TextView) inflateRow.findViewById(R.id.item_item_name_tv);
                worker2ViewHolder.subtitleText = (TextView) inflateRow.findViewById(R.id.item_lvl_tv);
                return worker2ViewHolder;
            }
            case 1: {
                View inflateRow;
                switch (i) {
                    case 1:
                        inflateRow = GameUtils.inflateRow(recyclerView, R.layout.item_map_layout_2, recyclerView, false);
                        break;
                    case 2:
                        inflateRow = GameUtils.inflateRow(recyclerView, R.layout.item_map_footer, recyclerView, false);
                        break;
                    default:
                        inflateRow = null;
                        break;
                }
                CardViewHolder2 skillViewHolder = new CardViewHolder2(inflateRow);
                skillViewHolder.container = (ViewGroup) inflateRow.findViewById(R.id.map_enemies_circle_cont);
                skillViewHolder.badgeView = (ImageView) inflateRow.findViewById(R.id.adv_background_art_iv2);
                skillViewHolder.priceView = (TextView) inflateRow.findViewById(R.id.item_price_tv);
                skillViewHolder.stripeView = inflateRow.findViewById(R.id.cc_cont);
                skillViewHolder.iconView = (ImageView) inflateRow.findViewById(R.id.item_iv);
                skillViewHolder.titleView = (TextView) inflateRow.findViewById(R.id.item_item_name_tv);
                skillViewHolder.subtitleView = (TextView) inflateRow.findViewById(R.id.item_lvl_tv);
                skillViewHolder.levelView = (TextView) inflateRow.findViewById(R.id.item_desc_tv);
                return skillViewHolder;
            }
            default: {
                View inflateRow2;
                switch (i) {
                    case 1:
                        inflateRow2 = GameUtils.inflateRow(recyclerView, R.layout.item_quest_list_view, recyclerView, false);
                        break;
                    case 2:
                        inflateRow2 = GameUtils.inflateRow(recyclerView, R.layout.footer_1dp, recyclerView, false);
                        break;
                    default:
                        inflateRow2 = null;
                        break;
                }
                IconTextViewHolder worker3ViewHolder = new IconTextViewHolder(inflateRow2);
                worker3ViewHolder.iconView = (ImageView) inflateRow2.findViewById(R.id.quest_portrait_iv);
                worker3ViewHolder.rootView = inflateRow2.findViewById(R.id.quest_holder_cont);
                worker3ViewHolder.textLabel = (TextView) inflateRow2.findViewById(R.id.quest_name_tv);
                return worker3ViewHolder;
            }
        }
    }

    /**
     * Footer positions fall through each branch untouched, so only type-1 rows are bound.
     */
    @Override
    public final void e(GameViewHolder baseViewHolder, int i) {
        switch (listType) {
            case 0: {
                CardViewHolder worker2ViewHolder = (CardViewHolder) baseViewHolder;
                if (c(i) == 1) {
                    Quest quest = (Quest) items.get(i);
                    ViewGroup viewGroup = (ViewGroup) worker2ViewHolder.quantityText.getParent();
                    // A locked quest shows no background art; an unlocked one decodes the art tied
                    // to the hero's first class.
                    if (quest.locked) {
                        worker2ViewHolder.badgeIcon.setImageDrawable(null);
                    } else {
                        worker2ViewHolder.badgeIcon.setImageBitmap(AppHelpers.decodeBitmap(DamageCalculator.forClass(hero.getClazzFirst()).backgroundArt, context.getResources()));
                    }
                    worker2ViewHolder.titleText.setText(quest.getDisplayName());
                    // The saved timestamp for this repeatable adventure decides the subtitle of a
                    // locked quest. A null or expired timestamp shows the quest icon with Daily
                    // Raid, while one still running shows the lock icon and the remaining lockout
                    // time.
                    Long savedTimestampForRepeatableAdventure = hero.getSavedTimestampForRepeatableAdventure(quest);
                    if (quest.locked) {
                        if (savedTimestampForRepeatableAdventure != null) {
                            if (Quest.isExpired(savedTimestampForRepeatableAdventure)) {
                                worker2ViewHolder.iconImage.setImageResource(quest.getIcon());
                                worker2ViewHolder.subtitleText.setText("Daily Raid");
                                worker2ViewHolder.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.quality_5_color_yellow));
                            } else {
                                worker2ViewHolder.iconImage.setImageResource(R.drawable.locked);
                                worker2ViewHolder.subtitleText.setText("Lockout: " + Quest.formatRemainingTime(savedTimestampForRepeatableAdventure.longValue()));
                                worker2ViewHolder.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.quality_5_color_yellow));
                            }
                        } else {
                            worker2ViewHolder.iconImage.setImageResource(quest.getIcon());
                            worker2ViewHolder.subtitleText.setText("Daily Raid");
                            worker2ViewHolder.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.quality_5_color_yellow));
                        }
                    } else {
                        worker2ViewHolder.iconImage.setImageResource(quest.getIcon());
                        worker2ViewHolder.subtitleText.setText("Level " + quest.getLevel());
                        worker2ViewHolder.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.quality_1_color_white));
                    }
                    // The cost row follows the same cases. It is hidden during an active lockout,
                    // and otherwise shown only when the cost's value is non-zero, with the cost
                    // text and icon filled. A zero cost still sets x0 and the icon on the hidden
                    // row.
                    if (quest.locked) {
                        if (savedTimestampForRepeatableAdventure != null) {
                            if (Quest.isExpired(savedTimestampForRepeatableAdventure)) {
                                if (quest.calculateCost(hero).getValue() != 0) {
                                    viewGroup.setVisibility(View.VISIBLE);
                                    worker2ViewHolder.quantityText.setText("x" + TextFormatter.formatValue(quest.calculateCost(hero)));
                                    worker2ViewHolder.frameIcon.setImageResource(quest.calculateCost(hero).getIcon());
                                } else {
                                    viewGroup.setVisibility(View.GONE);
                                    worker2ViewHolder.quantityText.setText("x0");
                                    worker2ViewHolder.frameIcon.setImageResource(quest.calculateCost(hero).getIcon());
                                }
                            } else {
                                viewGroup.setVisibility(View.GONE);
                            }
                        } else {
                            if (quest.calculateCost(hero).getValue() != 0) {
                                viewGroup.setVisibility(View.VISIBLE);
                                worker2ViewHolder.quantityText.setText("x" + TextFormatter.formatValue(quest.calculateCost(hero)));
                                worker2ViewHolder.frameIcon.setImageResource(quest.calculateCost(hero).getIcon());
                            } else {
                                viewGroup.setVisibility(View.GONE);
                                worker2ViewHolder.quantityText.setText("x0");
                                worker2ViewHolder.frameIcon.setImageResource(quest.calculateCost(hero).getIcon());
                            }
                        }
                    } else {
                        if (quest.calculateCost(hero).getValue() != 0) {
                            viewGroup.setVisibility(View.VISIBLE);
                            worker2ViewHolder.quantityText.setText("x" + TextFormatter.formatValue(quest.calculateCost(hero)));
                            worker2ViewHolder.frameIcon.setImageResource(quest.calculateCost(hero).getIcon());
                        } else {
                            viewGroup.setVisibility(View.GONE);
                            worker2ViewHolder.quantityText.setText("x0");
                            worker2ViewHolder.frameIcon.setImageResource(quest.calculateCost(hero).getIcon());
                        }
                    }
                    // A quest with a trigger opens the letter panel with its title, its text, an
                    // optional postscript after a blank line, and its portrait. A font resource of
                    // 0 resets the typeface, so a recycled row does not keep another quest's font.
                    if (quest.trigger != null) {
                        worker2ViewHolder.selectionOverlay.setVisibility(View.VISIBLE);
                        worker2ViewHolder.secondaryIcon.setVisibility(View.VISIBLE);
                        worker2ViewHolder.secondaryIcon.setVisibility(View.VISIBLE);
                        worker2ViewHolder.secondaryIcon.setImageDrawable(null);
                        worker2ViewHolder.detailText.setText(quest.trigger.title);
                        if (quest.trigger.postscript != null) {
                            worker2ViewHolder.priceText.setText(quest.trigger.text + "\n\n" + quest.trigger.postscript);
                        } else {
                            worker2ViewHolder.priceText.setText(quest.trigger.text);
                        }
                        if (quest.trigger.fontRes != 0) {
                            worker2ViewHolder.priceText.setTypeface(ResourcesCompat.getFont(context, quest.trigger.fontRes));
                        } else {
                            worker2ViewHolder.priceText.setTypeface(null);
                        }
                        worker2ViewHolder.priceText.setTextColor(Color.WHITE);
                        worker2ViewHolder.thumbnail.setImageResource(quest.trigger.iconRes);
                    } else {
                        worker2ViewHolder.selectionOverlay.setVisibility(View.GONE);
                        worker2ViewHolder.secondaryIcon.setVisibility(View.GONE);
                        worker2ViewHolder.secondaryIcon.setVisibility(View.GONE);
                    }
                    // The tutorial pulse plays only on the holder whose c() is 0, and only for
                    // quests below level 10; every other row clears it, because recycled holders
                    // may still carry the animation.
                    if (quest.getLevel() >= 10 || worker2ViewHolder.c() != 0) {
                        worker2ViewHolder.overlay.clearAnimation();
                    } else {
                        worker2ViewHolder.overlay.startAnimation(AnimationUtils.loadAnimation(context, R.anim.tutorial_scale));
                    }
                    worker2ViewHolder.overlay.setOnClickListener(new ClickDispatcher(2, this, quest));
                    return;
                }
                return;
            }
            case 1: {
                CardViewHolder2 viewGroup2 = (CardViewHolder2) baseViewHolder;
                if (c(i) == 1) {
                    EnemyUnit enemyUnit = (EnemyUnit) items.get(i);
                    // The counter for this map is keyed by the unit's name; a map with no entry
                    // counts as 0.
                    Integer num = hero.getMapsCounterMap().get(enemyUnit.getName());
                    if (num == null) {
                        num = Integer.valueOf(0);
                    }
                    viewGroup2.titleView.setText(enemyUnit.getDisplayName());
                    viewGroup2.levelView.setText(enemyUnit.getDescription());
                    viewGroup2.subtitleView.setText("Level " + enemyUnit.getLevel() + " - ");
                    viewGroup2.iconView.setImageResource(enemyUnit.getIcon());
                    // The unit's cost field is used as the background drawable id. A value of 0
                    // picks art by level band instead: for example, level 15 gets the warrior
                    // background and level 30 or more the elementalist one.
                    i = enemyUnit.cost;
                    if (i == 0) {
                        if (enemyUnit.getLevel() < 10) {
                            i = R.drawable.menu_background_shaman;
                        } else if (enemyUnit.getLevel() < 20) {
                            i = R.drawable.menu_background_warrior;
                        } else if (enemyUnit.getLevel() < 30) {
                            i = R.drawable.menu_background_occultist;
                        } else {
                            i = R.drawable.menu_background_elementalist;
                        }
                    }
                    viewGroup2.badgeView.setImageResource(i);
                    Player player = hero;
                    Integer valueOf = num;
                    Integer i2 = ExpTiers.LOWEST;
                    // from hero level 6 on, the multiplier grows by one every 24 runs of this map
                    i = player.getLevel() < 6 ? 0 : (valueOf.intValue() / 24) + 1;
                    viewGroup2.priceView.setText(com.google.android.gms.internal.ads.b_2.l("x", i));
                    ViewGroup viewGroup3 = (ViewGroup) viewGroup2.priceView.getParent();
                    if (i > 0) {
                        viewGroup3.setVisibility(View.VISIBLE);
                    } else {
                        viewGroup3.setVisibility(View.GONE);
                    }
                    ViewGroup viewGroup4 = viewGroup2.container;
                    // The container is emptied first because holders are recycled and the icons
                    // are added anew on each bind.
                    viewGroup4.removeAllViews();
                    // Combatants are keyed by name, so an enemy that appears in several cells
                    // produces one icon; the list collects the names to be shown as unknown.
                    HashMap<String, Combatant> hashMap = new HashMap<>();
                    ArrayList<String> arrayList = new ArrayList<>();
                    Iterator iterator = enemyUnit.layerStacks.iterator();
                    while (iterator.hasNext()) {
                        for (Cell cell : (ArrayList<Cell>) ((LayerStack) iterator.next()).layers) {
                            if (cell instanceof OpponentCell) {
                                OpponentCell opponentCell = (OpponentCell) cell;
                                Registry.ensureInitialized();
                                Combatant combatant = opponentCell.opponent;
                                hashMap.put(combatant.getName(), combatant);
                                // On the static layers a name is marked if its cell is active or
                                // the combatant is a boss; on the moving layers only an active
                                // cell marks it.
                                if (opponentCell.active) {
                                    arrayList.add(combatant.getName());
                                } else if (combatant.isBoss()) {
                                    arrayList.add(combatant.getName());
                                }
                            }
                        }
                    }
                    // Each moving layer pairs some value with an OpponentCell in its second slot;
                    // only the cell is read.
                    for (Pair pair : enemyUnit.movingLayers) {
                        OpponentCell opponentCell2 = (OpponentCell) pair.second;
                        Registry.ensureInitialized();
                        Combatant combatant = opponentCell2.opponent;
                        hashMap.put(combatant.getName(), combatant);
                        if (((OpponentCell) pair.second).active) {
                            arrayList.add(combatant.getName());
                        }
                    }
                    // The false pass adds portraits for unmarked enemies first, then the true pass
                    // adds question marks for marked ones, so known faces come before unknown
                    // ones. Order within each pass follows HashMap iteration and is not fixed.
                    addEnemyIcons(viewGroup4, hashMap, arrayList, false);
                    addEnemyIcons(viewGroup4, hashMap, arrayList, true);
                    // An empty counter map means no map has been counted yet, and then every bound
                    // map row pulses as a tutorial hint.
                    if (hero.getMapsCounterMap().size() == 0) {
                        viewGroup2.stripeView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.tutorial_scale));
                    } else {
                        viewGroup2.stripeView.clearAnimation();
                    }
                    // The click handler also receives the counter value read above, 0 when the map
                    // had no entry.
                    viewGroup2.stripeView.setOnClickListener(new ClickHandler(this, enemyUnit, num, 0));
                    return;
                }
                return;
            }
            default: {
                IconTextViewHolder worker3ViewHolder = (IconTextViewHolder) baseViewHolder;
                if (c(i) == 1) {
                    Quest2 quest2 = (Quest2) items.get(i);
                    // Icon priority is: completable now, then the quest's own icon, then daily
                    // objectives, then a lone required item, else a question mark. For example, a
                    // quest with no icon, no daily objectives and two required items shows the
                    // question mark.
                    if (quest2.canBeCompletedBy(hero)) {
                        worker3ViewHolder.iconView.setImageResource(R.drawable.quests_tab_and_conditions_met);
                    } else if (quest2.getIcon() != 0) {
                        worker3ViewHolder.iconView.setImageResource(quest2.getIcon());
                    } else if (quest2.dailyObjectives.size() != 0) {
                        worker3ViewHolder.iconView.setImageResource(R.drawable.ic_pvp_contest);
                    } else if (quest2.requiredItems.size() == 1) {
                        worker3ViewHolder.iconView.setImageResource(quest2.requiredItems.get(0).getIcon());
                    } else {
                        worker3ViewHolder.iconView.setImageResource(R.drawable.question_mark);
                    }
                    // sharedReward wins over timed when both are set, giving the Daily Quest
                    // prefix in the accent colour.
                    if (quest2.sharedReward) {
                        worker3ViewHolder.textLabel.setText("Daily Quest - " + quest2.getDisplayName());
                        worker3ViewHolder.textLabel.setTextColor(ThemeColors.accentColor(context));
                    } else if (quest2.timed) {
                        worker3ViewHolder.textLabel.setText("Repeatable - " + quest2.getDisplayName());
                        worker3ViewHolder.textLabel.setTextColor(ContextCompat.getColor(context, R.color.quality_2_color_green));
                    } else {
                        worker3ViewHolder.textLabel.setText(quest2.getDisplayName());
                        worker3ViewHolder.textLabel.setTextColor(ThemeColors.textColor(context));
                    }
                    worker3ViewHolder.rootView.setOnClickListener(new ClickDispatcher(9, this, quest2));
                    return;
                }
                return;
            }
        }
    }

    /**
     * Adds one bordered circle per combatant in the map, sized by enemy_icon_size_on_map_list_item
     * with a four-dp left margin. z selects the pass: true adds question marks for names found in
     * the list, false adds portraits for names not in it. Across both passes, each combatant gets
     * exactly one icon.
     */
    public final void addEnemyIcons(ViewGroup viewGroup, HashMap map, ArrayList list, boolean z) {
        Context contextThemeWrapper = this.context;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Combatant combatant = (Combatant) entry.getValue();
            // enemies in the list are shown as unknown, the others with their portrait
            if (z && list.contains(combatant.getName())) {
                CircleImageView circleImageView = new CircleImageView(this.context);
                int dimension = (int) contextThemeWrapper.getResources().getDimension(R.dimen.enemy_icon_size_on_map_list_item);
                int dimension2 = (int) contextThemeWrapper.getResources().getDimension(R.dimen.one_dp);
                int dimension3 = (int) contextThemeWrapper.getResources().getDimension(R.dimen.four_dp);
                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(dimension, dimension);
                layoutParams.setMargins(dimension3, 0, 0, 0);
                circleImageView.setLayoutParams(layoutParams);
                circleImageView.setBorderWidth(dimension2);
                circleImageView.setBorderColor(ContextCompat.getColor(contextThemeWrapper, R.color.general_border));
                circleImageView.setImageResource(R.drawable.question_mark);
                viewGroup.addView(circleImageView);
            }
            if (!z && !list.contains(combatant.getName())) {
                CircleImageView circleImageView2 = new CircleImageView(contextThemeWrapper);
                int dimension4 = (int) contextThemeWrapper.getResources().getDimension(R.dimen.enemy_icon_size_on_map_list_item);
                int dimension5 = (int) contextThemeWrapper.getResources().getDimension(R.dimen.one_dp);
                int dimension6 = (int) contextThemeWrapper.getResources().getDimension(R.dimen.four_dp);
                ViewGroup.MarginLayoutParams layoutParams2 = new LinearLayout.LayoutParams(dimension4, dimension4);
                layoutParams2.setMargins(dimension6, 0, 0, 0);
                circleImageView2.setLayoutParams(layoutParams2);
                circleImageView2.setBorderWidth(dimension5);
                circleImageView2.setBorderColor(ContextCompat.getColor(contextThemeWrapper, R.color.general_border));
                circleImageView2.setImageResource(combatant.getIconFromStringPortrait(contextThemeWrapper));
                viewGroup.addView(circleImageView2);
            }
        }
    }
}
