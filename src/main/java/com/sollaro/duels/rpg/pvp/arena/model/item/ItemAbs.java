/*
 * Models an inventory item as a StatBlock with stack size, quality grade, tier, price and crafting
 * modifiers. Material setters such as setBar, setGem or setLiquid append a type tag to
 * materialTypes and fill the crafting bonus fields. Several of them also replace sounds with one
 * clip chosen from the item name's hash. getPriceCurrency returns an explicit price if a price
 * setter ran; otherwise it derives a gold price from stats, quality, crit values and secondary
 * stats. Identity rests on name plus addendum key, and the copy constructor copies field
 * references, so lists are shared with the source item.
 */
package com.sollaro.duels.rpg.pvp.arena.model.item;

import android.util.Pair;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Currencies;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;
import com.sollaro.duels.rpg.pvp.arena.model.fishing.FishingConfig;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatValue;
import com.sollaro.duels.rpg.pvp.arena.model.util.ArenaTileGroup;

import annotation.Exposed;
import chat.DamageType;
import time.TimeFormatter;

import java.util.ArrayList;
import java.util.HashMap;

public class ItemAbs extends StatBlock {
    /**
     * Handed out through getAttack, which first sets its proficiency to this item's level, so the
     * returned attack reflects the level at the time of the call; setAttack also flags it as a
     * weapon attack.
     */
    Attack attack;

    /**
     * Handed out through getPreparation, which syncs its proficiency to the item level on each
     * call, the same way attack is handled.
     */
    Preparation preparation;

    /**
     * Set together with faction by setReputationCost; both stay at their defaults, 0 and null,
     * until then.
     */
    @Exposed
    int reputationCost;

    @Exposed
    String faction;

    @Exposed
    int plusCraftQualityChance;

    /**
     * Stays null until addMadeOfMaterial runs; getMadeOfMaterials hides this by returning a fresh
     * empty list, so anything added to that returned list is not stored.
     */
    @Exposed
    ArrayList<ItemAbs> madeOfMaterials;

    @Exposed
    boolean uniqueInDrop;

    /**
     * Compared against killNeededToUnlockSecondaryStatable in
     * isKillMiniQuestDonesForSecondaryStats; nothing in this class increments it, so it changes
     * only through its setter.
     */
    int killDoneWithThisItemEquipped;

    @Exposed
    int killNeededToUnlockSecondaryStatable;

    @Exposed
    StatBlock secondaryStatable;

    @Exposed
    boolean uniqueInShop;

    @Exposed
    int craftManaRegenBonus;

    @Exposed
    int craftManaBonus;

    @Exposed
    int craftHealthBonus;

    @Exposed
    int craftBonusArmor;

    /**
     * Formatted with TimeFormatter and substituted for %TIME% in getDescription; the setter's
     * parameter name gives the unit as seconds.
     */
    long timestampOfAcquiring;

    /**
     * Each entry is a one-key map from the target item's name to a duration in minutes, appended
     * by addTransformationInMinutes.
     */
    @Exposed
    ArrayList<HashMap<String, Long>> transformationList;

    ArenaTileGroup tiliToli;

    @Exposed
    ArrayList<String> craftInstallables;

    @Exposed
    boolean questItem;

    /**
     * The first element is a price and the second a number of purchases, in the order
     * setPriceIncrease stores them.
     */
    @Exposed
    Pair<Integer, Integer> priceIncrease;

    @Exposed
    String clazzPicker;

    /**
     * Second part of item identity: equals compares it after the name, and getDisplayName appends
     * it for Liquid items.
     */
    String addendumItemKey;

    @Exposed
    String colorType;

    @Exposed
    Pair<String, String> killEnemyToChangeItem;

    @Exposed
    String enemyNeededToKillToUnlockSecStats;

    @Exposed
    int craftExactHealthRegen;

    @Deprecated
    @Exposed
    String rewardedAdId;

    @Exposed
    Boolean isJunk;

    @Exposed
    int craftStatAmplitude;

    @Exposed
    int craftIcon;

    @Exposed
    int craftStatAmplitudeSecondary;

    @Exposed
    int craftCdMinus;

    @Exposed
    int craftManaCost;

    @Exposed
    DamageType craftStatType;

    @Exposed
    int craftDamageBonus;

    @Exposed
    Overturner craftOv;

    @Exposed
    MoveSkill craftCustomTrigger;

    String curseName;
    String enchantName;

    /**
     * Both crafting quality bounds default to 1, the same value as the default quality field.
     */
    @Exposed
    int maxQualityFromCrafting = 1;

    @Exposed
    int minQualityFromCrafting = 1;

    @Exposed
    float craftAnyFloatModifier = 1.0F;

    /**
     * Starts non-null so addSound needs no null check; the material setters swap in a new list
     * holding a single clip.
     */
    @Exposed
    ArrayList<Integer> sounds = new ArrayList<>();

    @Exposed
    String iconStr;

    @Exposed
    String offHandType;

    @Exposed
    int secondaryIcon;

    @Exposed
    FishingConfig fishingMovement;

    public ItemAbs() {
    }

    /**
     * Stores only the installable's name, so the list holds strings rather than objects; the list
     * is created on the first call.
     */
    public void addCraftInstallable(Installable craftInstallable) {
        if (this.craftInstallables == null) {
            this.craftInstallables = new ArrayList<>();
        }
        this.craftInstallables.add(craftInstallable.getName());
    }

