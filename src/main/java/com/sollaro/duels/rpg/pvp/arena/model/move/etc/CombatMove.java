/*
 * Models one combat move: its costs, cooldown counter, chat lines, AI score and the effect objects
 * it applies (overturners, a guardian and several MoveSkill triggers). Proficiency is the shared
 * level. setProficiency pushes it into the stored enemy and self overturners, most trigger getters
 * write it into their trigger before returning it, and getManaCost derives the cost from it. The
 * cooldown counter rises toward maxCooldown, and the move is ready once it gets there. The copy
 * constructor rebuilds the guardian and most overturners but shares lists, triggers and the AI
 * evaluator by reference.
 */
package com.sollaro.duels.rpg.pvp.arena.model.move.etc;

import android.util.Pair;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import java.util.ArrayList;

import util.Skills;
import app.items.ItemCatalog2;
import app.skills.MovePresets;
import chat.CharmTypeSource;
import chat.ChatLine;
import chat.MoveType;
import chat.SchoolType;
import game.stats.StatTypes;
import combat.DamageCalculator;
import annotation.Exposed;
import effects.OverturnerMove;

/**
 * Name and display name come from Entity through getName and getDisplayName. Equality, the
 * accessibility labels and the passive move trigger pair all rely on them.
 */
public class CombatMove extends Entity {
    /**
     * Defaults to one copy per skill bar. It is read back through getMaxCountOnCastbar, whose name
     * differs from the field's.
     */
    @Exposed int maxCountOnSkillBar = 1;
    @Exposed boolean removesStealth = true;
    /**
     * Starts at 1 and is raised in steps of ten by increaseProficiency_Upgrade. It scales the mana
     * cost and sets the level of the stored enemy and self overturners.
     */
    int proficiency = 1;
    @Exposed boolean upgradeDisabled;

    @Exposed ArrayList<ChatLine> chatMessages;
    @Exposed MoveType moveType;
    @Exposed int aiPoints;
    @Exposed boolean isOrbMove;

    @Exposed boolean temporary;
    @Exposed boolean guardianMove;
    @Exposed Pair<String, Integer> overturnerTypeNeededForSelfCast;

    /**
     * Counts up toward maxCooldown rather than down. A value below maxCooldown means the move is
     * still recovering, and the gap is the number of turns shown to the player. It stays at 0
     * after the plain constructors until initCooldown, resetCooldown or a tick changes it.
     */
    int cooldown;
    @Exposed int maxCooldown;
    /**
     * Base cost before proficiency scaling. getManaCost returns the scaled value, not this base.
     */
    @Exposed
    int manaCost;

    @Exposed boolean castableDuringUnconscious;
    @Exposed boolean castableDuringNightmare;

    @Exposed boolean isEnchantMove;

    @Exposed boolean isWeaponAttack;
    @Exposed boolean isFromOffhandItem;

    /**
     * Per-cast outcome flags set from outside through their setters. The copy constructor carries
     * them over as well.
     */
    boolean ineffective;
    boolean triggeredTrap;

    @Exposed
    String element;

    boolean addedCustomTriggerRunsAnyway;
    String installableKey;
    String ineffectivenessType;

    @Exposed
    SchoolType schoolType;

    /**
     * Labels of charm types, filled by addCharmTypesForSecretCustomTrigger. It stays null until
     * the first addition.
     */
    @Exposed
    ArrayList<String> secretCustomTriggersTriggeringCharmTypes;
    /**
     * Every trigger here except hiddenCustomTrigger has its proficiency overwritten with this
     * move's proficiency each time its getter is called.
     */
    @Exposed
    MoveSkill secretCustomTrigger;
    @Exposed
    MoveSkill hiddenCustomTrigger;
    @Exposed
    MoveSkill customTrigger;
    @Exposed
    MoveSkill lateCustomTrigger;
    @Exposed
    MoveSkill craftQualityCustomTrigger;
    @Exposed
    MoveSkill craftQualityCustomTriggerSecondary;
    @Exposed
    MoveSkill craftQualityCustomTriggerThird;

    String addedCustomTriggerIdentifier;

    @Exposed
    MoveSkill addedCustomTrigger;

    /**
     * When set, getAiPoints uses a score computed from caster and target instead of the fixed
     * aiPoints value.
     */
    @Exposed
    AiPointsEvaluator moveAI;

