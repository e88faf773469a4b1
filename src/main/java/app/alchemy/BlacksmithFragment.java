/*
 * Runs a weaponsmith or armorsmith crafting screen, picked by the "is_weapon_mode" argument. The
 * player picks a category, fills a primary slot and up to three optional material slots, mounts up
 * to four crafting tools, and pays gold to craft one procedurally built item. Picker dialogs
 * report back through the listener methods here, which update the slot views and the tutorial
 * state of the craft button. The craft click checks its inputs, spends gold and materials, rolls
 * talent chances to get materials back, builds the item, grants experience and extra rewards, then
 * refills or empties the slots. Every handler reads and writes the shared GameState.character
 * directly.
 */
package app.alchemy;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.craft.CraftingBadgeView;
import com.sollaro.duels.rpg.pvp.arena.gui.professions.views.MaterialView;
import com.sollaro.duels.rpg.pvp.arena.gui.professions.views.ToolView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Currencies;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;
import com.sollaro.duels.rpg.pvp.arena.model.item.CraftingTool;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.sollaro.duels.rpg.pvp.arena.model.util.DiscordAnnouncements;
import com.sollaro.duels.rpg.pvp.arena.model.util.WebhookMessage;
import com.sollaro.duels.rpg.pvp.arena.network.WebhookClient;

import app.arena.spawn.EnemyFactory;
import app.arena.util.ItemFactory;
import app.arena.util.SoundEffects;
import app.arena.util.TextFormatter;
import app.items.ItemCatalog2;
import app.item.ItemDialog;
import app.core.SwitchingHandler;
import app.dialog.OverturnerCallback;
import app.dialog.ProcessingDialog;
import app.support.GameUtils;
import app.util.AppHelpers;
import adventure.BaseArenaFragment;
import adventure.CallbackHandler;
import adventure.DismissListener;
import util.Skills;
import app.ui.GameState;
import logging.LogTags;
import loader.TalentLoader;
import sorting.AiPointsComparator;
import listeners.MaterialClickListener;
import listeners.OnMaterialClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * The listener interfaces let the material views, tool views and the category dialog all call back
 * into this one instance, which keeps the whole screen state in its public fields.
 */