    /**
     * Duplicate class names are skipped. A third distinct class throws a RuntimeException only
     * after it has been added, so the list holds three entries if the caller catches the
     * exception.
     */
    public void addDropForOnlyThisClas(String dropForOneClass) {
        if (dropForOnlyTheseClasses == null) {
            dropForOnlyTheseClasses = new ArrayList<>();
        }
        if (!this.dropForOnlyTheseClasses.contains(dropForOneClass)) {
            this.dropForOnlyTheseClasses.add(dropForOneClass);
        }
        if(this.dropForOnlyTheseClasses.size() > 2) {
            throw new RuntimeException("Cannot be more than 2 of class requirement for an item drop.");
        }
    }

    /**
     * Appends without a duplicate check, so a material added twice appears twice.
     */
    public void addMadeOfMaterial(ItemAbs otherSubItem) {
        if (madeOfMaterials == null) {
            madeOfMaterials = new ArrayList<>();
        }
        this.madeOfMaterials.add(otherSubItem);
    }

    public void addSound(int soundId) {
        sounds.add(soundId);
    }

    /**
     * Converts to minutes before storing; for example 2 hours is stored as 120.
     */
    public void addTransformationInHours(ItemAbs otherItem, long time) {
        addTransformationInMinutes(otherItem, time * 60);
    }

    /**
     * Each call adds a new single-entry map, so the same target item added twice yields two
     * entries rather than one updated duration.
     */
    public void addTransformationInMinutes(ItemAbs otherItem, long time) {
        if (transformationList == null) {
            transformationList = new ArrayList<>();
        }
        HashMap<String, Long> map = new HashMap<>();
        map.put(otherItem.getName(), time);
        transformationList.add(map);
    }

