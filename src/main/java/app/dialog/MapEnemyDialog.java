/*
 * Runs the conversation dialog for a map NPC on the exploration screen. The constructor binds the
 * views, wires the three buttons to onClick and calls refreshMode. refreshMode reads
 * encounter.behaviorMode and the player's faction reputation to choose the button labels, the NPC
 * text, the quest list or the shop. A button click either dismisses the dialog and hands off to
 * the ExploreFragment (advance the mode, turn hostile, start combat), or rewrites the stored mode
 * and reopens the dialog. The list adapters and the item dialog it creates get this instance as
 * their listener. When needsRefresh is set, the center button redraws the dialog instead of
 * closing it.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.faction.Faction;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;
import com.google.firebase.firestore.FirebaseFirestore;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.AppHelpers;
import app.arena.util.ExpTiers;
import app.arena.util.SoundEffects;
import app.arena.selection.ArenaListAdapter;
import app.arena.selection.ItemActionListener;
import app.arena.selection.ItemListAdapter;
import app.arena.selection.QuestAdapter;
import app.arena.selection.SkillListener;
import app.arena.selection.Tagged;
import app.arena.ui2.LinearHolderView;
import app.arena.ui2.QuestGiver;
import app.callbacks2.EnemyRecordRankListener;
import app.callbacks2.ListenerHub;
import app.callbacks2.RecordRepository;
import app.core.SwitchingHandler;
import app.arena.spawn.EnemyFactory;
import app.flow.TaskCallback;
import app.hub.ExploreFragment;
import app.item.ItemCallback;
import app.item.ItemDialog;
import app.quest2.Quest2;
import app.skills.MovePresets;
import adventure.BaseArenaFragment;
import app.task.ScrollRunnable;
import resources.ColorResources;
import app.errors.ErrorHandler;
import app.store.FirestoreSource;
import app.ui.GameState;
import util.Skills;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

/**
 * It implements the listener interfaces so that the adapters and the ItemDialog it builds can pass
 * `this` back; every button click goes through onClick.
 */
public final class MapEnemyDialog extends BaseDialog implements View.OnClickListener, SkillListener, DialogInterface.OnCancelListener, ItemActionListener, ItemCallback, Tagged {
  public final Player player;
  /**
   * This is the NPC being talked to. Its behaviorMode string selects the layout in refreshMode and
   * the branch in onClick, and onClick rewrites it when the player changes stance.
   */
  public final QuestGiver encounter;
  public final Button rightButton;
  public final Button leftButton;
  public final Button centerButton;
  public final RecyclerView npcShopList;
  public final RecyclerView questList;
  public final TextView npcDialogText;
  public final TextView factionName;
  public final ImageView factionIcon;
  public final TextView enemyNameText;
  public final ImageView enemyPortrait;
  public final TextView addendumText;
  public final TextView buffRecordLabel;
  public final ProgressBar buffRecordBar;
  public final ViewGroup buffContestantsParent;
  public final ViewGroup buffContestants;
  public final ViewGroup specialCurrHolder;
  public final ViewGroup npcShopContainer;
  public final View specialCurrStripe;
  public final ImageView backgroundImage;
  /**
   * When true, the center button redraws the dialog through refreshMode instead of leaving, and
   * onClick clears the flag after that redraw.
   */
  public boolean needsRefresh = false;
  /**
   * Holds the quest shown by showQuest. In friendly mode the right button completes it, and
   * onClick throws if it is still null at that point.
   */
  public Quest2 pickedQuest;
  public final MainActivity activity;
  public final ExploreFragment screen;