    /**
     * Stores only the charm type's label and creates the list on first use. A label added twice is
     * appended twice, not filtered.
     */
    public void addCharmTypesForSecretCustomTrigger(CharmTypeSource charmType) {
        if (this.secretCustomTriggersTriggeringCharmTypes == null) {
            this.secretCustomTriggersTriggeringCharmTypes = new ArrayList<>();
        }
        this.secretCustomTriggersTriggeringCharmTypes.add(charmType.label);
    }

    @Exposed
    Guardian guardianOnBlock;
    /**
     * Kept private and handed out as a copy by getOverturnerEnemyTarget. Only the _REAL_INSTANCE
     * getter, the setter and setProficiency reach the stored object.
     */
    @Exposed
    Overturner overturnerEnemyTarget;
    /**
     * This field is public, so other code can reach the stored object directly without the copying
     * getter.
     */
    @Exposed
    public Overturner overturnerSelfTarget;
    @Exposed
    Overturner overturnerOnBlock;
    @Exposed
    Overturner overturnerPassiveOnHit;
    @Exposed
    Overturner overturnerSelfNeededForCast;
    /**
     * Null until the first addOverturnersBlockThisMoveFromBeingCast call or a setter call. Its
     * getter returns it as is, so callers can receive null.
     */
    @Exposed
    ArrayList<Overturner> overturnersBlockThisMoveFromBeingCast;
    @Exposed
    Pair<String, String> overturnerPassiveMoveTrigger; // contains moveTitle + moveDisplayName
    @Exposed
    Overturner overturnerPassiveOnMoveCast;

    public CombatMove() {
    }

    /**
     * Passes the number and string straight to Entity's constructor.
     */
    public CombatMove(int i, String s) {
        super(i, s);
    }

    /**
     * Scalar fields are copied by value. chatMessages, the charm-type list, every MoveSkill
     * trigger, moveAI, overturnerSelfNeededForCast and the blocking-overturner list are shared by
     * reference. Adding to one of those lists through the copy therefore also changes the source
     * move.
     */
    public CombatMove(CombatMove d) {
        super(d);
        this.upgradeDisabled = d.upgradeDisabled;
        this.chatMessages = d.chatMessages;
        // Proficiency is copied as a plain field, not through setProficiency. The copied
        // overturners keep whatever level they carried in the source.
        this.proficiency = d.proficiency;
        this.moveType = d.moveType;
        this.aiPoints = d.aiPoints;
        this.isOrbMove = d.isOrbMove;
        this.temporary = d.temporary;
        this.guardianMove = d.guardianMove;
        this.overturnerTypeNeededForSelfCast = d.overturnerTypeNeededForSelfCast;
        this.cooldown = d.cooldown;
        this.maxCooldown = d.maxCooldown;
        this.manaCost = d.manaCost;
        this.maxCountOnSkillBar = d.maxCountOnSkillBar;
        this.removesStealth = d.removesStealth;
        this.castableDuringUnconscious = d.castableDuringUnconscious;
        this.castableDuringNightmare = d.castableDuringNightmare;
        this.isEnchantMove = d.isEnchantMove;
        this.isWeaponAttack = d.isWeaponAttack;
        this.isFromOffhandItem = d.isFromOffhandItem;
        this.ineffective = d.ineffective;
        this.triggeredTrap = d.triggeredTrap;
        this.element = d.element;
        this.addedCustomTriggerRunsAnyway = d.addedCustomTriggerRunsAnyway;
        this.installableKey = d.installableKey;
        this.ineffectivenessType = d.ineffectivenessType;

        this.schoolType = d.schoolType;
        this.secretCustomTriggersTriggeringCharmTypes = d.secretCustomTriggersTriggeringCharmTypes;

        this.secretCustomTrigger = d.secretCustomTrigger;
        this.hiddenCustomTrigger = d.hiddenCustomTrigger;
        this.customTrigger = d.customTrigger;

        this.lateCustomTrigger = d.lateCustomTrigger;
        this.craftQualityCustomTrigger = d.craftQualityCustomTrigger;
        this.craftQualityCustomTriggerSecondary = d.craftQualityCustomTriggerSecondary;
        this.craftQualityCustomTriggerThird = d.craftQualityCustomTriggerThird;

        this.addedCustomTriggerIdentifier = d.addedCustomTriggerIdentifier;
        this.addedCustomTrigger = d.addedCustomTrigger;

        this.moveAI = d.moveAI;

        // The guardian and five overturners are rebuilt with their own copy constructors. The new
        // move can then change them without touching the source's effects.
        if ((d.getGuardianOnBlock()) != null) {
            this.guardianOnBlock = new Guardian(d.getGuardianOnBlock());
        }

        // The enemy and self getters already return a copy, which is copied again here. Either way
        // the new move ends up owning its own instance.
        if ((d.getOverturnerEnemyTarget()) != null) {
            this.overturnerEnemyTarget = new Overturner(d.getOverturnerEnemyTarget());
        }
        if ((d.getOverturnerSelfTarget()) != null) {
            this.overturnerSelfTarget = new Overturner(d.getOverturnerSelfTarget());
        }
        if ((d.getOverturnerOnBlock()) != null) {
            this.overturnerOnBlock = new Overturner(d.getOverturnerOnBlock());
        }

        if ((d.getOverturnerPassiveOnHit()) != null) {
            this.overturnerPassiveOnHit = new Overturner(d.getOverturnerPassiveOnHit());
        }

        this.overturnerSelfNeededForCast = d.overturnerSelfNeededForCast;
        this.overturnersBlockThisMoveFromBeingCast = d.overturnersBlockThisMoveFromBeingCast;

        this.overturnerPassiveMoveTrigger = d.getOverturnerPassiveMoveTrigger();

        if ((d.getOverturnerPassiveOnMoveCast()) != null) {
            this.overturnerPassiveOnMoveCast = new Overturner(d.getOverturnerPassiveOnMoveCast());
        }
    }