    /**
     * Items are equal when their names match and their addendum keys are either both null or equal
     * strings. Quantity, quality and stats are ignored, so two stacks of the same item compare
     * equal. For example "Water" with key "Cold" equals another "Water"/"Cold" but not a plain
     * "Water".
     */
    @Override
    public boolean equals(Object other) {
        if ((other instanceof ItemAbs)) {
            ItemAbs otherItemAbs = (ItemAbs) other;
            if (otherItemAbs.getName().equals(this.getName())) {
                if (otherItemAbs.getAddendumItemKey() == null && this.getAddendumItemKey() == null) {
                    return true;
                } else if (otherItemAbs.getAddendumItemKey() == null && this.getAddendumItemKey() != null) {
                    return false;
                } else if (otherItemAbs.getAddendumItemKey() != null && this.getAddendumItemKey() == null) {
                    return false;
                } else if (otherItemAbs.getAddendumItemKey().equals(this.getAddendumItemKey())) {
                    return true;
                } else if (otherItemAbs.getAddendumItemKey().equals(this.getAddendumItemKey())) {
                    throw new RuntimeException("Ez hogy lehet, mind az öt eset le van fedve elvileg.");
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Builds the spoken label in one of three shapes, and the description is appended only when
     * one is present. Charms lead with their charm type. Equipment adds the rarity name for its
     * quality. Any other item adds its stack quantity.
     */
    @Exposed
    public String getAccessibilityLabel() {
        if (this instanceof Charm) {
            Charm charm = (Charm) this;
            if (getDescription() != null)
                return charm.getCharmType() + " " + charm.getDisplayName() + ", " + getDescription();
            else
                return charm.getCharmType() + " " + charm.getDisplayName();
        } else if (this instanceof Equipment) {
            if (getDescription() != null)
                return getDisplayName() + ", " + app.presets.Skills.rarityName(quality) + ", " + getDescription();
            else
                return getDisplayName() + ", " + app.presets.Skills.rarityName(quality);
        } else {
            if (getDescription() != null)
                return getDisplayName() + ", " + getQuantity() + ", " + getDescription();
            else
                return getDisplayName() + ", " + getQuantity();
        }
    }

    public Attack getAttack() {
        if (this.attack != null) {
            this.attack.setProficiency(getLevel());
        }
        return attack;
    }

    @Exposed
    public DamageType getCraftStatType() {
        return craftStatType;
    }

    @Override
    @Exposed
    public String getDescription() {
        // Returns null rather than an empty string when no description is set. The %TIME%
        // replacement is done on each call, so the stored description keeps the placeholder and
        // later timestamps still apply.
        if (this.description != null)
            return this.description.replace("%TIME%", TimeFormatter.format(timestampOfAcquiring));
        else {
            return null;
        }
    }

    @Override
    @Exposed
    public String getDisplayName() {
        String superDisplayName = super.getDisplayName();
        // Only Liquid items that have an addendum key get a suffix; for example "Water" with key
        // "Cold" becomes "Water - Cold".
        if (this.getMaterialTypes().contains("Liquid") && getAddendumItemKey() != null) {
            superDisplayName = superDisplayName + " - " + getAddendumItemKey();
        }
        return superDisplayName;
    }

    @Exposed
    public ArrayList<ItemAbs> getMadeOfMaterials() {
        if (madeOfMaterials != null) {
            return madeOfMaterials;
        } else {
            return new ArrayList<>();
        }
    }

    @Exposed
    public ArrayList<String> getMaterialTypes() {
        // Returns a new empty list when the field is unset, so callers adding tags to the result
        // change nothing; the material setters create and fill the field itself.
        if (this.materialTypes == null) {
            return new ArrayList<>();
        } else {
            return this.materialTypes;
        }
    }

    @Override
    @Exposed
    public int getOvIntensityStack() {
        return super.getOvIntensityStack();
    }

    public Preparation getPreparation() {
        if (this.preparation != null) {
            this.preparation.setProficiency(getLevel());
        }
        return preparation;
    }

    /**
     * @return the explicit price if one is set, otherwise a gold price derived from the item's stats and quality.
     */
    @Exposed
    public Price getPriceCurrency() {
        // Builds a new Price from the stored one, so the caller receives a separate object; once
        // any price setter has run, the derived formula below is skipped entirely.
        if (priceCurrency != null) {
            return new Price(priceCurrency.getType(), priceCurrency.getValue());
        }

        // An item matching none of the type checks keeps a base of 1. The chain takes the first
        // matching type, so WeaponItem is tested before Equipment.
        int baseForSalePrice = 1;
        if (this instanceof Collectible) {
            // Uses integer division, so a level 25 collectible gets a base of 1 + 2 = 3.
            baseForSalePrice = 1 + (this.getLevel() / 10);
        } else if (this instanceof WeaponItem) {
            WeaponItem weap = (WeaponItem) this;
            baseForSalePrice = 1;
            // Weapons sum the level-scaled stat values plus attack damage. Health and mana bonuses
            // add one point per 20 by integer division, so 30 health adds 1. Percent health regen
            // adds 4 per point, exact regen 2 and percent mana regen 3. The weapon's attack must
            // be non-null, because getDamage is called on it.
            for (StatValue stat : getAllStats()) {
                baseForSalePrice += stat.getValue_ScaleToLevel();
            }
            baseForSalePrice += weap.getAttack().getDamage();
            int minusHealth = this.getBonusHealth();
            baseForSalePrice += minusHealth / 20;
            int minusMan = this.getBonusMana();
            baseForSalePrice += minusMan / 20;

            int healthRegen = this.getHealingRegenPercent();
            baseForSalePrice += healthRegen * 4;

            int exactHealthRegen = this.getHealingRegenExact();
            baseForSalePrice += exactHealthRegen * 2;

            int manaRegenPErcent = this.getManaRegenPercent();
            baseForSalePrice += manaRegenPErcent * 3;
        } else if (this instanceof Equipment) {
            baseForSalePrice = 1;
            // Same sum as the weapon branch, but without the attack damage term.
            for (StatValue stat : getAllStats()) {
                baseForSalePrice += stat.getValue_ScaleToLevel();
            }
            int minusHealth = this.getBonusHealth();
            baseForSalePrice += minusHealth / 20;
            int minusMan = this.getBonusMana();
            baseForSalePrice += minusMan / 20;

            int healthRegen = this.getHealingRegenPercent();
            baseForSalePrice += healthRegen * 4;

            int exactHealthRegen = this.getHealingRegenExact();
            baseForSalePrice += exactHealthRegen * 2;

            int manaRegenPErcent = this.getManaRegenPercent();
            baseForSalePrice += manaRegenPErcent * 3;
        } else if (this instanceof CraftingTool) {
            CraftingTool craftTool = (CraftingTool) this;
            // Each crafting tool talent adds 15, so two talents give a base of 31.
            baseForSalePrice = 1 + (craftTool.getCraftingToolTalents().size() * 15);
        }

        // Quality multiplies the type base. The floor at 1 keeps a zero or negative sum, or a zero
        // or negative quality, from producing a price below 1 before the additive terms.
        int rarityMultyplier = getItemQuality();
        baseForSalePrice = baseForSalePrice * rarityMultyplier;
        if (baseForSalePrice < 1) {
            baseForSalePrice = 1;
        }

        int pehaA = this.getHealingEfficiencyPercent();

        // Crit chance from eight sources and crit damage from three are summed as floats and
        // weighted by 5, and healing efficiency by 4. The compound assignment truncates the float
        // result back to int.
        float critChanceMagic = this.getMagicCritChance();
        critChanceMagic += this.getRangedCritChance();
        critChanceMagic += this.getMeleeCritChance();
        critChanceMagic += this.getWeaponCritChance();
        critChanceMagic += this.getCraftMagicCritChance();
        critChanceMagic += this.getCraftMeleeCritChance();
        critChanceMagic += this.getCraftWeaponCritChance();
        critChanceMagic += this.getCraftRangedCritChance();

        float critDamageMagic = this.getMeleeCritDamagePercentBonus();
        critDamageMagic += this.getMagicCritDamagePercentBonus();
        critDamageMagic += this.getRangedCritDamagePercentBonus();
        baseForSalePrice += (critChanceMagic + critDamageMagic) * 5 + pehaA * 4;

        // Any secondary stat block lifts the price to at least 100, or raises it by 20 percent if
        // it is already 100 or more; this step runs before the quality floors.
        if (this.getSecondaryStatable() != null) {
            if (baseForSalePrice < 100) {
                baseForSalePrice = 100;
            } else {
                baseForSalePrice = (int) (baseForSalePrice * 1.2f);
            }
        }

        // Grades 4, 5 and 6, set by setEpic, setLegendary and setArtifact, each apply a floor and
        // then a multiplier. For equipment whose scaled stats sum to 10, at quality 5 and with no
        // other bonuses: (1 + 10) * 5 = 55, raised to 500, times 1.5 = 750 gold.
        if (getItemQuality() == 4) {
            if (baseForSalePrice < 100) {
                baseForSalePrice = 100;
            }
            baseForSalePrice = (int) (baseForSalePrice * 1.2);
        } else if (getItemQuality() == 5) {
            if (baseForSalePrice < 500) {
                baseForSalePrice = 500;
            }
            baseForSalePrice = (int) (baseForSalePrice * 1.5);
        } else if (getItemQuality() == 6) {
            if (baseForSalePrice < 2000) {
                baseForSalePrice = 2000;
            }
            baseForSalePrice = (int) (baseForSalePrice * 2.0);
        }
        return new Price(Currencies.GOLD, baseForSalePrice);
    }

    @Exposed
    public boolean isMaterialType(String claazTypeEllenToriName) {
        // An unset tag list means the item has no material types, so every query returns false.
        if (materialTypes == null)
            return false;
        return materialTypes.contains(claazTypeEllenToriName);
    }

    /**
     * Also fixes a gold price of 20, which makes getPriceCurrency skip its derived formula for
     * arcane items.
     */
    public void setArcane(String stoneColor, int wepCrit, int magCrit, int meleeCrit, int rangedCrit, Overturner craftOv, MoveSkill customAvatVisual) {
        setColorType(stoneColor);
        setPrice(20);
        if (this.materialTypes == null) {
            this.materialTypes = new ArrayList<>();
        }

        this.craftOv = craftOv;
        setCraftWeaponCritChance(wepCrit);
        setCraftMagicCritChance(magCrit);
        setCraftMeleeCritChance(meleeCrit);
        setCraftRangedCritChance(rangedCrit);
        this.materialTypes.add("Arcane");
        craftCustomTrigger = customAvatVisual;

        // the sound variant is picked from the item name's hash
        sounds = new ArrayList<>();
        // Math.abs of Integer.MIN_VALUE stays negative, so for that single hash value the
        // remainder is negative, no branch matches and sounds stays empty.
        int numberPickerLikeNumber = Math.abs(getName().hashCode()) % 2;
        if (numberPickerLikeNumber == 0) {
            this.addSound(R.raw.se_arcane_1);
        } else if (numberPickerLikeNumber == 1) {
            this.addSound(R.raw.se_arcane_2);
        }
    }

    /**
     * Null is accepted and simply clears the attack.
     */
    public void setAttack(Attack attack) {
        this.attack = attack;
        if (attack != null)
            attack.setWeaponAttack(true);
    }

    /**
     * Overwrites tier and description and replaces any existing sounds. Calling it twice appends
     * "Metal" twice, because the tags are not deduplicated.
     */
    public void setBar(int tierNum, int craftDamageBonus, int craftStatAmplitude, int craftStatAmplitudeSecondary) {
        this.tier = tierNum;
        if (this.materialTypes == null) {
            this.materialTypes = new ArrayList<>();
        }

        this.materialTypes.add("Metal");

        sounds = new ArrayList<>();
        // String.hashCode is fixed by the language specification, so a given item name always
        // picks the same one of the three clips across runs.
        int numberPickerLikeNumber = Math.abs(getName().hashCode()) % 3;
        if (numberPickerLikeNumber == 0) {
            this.addSound(R.raw.se_ignot_sound_1);
        } else if (numberPickerLikeNumber == 1) {
            this.addSound(R.raw.se_ignot_sound_2);
        } else if (numberPickerLikeNumber == 2) {
            this.addSound(R.raw.se_ignot_sound_3);
        }
        this.craftDamageBonus = craftDamageBonus;
        this.craftStatAmplitude = craftStatAmplitude;
        this.craftStatAmplitudeSecondary = craftStatAmplitudeSecondary;
        this.setDescription("Forge material used to create sturdy armor and metal weapons.");
    }

    /**
     * Sets only tier and the tag; unlike most material setters it leaves description, sounds and
     * crafting bonuses unchanged.
     */
    public void setBasicMaterial(int tier) {
        this.tier = tier;
        if (this.materialTypes == null) {
            this.materialTypes = new ArrayList<>();
        }
        this.materialTypes.add("Raw Material");
    }

    /**
     * The first parameter is stored as the tier.
     */
    public void setBranch(int partialWep, int craftDamageBonus) {
        this.tier = partialWep;
        if (this.materialTypes == null) {
            this.materialTypes = new ArrayList<>();
        }
        this.materialTypes.add("Branch");
        this.craftDamageBonus = craftDamageBonus;
        this.setDescription("Wooden elements used to create magical weapons and bows.");
    }

    public void setCloth(int tierNum, int craftStatAmplitude, int craftStatAmplitudeSecondary) {
        this.tier = tierNum;
        if (this.materialTypes == null) {
            this.materialTypes = new ArrayList<>();
        }

        this.materialTypes.add("Cloth");
        this.craftStatAmplitude = craftStatAmplitude;
        this.craftStatAmplitudeSecondary = craftStatAmplitudeSecondary;
        this.setDescription("A piece of fabric used for crafting vestments. It is a good magical repellent.");
    }

    public void setCraftStatType(DamageType craftStatType) {
        this.craftStatType = craftStatType;
    }

    /**
     * Sets the tag and sound but leaves tier and the crafting bonuses unchanged.
     */
    public void setDemonling() {
        if (this.materialTypes == null) {
            this.materialTypes = new ArrayList<>();
        }

        this.materialTypes.add("Demonling");

        sounds = new ArrayList<>();
        int numberPickerLikeNumber = Math.abs(getName().hashCode()) % 3;
        if (numberPickerLikeNumber == 0) {
            this.addSound(R.raw.se_witchery_1);
        } else if (numberPickerLikeNumber == 1) {
            this.addSound(R.raw.se_witchery_2);
        } else if (numberPickerLikeNumber == 2) {
            this.addSound(R.raw.se_witchery_3);
        }
    }

    public void setDragonPrice(int price) {
        priceCurrency = new Price(Currencies.DRAGON, price);
    }

    /**
     * Records the enchant name and then delegates, so both overloads share the same tag and sound
     * setup.
     */
    public void setGem(int critPercent, int manaPercent,
                       Overturner enchantOv, String typeNameOrigin) {
        this.enchantName = typeNameOrigin;
        setGem(critPercent, manaPercent,
                enchantOv);
    }

    /**
     * Adds two tags, so isMaterialType returns true for both "Herb" and "Extract".
     */
    public void setHerbAndExtractForAlchemyMaterial() {
        if (this.materialTypes == null) {
            this.materialTypes = new ArrayList<>();
        }
        this.materialTypes.add("Herb");
        this.materialTypes.add("Extract");

        sounds = new ArrayList<>();
        int numberPickerLikeNumber = Math.abs(getName().hashCode()) % 5;
        if (numberPickerLikeNumber == 0) {
            this.addSound(R.raw.se_herb_1);
        } else if (numberPickerLikeNumber == 1) {
            this.addSound(R.raw.se_herb_2);
        } else if (numberPickerLikeNumber == 2) {
            this.addSound(R.raw.se_herb_3);
        } else if (numberPickerLikeNumber == 3) {
            this.addSound(R.raw.se_herb_4);
        } else if (numberPickerLikeNumber == 4) {
            this.addSound(R.raw.se_herb_5);
        }

    }

    public void setHonorPrice(int price) {
        priceCurrency = new Price(Currencies.HONOR, price);
    }

    public void setKillEnemyToChangeItem(String killEnemyInUnlockConfig, String itemName) {
        this.killEnemyToChangeItem = new Pair<>(killEnemyInUnlockConfig, itemName);
    }

    public void setLeather(int tierNum, int craftStatAmplitude, int craftStatAmplitudeSecondary) {
        this.tier = tierNum;
        if (this.materialTypes == null) {
            this.materialTypes = new ArrayList<>();
        }
        this.materialTypes.add("Leather");
        this.craftStatAmplitude = craftStatAmplitude;
        this.craftStatAmplitudeSecondary = craftStatAmplitudeSecondary;
        this.setDescription("Tanning product used for crafting versatile outfits.");
    }

    /**
     * The Liquid tag is what makes getDisplayName append the addendum key.
     */
    public void setLiquid() {
        if (this.materialTypes == null) {
            this.materialTypes = new ArrayList<>();
        }
        this.materialTypes.add("Liquid");

        sounds = new ArrayList<>();
        int numberPickerLikeNumber = Math.abs(getName().hashCode()) % 5;
        if (numberPickerLikeNumber == 0) {
            this.addSound(R.raw.se_liquid_1);
        } else if (numberPickerLikeNumber == 1) {
            this.addSound(R.raw.se_liquid_2);
        } else if (numberPickerLikeNumber == 2) {
            this.addSound(R.raw.se_liquid_3);
        } else if (numberPickerLikeNumber == 3) {
            this.addSound(R.raw.se_liquid_4);
        } else if (numberPickerLikeNumber == 4) {
            this.addSound(R.raw.se_liquid_5);
        }
    }


    /**
     * Sets the off-hand preparation of this item and marks it as coming from an off-hand item.
     */
    public void setPreparation(Preparation preparation, String offHandHand) {
        // Expects a non-null preparation, because it is dereferenced before the null check. The
        // off-hand type is stored both on this item and on the preparation.
        this.preparation = preparation;
        this.preparation.setOffHandType(offHandHand);
        this.offHandType = offHandHand;
        if (this.preparation != null) {
            this.preparation.setFromOffhandItem(true);
        }
    }

    /**
     * setPrice, setDragonPrice and setHonorPrice each replace priceCurrency, so the last one
     * called decides the currency and value.
     */
    public void setPrice(int price) {
        priceCurrency = new Price(Currencies.GOLD, price);
    }

    public void setPriceIncrease(int price, int purchasesNeededToReachFullPrice) {
        this.priceIncrease = new Pair<>(price, purchasesNeededToReachFullPrice);
    }

    public void setPrimaryIngredient() {
        if (this.materialTypes == null) {
            this.materialTypes = new ArrayList<>();
        }
        this.materialTypes.add("Primary Ingredient");
    }

    public void setReagent() {
        if (this.materialTypes == null) {
            this.materialTypes = new ArrayList<>();
        }
        this.materialTypes.add("Reagent");
    }

    public void setSecondaryIngredient() {
        if (this.materialTypes == null) {
            this.materialTypes = new ArrayList<>();
        }
        this.materialTypes.add("Secondary Ingredient");
    }

    public void setSpellstone() {
        if (this.materialTypes == null) {
            this.materialTypes = new ArrayList<>();
        }
        this.materialTypes.add("Spellstone");
    }

    public void setSupplementary() {
        if (this.materialTypes == null) {
            this.materialTypes = new ArrayList<>();
        }
        this.materialTypes.add("Supplementary Ingredient");
    }

    /**
     * The four tool setters only add their tag and set the tier.
     */
    public void setToolArmorsmith(int tier) {
        if (this.materialTypes == null) {
            this.materialTypes = new ArrayList<>();
        }
        this.materialTypes.add("Armorsmith Tool");
        this.tier = tier;
    }

    public void setToolFishing(int tier) {
        if (this.materialTypes == null) {
            this.materialTypes = new ArrayList<>();
        }
        this.materialTypes.add("Fishing Tool");
        this.tier = tier;
    }

    public void setToolProcessing(int tier) {
        if (this.materialTypes == null) {
            this.materialTypes = new ArrayList<>();
        }
        this.materialTypes.add("Processing Tool");
        this.tier = tier;
    }

    public void setToolWeaponsmith(int tier) {
        if (this.materialTypes == null) {
            this.materialTypes = new ArrayList<>();
        }
        this.materialTypes.add("Weaponsmith Tool");
        this.tier = tier;
    }

    /**
     * Parameters map onto fields by position: cdMinusPercent to craftCdMinus, manaCostMinusPercent
     * to craftManaCost, bonusArmorValue to craftBonusArmor and damagePercent to
     * craftStatAmplitude. The other material setters use craftStatAmplitude for the primary stat
     * amplitude.
     */
    public void setTrophy(int cdMinusPercent, int manaCostMinusPercent,
                          int bonusArmorValue, int damagePercent, DamageType damageType) {
        if (this.materialTypes == null) {
            this.materialTypes = new ArrayList<>();
        }
        this.materialTypes.add("Trophy");
        this.craftStatType = damageType;
        this.craftCdMinus = cdMinusPercent;
        this.craftManaCost = manaCostMinusPercent;
        this.craftBonusArmor = bonusArmorValue;
        this.craftStatAmplitude = damagePercent;
    }

    public void setWood(int tierNum, int craftDamageBonus) {
        this.tier = tierNum;
        if (this.materialTypes == null) {
            this.materialTypes = new ArrayList<>();
        }
        this.materialTypes.add("Wood");
        this.craftDamageBonus = craftDamageBonus;
    }

    @Override
    public String toString() {
        return "ItemAbs " + getName() + " | x" + getQuantity();
    }

    /**
     * The first two values are stored in craftHealthBonus and craftManaBonus and read back through
     * their getters; gems choose among five clips by name hash.
     */
    public void setGem(int craftCritPercent, int craftManaCostMinusPercent, Overturner craftOv) {
        if (this.materialTypes == null) {
            this.materialTypes = new ArrayList<>();
        }

        this.materialTypes.add("Gem");

        this.craftOv = craftOv;
        this.craftHealthBonus = craftCritPercent;
        this.craftManaBonus = craftManaCostMinusPercent;

        sounds = new ArrayList<>();
        int numberPickerLikeNumber = Math.abs(getName().hashCode()) % 5;
        if (numberPickerLikeNumber == 0) {
            this.addSound(R.raw.se_gem_1);
        } else if (numberPickerLikeNumber == 1) {
            this.addSound(R.raw.se_gem_2);
        } else if (numberPickerLikeNumber == 2) {
            this.addSound(R.raw.se_gem_3);
        } else if (numberPickerLikeNumber == 3) {
            this.addSound(R.raw.se_gem_4);
        } else if (numberPickerLikeNumber == 4) {
            this.addSound(R.raw.se_gem_5);
        }
    }

    /**
     * Copies references, not contents, so lists such as sounds, materialTypes and madeOfMaterials
     * are shared with the source item. addSound or a tag setter on the copy therefore also changes
     * the source item, until a material setter gives sounds a new list. attack, preparation,
     * iconStr and offHandType are not assigned here.
     */
    public ItemAbs(ItemAbs other) {
        super(other);
        priceItem = other.priceItem;
        secondaryIcon = other.secondaryIcon;
        fishingMovement = other.fishingMovement;
        reputationCost = other.reputationCost;
        extraProcessEnabled = other.extraProcessEnabled;
        faction = other.faction;
        plusCraftQualityChance = other.plusCraftQualityChance;
        madeOfMaterials = other.madeOfMaterials;
        uniqueInDrop = other.uniqueInDrop;
        killDoneWithThisItemEquipped = other.killDoneWithThisItemEquipped;
        killNeededToUnlockSecondaryStatable = other.killNeededToUnlockSecondaryStatable;
        secondaryStatable = other.secondaryStatable;
        uniqueInShop = other.uniqueInShop;
        craftManaRegenBonus = other.craftManaRegenBonus;
        craftManaBonus = other.craftManaBonus;
        craftHealthBonus = other.craftHealthBonus;
        craftBonusArmor = other.craftBonusArmor;
        timestampOfAcquiring = other.timestampOfAcquiring;
        transformationList = other.transformationList;
        craftAnyFloatModifier = other.craftAnyFloatModifier;
        sounds = other.sounds;
        tiliToli = other.tiliToli;
        craftInstallables = other.craftInstallables;
        questItem = other.questItem;
        priceIncrease = other.priceIncrease;
        clazzPicker = other.clazzPicker;
        addendumItemKey = other.addendumItemKey;
        colorType = other.colorType;
        killEnemyToChangeItem = other.killEnemyToChangeItem;
        enemyNeededToKillToUnlockSecStats = other.enemyNeededToKillToUnlockSecStats;
        craftExactHealthRegen = other.craftExactHealthRegen;
        rewardedAdId = other.rewardedAdId;
        isJunk = other.isJunk;
        craftStatAmplitude = other.craftStatAmplitude;
        craftIcon = other.craftIcon;
        craftStatAmplitudeSecondary = other.craftStatAmplitudeSecondary;
        craftCdMinus = other.craftCdMinus;
        craftManaCost = other.craftManaCost;
        craftStatType = other.craftStatType;
        craftDamageBonus = other.craftDamageBonus;
        craftOv = other.craftOv;
        craftCustomTrigger = other.craftCustomTrigger;
        quantity = other.quantity;
        maxQuantity = other.maxQuantity;
        sellable = other.sellable;
        curseName = other.curseName;
        enchantName = other.enchantName;
        picked = other.picked;
        materialTypes = other.materialTypes;
        tier = other.tier;
        quality = other.quality;
        maxQualityFromCrafting = other.maxQualityFromCrafting;
        minQualityFromCrafting = other.minQualityFromCrafting;
        dropForOnlyTheseClasses = other.dropForOnlyTheseClasses;
        dailyOffer = other.dailyOffer;
        priceCurrency = other.priceCurrency;

    }

    /**
     * Although these fields are declared after the constructors, their initializers run before any
     * constructor body. New items therefore start with quantity 1, maxQuantity 1, quality 1, tier
     * 1 and sellable set.
     */
    @Exposed
    boolean extraProcessEnabled = true;

    /**
     * Not clamped by setQuantity; only setMaxQuantity pulls it down to the maximum.
     */
    int quantity = 1;

    @Exposed
    boolean sellable = true;

    int maxQuantity = 1;

    @Exposed
    Price priceCurrency = null;

    @Exposed
    ItemAbs priceItem = null;

    @Exposed
    int quality = 1;

    @Exposed
    boolean picked;

    @Exposed
    int tier = 1;

    /**
     * Null until a material or tool setter creates it; getMaterialTypes and isMaterialType both
     * treat null as an empty list.
     */
    @Exposed
    ArrayList<String> materialTypes;

    /**
     * Filled by addDropForOnlyThisClas, which throws once it holds more than two entries.
     */
    @Exposed
    ArrayList<String> dropForOnlyTheseClasses;

    @Exposed
    boolean dailyOffer;

    public ItemAbs(int uniqueId, String itemName) {
        super(uniqueId, itemName);
    }

    public String getAddendumItemKey() {
        return addendumItemKey;
    }

    @Exposed
    public String getClazzPicker() {
        return clazzPicker;
    }

    @Exposed
    public String getColorType() {
        return colorType;
    }

    @Exposed
    public float getCraftAnyFloatModifier() {
        return craftAnyFloatModifier;
    }

    @Exposed
    public int getCraftBonusArmor() {
        return craftBonusArmor;
    }

    @Exposed
    public int getCraftCdMinus() {
        return craftCdMinus;
    }

    @Exposed
    public MoveSkill getCraftCustomTrigger() {
        return craftCustomTrigger;
    }

    @Exposed
    public int getCraftDamageBonus() {
        return craftDamageBonus;
    }

    @Exposed
    public int getCraftExactHealthRegen() {
        return craftExactHealthRegen;
    }

    @Exposed
    public int getCraftHealthBonus() {
        return craftHealthBonus;
    }

    @Exposed
    public int getCraftIcon() {
        return craftIcon;
    }

    @Exposed
    public ArrayList<String> getCraftInstallables() {
        return craftInstallables;
    }

    @Exposed
    public int getCraftManaBonus() {
        return craftManaBonus;
    }

    @Exposed
    public int getCraftManaCost() {
        return craftManaCost;
    }

    @Exposed
    public int getCraftManaRegenBonus() {
        return craftManaRegenBonus;
    }

    @Exposed
    public Overturner getCraftOv() {
        return craftOv;
    }

    @Exposed
    public int getCraftStatAmplitude() {
        return craftStatAmplitude;
    }

    @Exposed
    public int getCraftStatAmplitudeSecondary() {
        return craftStatAmplitudeSecondary;
    }

    public String getCurseName() {
        return curseName;
    }

    @Exposed
    public ArrayList<String> getDropForOnlyTheseClasses() {
        return dropForOnlyTheseClasses;
    }

    public String getEnchantName() {
        return enchantName;
    }

    @Exposed
    public String getEnemyNeededToKillToUnlockSecStats() {
        return enemyNeededToKillToUnlockSecStats;
    }

    @Exposed
    public String getFaction() {
        return faction;
    }

    @Exposed
    public FishingConfig getFishingMovement() {
        return fishingMovement;
    }

    public String getIconStr() {
        return iconStr;
    }

    @Exposed
    public int getItemQuality() {
        return quality;
    }

    @Exposed
    public Boolean getJunk() {
        return isJunk;
    }

    public int getKillDoneWithThisItemEquipped() {
        return killDoneWithThisItemEquipped;
    }

    @Exposed
    public Pair<String, String> getKillEnemyToChangeItem() {
        return killEnemyToChangeItem;
    }

    @Exposed
    public int getKillNeededToUnlockSecondaryStatable() {
        return killNeededToUnlockSecondaryStatable;
    }

    @Exposed
    public int getMaxQualityFromCrafting() {
        return maxQualityFromCrafting;
    }

    @Exposed
    public int getMaxQuantity() {
        return maxQuantity;
    }

    @Exposed
    public int getMinQualityFromCrafting() {
        return minQualityFromCrafting;
    }

    @Exposed
    public int getPlusCraftQualityChance() {
        return plusCraftQualityChance;
    }

    @Exposed
    public Pair<Integer, Integer> getPriceIncrease() {
        return priceIncrease;
    }

    @Exposed
    public ItemAbs getPriceItem() {
        return priceItem;
    }

    public int getQuantity() {
        return quantity;
    }

    @Exposed
    public int getReputationCost() {
        return reputationCost;
    }

    @Deprecated
    @Exposed
    public String getRewardedAdId() {
        return rewardedAdId;
    }

    @Exposed
    public int getSecondaryIcon() {
        return secondaryIcon;
    }

    @Exposed
    public StatBlock getSecondaryStatable() {
        return secondaryStatable;
    }

    @Exposed
    public ArrayList<Integer> getSounds() {
        return sounds;
    }

    @Exposed
    public int getTier() {
        return tier;
    }

    public ArenaTileGroup getTiliToli() {
        return tiliToli;
    }

    public long getTimestampOfAcquiring() {
        return timestampOfAcquiring;
    }

    @Exposed
    public ArrayList<HashMap<String, Long>> getTransformationList() {
        return transformationList;
    }

    @Exposed
    public boolean isDailyOffer() {
        return dailyOffer;
    }

    @Exposed
    public boolean isExtraProcessEnabled() {
        return extraProcessEnabled;
    }

    @Exposed
    public boolean isKillMiniQuestDonesForSecondaryStats() {
        // True once the kill count reaches the requirement. With both at the default 0 it is true
        // immediately, while 3 kills against 5 needed gives false.
        return killDoneWithThisItemEquipped >= killNeededToUnlockSecondaryStatable;
    }

    @Exposed
    public boolean isPicked() {
        return picked;
    }

    @Exposed
    public boolean isQuestItem() {
        return questItem;
    }

    @Exposed
    public boolean isSellable() {
        return sellable;
    }

    @Exposed
    public boolean isUniqueInDrop() {
        return uniqueInDrop;
    }

    @Exposed
    public boolean isUniqueInShop() {
        return uniqueInShop;
    }

    public void setAddendumItemKey(String addendumItemKey) {
        this.addendumItemKey = addendumItemKey;
    }

    /**
     * Quality grades used in this class: 1 default, 2 uncommon, 3 rare, 4 epic, 5 legendary and 6
     * artifact; only 4 to 6 get price floors in getPriceCurrency.
     */
    public void setArtifact() {
        quality = 6;
    }

    public void setClazzPicker(String clazzPicker) {
        this.clazzPicker = clazzPicker;
    }

    public void setColorType(String colorType) {
        this.colorType = colorType;
    }

    public void setCraftAnyFloatModifier(float craftAnyFloatModifier) {
        this.craftAnyFloatModifier = craftAnyFloatModifier;
    }

    public void setCraftCdMinus(int craftCdMinus) {
        this.craftCdMinus = craftCdMinus;
    }

    public void setCraftDamageBonus(int craftDamageBonus) {
        this.craftDamageBonus = craftDamageBonus;
    }

    public void setCraftExactHealthRegen(int craftExactHealthRegen) {
        this.craftExactHealthRegen = craftExactHealthRegen;
    }

    public void setCraftIcon(int craftIcon) {
        this.craftIcon = craftIcon;
    }

    public void setCraftStatAmplitude(int craftStatAmplitude) {
        this.craftStatAmplitude = craftStatAmplitude;
    }

    public void setCraftStatAmplitudeSecondary(int craftStatAmplitudeSecondary) {
        this.craftStatAmplitudeSecondary = craftStatAmplitudeSecondary;
    }

    public void setCurseName(String curseName) {
        this.curseName = curseName;
    }

    public void setDailyOffer(boolean dailyOffer) {
        this.dailyOffer = dailyOffer;
    }

    public void setEnchantName(String enchantName) {
        this.enchantName = enchantName;
    }

    public void setEnemyNeededToKillToUnlockSecStats(String enemyNeededToKillToUnlockSecStats) {
        this.enemyNeededToKillToUnlockSecStats = enemyNeededToKillToUnlockSecStats;
    }

    public void setEpic() {
        quality = 4;
    }

    public void setExtraProcessEnabled(boolean extraProcessEnabled) {
        this.extraProcessEnabled = extraProcessEnabled;
    }

    public void setFishingMovement(FishingConfig fishingMovement) {
        this.fishingMovement = fishingMovement;
    }

    public void setIconStr(String iconStr) {
        this.iconStr = iconStr;
    }

    /**
     * Accepts any int; getPriceCurrency multiplies its base by this value, so 0 or a negative
     * quality is lifted back to 1 by the floor before the additive terms.
     */
    public void setItemQuality(int quality) {
        this.quality = quality;
    }

    public void setJunk(Boolean junk) {
        isJunk = junk;
    }

    public void setKillDoneWithThisItemEquipped(int killDoneWithThisItemEquipped) {
        this.killDoneWithThisItemEquipped = killDoneWithThisItemEquipped;
    }

    public void setKillNeededToUnlockSecondaryStatable(int killNeededToUnlockSecondaryStatable) {
        this.killNeededToUnlockSecondaryStatable = killNeededToUnlockSecondaryStatable;
    }

    public void setLegendary() {
        quality = 5;
    }

    public void setMaxQualityFromCrafting(int maxQualityFromCrafting) {
        this.maxQualityFromCrafting = maxQualityFromCrafting;
    }

    public void setMaxQuantity(int maxQuantity) {
        // Lowers quantity to fit, so quantity 5 with setMaxQuantity(3) becomes 3; raising the
        // maximum never raises the quantity.
        this.maxQuantity = maxQuantity;
        if (this.quantity > maxQuantity) {
            this.quantity = maxQuantity;
        }
    }

    public void setMinQualityFromCrafting(int minQualityFromCrafting) {
        this.minQualityFromCrafting = minQualityFromCrafting;
    }

    public void setPicked(boolean picked) {
        this.picked = picked;
    }

    public void setPlusCraftQualityChance(int plusCraftQualityChance) {
        this.plusCraftQualityChance = plusCraftQualityChance;
    }

    public void setPriceItem(ItemAbs priceItem) {
        this.priceItem = priceItem;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setQuestItem(boolean questItem) {
        this.questItem = questItem;
    }

    public void setRare() {
        quality = 3;
    }

    public void setReputationCost(String factionName, int reputationNeeded) {
        this.faction = factionName;
        this.reputationCost = reputationNeeded;
    }

    @Deprecated
    public void setRewardedAdId(String rewardedAdId) {
        this.rewardedAdId = rewardedAdId;
    }

    public void setSecondaryIcon(int secondaryIcon) {
        this.secondaryIcon = secondaryIcon;
    }

    public void setSecondaryStatable(StatBlock secondaryStatable) {
        this.secondaryStatable = secondaryStatable;
    }

    public void setSellable(boolean sellable) {
        this.sellable = sellable;
    }

    public void setSounds(ArrayList<Integer> sounds) {
        // Replaces the list reference, so passing null makes a later addSound throw a
        // NullPointerException.
        this.sounds = sounds;
    }

    public void setTier(int tier) {
        this.tier = tier;
    }

    public void setTiliToli(ArenaTileGroup tiliToli) {
        this.tiliToli = tiliToli;
    }

    public void setTimestampOfAcquiring(long timestampOfAcquiringSec) {
        this.timestampOfAcquiring = timestampOfAcquiringSec;
    }

    public void setUncommon() {
        quality = 2;
    }

    public void setUniqueInDrop(boolean uniqueInDrop) {
        this.uniqueInDrop = uniqueInDrop;
    }

    public void setUniqueInShop(boolean uniqueInShop) {
        this.uniqueInShop = uniqueInShop;
    }
}