  /**
   * The views must be bound before refreshMode runs, since it writes to nearly all of them. The
   * cancel listener makes a back press behave like the center button.
   */
  public MapEnemyDialog(final MainActivity activity, final Player player, final QuestGiver encounter, final ExploreFragment screen) {
    super(activity);
    setContentView(R.layout.dialog_map_enemy);
    this.activity = activity;
    this.player = player;
    this.encounter = encounter;
    this.screen = screen;
    forceShow = true;
    specialCurrStripe = findViewById(R.id.special_curr_top_stripe);
    backgroundImage = findViewById(R.id.dialog_background_iv);
    specialCurrHolder = findViewById(R.id.special_curr_holder);
    addendumText = findViewById(R.id.enemy_addendum_tv_here);
    buffRecordLabel = findViewById(R.id.buff_record_label_tv);
    buffRecordBar = findViewById(R.id.global_buff_record_pb);
    buffContestantsParent = findViewById(R.id.global_buff_contestants_cont_parent);
    buffContestants = findViewById(R.id.global_buff_contestants_cont);
    npcShopContainer = findViewById(R.id.npc_shop_cont);
    npcShopList = findViewById(R.id.npc_shop_rv);
    questList = findViewById(R.id.quest_rv_for_enemy);
    npcDialogText = findViewById(R.id.npc_wrapper_dialog_tv);
    factionName = findViewById(R.id.faction_name_tv);
    factionIcon = findViewById(R.id.faction_iv);
    enemyNameText = findViewById(R.id.map_dialog_enemy_tv);
    enemyPortrait = findViewById(R.id.map_dialog_enemy_iv);
    rightButton = findViewById(R.id.dialog_enemy_wrapper_right_btn);
    rightButton.setOnClickListener(this);
    leftButton = findViewById(R.id.dialog_enemy_wrapper_left_btn);
    leftButton.setOnClickListener(this);
    centerButton = findViewById(R.id.dialog_enemy_wrapper_center_btn);
    centerButton.setOnClickListener(this);
    refreshMode();
    setOnCancelListener(this);
  }
  /**
   * It makes the button visible as well as setting its text and background, so a button hidden in
   * an earlier pass comes back whenever a branch sets it up.
   */
  public static void setupButton(final Button button, final String title, final int background) {
    button.setVisibility(View.VISIBLE);
    button.setText(title);
    button.setBackgroundResource(background);
  }
  @Override
  public void showDetails(final ItemAbs ability, final int gold) {
    CombatMove move = null;
    if (ability instanceof Eatable) {
      if (((Eatable) ability).getMoveToLearn() != null) {
        move = ((Eatable) ability).getMoveToLearn();
      }
    }
    if (move != null) {
      new SkillDialog(getContext(), move, new Combatant(player)).show();
    } else {
      ItemDialog item = new ItemDialog(getContext(), player, ability, this);
      item.itemView.inventorySlotView.quantityText.setVisibility(View.GONE);
      item.buying = true;
      item.show();
    }
  }
  /**
   * The value is zero. It serves as the reputation assumed when there is no faction, and as the
   * cutoff below which a reputation count is drawn in red.
   */
  public static final int DEFAULT_VALUE = 0;
  /**
   * With no faction, or with a faction hidden from the GUI, the name and icon are hidden and the
   * background image is left as it was. Otherwise both are shown and the background is decoded
   * from the faction's art.
   */
  public final void refreshFaction() {
    final Faction faction = encounter.enemyType.getFaction();
    if (faction == null || faction.isHiddenEverywhereFromGUI()) {
      factionName.setVisibility(View.GONE);
      factionIcon.setVisibility(View.GONE);
    } else {
      factionName.setText(faction.getDisplayName());
      factionName.setVisibility(View.VISIBLE);
      factionIcon.setImageResource(faction.getIcon());
      factionIcon.setVisibility(View.VISIBLE);
      backgroundImage.setImageBitmap(AppHelpers.decodeBitmap(faction.getBackgroundArt(), getContext().getResources()));
    }
  }
  /**
   * This acts only when the NPC has a questReward shop. The currency strip is cleared first so
   * that repeated calls don't stack rows, then it gets one faction-influence row plus one row per
   * price item the player holds, and finally the shop list is shown.
   */
  public final void refreshSpecialCurrency() {
    if (encounter.questReward != null) {
      specialCurrHolder.removeAllViews();
      final Faction faction = encounter.enemyType.getFaction();
      if (faction != null) {
        final Context context = getContext();
        final LinearHolderView itemView = new LinearHolderView(context);
        View.inflate(context, R.layout.view_special_currency_item, itemView);
        final TextView factionLabelTV = itemView.findViewById(R.id.special_curr_faction_label_tv);
        final CircleImageView iconCIV = itemView.findViewById(R.id.special_curr_faction_civ);
        final TextView reputationTV = itemView.findViewById(R.id.special_curr_faction_repu_tv);
        factionLabelTV.setText(faction.getDisplayName() + " Influence");
        iconCIV.setImageResource(faction.getIcon());
        reputationTV.setText(player.getReputationForFaction(faction) + "");
        // A negative reputation is drawn red and zero or more is drawn white; for example, -5 is
        // red and 0 is white.
        if (player.getReputationForFaction(faction) < DEFAULT_VALUE) {reputationTV.setTextColor(Color.RED);} else {reputationTV.setTextColor(Color.WHITE);}
        specialCurrHolder.addView(itemView);
        specialCurrStripe.setVisibility(View.VISIBLE);
      }
      // other currencies the player owns that are used as prices in this shop
      final HashSet<ItemAbs> otherPriceItems = new HashSet<>();
      for (final ItemAbs item : (ArrayList<ItemAbs>) encounter.questReward.filterShopItems(player)) {
        if (item.getPriceItem() != null) {
          if (player.hasItem(item.getPriceItem())) {
            otherPriceItems.add(item.getPriceItem());
          }
        }
      }
      for (final ItemAbs item : otherPriceItems) {
        final Context context = getContext();
        final LinearHolderView itemView = new LinearHolderView(context);
        View.inflate(context, R.layout.view_special_currency_item, itemView);
        final TextView factionLabelTV = itemView.findViewById(R.id.special_curr_faction_label_tv);
        final CircleImageView iconCIV = itemView.findViewById(R.id.special_curr_faction_civ);
        final TextView reputationTV = itemView.findViewById(R.id.special_curr_faction_repu_tv);
        factionLabelTV.setText(item.getDisplayName());
        iconCIV.setImageResource(item.getIcon());
        reputationTV.setText(player.getItemCountInInventory(item) + "");
        specialCurrHolder.addView(itemView);
        specialCurrStripe.setVisibility(View.VISIBLE);
      }
      // A random prompt line is shown. promptLines must not be empty, because nextInt(0) throws;
      // the same holds for every line list picked this way below.
      setupButton(centerButton, "Leave", R.drawable.button_grey);
      showNpcText(encounter.promptLines.get(new Random().nextInt(encounter.promptLines.size())));
      npcShopContainer.setVisibility(View.VISIBLE);
      npcShopList.setVisibility(View.VISIBLE);
      final List<ItemAbs> rewards = encounter.questReward.filterShopItems(player);
      // The adapter receives a copy of the filtered list and this dialog as its listener. With
      // pricesVisible set, each entry shows its cost.
      final ItemListAdapter adapter = new ItemListAdapter(getContext(), player, new ArrayList<>(rewards), this);
      adapter.pricesVisible = true;
      npcShopList.setAdapter(adapter);
      npcShopList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    } else {
      npcShopContainer.setVisibility(View.GONE);
      npcShopList.setVisibility(View.GONE);
    }
  }
  /**
   * It shows one quest as a single-row list and records it in pickedQuest for the right button. It
   * hides the left button, so the friendly-mode callers set that button up again afterwards.
   */
  public final void showQuest(final Quest2 quest) {
    refreshFaction();
    leftButton.setVisibility(View.INVISIBLE);
    pickedQuest = quest;
    final List<Quest2> list = new ArrayList<>();
    list.add(quest);
    final QuestAdapter adapter = new QuestAdapter(getContext(), player, new ArrayList<>(list), this);
    adapter.finishEnabled = false;
    adapter.showDescriptions = false;
    questList.setVisibility(View.VISIBLE);
    questList.setAdapter(adapter);
    questList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    showNpcText(quest.getDescription());
    // A completed quest with no target, no reputation change and a gold reward of 0 has nothing to
    // list, so its row is hidden and only the NPC text remains.
    if (quest.completed && quest.target == null && quest.getReputationMap().size() == 0 && quest.calculateGoldReward(player).getValue() == 0) {
      questList.setVisibility(View.GONE);
    }
    // The right button appears only if the player can complete the quest. It reads Next when the
    // quest is already completed and Complete otherwise, and both lead to Skills.completeQuest in
    // onClick.
    if (quest.canBeCompletedBy(player)) {
      if (quest.completed) {
        setupButton(rightButton, "Next", R.drawable.button_green);
      } else {
        setupButton(rightButton, "Complete", R.drawable.button_green);
      }
    } else {
      rightButton.setVisibility(View.INVISIBLE);
    }
    setupButton(centerButton, "Back", R.drawable.button_grey);
  }
  @Override
  public void onSkillAdded(final Quest2 affair) {
    Skills.openQuest(screen.getMainActivity(), affair, GameState.character);
  }
  @Override
  public void onSkillsCleared() {
    centerButton.performClick();
    leftButton.setOnClickListener(null);
    new Handler().postDelayed(new ScrollRunnable(this, 12), 1000L);
  }
  /**
   * Redraws the whole dialog in this order: the global record section for a fixed set of enemy
   * types, name and portrait styling for rare or boss enemies, the faction header, then the
   * buttons and NPC text for the current mode. An unrecognised mode string throws.
   */
  public final void refreshMode() {
    final Context context = getContext();
    final String typeTough = encounter.enemyType.getName();
    // The five tracked types are detected by comparing names with newly built factory enemies.
    // Only those types show the record label and bar and start the records query.
    if (typeTough.equals(EnemyFactory.createWolfPack().getName()) || typeTough.equals(EnemyFactory.createShadewoodTerror().getName()) || typeTough.equals(EnemyFactory.createRiverbane().getName()) || typeTough.equals(EnemyFactory.createOrcChampion().getName()) || typeTough.equals(EnemyFactory.createMountainTuwanka().getName())) {
      buffRecordLabel.setVisibility(View.VISIBLE);
      buffRecordBar.setVisibility(View.VISIBLE);
      buffContestants.removeAllViews();
      buffContestants.setVisibility(View.GONE);
      final String globalChatId = MovePresets.globalVariableKey(context);
      final RecordRepository repo = new RecordRepository(1, player, globalChatId);
      final TaskCallback cb = new TaskCallback(4, this, player);
      String typeName = encounter.enemyType.getName();
      // The name is lower-cased and its spaces become underscores. For example, a name such as
      // "Dark Wolf" becomes dark_wolf, and the collection becomes
      // dark_wolf_enemy_records_collection.
      typeName = typeName.toLowerCase().replace(" ", "_");
      // On success the result goes to an EnemyRecordRankListener that wraps a TaskCallback holding
      // this dialog and the player. On failure it goes to an ErrorHandler holding the repository.
      FirebaseFirestore.d().a(globalChatId).d("enemy_records").c(typeName + "_enemy_records_collection").a(FirestoreSource.SERVER).addOnSuccessListener(new EnemyRecordRankListener(cb, 1)).addOnFailureListener(new ErrorHandler(repo, 24));
    } else {
      // Other enemy types hide the label, the contestants section and the stripe.
      buffRecordLabel.setVisibility(View.GONE);
      buffContestantsParent.setVisibility(View.GONE);
      final View buffStripe = findViewById(R.id.global_buff_stripe);
      buffStripe.setVisibility(View.GONE);
    }
    final Combatant types = encounter.enemyType;
    enemyNameText.setText(types.getName());
    enemyPortrait.setImageResource(types.getIconFromStringPortrait(getContext()));
    // Rare is checked before boss, so a rare boss gets only the green "Rare Spawn" styling and
    // keeps its default portrait size.
    if (types.isRare()) {
      addendumText.setVisibility(View.VISIBLE);
      addendumText.setText("Rare Spawn");
      addendumText.setTextColor(ColorResources.getColor(getContext(), R.color.quality_2_color_green));
      enemyNameText.setTextColor(ColorResources.getColor(getContext(), R.color.quality_2_color_green));
    } else if (types.isBoss()) {
      // The boss portrait is set to 82dp square, and the faction icon to 32dp pinned bottom-right.
      // applyDimension converts dp to pixels, so 82dp at a display density of 2.0 gives 164px.
      final int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 82, getContext().getResources().getDisplayMetrics());
      final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(px, px);
      enemyPortrait.setLayoutParams(params);
      final int px2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getContext().getResources().getDisplayMetrics());
      final FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(px2, px2);
      params2.gravity = Gravity.RIGHT | Gravity.BOTTOM;
      factionIcon.setLayoutParams(params2);
      addendumText.setText("Boss");
      addendumText.setVisibility(View.VISIBLE);
      addendumText.setTextColor(ColorResources.getColor(getContext(), R.color.quality_3_color_blue));
      enemyNameText.setTextColor(ColorResources.getColor(getContext(), R.color.quality_3_color_blue));
    }
    refreshFaction();
    final String mode = encounter.behaviorMode;
    if (mode.equals("MODE_FRIENDLY")) {
      Log.i("DRAW_NPC_", "fren");
      setupButton(centerButton, "Leave", R.drawable.button_grey);
      setupButton(leftButton, "Act Hostile", R.drawable.button_red);
      final Faction f = encounter.enemyType.getFaction();
      boolean friendly = false;
      // With no faction, aggro stays 0.
      int aggro = DEFAULT_VALUE;
      if (f != null) {
        aggro = player.getReputationForFaction(f);
      }
      // only members of a faction below the reputation threshold refuse to talk
      if (aggro < ExpTiers.NEG_200.intValue()) {
        // The NPC talks unless the reputation is below ExpTiers.NEG_200 and it has a faction. The
        // null check covers a factionless NPC whose default of 0 still falls below that tier.
        if (f == null) {
          friendly = true;
        }
      } else {
        friendly = true;
      }
      if (friendly) {
        // When exactly one quest is available, completed or not, it is shown directly, and the
        // hostile button that showQuest hid is set up again. Several quests go to a list, and no
        // quests lead to flavour text and the shop.
        final List<Quest2> available = encounter.getAvailableQuests(player);
        if (available.size() == 1 && available.get(0).completed) {
          showQuest(available.get(0));
          // restore hostile button
          setupButton(leftButton, "Act Hostile", R.drawable.button_red);
        } else if (available.size() == 1) {
          showQuest(available.get(0));
          // restore hostile button
          setupButton(leftButton, "Act Hostile", R.drawable.button_red);
        } else if (available.size() > 0) {
          rightButton.setVisibility(View.INVISIBLE);
          // The list passes this dialog as its listener. The NPC text is hidden in this case, and
          // showNpcText makes it visible again on its next call.
          final ArenaListAdapter teachingAdapter = new ArenaListAdapter(getContext(), player, available, this);
          questList.setVisibility(View.VISIBLE);
          questList.setAdapter(teachingAdapter);
          questList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
          npcDialogText.setVisibility(View.GONE);
        } else {
          rightButton.setVisibility(View.INVISIBLE);
          // With no quests, a reputation title ranked below Neutral picks a noTaskLines line and
          // anything else picks doneLines. A factionless NPC counts as not below. A busy NPC also
          // loses the hostile button.
          boolean below = false;
          final Faction fff = encounter.enemyType.getFaction();
          if (fff != null) {
            final int per = player.getReputationForFaction(fff);
            final String word = Skills.reputationTitle(per);
            final int wightValue = Skills.reputationRank(word);
            if (wightValue < Skills.reputationRank("Neutral")) {
              below = true;
            }
          }
          if (below) {
            showNpcText(encounter.noTaskLines.get(new Random().nextInt(encounter.noTaskLines.size())));
          } else {
            showNpcText(encounter.doneLines.get(new Random().nextInt(encounter.doneLines.size())));
          }
          if (encounter.isBusy) {
            leftButton.setVisibility(View.INVISIBLE);
          }
          refreshSpecialCurrency();
        }
      } else {
        // The NPC refuses to talk and the right button is hidden. Only the titles "U N F O R G I V
        // I N G", "Hostile" and "Outcast" have line sets; any other title shows a fixed error
        // text.
        rightButton.setVisibility(View.INVISIBLE);
        final Faction fff = encounter.enemyType.getFaction();
        if (fff != null) {
          final int per = player.getReputationForFaction(fff);
          final String word = Skills.reputationTitle(per);
          if (word.equals("U N F O R G I V I N G")) {
            showNpcText(encounter.unforgivableLines.get(new Random().nextInt(encounter.unforgivableLines.size())));
          } else if (word.equals("Hostile")) {
            showNpcText(encounter.hostileLines.get(new Random().nextInt(encounter.hostileLines.size())));
          } else if (word.equals("Outcast")) {
            showNpcText(encounter.dismissiveLines.get(new Random().nextInt(encounter.dismissiveLines.size())));
          } else {
            showNpcText("ERROR: MISSING CHAT 1");
          }
        }
      }
    } else if (mode.equals("MODE_HOSTILE")) {
      // Attack starts combat, and Back Off (the right button) moves the NPC to MODE_BACK_OFF. At
      // the "U N F O R G I V I N G" title a finalLine overwrites the warning, because the second
      // showNpcText call replaces the text.
      Log.i("DRAW_NPC_", "hostile");
      setupButton(centerButton, "Leave", R.drawable.button_grey);
      setupButton(leftButton, "Attack", R.drawable.button_red);
      setupButton(rightButton, "Back Off", R.drawable.button_yellow);
      showNpcText(encounter.warnings.get(new Random().nextInt(encounter.warnings.size())));
      if (encounter.enemyType.getFaction() != null) {
        final int per = player.getReputationForFaction(encounter.enemyType.getFaction());
        final String word = Skills.reputationTitle(per);
        if (word.equals("U N F O R G I V I N G")) {
          showNpcText(encounter.finalLine.get(new Random().nextInt(encounter.finalLine.size())));
        }
      }
    } else if (mode.equals("MODE_ENEMY")) {
      // There is no right button in this mode, so the only choices are to attack or to leave.
      Log.i("DRAW_NPC_", "enemy");
      showNpcText(encounter.warnings.get(new Random().nextInt(encounter.warnings.size())));
      setupButton(centerButton, "Leave", R.drawable.button_grey);
      setupButton(leftButton, "Attack", R.drawable.button_red);
      rightButton.setVisibility(View.INVISIBLE);
    } else if (mode.equals("MODE_FIRST_MEETING")) {
      // Below Neutral the greeting comes from newcomerGreetings; at Neutral or above, or with no
      // faction, it comes from greetings. Hostile and friendly offers follow.
      Log.i("DRAW_NPC_", "first meeting");
      final Faction f = encounter.enemyType.getFaction();
      if (f == null) {
        showNpcText(encounter.greetings.get(new Random().nextInt(encounter.greetings.size())));
      } else {
        final int per = player.getReputationForFaction(f);
        final String word = Skills.reputationTitle(per);
        final int wightValue = Skills.reputationRank(word);
        if (wightValue < Skills.reputationRank("Neutral")) {
          showNpcText(encounter.newcomerGreetings.get(new Random().nextInt(encounter.newcomerGreetings.size())));
        } else {
          showNpcText(encounter.greetings.get(new Random().nextInt(encounter.greetings.size())));
        }
      }
      setupButton(centerButton, "Leave", R.drawable.button_grey);
      setupButton(leftButton, "Act Hostile", R.drawable.button_red);
      setupButton(rightButton, "Act Friendly", R.drawable.button_green);
    } else if (mode.equals("MODE_BACK_OFF")) {
      // Shows a thanks line and offers the same three choices as a first meeting.
      Log.i("DRAW_NPC_", "back off");
      showNpcText(encounter.thanksLines.get(new Random().nextInt(encounter.thanksLines.size())));
      setupButton(centerButton, "Leave", R.drawable.button_grey);
      setupButton(leftButton, "Act Hostile", R.drawable.button_red);
      setupButton(rightButton, "Act Friendly", R.drawable.button_green);
    } else {
      throw new RuntimeException("UNKNOWN NPC MODE: " + mode);
    }
  }
  public final void showNpcText(String input) {
    // replace treats "%name%" and the player name as literal text, so '$' or '\' in a name appear
    // as typed.
    input = input.replace("%name%", player.getName());
    // Making the text visible here undoes the hiding done in the several-quests branch.
    npcDialogText.setVisibility(View.VISIBLE);
    npcDialogText.setText(input);
  }
  @Override
  public void onItemChosen(final ItemAbs item, final int index) {
    // The purchase goes to AppHelpers.buyItem with the chosen item, its list index and a
    // ListenerHub that wraps this dialog.
    final ListenerHub cb = new ListenerHub(this, 7);
    AppHelpers.buyItem(activity, player, item, index, cb);
  }
  @Override
  public void onSkillRemoved(final Quest2 affair) {
    // The dialog is dismissed first, then the quest is completed through the same
    // Skills.completeQuest call the right button uses. A null quest throws after the dialog has
    // already closed.
    dismiss();
    final QuestGiver general = encounter;
    final BaseArenaFragment summaryCaller = screen;
    if (affair == null) {
      throw new RuntimeException("Affair is null, HOW?");
    }
    Skills.completeQuest(summaryCaller.getMainActivity(), affair, GameState.character, new SwitchingHandler(22, summaryCaller, general));
  }
  @Override
  public void onCancel(final DialogInterface arg0) {
    // Cancelling the dialog, for example with the back key, is routed through the center button.
    // It therefore either leaves and advances the mode, or redraws when needsRefresh is set.
    centerButton.performClick();
  }
  @Override
  public void onClick(final View v) {
    // The click sound plays for every button before any branch runs.
    SoundEffects.playSimpleButton(getContext());
    if (v.equals(centerButton)) { // leave or back
      // needsRefresh takes priority over the mode: the dialog stays open and is redrawn, and the
      // flag is cleared afterwards so the next press leaves.
      if (needsRefresh) {
        refreshMode();
        needsRefresh = false;
      } else if (encounter.behaviorMode.equals("MODE_FRIENDLY")) {
        dismiss();
        screen.advanceEnemyMode(encounter);
      } else if (encounter.behaviorMode.equals("MODE_HOSTILE")) {
        dismiss();
        screen.advanceEnemyMode(encounter);
      } else if (encounter.behaviorMode.equals("MODE_FIRST_MEETING")) {
        dismiss();
        screen.advanceEnemyMode(encounter);
      } else if (encounter.behaviorMode.equals("MODE_BACK_OFF")) {
        dismiss();
        screen.advanceEnemyMode(encounter);
      } else if (encounter.behaviorMode.equals("MODE_ENEMY")) {
        dismiss();
        screen.advanceEnemyMode(encounter);
      }
    } else if (v.equals(leftButton)) { // act hostile or attack
      // The dialog is dismissed first. Friendly, first-meeting and back-off modes turn the NPC
      // hostile, while hostile and enemy modes start combat.
      dismiss();
      if (encounter.behaviorMode.equals("MODE_FRIENDLY")) {
        screen.setEnemyHostile(encounter);
      } else if (encounter.behaviorMode.equals("MODE_HOSTILE")) {
        screen.startCombat(encounter);
      } else if (encounter.behaviorMode.equals("MODE_FIRST_MEETING")) {
        screen.setEnemyHostile(encounter);
      } else if (encounter.behaviorMode.equals("MODE_BACK_OFF")) {
        screen.setEnemyHostile(encounter);
      } else if (encounter.behaviorMode.equals("MODE_ENEMY")) {
        screen.startCombat(encounter);
      }
    } else if (v.equals(rightButton)) {
      dismiss();
      if (encounter.behaviorMode.equals("MODE_FRIENDLY")) {
        // This needs a quest set by showQuest. The several-quests and no-quest friendly branches
        // hide this button.
        if (pickedQuest == null) {
          throw new RuntimeException("currentPickedQuest == null, how?");
        }
        final QuestGiver general = encounter;
        final BaseArenaFragment summaryCaller = screen;
        Skills.completeQuest(summaryCaller.getMainActivity(), pickedQuest, GameState.character, new SwitchingHandler(22, summaryCaller, general));
      } else if (encounter.behaviorMode.equals("MODE_HOSTILE")) {
        final ExploreFragment fr = screen;
        // The stance change writes the character's stored mode for this NPC, submits the adventure
        // result, updates the live encounter, rebinds the map region and reopens the dialog drawn
        // for the new mode.
        GameState.character.changeMapEnemyNPCMode(encounter.enemyType.getName(), "MODE_BACK_OFF");
        fr.submitAdventureResult();
        encounter.behaviorMode = "MODE_BACK_OFF";
        fr.mapState.bindRegion(fr);
        fr.showEnemyDialog(encounter, false);
      } else if (encounter.behaviorMode.equals("MODE_FIRST_MEETING")) {
        final ExploreFragment fr = screen;
        // Same sequence as above, moving to MODE_FRIENDLY after the player chooses Act Friendly at
        // a first meeting.
        GameState.character.changeMapEnemyNPCMode(encounter.enemyType.getName(), "MODE_FRIENDLY");
        fr.submitAdventureResult();
        encounter.behaviorMode = "MODE_FRIENDLY";
        fr.mapState.bindRegion(fr);
        fr.showEnemyDialog(encounter, false);
      } else if (encounter.behaviorMode.equals("MODE_BACK_OFF")) {
        final ExploreFragment fr = screen;
        // Same sequence again, moving from back-off to MODE_FRIENDLY.
        GameState.character.changeMapEnemyNPCMode(encounter.enemyType.getName(), "MODE_FRIENDLY");
        fr.submitAdventureResult();
        encounter.behaviorMode = "MODE_FRIENDLY";
        fr.mapState.bindRegion(fr);
        fr.showEnemyDialog(encounter, false);
      } else if (encounter.behaviorMode.equals("MODE_ENEMY")) {
        // Starts combat, the same as the left button does in this mode.
        screen.startCombat(encounter);
      }
    }
  }
}
