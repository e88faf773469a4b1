/*
 * Drives the inventory screen: one DragController and DragLayer are wired across the equipment,
 * inventory and charm views, and after every drag their states are copied back into the shared
 * GameState.character. Items are used through useItem, which sends instant Eatables to
 * consumeItem, opens lock or tile-puzzle dialogs for ChestItems, and otherwise shows an
 * ItemDialog; consumeItem applies each effect an item carries, and openContainer turns a chest
 * stack into loot. All state lives in the static GameState.character, so onCreateView has to reach
 * loadInventoryState (at once, or after TalentLoader when no character exists) before the other
 * methods act. Most changes end in a redraw and submitAdventureResult.
 */
package adventure;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.equipment.EquipmentView;
import com.sollaro.duels.rpg.pvp.arena.gui.inventory.CharmsView;
import com.sollaro.duels.rpg.pvp.arena.gui.inventory.InvSlotView;
import com.sollaro.duels.rpg.pvp.arena.gui.inventory.InventoryView;
import com.sollaro.duels.rpg.pvp.arena.gui.lock.LockView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Currencies;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Resource;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Reward;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.item.OffHandItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.util.dragndrop.DragLayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import listeners.RefreshListener;
import listeners.ScrollListener;
import chat.ClassDefinition;
import chat.Lock;
import combat.DamageCalculator;
import app.arena.util.DialogQueue;
import app.arena.util.GoldRewards;
import app.arena.util.SoundEffects;
import app.dialog.GuardianCallback;
import app.dialog.ArenaDialog;
import app.dialog.GuardianSelectCallback;
import app.dialog.LockPickDialog;
import app.dialog.OverturnerCallback;
import app.dialog.ProcessingDialog;
import app.dialog.SkillDialog;
import app.dialog.TiliToliDialog;
import app.ui.drag.DragController;
import app.ui.drag.DragListener;
import app.ui.drag.DragSource;
import app.ui.drag.Draggable;
import app.arena.spawn.EnemyFactory;
import app.item.ItemDialog;
import app.items.ItemCatalog2;
import listeners.ItemDialogListener;
import loader.TalentLoader;
import prefs.PreferenceStore;
import app.skills.MovePresets;
import app.ui.GameState;
import menu.TabInfo;
import app.task.ScrollRunnable;
import util.Skills;
import app.hub.WorldFragment;

/**
 * Serves as listener for drag events, item dialogs, scrolling, refresh and guardian selection; the
 * dialogs and views it builds receive this instance as their callback.
 */
public class InventoryFragment extends BaseArenaFragment implements View.OnClickListener, DragListener, ItemDialogListener, ScrollListener, RefreshListener, GuardianSelectCallback, OverturnerCallback, GuardianCallback {

	public static final int DEFAULT_INDEX = 0;

    public ImageView charHeaderBackground;

	// handler to allow smooth scrolling
	public final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Built once in the constructor with this fragment, and posted on the main-thread handler by
	 * onDropResult whenever a drag nears the top or bottom edge.
	 */
	public final ScrollRunnable scrollRunnable;
	/**
	 * Set true by onDropResult in an edge zone and false in the middle zone or when a drag is
	 * cancelled; scrollingUp holds the direction chosen at the same time.
	 */
	public boolean autoScrolling;
	public boolean scrollingUp;
    /**
     * Shows the active pet, a pulsing question mark when a pet can be summoned but none is active,
     * or nothing; see updatePetIcon.
     */
    public ImageView petGuardianIcon;
	public ImageView orbSpellSlot;

    public ImageView newMailButton;
    public View buybackButton;
    /**
     * mailCountText shows the summed quantity of mailbox items; mailboxParent is hidden when that
     * sum is zero.
     */
    public TextView mailCountText;
    public View mailboxParent;

	/**
	 * The three views share the DragLayer and DragController made in onCreateView, and after each
	 * drag their states are copied back into the character.
	 */
	public EquipmentView equipmentView;
	public InventoryView inventoryView;
    public CharmsView charmsView;

	public InventoryFragment() {
		this.scrollRunnable = new ScrollRunnable(this, 22);
	}

	/**
	 * Finishes an enchant picked in consumeItem's ProcessingDialog: plays the installable's sound,
	 * removes one unit of the eatable from its slot, redraws, then records the installable's name
	 * on the target. A WeaponItem also gets it as its attack's installable key and an OffHandItem
	 * as its preparation's key; other equipment keeps just the enchant name.
	 */
	public static void applyInstallable(InventoryFragment fragment, Installable installable, Eatable eatable,
			int inventoryIndex, ItemAbs target) {
		SoundEffects.playSound(fragment.getFragmentHostActivity(), installable.getSound());
		// A duplicate with its quantity set to 1 is what gets passed to removeFromInventory, so
		// the removal request is for a single unit and setQuantity is not called on the eatable
		// itself.
		ItemAbs single = (Eatable) EnemyFactory.duplicateItem(eatable);
		single.setQuantity(1);
		GameState.character.removeFromInventory(single, inventoryIndex);
		fragment.inventoryView.drawInventory(GameState.character, false);
		fragment.equipmentView.populateEquipment(GameState.character);
		Skills.showMessage(fragment.getFragmentHostActivity(), installable.getName() + " has been applied to your equipment.");
		target.setEnchantName(installable.getName());
		if (target instanceof WeaponItem) {
			((WeaponItem) target).getAttack().setInstallableKey(installable.getName());
		} else if (target instanceof OffHandItem) {
			((OffHandItem) target).getPreparation().setInstallableKey(installable.getName());
		}
	}