    /**
     * Creates the list on first use and stores the given ChatLine object itself, not a copy.
     */
    public void addChat(ChatLine conditions) {
        if (this.chatMessages == null) {
            this.chatMessages = new ArrayList<>();
        }
        this.chatMessages.add(conditions);
    }

    /**
     * Wraps plain text in a ChatLine with no race, school or font-name requirement and the bundled
     * bad_comic font. It then goes through addChat(ChatLine) so the list is created on first use.
     */
    public void addChat(String toSpeak) {
        ChatLine toAdd = new ChatLine();
        toAdd.requiredRace = null;
        toAdd.text = toSpeak;
        toAdd.requiredSchool = null;
        toAdd.fontName = null;
        toAdd.font = R.font.bad_comic;
        this.addChat(toAdd);
    }

    /**
     * Appends the same ChatLine instance count times, so editing it later changes every
     * occurrence. A count of zero or less adds nothing but still creates the list.
     */
    public void addChat(int count, ChatLine conditions) {
        if (this.chatMessages == null) {
            this.chatMessages = new ArrayList<>();
        }
        for (int i = 0; i < count; i++) {
            this.chatMessages.add(conditions);
        }
    }

    /**
     * Unlike addChat(int, ChatLine), this builds a separate line for each slot. For example,
     * counter 3 appends three distinct ChatLine objects, each with empty text and the default
     * font.
     */
    public void addEmptyChat(int counter) {
        if (this.chatMessages == null) {
            this.chatMessages = new ArrayList<>();
        }
        for (int i = 0; i < counter; i++) {
            ChatLine defaultEmpty = new ChatLine();
            defaultEmpty.requiredRace = null;
            defaultEmpty.text = "";
            defaultEmpty.requiredSchool = null;
            defaultEmpty.fontName = null;
            defaultEmpty.font = R.font.bad_comic;

            this.chatMessages.add(defaultEmpty);
        }
    }

    public void addOverturnersBlockThisMoveFromBeingCast(Overturner onCast) {
        if (this.overturnersBlockThisMoveFromBeingCast == null) {
            this.overturnersBlockThisMoveFromBeingCast = new ArrayList<>();
        }
        this.overturnersBlockThisMoveFromBeingCast.add(onCast);
    }

    /**
     * Assigns a new list instead of clearing the old one. A move that shares the previous list
     * through the copy constructor keeps its lines.
     */
    public void clearChatConditions() {
        this.chatMessages = new ArrayList<>();
    }

    /**
     * Two moves are equal when their names match, whatever their proficiency, cooldown or effects.
     * Any argument that is not a CombatMove, including null, gives false.
     */
    @Override
    public boolean equals(Object b) {
        if (b instanceof CombatMove) {
            CombatMove anotherMove = (CombatMove) b;
            return anotherMove.getName().equals(this.getName());
        }
        return false;
    }