public class BlacksmithFragment extends BaseArenaFragment implements
        View.OnClickListener,
        MaterialClickListener,
        OverturnerCallback,
        OnMaterialClickListener {

    public static final int ZERO_VALUE = 0;
    public ImageView categorySelectorImage;
    public TextView categorySelectorText;
    /**
     * Kept so onItemSelected can dismiss it once a category is picked; a new dialog is built each
     * time the category selector is tapped.
     */
    public ProcessingDialog categoryDialog;
    public TextView craftCostText;
    /**
     * Starts with no accepted material type; onItemSelected sets the types for each category, and
     * until then onMaterialClick only prompts for a category.
     */
    public MaterialView basicMaterialView; // Basic Material = Primary Material
    public MaterialView trophyView;
    public MaterialView gemView;
    public MaterialView arcaneView;
    public Button craftButton;
    /**
     * Display name of the picked category, such as "Sword", taken from the dialog entry; null
     * until one is picked. Craft, material clicks and the tutorial hint all test for that null.
     * showMaterialPicker compares it case-sensitively with capitalized names like "Shield", so the
     * entries built in onClick must keep that casing.
     */
    public String selectedCategory;
    /**
     * Tool slots whose tags 1 to 4, set in onCreateView, are read back with toString() and used as
     * keys in the character's crafting tool map, so slot 2 is stored under "2".
     */
    public ToolView toolView1, toolView2, toolView3, toolView4;
    /**
     * Read once in onCreateView. It selects the workshop key, the smith level used for cost,
     * experience and item building, the tool type name, the unlocked category list, and which
     * talent buffs apply.
     */
    public boolean weaponMode;
    public CraftingBadgeView craftingBadgeView;

    /**
     * Mounts a tool from the inventory into a slot; the cast requires item to be a CraftingTool.
     * The tool is recorded under the workshop name and the slot tag, for example "Weaponsmith" and
     * "2", and then removed from the inventory, so onToolClick no longer lists it as a candidate.
     */
    public static void applyCraftingTool(BlacksmithFragment fragment, ItemAbs item, ToolView toolView) {
        CraftingTool craftingTool = (CraftingTool) item;
        String workshop = fragment.weaponMode ? "Weaponsmith" : "Armorsmith";
        GameState.character.addCraftingTool(workshop, craftingTool, toolView.getTag().toString());
        GameState.character.removeFromInventory(craftingTool);
        SoundEffects.playSound(fragment.getHostContext(), R.raw.se_add_crafting_tool);

        toolView.setItem(item);
        fragment.submitAdventureResult();

        // All four slots are refreshed because mounting may have used the last tool of this type
        // in the inventory, and refreshToolView then shows the locked icon on any slot that is
        // still empty.
        fragment.refreshToolView(fragment.toolView1);
        fragment.refreshToolView(fragment.toolView2);
        fragment.refreshToolView(fragment.toolView3);
        fragment.refreshToolView(fragment.toolView4);
    }

    @Override
    public final void onMaterialCleared() {
        updateCraftButton();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_blacksmith, container, false);

        toolView1 = rootView.findViewById(R.id.bs_tool_view_1);
        // The tag is an Integer; refreshToolView and applyCraftingTool convert it with toString(),
        // so these numbers must stay in step with the keys already saved in the character's tool
        // map.
        toolView1.setTag(1);
        toolView1.setListener(this);

        toolView2 = rootView.findViewById(R.id.bs_tool_view_2);
        toolView2.setTag(2);
        toolView2.setListener(this);

        toolView3 = rootView.findViewById(R.id.bs_tool_view_3);
        toolView3.setTag(3);
        toolView3.setListener(this);

        toolView4 = rootView.findViewById(R.id.bs_tool_view_4);
        toolView4.setTag(4);
        toolView4.setListener(this);

        // Bundle.getBoolean returns false for a missing key, so arguments without "is_weapon_mode"
        // open the armor screen.
        this.weaponMode = getArguments().getBoolean("is_weapon_mode");
        ImageView imageView = rootView.findViewById(R.id.top_image_background);
        if (weaponMode) {
            Bitmap bitmap = AppHelpers.decodeBitmap(R.drawable.artwork_weaponsmith, getHostResources());
            imageView.setImageBitmap(bitmap);
        } else {
            Bitmap bitmap = AppHelpers.decodeBitmap(R.drawable.artwork_armorsmith, getHostResources());
            imageView.setImageBitmap(bitmap);
        }
        this.craftCostText = rootView.findViewById(R.id.craft_cost_tv);
        this.craftingBadgeView = rootView.findViewById(R.id.crafting_badge_view);
        this.categorySelectorText = rootView.findViewById(R.id.craft_selector_categ_tv);
        this.categorySelectorImage = rootView.findViewById(R.id.craft_selector_iv);
        this.categorySelectorImage.setOnClickListener(this);

        this.basicMaterialView = rootView.findViewById(R.id.basic_material_view);
        this.basicMaterialView.listener = this;
        // Required counts start at 10 primary, 5 trophies, 2 gems and 1 arcane; updateCounts may
        // lower the primary and trophy counts through talents, but never below 1.
        this.basicMaterialView.setExactCount(10);

        this.trophyView = rootView.findViewById(R.id.trophy_view);
        this.trophyView.listener = this;
        this.trophyView.addMaterialType("Trophy");
        this.trophyView.setExactCount(5);

        this.gemView = rootView.findViewById(R.id.gem_view);
        this.gemView.listener = this;
        this.gemView.addMaterialType("Gem");
        this.gemView.setExactCount(2);

        this.arcaneView = rootView.findViewById(R.id.arcane_view);
        this.arcaneView.listener = this;
        this.arcaneView.addMaterialType("Arcane");
        this.arcaneView.setExactCount(1);

        this.craftButton = rootView.findViewById(R.id.craft_btn);
        this.craftButton.setOnClickListener(this);

        // Without a loaded player, talents are loaded first and the callback with id 8 takes over.
        // Otherwise the counts, cost and tool slots are filled in right away.
        if (GameState.character == null) {
            TalentLoader loader = new TalentLoader(
                    Skills.getPrimaryTalentsFile(getHostContext()),
                    Skills.getFallbackTalentsFile(getHostContext()));
            loader.load(new CallbackHandler(this, 8));
        } else {
            updateCounts();
        }

        return rootView;
    }

    @Override
    public final void onItemSelected(Dialog dialog, ItemAbs item, int position) {
        SoundEffects.playSimpleButton(getHostContext());
        // The category dialog reports its pick here, so it is dismissed first and the chosen
        // entry's name becomes the selected category.
        categoryDialog.dismiss();
        this.selectedCategory = item.getName();
        this.categorySelectorText.setText(TextFormatter.capitalize(selectedCategory));
        // The primary slot is emptied because the material accepted for the previous category may
        // not match the new category's types; the trophy, gem and arcane slots keep their
        // contents.
        basicMaterialView.setMaterial(null);
        // The icon match ignores case; a name outside this chain shows the question mark icon.
        categorySelectorImage.setImageResource(
                selectedCategory.equalsIgnoreCase("sword") ? R.drawable.sword_copper_1_quality_1 :
                        selectedCategory.equalsIgnoreCase("dagger") ? R.drawable.dagger_1 :
                                selectedCategory.equalsIgnoreCase("shield") ? R.drawable.shield_1_quality_1 :
                                        selectedCategory.equalsIgnoreCase("tome") ? R.drawable.tome_red_1 :
                                                selectedCategory.equalsIgnoreCase("staff") ? R.drawable.staff1 :
                                                        selectedCategory.equalsIgnoreCase("bow") ? R.drawable.bow_1 :
                                                                selectedCategory.equalsIgnoreCase("helmet") ? R.drawable.helmet_1 :
                                                                        selectedCategory.equalsIgnoreCase("boots") ? R.drawable.boots_1 :
                                                                                selectedCategory.equalsIgnoreCase("gloves") ? R.drawable.gloves_1 :
                                                                                        selectedCategory.equalsIgnoreCase("axe") ? R.drawable.axe1 :
                                                                                                selectedCategory.equalsIgnoreCase("salad") ? R.drawable.salad_category :
                                                                                                        selectedCategory.equalsIgnoreCase("meal") ? R.drawable.meal_category :
                                                                                                                R.drawable.question_mark);

        // Each branch rewrites the primary slot's accepted types. Weapons and shields take a
        // single type, Metal or Branch, while helmet, gloves and boots take Metal, Leather and
        // Cloth together, which sends onMaterialClick and showMaterialPicker down their multi-type
        // branches. A category matching no branch keeps the previous types.
        if (this.selectedCategory.equalsIgnoreCase("sword")) {
            basicMaterialView.clearMaterialTypes();
            basicMaterialView.addMaterialType("Metal");
        }

        if (this.selectedCategory.equalsIgnoreCase("dagger")) {
            basicMaterialView.clearMaterialTypes();
            basicMaterialView.addMaterialType("Metal");
        } else if (this.selectedCategory.equalsIgnoreCase("axe")) {
            basicMaterialView.clearMaterialTypes();
            basicMaterialView.addMaterialType("Metal");
        } else if (this.selectedCategory.equalsIgnoreCase("staff")) {
            basicMaterialView.clearMaterialTypes();
            basicMaterialView.addMaterialType("Branch");
        } else if (this.selectedCategory.equalsIgnoreCase("bow")) {
            basicMaterialView.clearMaterialTypes();
            basicMaterialView.addMaterialType("Branch");
        } else if (this.selectedCategory.equalsIgnoreCase("shield")) {
            basicMaterialView.clearMaterialTypes();
            basicMaterialView.addMaterialType("Metal");
        } else if (this.selectedCategory.equalsIgnoreCase("tome")) {
            basicMaterialView.clearMaterialTypes();
            basicMaterialView.addMaterialType("Branch");
        } else if (this.selectedCategory.equalsIgnoreCase("helmet")) {
            basicMaterialView.clearMaterialTypes();
            basicMaterialView.addMaterialType("Metal");
            basicMaterialView.addMaterialType("Leather");
            basicMaterialView.addMaterialType("Cloth");
        } else if (this.selectedCategory.equalsIgnoreCase("gloves")) {
            basicMaterialView.clearMaterialTypes();
            basicMaterialView.addMaterialType("Metal");
            basicMaterialView.addMaterialType("Leather");
            basicMaterialView.addMaterialType("Cloth");
        } else if (this.selectedCategory.equalsIgnoreCase("boots")) {
            basicMaterialView.clearMaterialTypes();
            basicMaterialView.addMaterialType("Metal");
            basicMaterialView.addMaterialType("Leather");
            basicMaterialView.addMaterialType("Cloth");
        }

        // With a category now set, the tutorial pulse moves from the selector to the primary slot.
        updateCraftButton();

    }

    @Override
    public final void onToolClick(ToolView toolView) {
        // Candidates are inventory tools whose material types include this workshop's tool type
        // name, leaving out the tool already mounted in this slot.
        ArrayList<ItemAbs> result = new ArrayList<>();
        for (ItemAbs item : GameState.character.getInventory()) {
            if (item instanceof CraftingTool) {
                CraftingTool tool = (CraftingTool) item;
                if (tool.getMaterialTypes().contains(getToolTypeName()) &&
                        !tool.equals(toolView.getItem())) {
                    result.add(tool);
                }
            }
        }
        // Three outcomes: a filled slot with nothing to swap in shows the mounted tool's details;
        // any candidates open a picker whose handler is built with id 17 and this slot; with
        // neither, a toast says none are owned.
        if (toolView.getItem() != null && result.size() == 0) {
            new ItemDialog(getHostContext(), GameState.character, toolView.getItem()).show();
        } else if (result.size() > 0) {
            ProcessingDialog dialog = new ProcessingDialog(getHostContext(), result, new SwitchingHandler(17, this, toolView));
            if (toolView.getItem() == null) {
                // An empty slot only explains what tools do; a filled slot shows the bonuses it
                // would give up on a swap.
                dialog.setLabel("Pick a " + getToolTypeName() + " to apply passive bonuses to your material processing.");
            } else {
                CraftingTool current = (CraftingTool) toolView.getItem();
                StringBuilder s1 = new StringBuilder();
                // n counts the mounted tool's talents to pick the wording, and their descriptions
                // are joined with <br>. For two talents the label reads "Current bonuses from" the
                // tool name, followed by two green bold lines; one talent gives "bonus" and a
                // single line.
                int n = 0;
                for (int i = 0; i < current.getCraftingToolTalents().size(); i++) {
                    n++;
                    s1.append(current.getCraftingToolTalents().get(i).getDescription());
                    if (i + 1 != current.getCraftingToolTalents().size()) {
                        s1.append("<br>");
                    }
                }

                String extra = n > 1 ? "bonuses" : "bonus";
                String str = "Current " + extra + " from " + current.getDisplayName() + ":<br><br><strong>" +
                        "<font color=\"#80e01a\">" + s1.toString() + "</font></strong>";

                dialog.labelView.setVisibility(View.VISIBLE);
                dialog.labelView.setText(Html.fromHtml(str));
            }


            // enableItems runs on both label paths, so the candidate list is selectable whether or
            // not a tool is already mounted.
            dialog.enableItems();
            dialog.show();
        } else {
            Skills.showToast(getHostContext(), "You don't have any " + getToolTypeName() + ".");
        }
    }

    @Override
    public final void onMaterialClick(final MaterialView materialView) {
        SoundEffects.playSimpleButton(getHostContext());
        // The category test comes first because the primary slot has no types until a category is
        // picked.
        if (this.selectedCategory == null) {
            promptSelectCategory();
        } else if (materialView.getMaterialTypes().size() > 1) {
            // The type list's toString() is stripped of brackets, so [Metal, Leather, Cloth]
            // becomes "Metal, Leather, Cloth" in the message shown when nothing in the inventory
            // matches.
            showMaterialPicker(materialView, "You don't have any of these: " + materialView.getMaterialTypes().toString().replace("[", "").replace("]", "") + ".");
        } else {
            // Single-type slots get a message worded for their type; like every message here, it
            // is shown only when the picker finds no candidates.
            if (materialView.materialTypes.contains("Metal")) {
                showMaterialPicker(materialView, "You don't have any Metal bars.");
            } else if (materialView.materialTypes.contains("Branch")) {
                showMaterialPicker(materialView, "You don't have any Branches.");
            } else if (materialView.materialTypes.contains("Wood")) {
                showMaterialPicker(materialView, "You don't have any Wooden Rods.");
            } else if (materialView.materialTypes.contains("Trophy")) {
                showMaterialPicker(materialView, "You don't have any Trophies.");
            } else if (materialView.materialTypes.contains("Gem")) {
                showMaterialPicker(materialView, "You don't have any Gems.");
            } else if (materialView.materialTypes.contains("Arcane")) {
                showMaterialPicker(materialView, "You don't have any Arcane items.");
            } else {
                // A slot whose single type matches none of these falls back to the category
                // prompt.
                promptSelectCategory();
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // The selector lists only categories whose unlock codes the character holds, so a player
        // sees only recipes already learned. Each entry is a bare ItemAbs holding an icon and a
        // display name, and that name later becomes selectedCategory.
        if (view.equals(categorySelectorImage)) {
            SoundEffects.playSimpleButton(getHostContext());
            ArrayList<ItemAbs> categories = new ArrayList<>();
            if (this.weaponMode) {
                if (GameState.character.getWeaponCraftingCategoriesUnlocked().contains("WEAPON_SMITH_SWORD")) {
                    categories.add(new ItemAbs(R.drawable.sword_copper_1_quality_1, "Sword"));
                }
                if (GameState.character.getWeaponCraftingCategoriesUnlocked().contains("WEAPON_SMITH_DAGGER")) {
                    categories.add(new ItemAbs(R.drawable.dagger_1, "Dagger"));
                }
                if (GameState.character.getWeaponCraftingCategoriesUnlocked().contains("WEAPON_SMITH_STAFF")) {
                    categories.add(new ItemAbs(R.drawable.staff1, "Staff"));
                }
                if (GameState.character.getWeaponCraftingCategoriesUnlocked().contains("WEAPON_SMITH_AXE")) {
                    categories.add(new ItemAbs(R.drawable.axe1, "Axe"));
                }
                if (GameState.character.getWeaponCraftingCategoriesUnlocked().contains("WEAPON_SMITH_BOW")) {
                    categories.add(new ItemAbs(R.drawable.bow_1, "Bow"));
                }
                if (GameState.character.getWeaponCraftingCategoriesUnlocked().contains("WEAPON_SMITH_SHIELD")) {
                    categories.add(new ItemAbs(R.drawable.shield_1_quality_1, "Shield"));
                }
                if (GameState.character.getWeaponCraftingCategoriesUnlocked().contains("WEAPON_SMITH_TOME")) {
                    categories.add(new ItemAbs(R.drawable.tome_red_1, "Tome"));
                }
                if (categories.size() == 0) {
                    Skills.showToast(getHostContext(), "You don't know how to craft any weapon.");
                }
            } else {
                if (GameState.character.getArmorCraftingCategoriesUnlocked().contains("ARMOR_SMITH_HELMET")) {
                    categories.add(new ItemAbs(R.drawable.helmet_1, "Helmet"));
                }
                if (GameState.character.getArmorCraftingCategoriesUnlocked().contains("ARMOR_SMITH_GLOVES")) {
                    categories.add(new ItemAbs(R.drawable.gloves_1, "Gloves"));
                }
                if (GameState.character.getArmorCraftingCategoriesUnlocked().contains("ARMOR_SMITH_BOOTS")) {
                    categories.add(new ItemAbs(R.drawable.boots_1, "Boots"));
                }
                if (categories.size() == 0) {
                    Skills.showToast(getHostContext(), "You don't know how to craft any equipment.");
                }
            }
            if (categories.size() > 0) {
                // Stops any tutorial pulse on the selector before the dialog opens.
                this.categorySelectorImage.clearAnimation();
                // Passing this makes the dialog report picks to onItemSelected; its dismiss
                // listener is built with id 1. Players at level 5 or below get the animated
                // dialog.
                categoryDialog = new ProcessingDialog(getHostContext(), categories, this);
                categoryDialog.setLabel("Pick a crafting category.");
                categoryDialog.setOnDismissListener(new DismissListener(this, 1));
                if (GameState.character.getLevel() <= 5) {
                    categoryDialog.animating = true;
                }
                categoryDialog.show();
            }
        } else if (view.equals(craftButton)) {

            // Checks run before anything is spent: inventory space, category, primary material,
            // then gold. Any failed check returns with no gold or material consumed.
            if (!GameState.character.hasSpaceInInventory()) {
                Skills.showToast(getHostContext(), getString(R.string.no_space_in_inv_get_more_in_sup_tab));
                return;
            }

            if (selectedCategory == null) {
                promptSelectCategory();
                return;
            }

            if (basicMaterialView.getMaterial() == null) {
                Skills.showToast(getHostContext(), "Missing materials. Put something in the first slot.");
                basicMaterialView.startAnimation(AnimationUtils.loadAnimation(getHostContext(), R.anim.pulse_high));
                return;
            }

            // The gold cost is (int)(1.5 × smith level + 1), truncated toward zero: level 1 costs
            // 2, level 3 costs 5 from 5.5, and level 4 costs 7. updateCraftCost shows the same
            // formula, so the two must change together.
            int level = weaponMode ? GameState.character.getWeaponSmithLevel() : GameState.character.getArmorSmithLevel();
            Price price = new Price(Currencies.GOLD, (int) ((1.5F * level) + 1));
            if (GameState.character.hasEnoughCurrency(price)) {
                GameState.character.removeCurrency(price);
            } else {
                Skills.showToast(getHostContext(), "You don't have enough " + price.getName() + ".");
                return;
            }

            // A copy of the slot's material is removed and later handed to the item builder, while
            // the slot keeps its own object, so the slot can still be read below for the get-back
            // roll and the refill.
            final ItemAbs basicMaterial = EnemyFactory.copyItem2(basicMaterialView.getMaterial());
            GameState.character.removeFromInventory(basicMaterial);

            // The character's own talents and the mounted tools' talents are merged, so both add
            // to every chance sum below.
            ArrayList<Talent> allTalents = new ArrayList<>();
            allTalents.addAll(GameState.character.getTalents());
            allTalents.addAll(GameState.character.getTalentsFromCraftingTools());

            // If there is a chance to save Basic Material during crafting
            if (basicMaterialView.getMaterial() != null) {
                int chance = 0;
                for (Talent talent : allTalents) {
                    if (talent.getGetBackMaterialAfterCraft() != null) {
                        String buffType = talent.getGetBackMaterialAfterCraft().first;
                        String materialType = talent.getGetBackMaterialAfterCraft().second.first;
                        if ((buffType.equals("weapon") && weaponMode || buffType.equals("armor") && !weaponMode)) {
                            if (materialType.equals("Basic Material")) {
                                chance = LogTags.accumulateChance(talent, talent.getGetBackMaterialAfterCraft().second.second, chance);
                            }
                        }
                    }
                }
                int diceRoll = EnemyFactory.getRandom().nextInt(100);
                if (diceRoll < chance) {
                    ItemAbs savedMaterial = EnemyFactory.copyItem2(basicMaterialView.getMaterial());
                    savedMaterial.setQuantity(1);
                    GameState.character.addItemToInventoryOrMailbox(savedMaterial);
                    EnemyFactory.showEntity(getMainActivity(), new Entity(savedMaterial.getIcon(), "Material saved: " + savedMaterial.getName()));
                }
            }


            // Optional slots follow the same spend-and-roll steps with their own label, here
            // "Trophy"; an empty slot leaves the variable null, and null is what
            // createProceduralItem receives for it.
            ItemAbs trophy = null;
            if (this.trophyView.getMaterial() != null) {
                trophy = EnemyFactory.copyItem2(this.trophyView.getMaterial());
                GameState.character.removeFromInventory(trophy);
                int chance = 0;
                for (Talent talent : allTalents) {
                    if (talent.getGetBackMaterialAfterCraft() != null) {
                        String buffType = talent.getGetBackMaterialAfterCraft().first;
                        String materialType = talent.getGetBackMaterialAfterCraft().second.first;
                        if ((buffType.equals("weapon") && weaponMode || buffType.equals("armor") && !weaponMode)) {
                            if (materialType.equals("Trophy")) {
                                chance = LogTags.accumulateChance(talent, talent.getGetBackMaterialAfterCraft().second.second, chance);
                            }
                        }
                    }
                }
                int diceRoll = EnemyFactory.getRandom().nextInt(100);
                if (diceRoll < chance) {
                    ItemAbs savedMaterial = EnemyFactory.copyItem2(this.trophyView.getMaterial());
                    savedMaterial.setQuantity(1);
                    GameState.character.addItemToInventoryOrMailbox(savedMaterial);
                    EnemyFactory.showEntity(getMainActivity(), new Entity(savedMaterial.getIcon(), "Material saved: " + savedMaterial.getName()));
                }
            }
            // Same steps as the trophy slot, with the talent label "Gem".
            ItemAbs gem = null;
            if (this.gemView.getMaterial() != null) {
                gem = EnemyFactory.copyItem2(this.gemView.getMaterial());
                GameState.character.removeFromInventory(gem);
                int chance = 0;
                for (Talent talent : allTalents) {
                    if (talent.getGetBackMaterialAfterCraft() != null) {
                        String buffType = talent.getGetBackMaterialAfterCraft().first;
                        String materialType = talent.getGetBackMaterialAfterCraft().second.first;
                        if ((buffType.equals("weapon") && weaponMode || buffType.equals("armor") && !weaponMode)) {
                            if (materialType.equals("Gem")) {
                                chance = LogTags.accumulateChance(talent, talent.getGetBackMaterialAfterCraft().second.second, chance);
                            }
                        }
                    }
                }
                int diceRoll = EnemyFactory.getRandom().nextInt(100);
                if (diceRoll < chance) {
                    ItemAbs savedMaterial = EnemyFactory.copyItem2(this.gemView.getMaterial());
                    savedMaterial.setQuantity(1);
                    GameState.character.addItemToInventoryOrMailbox(savedMaterial);
                    EnemyFactory.showEntity(getMainActivity(), new Entity(savedMaterial.getIcon(), "Material saved: " + savedMaterial.getName()));
                }
            }
            // Same steps as the trophy slot, with the talent label "Arcane".
            ItemAbs arcane = null;
            if (this.arcaneView.getMaterial() != null) {
                arcane = EnemyFactory.copyItem2(this.arcaneView.getMaterial());
                GameState.character.removeFromInventory(arcane);
                int chance = 0;
                for (Talent talent : allTalents) {
                    if (talent.getGetBackMaterialAfterCraft() != null) {
                        String buffType = talent.getGetBackMaterialAfterCraft().first;
                        String materialType = talent.getGetBackMaterialAfterCraft().second.first;
                        if ((buffType.equals("weapon") && weaponMode || buffType.equals("armor") && !weaponMode)) {
                            if (materialType.equals("Arcane")) {
                                chance = LogTags.accumulateChance(talent, talent.getGetBackMaterialAfterCraft().second.second, chance);
                            }
                        }
                    }
                }
                int diceRoll = EnemyFactory.getRandom().nextInt(100);
                if (diceRoll < chance) {
                    ItemAbs savedMaterial = EnemyFactory.copyItem2(this.arcaneView.getMaterial());
                    savedMaterial.setQuantity(1);
                    GameState.character.addItemToInventoryOrMailbox(savedMaterial);
                    EnemyFactory.showEntity(getMainActivity(), new Entity(savedMaterial.getIcon(), "Material saved: " + savedMaterial.getName()));
                }
            }

            // This is the level of the current smith profession, the one the item builder
            // receives.
            int smithLevel = weaponMode ? GameState.character.getWeaponSmithLevel() : GameState.character.getArmorSmithLevel();

            // Four crafting tools of all different types grant a quality bonus
            int bonusQuality = 0;
            CraftingTool ct1 = (CraftingTool) toolView1.getItem();
            CraftingTool ct2 = (CraftingTool) toolView2.getItem();
            CraftingTool ct3 = (CraftingTool) toolView3.getItem();
            CraftingTool ct4 = (CraftingTool) toolView4.getItem();
            // The six pairwise comparisons require all four mounted tools to have distinct types.
            // Any empty slot or any repeated type, for example two tools of the same type, leaves
            // the bonus at 0; otherwise the bonus is 10.
            if (ct1 != null && ct2 != null && ct3 != null && ct4 != null) {
                boolean allDifferentTypes =
                        !ct1.getType().equals(ct2.getType()) &&
                                !ct1.getType().equals(ct3.getType()) &&
                                !ct1.getType().equals(ct4.getType()) &&
                                !ct2.getType().equals(ct3.getType()) &&
                                !ct2.getType().equals(ct4.getType()) &&
                                !ct3.getType().equals(ct4.getType());
                if (allDifferentTypes) {
                    bonusQuality = 10;
                }
            }


            // Only the primary material is certain to be non-null here; trophy, gem and arcane may
            // each be null when their slot was empty.
            final ItemAbs equipment = ItemFactory.createProceduralItem(selectedCategory, basicMaterial, trophy, gem, arcane, smithLevel, GameState.character, weaponMode, bonusQuality);


            // Items of quality 4 or higher build an announcement message that is handed to
            // WebhookClient.sendInBackground.
            if (equipment.getItemQuality() >= 4) {
                WebhookMessage announcements = DiscordAnnouncements.createForCraftingAnnouncement(GameState.character, equipment);
                WebhookClient.sendInBackground(announcements);
            }

            SoundEffects.playCrafting(getHostActivity(), equipment);
            if (weaponMode) {
                GameState.character.addCraftedWeaponQuality(equipment);
            } else {
                GameState.character.addCraftedArmorQuality(equipment);
            }
            new ItemDialog(getHostContext(), GameState.character, equipment).show();

            // The item's quality is passed as the experience amount for the current profession, so
            // a quality 3 craft passes 3; the badge is then rebound to show the new progress.
            int weaponQuality = equipment.getItemQuality();
            if (weaponMode) {
                GameState.character.increaseWeaponSmithExperience(weaponQuality);
                craftingBadgeView.bindWeaponSmith(GameState.character);
            } else {
                GameState.character.increaseArmorSmithExperience(weaponQuality);
                craftingBadgeView.bindArmorSmith(GameState.character);
            }

            // Quality 3 or higher rolls once for a bonus arcane. The chance sums each talent's
            // weapon or armor value for the current mode; on a roll below it, one of the five
            // catalog arcane rewards is picked at random, copied, shown and granted.
            if (equipment.getItemQuality() >= 3) {
                int diceRollRemoveArcane = EnemyFactory.getRandom().nextInt(100);
                ArrayList<Talent> allPlayerTalents = new ArrayList<>();
                allPlayerTalents.addAll(GameState.character.getTalents());
                allPlayerTalents.addAll(GameState.character.getTalentsFromCraftingTools());
                int totalChance = 0;
                for (Talent t : allPlayerTalents) {
                    if (weaponMode) {
                        totalChance = LogTags.accumulateChance(t, t.getChanceToGrantOneRandomArcaneAfterCraftingWeapon(), totalChance);
                    } else {
                        totalChance = LogTags.accumulateChance(t, t.getChanceToGrantRandomArcaneAfterCraftingArmor(), totalChance);
                    }
                }
                if (diceRollRemoveArcane < totalChance) {
                    ArrayList<ItemAbs> possible = new ArrayList<>();
                    possible.add(ItemCatalog2.arcaneRewardOne());
                    possible.add(ItemCatalog2.arcaneRewardTwo());
                    possible.add(ItemCatalog2.arcaneRewardThree());
                    possible.add(ItemCatalog2.arcaneRewardFour());
                    possible.add(ItemCatalog2.arcaneRewardFive());
                    final ItemAbs finalArcane = EnemyFactory.copyItem2(GameUtils.pickRandom(possible, EnemyFactory.getRandom()));
                    EnemyFactory.showEntity(getMainActivity(), finalArcane);
                    GameState.character.addItemToInventoryOrMailbox(finalArcane);
                }
            }
            // The crafted item is granted after any bonus arcane, using the same
            // inventory-or-mailbox call as the saved materials.
            GameState.character.addItemToInventoryOrMailbox(equipment);

            submitAdventureResult();

            // Each slot keeps its material, as a fresh copy, only while the character still has
            // that item; otherwise the slot is emptied, so the next craft starts from what
            // remains.
            if (this.basicMaterialView.getMaterial() != null && GameState.character.hasItem(this.basicMaterialView.getMaterial())) {
                this.basicMaterialView.setMaterial(EnemyFactory.copyItem2(this.basicMaterialView.getMaterial()));
            } else {
                this.basicMaterialView.setMaterial(null);
            }

            if (this.trophyView.getMaterial() != null && GameState.character.hasItem(this.trophyView.getMaterial())) {
                this.trophyView.setMaterial(EnemyFactory.copyItem2(this.trophyView.getMaterial()));
            } else {
                this.trophyView.setMaterial(null);
            }

            if (this.gemView.getMaterial() != null && GameState.character.hasItem(this.gemView.getMaterial())) {
                this.gemView.setMaterial(EnemyFactory.copyItem2(this.gemView.getMaterial()));
            } else {
                this.gemView.setMaterial(null);
            }

            if (this.arcaneView.getMaterial() != null && GameState.character.hasItem(this.arcaneView.getMaterial())) {
                this.arcaneView.setMaterial(EnemyFactory.copyItem2(this.arcaneView.getMaterial()));
            } else {
                this.arcaneView.setMaterial(null);
            }

            // Refreshes the tutorial hint and the cost text, which both follow the current smith
            // level.
            updateCraftButton();
            updateCraftCost();

            getMainActivity().refreshStats();
            getMainActivity().refreshStats();
        }
    }

    public final void refreshToolView(ToolView toolView) {
        // The mode's map goes from slot tag strings to the stored icon string of the mounted tool;
        // ItemCatalog2.findItem turns that string back into an item for display.
        HashMap<String, String> prof = GameState.character.getCraftingTools().get(weaponMode ? "Weaponsmith" : "Armorsmith");
        if (prof != null) {
            if (prof.containsKey(toolView.getTag().toString())) {
                String icon = prof.get(toolView.getTag().toString());
                ItemAbs item = ItemCatalog2.findItem(icon);
                toolView.setItem(item);
                return;
            }
        }

        // An empty slot shows the locked icon only when no tool of this type is in the inventory,
        // checked on a copy of the inventory list; otherwise the view is left as it is.
        boolean canShow = GameState.character.hasCraftingToolOfTypeInInventory(getToolTypeName(), new ArrayList<>(GameState.character.getInventory()));
        if (!canShow) {
            toolView.showLockedIcon();
        }
    }

    /**
     * This tool type name must match the material types held by crafting tools, since
     * onToolClick filters on it.
     */
    public final String getToolTypeName() {
        // The same string is also used in the tool picker's label and in the toast shown when no
        // tool is owned.
        return this.weaponMode ? "Weaponsmith Tool" : "Armorsmith Tool";
    }

    public final void promptSelectCategory() {
        Skills.showToast(getHostContext(), "Select a crafting category first.");
        // Used by the craft click, material clicks and slots with no known type; it pulses both
        // the selector text and its image.
        categorySelectorText.startAnimation(AnimationUtils.loadAnimation(getHostContext(), R.anim.pulse_high));
        categorySelectorImage.startAnimation(AnimationUtils.loadAnimation(getHostContext(), R.anim.pulse_high));
    }

    public final void updateCounts() {
        // Runs the craft button and cost updates first, then the talent-based count changes, then
        // the four tool slots; all of these read GameState.character.
        updateCraftButton();
        updateCraftCost();

        // Only the character's own talents are read here, not those of mounted tools. The buff
        // types tested are "weapons" for weapon mode and "armor" for armor mode.
        for (Talent talent : GameState.character.getTalents()) {
            if (talent.getDecreaseCraftingMaterialType() != null) {
                String buffType = talent.getDecreaseCraftingMaterialType().first;
                String materialType = talent.getDecreaseCraftingMaterialType().second.first;
                // Each matching talent sets the trophy count from the base of 5, not from the last
                // result: 2 stacks at value 2 give 5 − 4 = 1, and 3 stacks give −1, which is
                // raised to 1. When several talents match, the last one in the list decides.
                if (materialType.equals("Trophy")) {
                    if (buffType.equals("weapons") && weaponMode) {
                        this.trophyView.setExactCount(5 - talent.getStacks() * talent.getDecreaseCraftingMaterialType().second.second);
                        if (this.trophyView.getExactCount() < 1) {
                            this.trophyView.setExactCount(1);
                        }
                    } else if (buffType.equals("armor") && !weaponMode) {
                        this.trophyView.setExactCount(5 - talent.getStacks() * talent.getDecreaseCraftingMaterialType().second.second);
                        if (this.trophyView.getExactCount() < 1) {
                            this.trophyView.setExactCount(1);
                        }
                    }
                } else if (materialType.equals("Basic Material")) {
                    if (buffType.equals("weapons") && weaponMode) {
                        this.basicMaterialView.setExactCount(10 - talent.getStacks() * talent.getDecreaseCraftingMaterialType().second.second);
                        if (this.basicMaterialView.getExactCount() < 1) {
                            this.basicMaterialView.setExactCount(1);
                        }
                    } else if (buffType.equals("armor") && !weaponMode) {
                        this.basicMaterialView.setExactCount(10 - talent.getStacks() * talent.getDecreaseCraftingMaterialType().second.second);
                        if (this.basicMaterialView.getExactCount() < 1) {
                            this.basicMaterialView.setExactCount(1);
                        }
                    }
                }
            }
        }

        refreshToolView(toolView1);
        refreshToolView(toolView2);
        refreshToolView(toolView3);
        refreshToolView(toolView4);
    }

    public final void updateCraftCost() {
        // Shows the same gold cost the craft charges, for example "x5" at smith level 3, and
        // rebinds the badge for the current mode.
        if (this.weaponMode) {
            craftingBadgeView.bindWeaponSmith(GameState.character);
            this.craftCostText.setText("x" + (int) ((1.5f * GameState.character.getWeaponSmithLevel()) + 1));
        } else {
            craftingBadgeView.bindArmorSmith(GameState.character);
            this.craftCostText.setText("x" + (int) ((1.5f * GameState.character.getArmorSmithLevel()) + 1));
        }
    }

    public final void updateCraftButton() {
        // Tutorial steps that guide the first weapon and armor crafts
        boolean isOnTutorialFromNowebView = this.weaponMode && GameState.character.getLevel() == 3 && GameState.character.getWeaponSmithLevel() == 1;
        boolean isOnTutorialToUnlockDuelsFromNowebView = !this.weaponMode && GameState.character.getLevel() == 5 && GameState.character.getArmorSmithLevel() == 1;

        if (isOnTutorialFromNowebView || isOnTutorialToUnlockDuelsFromNowebView) {
            this.craftButton.setEnabled(false);
            if (this.selectedCategory == null) {
                this.categorySelectorImage.startAnimation(AnimationUtils.loadAnimation(getHostContext(), R.anim.tutorial_alpha));
            } else {
                this.categorySelectorImage.clearAnimation();
                if (this.basicMaterialView.getMaterial() == null) {
                    this.basicMaterialView.startAnimation(AnimationUtils.loadAnimation(getHostContext(), R.anim.tutorial_alpha));
                } else {
                    this.basicMaterialView.clearAnimation();
                    this.craftButton.setEnabled(true);
                    this.craftButton.startAnimation(AnimationUtils.loadAnimation(getHostContext(), R.anim.tutorial_alpha));
                }
            }
        } else {
            // Outside the tutorial only the craft button's pulse is stopped; its enabled state is
            // left unchanged.
            this.craftButton.clearAnimation();
        }
    }

    public final void showMaterialPicker(final MaterialView materialView, String noMaterialSelector) {

        // The item already in the slot is excluded so the picker offers only other choices.
        ArrayList<ItemAbs> ignore = new ArrayList<>();
        if (materialView.getMaterial() != null) {
            ignore.add(materialView.getMaterial());
        }
        final ArrayList<ItemAbs> items = Skills.excludeItems
                (Skills.filterByMaterialTypes(GameState.character.getInventory(), materialView.getMaterialTypes()), ignore);
        // Candidates are sorted with AiPointsComparator(4) and then reversed, so the list shows
        // the comparator's order backward.
        Collections.sort(items, new AiPointsComparator(4));
        Collections.reverse(items);

        // The label explains what the slot's material affects, chosen by mode, category and the
        // slot's accepted types.
        if (items.size() > 0) {
            // The handler receives the selected material
            ProcessingDialog dialog = new ProcessingDialog(getHostContext(), items, new SwitchingHandler(16, this, materialView));
            if (this.weaponMode) {
                ArrayList<String> materialTypes = materialView.getMaterialTypes();
                boolean isWeapon;
                String category = this.selectedCategory;
                Spanned theText;
                // Tomes have their own texts for trophy, gem, arcane and branch slots; any other
                // slot keeps the fallback text.
                if (category.equalsIgnoreCase("tome")) {
                    theText = Html.fromHtml("MISSING_DESCRIPTION");
                    if (materialTypes.size() == 1) {
                        if (materialTypes.get(0).equals("Trophy")) {
                            theText = Html.fromHtml("Trophies determine a Tome's <font color=\"#5da9f0\"><strong>Mana Cost</strong></font>, <font color=\"#5da9f0\"><strong>Cooldown</strong></font> and <font color=\"#51FF00\"><strong>Magic Armor</strong></font>.");
                        } else if (materialTypes.get(0).equals("Gem")) {
                            theText = Html.fromHtml("Gems determine a Tome's <font color=\"#51FF00\"><strong>Bonus Damage</strong></font> for various abilities.");
                        } else if (materialTypes.get(0).equals("Arcane")) {
                            theText = Html.fromHtml("Arcane determine a Tome's <font color=\"#f59542\"><strong>Magic and Physical Armor</strong></font> penalty on target enemies.");
                        } else if (materialTypes.get(0).equals("Branch")) {
                            theText = Html.fromHtml("Primary material determine the <font color=\"#51FF00\"><strong>Damage Amplitude</strong></font> on a Tome and additional various base stats. It can also add a random <font color=\"#AFACD7\"><strong>Effect</strong></font> on higher quality crafts.");
                        }
                    }
                } else {
                    // Names are compared case-sensitively with the capitalized dialog names.
                    // Shields get their own texts, and a category that is neither a shield nor in
                    // this list keeps the fallback for its optional slots.
                    isWeapon = "Sword".equals(category)
                            || "Bow".equals(category)
                            || "Staff".equals(category)
                            || "Axe".equals(category)
                            || "Dagger".equals(category)
                            || "Mace".equals(category)
                            || "Hammer".equals(category);
                    theText = Html.fromHtml("MISSING_DESCRIPTION");
                    if (materialTypes.size() == 1) {
                        if (materialTypes.get(0).equals("Trophy")) {
                            if ("Shield".equals(category)) {
                                theText = Html.fromHtml("Trophies determine a Shield's <font color=\"#5da9f0\"><strong>Mana Cost</strong></font>, <font color=\"#5da9f0\"><strong>Cooldown</strong></font> and <font color=\"#51FF00\"><strong>Physical Armor</strong></font>.");
                            } else if (isWeapon) {
                                theText = Html.fromHtml("Trophies determine a Weapon's <font color=\"#5da9f0\"><strong>Mana Cost</strong></font> and <font color=\"#5da9f0\"><strong>Cooldown</strong></font>. Also adds <font color=\"#51FF00\"><strong>Damage</strong></font>.");
                            }
                        } else if (materialTypes.get(0).equals("Gem")) {
                            if ("Shield".equals(category)) {
                                theText = Html.fromHtml("Gems determine whether a Shield will have a <font color=\"#f59542\"><strong>Ranged Block</strong></font> or a <font color=\"#c681eb\"><strong>Magic Block</strong></font>.");
                            } else if (isWeapon) {
                                theText = Html.fromHtml("Gems determine the <font color=\"#51FF00\"><strong>Buff</strong></font> or <font color=\"#ff6b6b\"><strong>Debuff</strong></font> on a weapon's attack.");
                            }
                        } else if (materialTypes.get(0).equals("Arcane")) {
                            if ("Shield".equals(category)) {
                                theText = Html.fromHtml("Arcane determine a Shield's <font color=\"#51FF00\"><strong>Buff</strong></font> which applies on a successful block.");
                            } else if (isWeapon) {
                                theText = Html.fromHtml("Arcane determine a Weapon's <font color=\"#AFACD7\"><strong>Effect</strong></font> which applies on a successful hit.");
                            }
                        } else if (materialTypes.get(0).equals("Metal") || materialTypes.get(0).equals("Branch")) {
                            if ("Shield".equals(category)) {
                                theText = Html.fromHtml("Primary material determine the base <font color=\"#f59542\"><strong>Physical Armor</strong></font> on a Shield as well with various other stats.");
                            } else {
                                theText = Html.fromHtml("Primary material determine the <font color=\"#51FF00\"><strong>Damage Amplitude</strong></font> on a Weapon. It can also add a random <font color=\"#AFACD7\"><strong>Effect</strong></font> on higher quality crafts.");
                            }
                        }
                    }
                }
                dialog.labelView.setVisibility(View.VISIBLE);
                dialog.labelView.setText(theText);
            } else {
                ArrayList<String> materialTypes = materialView.getMaterialTypes();
                Spanned theText = Html.fromHtml("MISSING_DESCRIPTION");
                // In armor mode the single-type slots are trophy, gem and arcane. The primary slot
                // of helmet, gloves or boots holds three types, for example [Metal, Leather,
                // Cloth], so it goes to the else branch, which tests only the first type.
                if (materialTypes.size() == 1) {
                    if (materialTypes.get(0).equals("Trophy")) {
                        theText = Html.fromHtml("Trophies determine extra <font color=\"#f59542\"><strong>Physical Armor</strong></font> or <font color=\"#c681eb\"><strong>Magic Armor</strong></font> on an equipment.");
                    } else if (materialTypes.get(0).equals("Gem")) {
                        theText = Html.fromHtml("Gems determine the <font color=\"#80e01a\"><strong>Health</strong></font> and/or <font color=\"#5da9f0\"><strong>Mana</strong></font> bonus on an equipment.");
                    } else if (materialTypes.get(0).equals("Arcane")) {
                        theText = Html.fromHtml("Arcane determine various <font color=\"#80e01a\"><strong>Critical Strike Chances</strong></font> on an equipment.");
                    }
                } else if (materialTypes.get(0).equals("Metal") || materialTypes.get(0).equals("Leather") || materialTypes.get(0).equals("Cloth")) {
                    theText = Html.fromHtml("Primary material determine the base <font color=\"#f59542\"><strong>Physical Armor</strong></font> and <font color=\"#c681eb\"><strong>Magic Armor</strong></font> on an equipment as well with various other stats.");
                }
                dialog.labelView.setVisibility(View.VISIBLE);
                dialog.labelView.setText(theText);
            }
            // Weapon mode with zero weaponsmith experience gets the animated dialog.
            if (GameState.character.getWeaponSmithExperience() == 0 && this.weaponMode) {
                dialog.animating = true;
            }
            dialog.enableItems();
            dialog.show();
        } else {
            // No candidates: the message passed in by onMaterialClick is shown as a toast.
            Skills.showToast(getHostContext(), noMaterialSelector);
        }
    }
}