	@Override
	public final void onDragEnded(Draggable draggable) {
		// The cast happens before the null check, so a null draggable skips only the sound and the
		// state copy below still runs.
		InvSlotView slot = (InvSlotView) draggable;
		if (slot != null && slot.getItemAbs() != null) {
			SoundEffects.playItemSound(getFragmentHostActivity(), slot.getItemAbs());
		}

		// Once a drop ends the views hold the current layout, so inventory, equipment and charms
		// are read from them into the character before the redraw, stats refresh and save.
		GameState.character.setInventory(this.inventoryView.getInventoryState());
		GameState.character.setEquipment(this.equipmentView.getEquipmentState());
		GameState.character.setCharms(this.charmsView.getCharmsState());

		this.inventoryView.drawInventory(GameState.character, false);

		getMainActivity().refreshStats();

		submitAdventureResult();
	}

	/**
	 * Picks one of three icon states. With an active pet, the character's pet is replaced by a
	 * clone of itself and its icon shown. With no active pet but stabled guardians, a pulsing
	 * question mark appears only if the character has a skill that summons a pet; otherwise, and
	 * with no stabled guardians at all, the icon is removed from layout with GONE.
	 */
	public final void updatePetIcon() {
        if(GameState.character.getPetGuardian() != null) {
            GameState.character.setPetGuardian(EnemyFactory.cloneEntity(GameState.character.getPetGuardian()));
            petGuardianIcon.setImageResource(GameState.character.getPetGuardian().getIcon());
			petGuardianIcon.setVisibility(View.VISIBLE);
		} else if (GameState.character.getStabledGuardians().size() > 0) {
			if(GameState.character.hasSkillWithSummonPet()) {
				petGuardianIcon.setImageResource(R.drawable.question_mark);
				petGuardianIcon.setVisibility(View.VISIBLE);
				Animation anim = AnimationUtils.loadAnimation(getFragmentHostActivity(), R.anim.pulse_high_infinite);
				petGuardianIcon.startAnimation(anim);
			} else {
				petGuardianIcon.setVisibility(View.GONE);
			}
		} else {
			petGuardianIcon.setVisibility(View.GONE);
		}
	}

	@Override
	public final void onDragCancelled() {
		// Clearing autoScrolling ends the edge-scroll state set by onDropResult; the orb icon is
		// then redrawn from the current charms.
		autoScrolling = false;
        updateOrbIcon();
	}

    /**
     * Inflates the layout, finds the controls and wires drag support, then fills the views from
     * the character. A single DragController is created with this fragment as its listener, and
     * the equipment, inventory and charms views all point at that controller and the same
     * DragLayer; the equipment and charm grids are registered as drag sources on the layer.
     */
    @Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		final View inflated = inflater.inflate(R.layout.fragment_inventory, container, false);

        this.charHeaderBackground = inflated.findViewById(R.id.char_header_background_iv);

		this.petGuardianIcon = inflated.findViewById(R.id.pet_iv);
		this.petGuardianIcon.setOnClickListener(this);
        this.petGuardianIcon.setContentDescription("Swap Guardian");

		this.orbSpellSlot = inflated.findViewById(R.id.orb_spell_slot);
		this.orbSpellSlot.setOnClickListener(this);

		this.buybackButton = inflated.findViewById(R.id.buyback_btn);
		this.buybackButton.setOnClickListener(this);

		this.newMailButton = inflated.findViewById(R.id.new_mail_btn);
		this.newMailButton.setOnClickListener(this);

		DragLayer dragLayer = (DragLayer) inflated.findViewById(R.id.drag_layer);
		DragController dragController = new DragController(getFragmentHostActivity());
		dragController.listener = this;
		dragLayer.setDragController(dragController);

        this.mailCountText = inflated.findViewById(R.id.mail_count_tv);
        this.mailboxParent = inflated.findViewById(R.id.mailbox_view_parent);

		this.equipmentView = (EquipmentView) inflated.findViewById(R.id.equipment_view);
        this.equipmentView.dragLayer = dragLayer;
        this.equipmentView.dragHandler = dragController;
        dragLayer.dragSources.add(this.equipmentView.equipmentGrid);
        this.equipmentView.dragHandler.dragLayer = this.equipmentView.dragLayer;
        this.equipmentView.controller = this;
        this.equipmentView.getInventorySortIv().setOnClickListener(this);

		this.inventoryView = (InventoryView) inflated.findViewById(R.id.inventory_view);
		// The stored "width" preference is parsed as an integer, so it has to hold a numeric
		// string or Integer.parseInt throws NumberFormatException.
		this.inventoryView.setScreenWidth(Integer.parseInt(PreferenceStore.getInstance(getHostContext()).getString("width")));
		this.inventoryView.dragLayer = dragLayer;
		this.inventoryView.dragListener = dragController;
		dragController.dragLayer = dragLayer;
		this.inventoryView.scrollListener = this;

        this.charmsView = (CharmsView) inflated.findViewById(R.id.charms_view);
        this.charmsView.presenter = this;
        this.charmsView.dragLayer = dragLayer;
        this.charmsView.dragListener = dragController;
        dragLayer.dragSources.add(this.charmsView.charmGrid);
        this.charmsView.dragListener.dragLayer = this.charmsView.dragLayer;