    /**
     * Builds a spoken description for the combat bar. The two unarmed fallback attacks get a
     * warning instead of details; any other move gets its name, move type and readiness. Every
     * label ends with the long-press hint.
     */
    @Exposed
    public String getAccessibilityLabelForCombat() {
        StringBuilder result = new StringBuilder();

        // Compares by name against the attacks of freshly built catalog items, so each call
        // constructs both items.
        if (this.equals(ItemCatalog2.createJab().getAttack())) {
            result.append("Skill slot is unarmed! You should equip a weapon!\n");
        } else if (this.equals(ItemCatalog2.createRightCross().getAttack())) {
            result.append("Skill slot is unarmed! You should equip a weapon!\n");
        } else {
            result.append(this.getDisplayName() + "\n");
            result.append(Skills.describeMoveType(this.moveType).concat("\n"));

            if (!this.isOnCooldown()) {
                result.append("Ready to cast.\n");
            } else {
                // Remaining turns are maxCooldown minus cooldown. With maxCooldown 4 and cooldown
                // 1 the label reads "Ready to cast in 3 turns."
                result.append("Ready to cast in " + (this.getMaxCooldown() - this.getCooldown()) + " turns. \n");
            }
        }

        result.append("Long press to show detailed skill dialog.\n");

        return result.toString();
    }

    /**
     * Uses the same unarmed check as the combat label, then adds a slot note for weapon and
     * off-hand moves. The weapon flag is tested first, so a move flagged as both gets the
     * first-slot text. This label has no long-press hint and no readiness line.
     */
    @Exposed
    public String getAccessibilityLabelForSkillsScreen() {
        StringBuilder result = new StringBuilder();

        if (this.equals(ItemCatalog2.createJab().getAttack())) {
            result.append("Skill slot is unarmed! You should equip a weapon!\n");
        } else if (this.equals(ItemCatalog2.createRightCross().getAttack())) {
            result.append("Skill slot is unarmed! You should equip a weapon!\n");
        } else if (this.isWeaponAttack) {
            result.append(this.getDisplayName() + "\n");
            result.append(Skills.describeMoveType(this.moveType).concat("\n"));
            result.append("First skill slot, this is always your currently equipped weapon's attack.\n");
        } else if (this.isFromOffhandItem) {
            result.append(this.getDisplayName() + "\n");
            result.append(Skills.describeMoveType(this.moveType).concat("\n"));
            result.append("Second skill slot, this is always your currently off hand item's ability.\n");
        } else {
            result.append(this.getDisplayName() + "\n");
            result.append(Skills.describeMoveType(this.moveType).concat("\n"));
        }

        return result.toString();
    }

    @Exposed
    public String getAccessibilityLabelShort() {
        return this.getDisplayName();
    }

    /**
     * Writes this move's proficiency into the trigger before returning it, so the caller sees the
     * current level. Copies share trigger objects, so this also changes the level seen through any
     * other move holding the same trigger.
     */
    @Exposed
    public MoveSkill getAddedCustomTrigger() {
        if (this.addedCustomTrigger != null) {
            this.addedCustomTrigger.setProficiency(this.getProficiency());
        }
        return addedCustomTrigger;
    }

    public String getAddedCustomTriggerIdentifier() {
        return addedCustomTriggerIdentifier;
    }

    /**
     * A set evaluator fully replaces the stored aiPoints. Without one, caster and target are
     * ignored.
     */
    @Exposed
    public int getAiPoints(Combatant caster, Combatant target) {
        if (this.moveAI == null) {
            return aiPoints;
        }
        return this.moveAI.returnAIPoints(caster, target);
    }

    /**
     * Returns the live list, or null if no chat line was ever added and clearChatConditions was
     * never called.
     */
    @Exposed
    public ArrayList<ChatLine> getChatConditions() {
        return chatMessages;
    }

    public int getCooldown() {
        return cooldown;
    }

    @Exposed
    public String getElement() {
        return element;
    }

    @Exposed
    public Guardian getGuardianOnBlock() {
        return guardianOnBlock;
    }

    public boolean getIneffective() {
        return this.ineffective;
    }

    public String getIneffectivenessType() {
        return this.ineffectivenessType;
    }

    public String getInstallableKey() {
        return this.installableKey;
    }

    @Exposed
    public int getMaxCooldown() {
        return maxCooldown;
    }

    @Exposed
    public int getMaxCountOnCastbar() {
        return maxCountOnSkillBar;
    }

    @Exposed
    public AiPointsEvaluator getMoveAI() {
        return moveAI;
    }

    /**
     * Delegates to DamageCalculator with the base cost and the current proficiency. Raising
     * proficiency therefore changes the cost every caller sees.
     */
    @Exposed
    public int getManaCost() {
        return (DamageCalculator.calculateManaCost(manaCost, this.proficiency));
    }

    @Exposed
    public MoveType getMoveType() {
        return moveType;
    }

    /**
     * Returns a fresh copy on each call, so edits to the result are not kept. Change the move
     * itself through the _REAL_INSTANCE getter or the setter.
     */
    @Exposed
    public Overturner getOverturnerEnemyTarget() {
        if(this.overturnerEnemyTarget==null){
            return null;
        }
        return new Overturner(this.overturnerEnemyTarget);
    }

    /**
     * Returns the stored object itself; setProficiency relies on this to make level changes
     * persist.
     */
    @Exposed
    public Overturner getOverturnerEnemyTarget_REAL_INSTANCE() {
        if(this.overturnerEnemyTarget==null){
            return null;
        }
        return this.overturnerEnemyTarget;
    }

    /**
     * Unlike the enemy and self target getters, this getter and the other passive overturner
     * getters return the stored objects, not copies.
     */
    @Exposed
    public Overturner getOverturnerOnBlock() {
        return overturnerOnBlock;
    }

    @Exposed
    public Pair<String, String> getOverturnerPassiveMoveTrigger() {
        return overturnerPassiveMoveTrigger;
    }

    @Exposed
    public Overturner getOverturnerPassiveOnHit() {
        return overturnerPassiveOnHit;
    }

    @Exposed
    public Overturner getOverturnerPassiveOnMoveCast() {
        return overturnerPassiveOnMoveCast;
    }

    @Exposed
    public Overturner getOverturnerSelfNeededForCast() {
        return overturnerSelfNeededForCast;
    }

    @Exposed
    public Overturner getOverturnerSelfTarget() {
        if(this.overturnerSelfTarget==null){
            return null;
        }
        return new Overturner(this.overturnerSelfTarget);
    }

    @Exposed
    public Overturner getOverturnerSelfTarget_REAL_INSTANCE() {
        if(this.overturnerSelfTarget==null){
            return null;
        }
        return this.overturnerSelfTarget;
    }

    @Exposed
    public Pair<String, Integer> getOverturnerTypeNeededForSelfCast() {
        return overturnerTypeNeededForSelfCast;
    }

    @Exposed
    public ArrayList<Overturner> getOverturnersBlockThisMoveFromBeingCast() {
        return overturnersBlockThisMoveFromBeingCast;
    }

    public int getProficiency() {
        return proficiency;
    }

    @Exposed
    public MoveSkill getSecretCustomTrigger() {
        if (this.secretCustomTrigger != null) {
            this.secretCustomTrigger.setProficiency(this.getProficiency());
        }
        return secretCustomTrigger;
    }

    /**
     * Returns a new empty list when none exists, so adding to that result stores nothing on the
     * move. Use addCharmTypesForSecretCustomTrigger to record a label.
     */
    @Exposed
    public ArrayList<String> getSecretCustomTriggersTriggeringCharmTypes() {
        return (this.secretCustomTriggersTriggeringCharmTypes == null ?
                new ArrayList<>() :
                this.secretCustomTriggersTriggeringCharmTypes);
    }

    /**
     * The only trigger getter that does not sync proficiency. The hidden trigger keeps whatever
     * level it was built with.
     */
    @Exposed
    public MoveSkill getHiddenCustomTrigger() {
        return hiddenCustomTrigger;
    }

    @Exposed
    public MoveSkill getCustomTrigger() {
        if (this.customTrigger != null) {
            this.customTrigger.setProficiency(this.getProficiency());
        }
        return customTrigger;
    }

    @Exposed
    public MoveSkill getLateCustomTrigger() {
        if (this.lateCustomTrigger != null) {
            this.lateCustomTrigger.setProficiency(this.getProficiency());
        }
        return lateCustomTrigger;
    }

    @Exposed
    public MoveSkill getCraftQualityCustomTrigger() {
        if (this.craftQualityCustomTrigger != null) {
            this.craftQualityCustomTrigger.setProficiency(this.getProficiency());
        }
        return craftQualityCustomTrigger;
    }

    @Exposed
    public MoveSkill getCraftQualityCustomTriggerSecondary() {
        if (this.craftQualityCustomTriggerSecondary != null) {
            this.craftQualityCustomTriggerSecondary.setProficiency(this.getProficiency());
        }
        return craftQualityCustomTriggerSecondary;
    }