		// Without a loaded character, TalentLoader loads it by user id and save key and
		// loadInventoryState runs in its callback; otherwise it runs at once. The view is returned
		// either way, so on the loader path the views are filled later.
		if (GameState.character == null) {
			new TalentLoader(Skills.getUserId(getFragmentHostActivity()), Skills.getSaveKey(getFragmentHostActivity())).load(player -> loadInventoryState());
		} else {
			loadInventoryState();
		}

		return inflated;
	}

	/**
	 * Receives a pick from a ProcessingDialog that was given this fragment as its callback, such
	 * as the buyback list. The ItemDialog keeps the picked index as buybackIndex and a reference
	 * to the host dialog.
	 */
	@Override
	public final void onItemSelected(Dialog host, ItemAbs item, int buybackIndex) {
		ItemDialog dialog = new ItemDialog(getFragmentHostActivity(), GameState.character, item, this);
		dialog.buybackIndex = buybackIndex;
		dialog.dialog = host;
		dialog.show();
	}

	/**
	 * Starts or stops edge auto-scrolling from the vertical drag position; only slots with no slot
	 * type are checked. The bottom zone begins one item size above the stored "height" and the top
	 * zone is one and a half item sizes. With height 1920 and an item size of 120 pixels,
	 * bottomBorder is 1800 and topMargin 180, so dragPos 1850 scrolls down, 100 scrolls up and 900
	 * stops scrolling.
	 */
	@Override
	public final void onDropResult(int dragPos, DragSource source) {

		InvSlotView activeDraggedSlot = (InvSlotView) source;

		if (activeDraggedSlot.getSlotType() == null) {

			int bottomBorder = (int) (Integer.parseInt(PreferenceStore.getInstance(getHostContext()).getString("height"))
					- getHostResources().getDimensionPixelSize(R.dimen.inventory_item_size) * 1d);
			int topMargin = (int) (getHostResources().getDimensionPixelSize(R.dimen.inventory_item_size) * 1.5d);

			if (dragPos > bottomBorder) {
				this.autoScrolling = true;
				this.scrollingUp = false;
				// Each drop event in an edge zone posts the same runnable again on the main
				// looper.
				this.handler.post(this.scrollRunnable);
			} else if (dragPos < topMargin) {
				this.autoScrolling = true;
				this.scrollingUp = true;
				this.handler.post(this.scrollRunnable);
			} else {
				this.autoScrolling = false;
			}
		}

	}

	/**
	 * Applies an instant Eatable by checking each effect it may carry in turn: crafting
	 * categories, guardian, secondary class, field resource, skill, life bonus, currencies, perk
	 * rows, crafting talents, gold, worker, enchant, variables and inventory slots. The checks are
	 * independent, so an item with several effects runs every matching block, and each of those
	 * blocks calls removeFromInventory and redraws. The enchant block defers removal to
	 * applyInstallable. The result is saved and the sound played even when no block matched.
	 */
	public final void consumeItem(Eatable eatable, int inventoryIndex) {
		Log.i("EATING_", "eatable: " + eatable.getName() + ", " + eatable.getQuantity());

		// The returned flag decides whether the item is removed here; when false the inventory is
		// left as is and the checks below still run.
		boolean equipped = EnemyFactory.unlockCraftingCategories(getFragmentHostActivity(), eatable, GameState.character);
		if (equipped) {
			GameState.character.removeFromInventory(eatable, inventoryIndex);
			this.inventoryView.drawInventory(GameState.character, false);
		}

		if (eatable.getGuardianToTeach() != null) {
			// A false result from applyStabledGuardian keeps the item and only tells the player
			// that guardian is already owned.
			if (GameState.character.applyStabledGuardian(eatable.getGuardianToTeach())) {
				GameState.character.removeFromInventory(eatable, inventoryIndex);
				this.inventoryView.drawInventory(GameState.character, false);

				updatePetIcon();

				Skills.showMessage(getFragmentHostActivity(), "You have acquired a new Guardian Pet: " + eatable.getGuardianToTeach().getName());

				SoundEffects.playMoveSound(getFragmentHostActivity(), eatable.getGuardianToTeach().getMoveToCast(), false);
			} else {
				Skills.showMessage(getFragmentHostActivity(), "You already have a " + eatable.getGuardianToTeach().getName() + " Guardian Pet.");
			}

		}

		if (eatable.getSecondaryClazzToTeach() != null) {
			GameState.character.setClazzSecond(eatable.getSecondaryClazzToTeach());

			GameState.character.removeFromInventory(eatable, inventoryIndex);
			this.inventoryView.drawInventory(GameState.character, false);

			Skills.showMessage(
					getFragmentHostActivity(),
					"Your secondary class is " + GameState.character.getClazzSecond()
							+ " from now on.");
		}

		// pair.first is the resource and pair.second the starting bonus added for Fields, shown to
		// the player as "+" followed by that number.
		Pair<Resource, Integer> pair = eatable.getMapResourceUpgrade();
		if (pair != null) {
			String resourceName = pair.first.getName();
			int upgradeLevel = pair.second;
			GameState.character.addFieldResourceUpgrade(pair.first, pair.second);
			GameState.character.removeFromInventory(eatable, inventoryIndex);
			this.inventoryView.drawInventory(GameState.character, false);
			Skills.showMessage(getFragmentHostActivity(), "From now on you will start with +"
							+ upgradeLevel + " " + resourceName
							+ " while completing Fields.");
		}

		CombatMove skillToLearn = eatable.getMoveToLearn();
		if (skillToLearn != null) {
			GameState.character.addBankSkill(skillToLearn);
			GameState.character.removeFromInventory(eatable, inventoryIndex);
			this.inventoryView.drawInventory(GameState.character, false);
			Skills.showMessage(getFragmentHostActivity(), "You have learned a new skill: "
					+ skillToLearn.getDisplayName() + "\n\n"
					+ "You can find it on the Skills screen.");
		}

		// Zero means no life bonus; any nonzero value, a negative one included, enters this block.
		int lifeBonus = eatable.getLifeUpgradeOnAdventure();
		if (lifeBonus != 0) {
			GameState.character.setLifeUpgradeOnAdventure(lifeBonus);
			GameState.character.removeFromInventory(eatable, inventoryIndex);
			this.inventoryView.drawInventory(GameState.character, false);

			Skills.showMessage(getFragmentHostActivity(), "From now on you will start with +" + lifeBonus
							+ " Life while completing Adventures.");
		}

		// The currency blocks share one pattern: a Price of the eatable's amount, addCurrency,
		// refreshUi after the change, a redraw and a Reward popup; a zero amount skips the block.
		int infinity = eatable.getInfinity();
		if (infinity != 0) {
			Price price = new Price(Currencies.OUROB, infinity);
			GameState.character.addCurrency(price);
			GameState.character.removeFromInventory(eatable, inventoryIndex);
			refreshUi();
			this.inventoryView.drawInventory(GameState.character, false);
			Reward reward = new Reward(R.drawable.icon_anomaly_small, "+" + infinity + " " + Currencies.OUROB.getName());
			EnemyFactory.showEntity(getMainActivity(), reward);
		}

		int chronos = eatable.getChronos();
		if (chronos != 0) {
			Price price = new Price(Currencies.CHRONOS, chronos);
			GameState.character.addCurrency(price);
			GameState.character.removeFromInventory(eatable, inventoryIndex);
			refreshUi();
			this.inventoryView.drawInventory(GameState.character, false);
			Reward reward = new Reward(R.drawable.watch_stopwatch_chronos_res, "+" + chronos + " Chronos");
			EnemyFactory.showEntity(getMainActivity(), reward);
		}

		int dragon = eatable.getDragon();
		if (dragon != 0) {
			Price price = new Price(Currencies.DRAGON, dragon);
			GameState.character.addCurrency(price);
			GameState.character.removeFromInventory(eatable, inventoryIndex);
			refreshUi();
			this.inventoryView.drawInventory(GameState.character, false);
			Reward reward = new Reward(R.drawable.dragon_gold, "+" + dragon + " Dragon");
			EnemyFactory.showEntity(getMainActivity(), reward);
		}

		int perkRow = eatable.getUnlockPerkRow();
		if (perkRow != 0) {
			GameState.character.addPerkRowUnlocked(eatable.getUnlockPerkRow());
			GameState.character.removeFromInventory(eatable, inventoryIndex);
			this.inventoryView.drawInventory(GameState.character, false);
			Reward reward = new Reward(R.drawable.ic_character_tab, "New Perks unlocked!");
			EnemyFactory.showEntity(getMainActivity(), reward);
		}

		boolean craft = eatable.isUnlockCraftingTalents();
		if (craft) {
			// The flag is read again and passed on; this branch is entered only because it was
			// true.
			GameState.character.setCraftingTalentsUnlocked(eatable.isUnlockCraftingTalents());
			GameState.character.removeFromInventory(eatable, inventoryIndex);
			this.inventoryView.drawInventory(GameState.character, false);
			Reward reward = new Reward(R.drawable.ic_character_tab, "New Perks unlocked!");
			EnemyFactory.showEntity(getMainActivity(), reward);
		}

		// getEssence feeds the DEED currency; the label is singular only for exactly 1, so 1 gives
		// "+1 Deed" and 3 gives "+3 Deeds".
		int deedValue = eatable.getEssence();
		if (deedValue != 0) {
			Price price = new Price(Currencies.DEED, deedValue);
			GameState.character.addCurrency(price);
			GameState.character.removeFromInventory(eatable, inventoryIndex);
			refreshUi();
			this.inventoryView.drawInventory(GameState.character, false);
			Reward reward = new Reward(eatable.getIcon(), "+" + deedValue + " " + (deedValue == 1 ? "Deed" : "Deeds"));
			EnemyFactory.showEntity(getMainActivity(), reward);
		}

		// Unlike the other blocks, gold is multiplied by the stack quantity. With getGoldGive 20
		// and quantity 3, gold is 60; at level 35 the factor 3.5 gives 210, while at level 7 the
		// factor 0.7 is raised to 1 and gold stays 60. The int cast truncates any fraction.
		int gold = eatable.getGoldGive() * eatable.getQuantity();
		if (gold != 0) {
			if (eatable.isGoldScalesWithLevel()) {
				// one tenth of the level as multiplier, never below the base amount
				float levelFactor = GameState.character.getLevel() / 10.0F;
				gold = (int) (gold * (levelFactor < 1.0F ? 1.0F : levelFactor));
			}
			GoldRewards.giveGoldReward(getMainActivity(), gold, GameState.character, eatable);
			GameState.character.removeFromInventory(eatable, inventoryIndex);
			this.inventoryView.drawInventory(GameState.character, false);
		}

		// The worker is created by name and handed to refreshHiredWorker; the TabInfo is built
		// only so the message can name the tab through getDisplayName.
		String workerToUnlock = eatable.getWorkerToUnlock();
		if (workerToUnlock != null) {
			GameState.character.refreshHiredWorker(MovePresets.createWorkerByName(workerToUnlock));
			GameState.character.removeFromInventory(eatable, inventoryIndex);
			this.inventoryView.drawInventory(GameState.character, false);
			TabInfo tabInfo = new TabInfo(R.drawable.icon_explore, WorldFragment.class, "WORLD_TAB_ID", "New Land");
			Skills.showMessage(getFragmentHostActivity(),
					"You have unlocked " + workerToUnlock + " as a new worker on the "
							+ tabInfo.getDisplayName() + " / Workers screen.");

		}

        // Gathers equipped items whose slot type is in the installable's slot list, skipping empty
        // equipment entries, and reverses that order before listing them. Nothing is removed here:
        // removal happens in applyInstallable once the player picks a target, and with no matching
        // item only a message is shown.
        Installable installable = eatable.getInstallable();
        if (installable != null) {
            final ArrayList modifiable = new ArrayList<>();
            for (Map.Entry<String, Equipment> e : GameState.character.getEquipment()
                    .entrySet()) {
                Equipment equipment = e.getValue();
                if (equipment == null) {
                    continue;
                }

                if (installable.getSlots().contains(
                        equipment.getSlotType())) {
                    modifiable.add(equipment);
                }
            }
            Collections.reverse(modifiable);

            if (modifiable.size() == 0) {
                Skills.showMessage(getFragmentHostActivity(),
                        "To use that item you have to equip an item to the correct slot first.");
            } else {
                ProcessingDialog pd = new ProcessingDialog(getFragmentHostActivity(), modifiable,
                        (dialog, item, index) -> { dialog.dismiss(); applyInstallable(this, installable, eatable, inventoryIndex, item); });
                pd.setLabel("You can apply this Enchant to one of your currently equipped items.");
                pd.enableItems();
                pd.show();
            }
        }

        // The variable pair is stored on the character after the item is removed, and the message
        // uses the item's display name.
        Pair<String, String> pair2 = eatable.getVariablePair();
        if (pair2 != null) {
            GameState.character.removeFromInventory(eatable, inventoryIndex);
            this.inventoryView.drawInventory(GameState.character, false);
            GameState.character.addVariables(pair2);
            Skills.showMessage(getFragmentHostActivity(), "You have consumed: " + eatable.getDisplayName() + ".");
        }

        // inventory expansion
        int slotsUnlocked = eatable.getPlusInventorySlots();
        // Each unlocked slot appends a null entry to the inventory list, so 3 slots make the list
        // 3 entries longer; this redraw passes true, unlike the other redraws in this method.
        if (slotsUnlocked > 0) {
            GameState.character.removeFromInventory(eatable, inventoryIndex);
            for (int i = 0; i < slotsUnlocked; i++) {
                GameState.character.getInventory().add(null);
            }
            this.inventoryView.drawInventory(GameState.character, true);
            Skills.showMessage(getFragmentHostActivity(), "Your inventory has been increased by +" + slotsUnlocked + ".");
        }

		submitAdventureResult();
        SoundEffects.playItemSound(getHostContext(), eatable);
	}

    /**
     * Dispatches a tap on an inventory slot. Instant Eatables go to consumeItem. A ChestItem with
     * a lock gets its combination computed and a LockPickDialog; one with a tile puzzle gets a
     * TiliToliDialog and the method returns. Anything else, non-instant Eatables included, opens
     * an ItemDialog for the slot.
     */
    public final void useItem(int inventoryIndex) {
        final ItemAbs item = GameState.character.getInventory().get(inventoryIndex);
        boolean usingItem = false;
        if (item instanceof Eatable) {
            Eatable eatable = (Eatable) item;
            if (eatable.isInstant()) {
                usingItem = true;
                consumeItem(eatable, inventoryIndex);
            }
        }

        if (item instanceof ChestItem) {
            ChestItem containerItem = (ChestItem) item;
            if (containerItem.getLock() != null) {
                usingItem = true;

                // the lock combination is derived from the player's name
                Lock lock = containerItem.getLock();
                String playerName = GameState.character.getName();
                // Four digits are computed, for positions 0 to 3, each from the name and the
                // lock's symbols; the list overwrites the lock's combination before the dialog
                // reads it through lockCombo.
                ArrayList combination = new ArrayList<>();
                ArrayList symbols = lock.symbols;
                combination.add(EnemyFactory.computeLockDigit(0, playerName, symbols));
                combination.add(EnemyFactory.computeLockDigit(1, playerName, symbols));
                combination.add(EnemyFactory.computeLockDigit(2, playerName, symbols));
                combination.add(EnemyFactory.computeLockDigit(3, playerName, symbols));
                Log.i("LOCK_", "Computed lock from '" + playerName + "' name: " + combination);
                lock.combination = combination;

                // The dialog's fields are filled by hand before setContentView and its views are
                // looked up after it, since findViewById needs the content set; the inventory
                // index is kept in the field named progress.
                LockPickDialog dialog = new LockPickDialog(getHostContext());
                dialog.handler = new Handler();
                dialog.owner = this;
                dialog.lockItem = containerItem;
                dialog.progress = inventoryIndex;
                dialog.lockCombo = containerItem.getLock();

                dialog.setContentView(R.layout.dialog_treasure);

                dialog.pickProgress = (ProgressBar) dialog.findViewById(R.id.treasure_pb);
                dialog.pickProgress.setProgress(0);
                dialog.pickProgress.setMax(100);

                dialog.wheel1 = (LockView) dialog.findViewById(R.id.lock_1);
                dialog.wheel1.listener = dialog;

                dialog.wheel2 = (LockView) dialog.findViewById(R.id.lock_2);
                dialog.wheel2.listener = dialog;

                dialog.wheel3 = (LockView) dialog.findViewById(R.id.lock_3);
                dialog.wheel3.listener = dialog;

                dialog.wheel4 = (LockView) dialog.findViewById(R.id.lock_4);
                dialog.wheel4.listener = dialog;

                // set up button
                dialog.cancelButton = (Button) dialog.findViewById(R.id.cancel_btn);
                dialog.cancelButton.setOnClickListener(dialog);

                dialog.pickButton = (Button) dialog.findViewById(R.id.open_treasure_btn);
                dialog.pickButton.setOnClickListener(dialog);

                // All four wheels receive the same Lock object.
                dialog.wheel1.setData(dialog.lockCombo);
                dialog.wheel2.setData(dialog.lockCombo);
                dialog.wheel3.setData(dialog.lockCombo);
                dialog.wheel4.setData(dialog.lockCombo);

                dialog.show();
            }

            // On API 23 and later the puzzle is skipped only when touch exploration is on and the
            // KEY_ACCESSIBILITY_MODE preference is true. When skipped, usingItem is left
            // unchanged, so a chest without a lock falls through to the ItemDialog.
            if (containerItem.getTiliToli() != null) {
                boolean shouldShowTiliToli = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Context baseContext = getFragmentHostActivity().getApplicationContext();
                    AccessibilityManager accessibilityManager = (AccessibilityManager) baseContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
                    if (accessibilityManager.isTouchExplorationEnabled()) {
                        if (PreferenceStore.getInstance(getFragmentHostActivity()).getBoolean("KEY_ACCESSIBILITY_MODE")) {
                            shouldShowTiliToli = false;
                        }
                    }
                }

                if (shouldShowTiliToli) {
                    TiliToliDialog tiliToliDialog = new TiliToliDialog(getHostContext());
                    tiliToliDialog.firstTileIndex = -1;
                    tiliToliDialog.secondTileIndex = -1;
                    tiliToliDialog.itemSlot = inventoryIndex;
                    tiliToliDialog.inventoryCallback = this;
                    tiliToliDialog.tiliToliItem = containerItem;
                    tiliToliDialog.puzzle = containerItem.getTiliToli();
                    tiliToliDialog.setContentView(R.layout.dialog_tili_toli);
                    tiliToliDialog.closeButton = (Button) tiliToliDialog.findViewById(R.id.cancel_btn);
                    tiliToliDialog.closeButton.setOnClickListener(tiliToliDialog);
                    tiliToliDialog.openButton = (Button) tiliToliDialog.findViewById(R.id.open_tili_toli_btn);
                    tiliToliDialog.openButton.setOnClickListener(tiliToliDialog);
                    tiliToliDialog.tileGrid = (ViewGroup) tiliToliDialog.findViewById(R.id.tili_toli_holder);
                    tiliToliDialog.buildTiles();

                    tiliToliDialog.show();
                    // Returning here skips the ItemDialog check at the end of the method.
                    return;
                }
            }
        }

        if (!usingItem) {
            ItemDialog dialog = new ItemDialog(getFragmentHostActivity(), GameState.character, item, this);
            dialog.inventoryIndex = inventoryIndex;
            dialog.show();
        }
    }

    /**
     * Routes clicks from the sort icon, orb slot, mail button, buyback button and pet icon by
     * comparing the clicked view with the stored ones.
     */
    @Override
    public final void onClick(View v) {
        if (v.equals(this.equipmentView.getInventorySortIv())) {
            SoundEffects.playSound(getFragmentHostActivity(), R.raw.se_item_general_sound);
            // Sorting changes the character's inventory, so it is redrawn and saved.
            GameState.character.sortInventory(getFragmentHostActivity());
            this.inventoryView.drawInventory(GameState.character, false);
            submitAdventureResult();

        } else if (v.equals(this.orbSpellSlot)) {
            // With no orb skill the player gets the message about equipping four Orbs instead of a
            // SkillDialog; the dialog gets a Combatant wrapping the character.
            CombatMove move = Skills.getOrbSkill(GameState.character.getCharms());
            if(move != null) {
                SkillDialog dialog = new SkillDialog(getFragmentHostActivity(), move, new Combatant(GameState.character));
                dialog.show();
            } else {
                Skills.showMessage(getFragmentHostActivity(), "Equip four Orbs to unlock an Orb Skill.");
            }
        } else if (v.equals(this.newMailButton)) {
            // The outer check leaves the mailbox untouched when the inventory is full. Mail is
            // then taken in mailbox order while space remains; items that no longer fit are
            // collected in leftOverItems, which replaces the mailbox, so none are lost.
            if(GameState.character.hasSpaceInInventory()) {
                ArrayList<ItemAbs> leftOverItems = new ArrayList<>();
                for (int i = 0; i < GameState.character.getMailbox().size(); i++) {
                    ItemAbs item = GameState.character.getMailbox().get(i);
                    if(GameState.character.hasSpaceInInventory()) {
                        GameState.character.addItemToInventoryOrMailbox(item);
                    } else {
                        leftOverItems.add(item);
                    }
                }
                GameState.character.setMailbox(leftOverItems);
                submitAdventureResult();
                this.inventoryView.drawInventory(GameState.character, false);
                updateMailboxCount();
            } else {
                Skills.showMessage(getFragmentHostActivity(), "Your inventory is full. Make some room to get your mail.");
            }
        } else if (v.equals(buybackButton)) {
            // An empty buyback list shows only a message; otherwise the list is shown with this
            // fragment as callback, so a pick reaches onItemSelected.
            if(GameState.character.getBuyback().size() == 0) {
                Skills.showMessage(getFragmentHostActivity(), "Your buy back list is empty.");
            } else {
                ProcessingDialog pd = new ProcessingDialog(getFragmentHostActivity(), GameState.character.getBuyback(), this);
                pd.setLabel("You can buy back the last five sold items.");
                pd.enableItems();
                pd.show();
            }
        } else if (v.equals(this.petGuardianIcon)) {
            // The click does nothing without stabled guardians; otherwise the pulse is stopped and
            // ArenaDialog reports the choice back through this fragment.
            if(GameState.character.getStabledGuardians().size() > 0) {
                this.petGuardianIcon.clearAnimation();
                new ArenaDialog(getFragmentHostActivity(), GameState.character, this).show();
            }
        }
    }

	/**
	 * Stores the chosen guardian as pet, then updatePetIcon replaces it with a clone of itself, so
	 * the character ends up holding a copy rather than the object passed in; the choice is then
	 * saved.
	 */
	@Override
	public final void onGuardianChosen(Guardian guardian) {
		SoundEffects.playMoveSound(getFragmentHostActivity(), guardian.getMoveToCast(), false);

		GameState.character.setPetGuardian(guardian);
		updatePetIcon();

		submitAdventureResult();

	}

    /**
     * Opens a whole chest stack at once: open is called once per unit of quantity, every dropped
     * item is duplicated, and the loot is sorted, shown and added to the inventory or mailbox. The
     * chest's slot is then cleared outright, whatever its quantity, because every unit was opened.
     */
    public final void openContainer(ChestItem chestItem, int inventoryIndex) {
        SoundEffects.playSound(getFragmentHostActivity(), chestItem.getOpeningSound());

        List<ItemAbs> loot = new ArrayList<>();
        for (int i = 0; i < chestItem.getQuantity(); i++) {
            List<ItemAbs> partialLoot = chestItem.open(GameState.character);
            for (ItemAbs ia : partialLoot) {
                loot.add(EnemyFactory.duplicateItem(ia));
            }
        }

        List<ItemAbs> sortedLoot = Skills.sortItems(loot);

        // contentMap groups equal copies by ItemAbs equals and hashCode and sums their quantities,
        // so drops of quantity 2 and 3 of the same item give one key with 5. Only the keys go to
        // the dialog queue, one dialog per distinct item.
        Map<ItemAbs, Integer> contentMap = new HashMap<>();
        for (ItemAbs ia : sortedLoot) {
            ItemAbs copy = EnemyFactory.duplicateItem(ia);
            if (contentMap.containsKey(copy)) {
                int qty = contentMap.get(copy);
                contentMap.put(copy, copy.getQuantity() + qty);
            } else {
                contentMap.put(copy, copy.getQuantity());
            }
        }

        // shows the found items one after another
        DialogQueue dialogQueue = new DialogQueue();
        dialogQueue.index = 0;
        dialogQueue.dialogs = new ArrayList<>();
        dialogQueue.context = getFragmentHostActivity();
        for (Map.Entry<ItemAbs, Integer> entry : contentMap.entrySet()) {
            dialogQueue.dialogs.add((Entity) entry.getKey());
            dialogQueue.player = GameState.character;
        }
        // The loot dialogs start showing before the items are added below.
        dialogQueue.showCurrent();

        boolean overflown = false;
        boolean foundItems = false;
        for (ItemAbs ia : sortedLoot) {
            // A false result from addItemToInventoryOrMailbox marks overflow and leads to the
            // mailbox message; foundItems turns true on the first loot item, so "That was empty."
            // appears only when open returned nothing.
            if (GameState.character.addItemToInventoryOrMailbox(ia) == false) {
                overflown = true;
            }
            foundItems = true;
        }

        if (!foundItems) {
            Skills.showMessage(getFragmentHostActivity(), "That was empty.");
        }

        if (overflown) {
            Skills.showMessage(getFragmentHostActivity(), "Some items have been added to your mailbox.");
        }

        GameState.character.getInventory().set(inventoryIndex, null);
        this.inventoryView.drawInventory(GameState.character, false);
        updateMailboxCount();
        submitAdventureResult();
    }

    /**
     * Counts units, not entries: items of quantity 3 and 1 give 4. A positive count shows the
     * badge and attaches a pulse animation; zero uses INVISIBLE, which keeps the badge's layout
     * space.
     */
    public final void updateMailboxCount() {
        int totalQty = 0;
        for (ItemAbs itemAbs : GameState.character.getMailbox()) {
            totalQty += itemAbs.getQuantity();
        }
        this.mailCountText.setText(totalQty + "");
        if (totalQty > 0) {
            this.mailboxParent.setVisibility(View.VISIBLE);
            Animation pulse = AnimationUtils.loadAnimation(getFragmentHostActivity(), R.anim.pulse_high);
            this.mailCountText.setAnimation(pulse);
        } else {
            this.mailboxParent.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills the screen from the character in order: a pending push-notification gift, item
     * migrations, redraws of every view, header art, orb and pet icons; a gift chest is used last,
     * after the screen is drawn.
     */
    public final void loadInventoryState() {
        //handle push
        int containerIndexToOpen = -1;
        // A gift key in the shared bundle adds a chest chosen by level: up to 10, 11 to 20, 21 to
        // 24 and exactly 25 each get their own chest, while above 25 none is added and the index
        // stays -1. The bundle is cleared whether or not a gift was given, so the same payload is
        // not handled twice.
        if (GameState.sharedBundle != null) {
            if (GameState.sharedBundle.getString("PUSH_DATA_INACTIVITY_GIFT_KEY", null) != null) {
                Log.i("FCM_", "Adding gift to player because of Push Notification click.");

                ChestItem giftItem = null;
                if (GameState.character.getLevel() <= 10) {
                    giftItem = ItemCatalog2.createOrnateChestLevel1To10();
                    GameState.character.addItemToInventoryOrMailbox(giftItem);
                    containerIndexToOpen = GameState.character.getItemIndex(giftItem);
                } else if (GameState.character.getLevel() <= 20) {
                    giftItem = ItemCatalog2.createOrnateChestLevel10To20();
                    GameState.character.addItemToInventoryOrMailbox(giftItem);
                    containerIndexToOpen = GameState.character.getItemIndex(giftItem);
                } else if (GameState.character.getLevel() < 25) {
                    giftItem = ItemCatalog2.createOrnateChestLevel20To24();
                    GameState.character.addItemToInventoryOrMailbox(giftItem);
                    containerIndexToOpen = GameState.character.getItemIndex(giftItem);
                } else if (GameState.character.getLevel() == 25) {
                    giftItem = ItemCatalog2.ornateChest();
                    GameState.character.addItemToInventoryOrMailbox(giftItem);
                    containerIndexToOpen = GameState.character.getItemIndex(giftItem);
                }
            }

            GameState.sharedBundle = null;
            Log.i("FCM_", "Clearing push payload, no longer needed.");
        }

        //migrations
        List<Pair<Integer, ItemAbs>> migrations = new ArrayList<>();
        // Items carrying a transformation list are replaced by EnemyFactory.copyItem's result at
        // the same index. Replacements are gathered first and written after the scan, and the game
        // is saved only if at least one slot changed.
        for (int i = 0; i < GameState.character.getInventory().size(); i++) {
            ItemAbs itemAbs = GameState.character.getInventory().get(i);
            if (itemAbs != null) {
                if (itemAbs.getTransformationList() != null) {
                    ItemAbs migratedItem = EnemyFactory.copyItem(itemAbs);
                    migrations.add(new Pair<>(i, migratedItem));
                }
            }
        }
        for (Pair<Integer, ItemAbs> migratedItem : migrations) {
            int index = migratedItem.first;
            GameState.character.getInventory().set(index, migratedItem.second);
        }

        if (migrations.size() > 0) {
            submitAdventureResult();
        }

        this.refreshUi();

        this.inventoryView.drawInventory(GameState.character, false);

        this.equipmentView.populateEquipment(GameState.character);
        this.charmsView.showCharms(GameState.character);

        updateMailboxCount();

        // The header background comes from the class definition of the character's first class.
        ClassDefinition classDefinition = DamageCalculator.getClassDefinition(GameState.character.getClazzFirst());
        charHeaderBackground.setImageResource(classDefinition.backgroundArt);

        updateOrbIcon();
        updatePetIcon();

        // useItem treats the gift like a tapped slot, so a locked chest or puzzle opens its
        // dialog; the gift sound plays afterwards.
        if (containerIndexToOpen != -1) {
            useItem(containerIndexToOpen);
            SoundEffects.playSound(getFragmentHostActivity(), R.raw.se_inactivity_gift);
        }
    }

    /**
     * Derives the orb slot from the equipped charms each time: a question mark with an "empty"
     * description when getOrbSkill returns null, otherwise the skill's icon, with its display name
     * in the content description read by screen readers.
     */
    public final void updateOrbIcon() {
        CombatMove move = Skills.getOrbSkill(GameState.character.getCharms());
        if (move == null) {
            orbSpellSlot.setImageResource(R.drawable.question_mark);
            orbSpellSlot.setContentDescription("Orb skill is empty");
        } else {
            orbSpellSlot.setImageResource(move.getIcon());
            orbSpellSlot.setContentDescription("Orb skill is " + move.getDisplayName());
        }
    }
}