    @Exposed
    public MoveSkill getCraftQualityCustomTriggerThird() {
        if (this.craftQualityCustomTriggerThird != null) {
            this.craftQualityCustomTriggerThird.setProficiency(this.getProficiency());
        }
        return craftQualityCustomTriggerThird;
    }

    @Exposed
    public SchoolType getSchoolType() {
        return schoolType;
    }

    /**
     * Lowers the counter by one, moving the move further from ready, but never below 1. For
     * example, cooldown 3 becomes 2, and cooldown 1 or 0 becomes 1.
     */
    public void increaseCooldown_OnlyInCustomTrigger() {
        this.cooldown--;
        if (this.cooldown < 1) {
            this.cooldown = 1;
        }
    }

    /**
     * Adds ten through setProficiency so the overturner levels follow. For example, proficiency 1
     * becomes 11, and the stored enemy and self overturners get level 11.
     */
    public void increaseProficiency_Upgrade() {
        this.setProficiency(this.getProficiency() + 10);
    }

    /**
     * Sets the counter and the maximum to the same value, so the move starts ready to cast.
     */
    public void initCooldown(int maxCooldown) {
        this.maxCooldown = maxCooldown;
        this.cooldown = maxCooldown;
    }

    public boolean isAddedCustomTriggerRunsAnyway() {
        return addedCustomTriggerRunsAnyway;
    }

    @Exposed
    public boolean isCastableDuringNightmare() {
        return castableDuringNightmare;
    }

    @Exposed
    public boolean isCastableDuringUnconscious() {
        return castableDuringUnconscious;
    }

    @Exposed
    public boolean isEnchantMove() {
        return this.isEnchantMove;
    }

    @Exposed
    public boolean isFromOffhandItem() {
        return isFromOffhandItem;
    }

    @Exposed
    public boolean isGuardianMove() {
        return guardianMove;
    }

    /**
     * True while the counter is below the maximum. A counter equal to or above maxCooldown, for
     * example both at 0, means the move can be cast.
     */
    @Exposed
    public boolean isOnCooldown() {
        return this.cooldown < this.maxCooldown;
    }

    @Exposed
    public boolean isOrbMove() {
        return isOrbMove;
    }

    @Exposed
    public boolean isRemovesStealth() {
        return removesStealth;
    }

    @Exposed
    public boolean isTemporary() {
        return temporary;
    }

    public boolean isTriggeredTrap() {
        return this.triggeredTrap;
    }

    @Exposed
    public boolean isUpgradeDisabled() {
        return upgradeDisabled;
    }

    /**
     * Checks in this order: an explicit disable wins over everything, then an upgradable custom
     * trigger, then being an Attack. After that, any nonzero physical or magic damage or armor, or
     * an attack, on the enemy or self overturner makes the move upgradable.
     */
    @Exposed
    public boolean isUpgradable() {
        if (this.upgradeDisabled) {
            return false;
        }
        if (this.getCustomTrigger() != null && this.getCustomTrigger().isUpgradable()) {
            return true;
        }
        if (this instanceof Attack) {
            return true;
        }

        // The copying getters are used, so these checks cannot alter the stored overturners.
        Overturner enemyTarget = this.getOverturnerEnemyTarget();
        if (enemyTarget != null) {
            if (enemyTarget.getStatAtomValue(StatTypes.physicalDamage) != 0) {
                return true;
            }
            if (enemyTarget.getStatAtomValue(StatTypes.magicDamage) != 0) {
                return true;
            }
            if (enemyTarget.getStatAtomValue(StatTypes.magicArmor) != 0) {
                return true;
            }
            if (enemyTarget.getStatAtomValue(StatTypes.physicalArmor) != 0) {
                return true;
            }
            if (enemyTarget.getAttack() != null) {
                return true;
            }
        }

        Overturner selfTarget = this.getOverturnerSelfTarget();
        if (selfTarget != null) {
            if (selfTarget.getStatAtomValue(StatTypes.physicalDamage) != 0) {
                return true;
            }
            if (selfTarget.getStatAtomValue(StatTypes.magicDamage) != 0) {
                return true;
            }
            if (selfTarget.getStatAtomValue(StatTypes.magicArmor) != 0) {
                return true;
            }
            if (selfTarget.getStatAtomValue(StatTypes.physicalArmor) != 0) {
                return true;
            }
            if (selfTarget.getAttack() != null) {
                return true;
            }
        }
        return false;
    }

    @Exposed
    public boolean isWeaponAttack() {
        return isWeaponAttack;
    }

    /**
     * Sets the counter to the maximum, which makes isOnCooldown false at once.
     */
    public void resetCooldown() {
        this.setCooldown(this.getMaxCooldown(), "er");
    }

    public void setAddedCustomTrigger(MoveSkill extraCustomTrigger) {
        this.addedCustomTrigger = extraCustomTrigger;
    }

    public void setAddedCustomTriggerIdentifier(String addedCustomTriggerIdentifier) {
        this.addedCustomTriggerIdentifier = addedCustomTriggerIdentifier;
    }

    public void setAddedCustomTriggerRunsAnyway(boolean addedCustomTriggerRunsAnyway) {
        this.addedCustomTriggerRunsAnyway = addedCustomTriggerRunsAnyway;
    }

    public void setAiPoints(int aiPoints) {
        this.aiPoints = aiPoints;
    }

    public void setCastableDuringNightmare(boolean castableDuringNightmare) {
        this.castableDuringNightmare = castableDuringNightmare;
    }

    public void setCastableDuringUnconscious(boolean castableDuringUnconscious) {
        this.castableDuringUnconscious = castableDuringUnconscious;
    }

    public void setCooldown(int newcooldown, String by) {
        this.cooldown = newcooldown;
    }

    public void setCraftQualityCustomTrigger(MoveSkill craftQualityCustomTrigger) {
        this.craftQualityCustomTrigger = craftQualityCustomTrigger;
    }

    public void setCraftQualityCustomTriggerSecondary(MoveSkill craftQualityCustomTriggerSecondary) {
        this.craftQualityCustomTriggerSecondary = craftQualityCustomTriggerSecondary;
    }

    public void setCraftQualityCustomTriggerThird(MoveSkill craftQualityCustomTriggerThird) {
        this.craftQualityCustomTriggerThird = craftQualityCustomTriggerThird;
    }

    public void setCustomTrigger(MoveSkill customTrigger) {
        this.customTrigger = customTrigger;
    }

    /**
     * The element must be non-null, since equals is called on it. Frost and Fire each install a
     * hidden trigger built from their preset. Any other element leaves the current hidden trigger
     * in place, so moving from Frost to another element keeps the Frost trigger.
     */
    public void setElement(String element) {
        this.element = element;
        if (this.element.equals("Frost")) {
            MoveSkill frostContrast = new OverturnerMove(MovePresets.buildPolymageFrostContrast(), 2);
            this.setHiddenCustomTrigger(frostContrast);
        } else if (this.element.equals("Fire")) {
            MoveSkill fireContrast = new OverturnerMove(MovePresets.buildPolymageFireContrast(), 2);
            this.setHiddenCustomTrigger(fireContrast);
        }
    }

    public void setEnchantMove(boolean b) {
        this.isEnchantMove = b;
    }

    public void setFromOffhandItem(boolean b) {
        this.isFromOffhandItem = b;
    }


    public void setGuardianMove(boolean guardianMove) {
        this.guardianMove = guardianMove;
    }

    public void setGuardianOnBlock(Guardian guardianOnBlock) {
        this.guardianOnBlock = guardianOnBlock;
    }

    public void setHiddenCustomTrigger(MoveSkill oncePerBattleNotTemporary) {
        this.hiddenCustomTrigger = oncePerBattleNotTemporary;
    }

    public void setIneffective(boolean ineffective) {
        this.ineffective = ineffective;
    }

    public void setIneffectivenessType(String ineffectivenessType) {
        this.ineffectivenessType = ineffectivenessType;
    }

    public void setInstallableKey(String installableKey) {
        this.installableKey = installableKey;
    }

    public void setLateCustomTrigger(MoveSkill triggersLastInTurn) {
        this.lateCustomTrigger = triggersLastInTurn;
    }


    public void setManaCost(int costToSet) {
        this.manaCost = costToSet;
    }

    public void setMaxCooldown(int maxCooldown)
    {
        this.maxCooldown = maxCooldown;
    }

    public void setMaxCountOnSkillBar(int i)
    {
        this.maxCountOnSkillBar = i;
    }

    public void setMoveAI(AiPointsEvaluator moveAI) {
        this.moveAI = moveAI;
    }

    public void setMoveType(MoveType moveType)
    {
        this.moveType = moveType;
    }

    public void setOrbMove(boolean orbMove) {
        isOrbMove = orbMove;
    }

    public void setOverturnerEnemyTarget(Overturner overturnerEnemyTarget) {
        this.overturnerEnemyTarget = overturnerEnemyTarget;
    }

    public void setOverturnerOnBlock(Overturner overturnerOnBlock) {
        this.overturnerOnBlock = overturnerOnBlock;
    }

    /**
     * Keeps only the move's name and display name, so later changes to that move do not reach this
     * pair.
     */
    public void setOverturnerPassiveMoveTrigger(CombatMove move) {
        this.overturnerPassiveMoveTrigger = new Pair<>(move.getName(), move.getDisplayName());
    }

    public void setOverturnerPassiveOnHit(Overturner overturnerPassiveOnHit) {
        this.overturnerPassiveOnHit = overturnerPassiveOnHit;
    }

    public void setOverturnerPassiveOnMoveCast(Overturner overturnerOnMoveCast) {
        this.overturnerPassiveOnMoveCast = overturnerOnMoveCast;
    }

    public void setOverturnerSelfNeededForCast(Overturner overturnerSelfNeededForCast) {
        this.overturnerSelfNeededForCast = overturnerSelfNeededForCast;
    }

    public void setOverturnerSelfTarget(Overturner overturnerSelfTarget) {
        this.overturnerSelfTarget = overturnerSelfTarget;
    }

    /**
     * Stored as (level, percentage) in the pair read back by getOverturnerTypeNeededForSelfCast.
     */
    public void setOverturnerTypeNeededForSelfCast(String level, int percentageNeeded) {
        this.overturnerTypeNeededForSelfCast = new Pair<>(level, percentageNeeded);
    }

    /**
     * Stores the caller's list itself. Later addOverturnersBlockThisMoveFromBeingCast calls append
     * into that same list.
     */
    public void setOverturnersBlockThisMoveFromBeingCast(ArrayList<Overturner> dontCastMoveOnPerson) {
        this.overturnersBlockThisMoveFromBeingCast = dontCastMoveOnPerson;
    }

    /**
     * Pushes the new level into the stored enemy and self overturners, not copies, so the change
     * lasts. The on-block and passive overturners and the MoveSkill triggers are not touched here.
     */
    public void setProficiency(int proficiency) {
        this.proficiency = proficiency;

        Overturner enemy = this.getOverturnerEnemyTarget_REAL_INSTANCE();
        if (enemy != null) {
            enemy.setLevel(proficiency);
        }
        Overturner self = this.getOverturnerSelfTarget_REAL_INSTANCE();
        if (self != null) {
            self.setLevel(proficiency);
        }
    }

    @Exposed
    public void setRemovesStealth(boolean b) {
        this.removesStealth = b;
    }

    public void setSchoolType(SchoolType schoolType) {
        this.schoolType = schoolType;
    }

    public void setSecretCustomTrigger(MoveSkill secretCustomTrigger) {
        this.secretCustomTrigger = secretCustomTrigger;
    }

    public void setTemporary(boolean temporary) {
        this.temporary = temporary;
    }

    public void setTriggeredTrap(boolean triggeredTrap)
    {
        this.triggeredTrap = triggeredTrap;
    }

    public void setUpgradeDisabled(boolean upgradeDisabled) {
        this.upgradeDisabled = upgradeDisabled;
    }

    public void setWeaponAttack(boolean b) {
        this.isWeaponAttack = b;
    }

    /**
     * Each call raises the counter by one plus the extra ticks, then caps it at maxCooldown. For
     * example, with maxCooldown 3 and cooldown 0, tickCooldown(1) gives 2. A second call gives 4,
     * which is capped to 3, so the move is ready.
     */
    public void tickCooldown(int cooldownTicks) {
        this.cooldown = this.cooldown + 1 + cooldownTicks;
        if (this.cooldown > this.maxCooldown) {
            this.cooldown = this.maxCooldown;
        }
    }

    /**
     * Raises the counter by exactly one with the same cap, the same effect as tickCooldown(0).
     */
    public void tickCooldown_OnlyInCustomTrigger() {
        this.cooldown++;
        if (this.cooldown > this.maxCooldown) {
            this.cooldown = this.maxCooldown;
        }
    }

    /**
     * Puts hashCode() beside the name, so log output carries more than the name that equals
     * compares, along with the current proficiency.
     */
    @Override
    public String toString() {
        return "Move{" +
                this.getName() + ", " +
                this.hashCode() + ", " +
                "prof = " + this.proficiency +
                '}';
    }
}
