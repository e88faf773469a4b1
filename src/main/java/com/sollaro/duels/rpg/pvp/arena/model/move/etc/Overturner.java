/*
 * Models a timed status effect held by a combatant: a turn counter, a large set of effect flags,
 * an optional per-turn attack and nested effects to be added on hits or on each turn, on top of
 * the stats and intensity stack inherited from StatBlock. Most flag setters also append a display
 * label to ovTypes, which hasOvType later queries. Each turn, tick applies the attack's damage
 * scaled by the intensity stack, records the result in a DamageLog, counts down turnsLeft and may
 * raise the stack. setLevel pushes a level into the inherited sub-stats and the attack, and the
 * copy constructor gives each holder an independent instance.
 */
package com.sollaro.duels.rpg.pvp.arena.model.move.etc;

import android.util.Pair;

import annotation.Exposed;
import chat.DamageType;
import chat.MoveType;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.DamageLog;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import combat.DamageCalculator;

import java.util.ArrayList;

/**
 * Fields used below but not declared here, such as ovIntensityStack, physicalDamage,
 * physicalArmor, magicDamage and magicArmor, come from StatBlock; the stack multiplies attack
 * damage, exploding damage and preparation self-damage.
 */
public class Overturner extends StatBlock {

    @Exposed
    public static final float OV_DAMAGE_BONUS_MULTIPLIER = 0.25F;

    /**
     * Counts down by one per tick unless infinite is set; nothing in this class stops it at zero,
     * so it can go negative if tick keeps being called.
     */
    int turnsLeft;

    /**
     * Null for effects that deal no damage; tick then only logs and counts down. The five-argument
     * constructor fills it in.
     */
    @Exposed
    Attack attack;

    @Exposed
    Integer bonusXpOnWin;
    @Exposed
    boolean clumsy;
    @Exposed
    String additionalBlueLabel;
    @Exposed
    boolean stacksOnGettingHit;
    @Exposed
    Boolean customTriggerInLastTurnDescriptionHidden;
    String source;

    @Exposed
    boolean disease;
    @Exposed
    int explodingDamage;
    @Exposed
    int extraCooldownTick;
    @Exposed
    int extraHasteCount;
    @Exposed
    int selfDamageWhenUsingPreparation;
    @Exposed
    boolean revealed;
    @Exposed
    boolean sleep;
    @Exposed
    boolean disarm;
    @Exposed
    boolean elixir;
    @Exposed
    boolean stacksAutomatically;
    @Exposed
    boolean summonSilence;
    /**
     * Defaults to true; setBlindness and setInfinite both turn it off as a side effect, so call
     * setStackTurns afterwards to override.
     */
    @Exposed
    boolean stackTurns = true;
    @Exposed
    boolean mystify;
    @Exposed
    boolean unconscious;
    @Exposed
    boolean obstacle;
    @Exposed
    boolean stealth;
    @Exposed
    boolean barrier;
    @Exposed
    boolean invulnerable;
    @Exposed
    boolean pacifism;
    @Exposed
    boolean prayer;
    @Exposed
    boolean silence;
    @Exposed
    boolean shapeshift;
    @Exposed
    boolean wound;
    @Exposed
    boolean harmful;
    @Exposed
    boolean cantHeal;
    @Exposed
    boolean blindness;
    @Exposed
    boolean stopCooldown;
    @Exposed
    boolean infinite; // never ticks off
    @Exposed
    boolean rage;
    @Exposed
    boolean mirage;
    @Exposed
    boolean ethereal;
    @Exposed
    boolean untouchable;
    @Exposed
    boolean venom;
    @Exposed
    MoveSkill customTriggerForWeaponAttacks;
    @Exposed
    MoveSkill customTriggerInLastTurn;
    @Exposed
    boolean loseIntensityByGettingHit;
    /**
     * Stays null until the first labelling setter runs. Labels are appended, never removed here,
     * so the list can hold the same label more than once.
     */
    @Exposed
    ArrayList<String> ovTypes;
    /**
     * Set either directly or as the second argument of setShapeshift.
     */
    String stringIcon;
    /**
     * animation1 and animation2 receive the delay arguments of setAnimation, the two drawables
     * receive the image arguments; all four stay null until setAnimation runs.
     */
    @Exposed
    Integer animation1, animation2, animationDrawable1, animationDrawable2;
    @Exposed
    String animationTag;
    @Exposed
    Float animationTransparency1, animationTransparency2;

    /**
     * Creates the list lazily, then appends without checking for an existing entry, so calling the
     * same setter twice stores the label twice.
     */
    private void addOvType(String ovType) {
        if (ovTypes == null) {
            ovTypes = new ArrayList<>();
        }
        ovTypes.add(ovType);
    }

    /**
     * Equality depends on the name alone, so two instances with different turns, stacks or flags
     * are equal; collection lookups such as contains or remove match any overturner of the same
     * name.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Overturner) {
            Overturner o2 = (Overturner) o;
            return o2.getName().equals(getName());
        }
        return false;
    }

    /**
     * Returns false both when no label has ever been added (list still null) and when the label is
     * absent.
     */
    public boolean hasOvType(String ovType) {
        return getOvTypes() != null && getOvTypes().contains(ovType);
    }

    /**
     * Arguments map by position: img1 and img2 go to the drawables, delay1 and delay2 to
     * animation1 and animation2, alpha1 and alpha2 to the transparencies. All seven values are
     * overwritten together.
     */
    public void setAnimation(String tag, int img1, int img2, int delay1, int delay2, float alpha1, float alpha2) {
        animationTag = tag;
        animationDrawable1 = img1;
        animationDrawable2 = img2;
        animationTransparency1 = alpha1;
        animationTransparency2 = alpha2;
        animation1 = delay1;
        animation2 = delay2;
    }

    /**
     * Like the other labelling setters, it appends the label whatever value is passed, so after
     * setBarrier(false) the flag is false yet hasOvType("Barrier") returns true.
     */
    public void setBarrier(boolean barrier) {
        this.barrier = barrier;
        addOvType("Barrier");
    }

    /**
     * Besides labelling, this clears stackTurns, so the order matters if stackTurns is also set
     * explicitly.
     */
    public void setBlindness(boolean blindness) {
        this.blindness = blindness;
        addOvType("Blindness");
        setStackTurns(false);
    }

    public void setBurning(boolean burning) {
        this.burning = burning;
        addOvType("Burning");
    }

    /**
     * The label recorded is "Feeble", not the field name; hasOvType must be queried with that
     * string.
     */
    public void setCantHeal(boolean cantHeal) {
        this.cantHeal = cantHeal;
        addOvType("Feeble");
    }

    public void setCurse(boolean curse) {
        this.curse = curse;
        addOvType("Curse");
    }

    public void setDisarm(boolean disarm) {
        this.disarm = disarm;
        addOvType("Disarm");
    }

    public void setElixir(boolean elixir) {
        this.elixir = elixir;
        addOvType("Elixir");
    }

    public void setEthereal(boolean ethereal) {
        this.ethereal = ethereal;
        addOvType("Ethereal");
    }

    /**
     * The label is appended for any count, including zero or negative.
     */
    public void setExtraHasteCount(int extraHasteCount) {
        addOvType("Haste");
        this.extraHasteCount = extraHasteCount;
    }

    public void setFood(boolean food) {
        this.food = food;
        addOvType("Food");
    }

    public void setFreezing(boolean freezing) {
        this.freezing = freezing;
        addOvType("Freezing");
    }

    public void setHealing(boolean healing) {
        this.healing = healing;
        addOvType("Healing");
    }

    /**
     * Marks the effect as healing unconditionally, even for a value of zero.
     */
    @Override
    public void setHealingRegenExact(int healingRegenExact) {
        super.setHealingRegenExact(healingRegenExact);
        setHealing(true);
    }

    @Override
    public void setHealingRegenPercent(int healingRegenPercent) {
        super.setHealingRegenPercent(healingRegenPercent);
        // Unlike the exact variant, a zero or negative percent stores the value but adds no
        // healing flag or label.
        if (healingRegenPercent > 0) {
            setHealing(true);
        }
    }

    /**
     * Adds no type label, unlike most flag setters, and clears stackTurns. tick reads this flag to
     * skip the turnsLeft decrement.
     */
    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
        setStackTurns(false);
    }

    public void setInvulnerable(boolean invulnerable) {
        this.invulnerable = invulnerable;
        addOvType("Invulnerable");
    }

    /**
     * Sub-stats are only levelled when present; each null check lets an effect carry just some of
     * the four.
     */
    @Override
    public void setLevel(int level) {
        super.setLevel(level);
        if (physicalDamage != null) {
            physicalDamage.setLevel(level);
        }
        if (physicalArmor != null) {
            physicalArmor.setLevel(level);
        }
        if (magicDamage != null) {
            magicDamage.setLevel(level);
        }
        if (magicArmor != null) {
            magicArmor.setLevel(level);
        }
        // The stored value is replaced by its scaled result, so every call scales whatever is
        // stored now; calling setLevel twice scales an already scaled value again.
        selfDamageWhenUsingPreparation = DamageCalculator.scaleByLevel(selfDamageWhenUsingPreparation, level);
        if (getAttack() != null) {
            // The attack's proficiency is set to the same number as the level.
            getAttack().setProficiency(level);
        }
    }

    public void setMagicBlock(boolean magicBlock) {
        this.magicBlock = magicBlock;
        addOvType("Magic Block");
    }

    public void setMeleeBlock(boolean meleeBlock) {
        this.meleeBlock = meleeBlock;
        addOvType("Melee Block");
    }

    public void setMirage(boolean mirage) {
        this.mirage = mirage;
        addOvType("Mirage");
    }

    public void setMystify(boolean mystify) {
        this.mystify = mystify;
        addOvType("Mystify");
    }

    public void setObstacle(boolean obstacle) {
        this.obstacle = obstacle;
        addOvType("Obstacle");
    }

    public void setPacifism(boolean pacifism) {
        this.pacifism = pacifism;
        addOvType("Pacifism");
    }

    public void setPrayer(boolean prayer) {
        this.prayer = prayer;
        addOvType("Prayer");
    }

    public void setRage(boolean rage) {
        this.rage = rage;
        addOvType("Rage");
    }

    public void setRangedBlock(boolean rangedBlock) {
        this.rangedBlock = rangedBlock;
        addOvType("Ranged Block");
    }

    public void setRevealed(boolean revealed) {
        this.revealed = revealed;
        addOvType("Revealed");
    }

    /**
     * The icon is stored together with the flag; passing null clears any previous icon.
     */
    public void setShapeshift(boolean shapeshift, String stringIcon) {
        this.shapeshift = shapeshift;
        addOvType("Shapeshift");
        this.stringIcon = stringIcon;
    }

    public void setSilence(boolean silence) {
        this.silence = silence;
        addOvType("Silence");
    }

    /**
     * The label recorded is "Sleeping".
     */
    public void setSleep(boolean sleep) {
        this.sleep = sleep;
        addOvType("Sleeping");
    }

    public void setStealth(boolean stealth) {
        this.stealth = stealth;
        addOvType("Stealth");
    }

    /**
     * The label recorded is "Cooldown Pause".
     */
    public void setStopCooldown(boolean stopCooldown) {
        this.stopCooldown = stopCooldown;
        addOvType("Cooldown Pause");
    }

    public void setUnconscious(boolean unconscious) {
        this.unconscious = unconscious;
        addOvType("Unconscious");
    }

    public void setUntouchable(boolean untouchable) {
        this.untouchable = untouchable;
        addOvType("Untouchable");
    }

    public void setVenom(boolean venom) {
        this.venom = venom;
        addOvType("Venom");
    }

    public void setWound(boolean wound) {
        this.wound = wound;
        addOvType("Wound");
    }

    /**
     * Order per call: optional damage, log entry, turn countdown, then stack growth. Because
     * stacking happens last, a stack gained in this tick only raises damage from the next tick on.
     */
    public void tick(Combatant attacker, Combatant defender, DamageLog damageLog) {
        if (attack != null) {
            // the attack's damage scales with the current intensity stack
            Attack aCombined = new Attack(attack);
            // Example: stored attack damage 10 with ovIntensityStack 3 gives 30 on the new Attack;
            // the multiplication is applied to that new object, not to the stored attack, so
            // stacks do not compound across ticks.
            aCombined.setDamage(aCombined.getDamage() * ovIntensityStack);
            aCombined.summarizePower(defender, attacker, 0.25f);
            // Computed with the attacker argument before damage is applied, and only recorded in
            // the log; the damage passed to takeDamage is the combined attack's damage.
            int resistance = aCombined.resistanceByArmor(attacker);
            // Damage is applied to the combatant passed as attacker, and the log stores the value
            // takeDamage returns rather than the attack's own figure.
            damageLog.setDamage(attacker.takeDamage(aCombined.getDamage()));
            damageLog.setResistance(resistance);
        }
        // Runs even without an attack, so every tick leaves a log entry naming this effect.
        damageLog.setOverturner(this);
        if (!isInfinite()) {
            turnsLeft--;
        }
        // The check stack + 1 <= maxStacks means the stack only grows while below the cap. Example
        // with maxStacks 10: a stack of 9 becomes 10, a stack of 10 stays 10.
        if (isStacksAutomatically() && isStacksIntensity() && getMaxStacks() >= getOvIntensityStack() + 1) {
            setOvIntensityStack(getOvIntensityStack() + 1);
        }
    }

    @Override
    public String toString() {
        // Example: an effect named "Burn" with 3 turns left prints {Burn, 3}.
        return "{" + getName() + ", " + turnsLeft + "}";
    }

    @Exposed
    boolean burning;
    @Exposed
    boolean curse;
    @Exposed
    boolean freezing;
    @Exposed
    boolean food;
    @Exposed
    boolean healing;
    @Exposed
    boolean magicBlock;
    @Exposed
    boolean meleeBlock;
    @Exposed
    boolean neglectOrbSkills;
    @Exposed
    boolean rangedBlock;
    @Exposed
    boolean removedByEating;
    @Exposed
    boolean removedOnPreparationCast;
    @Exposed
    CombatMove enchantMove;
    /**
     * Upper bound on ovIntensityStack checked in tick; defaults to 10.
     */
    @Exposed
    int maxStacks = 10;
    /**
     * Defaults to true, so effects are removable unless a caller turns this off.
     */
    @Exposed
    boolean removable = true;
    @Exposed
    boolean stacksIntensity;
    /**
     * A label paired with a number; stored and copied by reference, never read in this class.
     */
    @Exposed
    Pair<String, Integer> percentIncreaseByElementType;

    /**
     * Templates for further effects. The setters store the given instance as is, while the copy
     * constructor makes separate copies of all five.
     */
    @Exposed
    Overturner ovAddUponMeleeHit;
    @Exposed
    Overturner ovAddUponMagicHit;
    @Exposed
    Overturner ovAddUponRangedHit;
    @Exposed
    Overturner ovAddOnEachTurn;
    @Exposed
    Overturner ovAddOnEachTurnForEnemy;
    @Exposed
    boolean stackWrittenWithHashTag;

    /**
     * Leaves turnsLeft at 0, attack and name unset, and the field defaults in place.
     */
    public Overturner() {
    }

    /**
     * Creates an effect with no attack, so tick only logs and counts down.
     */
    public Overturner(int id, String name, int turnsLeft) {
        super(id, name);
        this.turnsLeft = turnsLeft;
    }

    /**
     * The attack gets the same id and name as the effect and MoveType.overturner_attack as its
     * move type; this is the only constructor that makes tick deal damage.
     */
    public Overturner(int id, String name, int turnsLeft, DamageType damageType, int damage) {
        super(id, name);
        this.turnsLeft = turnsLeft;
        this.attack = new Attack(id, name, damageType, damage, MoveType.overturner_attack);
    }

    /**
     * Copy constructor. Nested overturners, the attack and the ovTypes list get their own copies,
     * but the move skills, the enchant move and the pair are shared with the source, so mutating
     * them through either object affects both.
     */
    public Overturner(Overturner other) {
        // Every field declared in this class is assigned here, directly rather than through the
        // setters, so no label is appended a second time. A field added to the class must also be
        // added here or copies will silently drop it.
        super(other);
        stringIcon = other.stringIcon;
        removedOnPreparationCast = other.removedOnPreparationCast;
        percentIncreaseByElementType = other.percentIncreaseByElementType;
        additionalBlueLabel = other.additionalBlueLabel;
        stackWrittenWithHashTag = other.stackWrittenWithHashTag;
        explodingDamage = other.explodingDamage;
        customTriggerInLastTurnDescriptionHidden = other.customTriggerInLastTurnDescriptionHidden;
        neglectOrbSkills = other.neglectOrbSkills;
        sleep = other.sleep;
        source = other.source;
        removedByEating = other.removedByEating;
        enchantMove = other.enchantMove;
        curse = other.curse;
        // The copy gets its own Attack, so later setDamage or setProficiency calls on one side do
        // not reach the other.
        attack = other.attack != null ? new Attack(other.attack) : null;
        turnsLeft = other.turnsLeft;
        extraHasteCount = other.extraHasteCount;
        unconscious = other.unconscious;
        bonusXpOnWin = other.bonusXpOnWin;
        stacksAutomatically = other.stacksAutomatically;
        stacksOnGettingHit = other.stacksOnGettingHit;
        elixir = other.elixir;
        mystify = other.mystify;
        disease = other.disease;
        blindness = other.blindness;
        summonSilence = other.summonSilence;
        rangedBlock = other.rangedBlock;
        meleeBlock = other.meleeBlock;
        magicBlock = other.magicBlock;
        stealth = other.stealth;
        barrier = other.barrier;
        ethereal = other.ethereal;
        mirage = other.mirage;
        untouchable = other.untouchable;
        invulnerable = other.invulnerable;
        stackTurns = other.stackTurns;
        disarm = other.disarm;
        clumsy = other.clumsy;
        obstacle = other.obstacle;
        revealed = other.revealed;
        silence = other.silence;
        pacifism = other.pacifism;
        prayer = other.prayer;
        rage = other.rage;
        shapeshift = other.shapeshift;
        wound = other.wound;
        harmful = other.harmful;
        cantHeal = other.cantHeal;
        stopCooldown = other.stopCooldown;
        infinite = other.infinite;
        food = other.food;
        removable = other.removable;
        stacksIntensity = other.stacksIntensity;
        burning = other.burning;
        freezing = other.freezing;
        healing = other.healing;
        venom = other.venom;
        maxStacks = other.maxStacks;
        selfDamageWhenUsingPreparation = other.selfDamageWhenUsingPreparation;
        customTriggerForWeaponAttacks = other.customTriggerForWeaponAttacks;
        customTriggerInLastTurn = other.customTriggerInLastTurn;
        loseIntensityByGettingHit = other.loseIntensityByGettingHit;
        // The copy gets its own list, so a setter that later adds a type on one object does not
        // add it on the other.
        ovTypes = other.ovTypes != null ? new ArrayList<>(other.ovTypes) : null;
        animation1 = other.animation1;
        animation2 = other.animation2;
        animationDrawable1 = other.animationDrawable1;
        animationDrawable2 = other.animationDrawable2;
        animationTag = other.animationTag;
        animationTransparency1 = other.animationTransparency1;
        animationTransparency2 = other.animationTransparency2;
        extraCooldownTick = other.extraCooldownTick;
        // nested overturners are copied deeply
        if (other.ovAddUponMeleeHit != null) {
            // Copying recurses through each nested overturner, so the nesting must not loop back
            // to an instance already in the chain, or construction never ends.
            ovAddUponMeleeHit = new Overturner(other.ovAddUponMeleeHit);
        }
        if (other.ovAddUponMagicHit != null) {
            ovAddUponMagicHit = new Overturner(other.ovAddUponMagicHit);
        }
        if (other.ovAddUponRangedHit != null) {
            ovAddUponRangedHit = new Overturner(other.ovAddUponRangedHit);
        }
        if (other.ovAddOnEachTurn != null) {
            ovAddOnEachTurn = new Overturner(other.ovAddOnEachTurn);
        }
        if (other.ovAddOnEachTurnForEnemy != null) {
            ovAddOnEachTurnForEnemy = new Overturner(other.ovAddOnEachTurnForEnemy);
        }
    }

    public String getStringIcon() {
        return stringIcon;
    }

    public void setStringIcon(String stringIcon) {
        this.stringIcon = stringIcon;
    }

    /**
     * Stored unscaled; the stack is applied on read. Example: stored 5 with a stack of 3 returns
     * 15.
     */
    @Exposed
    public int getExplodingDamage() {
        return explodingDamage * ovIntensityStack;
    }

    public void setExplodingDamage(int explodingDamage) {
        this.explodingDamage = explodingDamage;
    }

    public int getTurnsLeft() {
        return turnsLeft;
    }

    public void setTurnsLeft(int turnsLeft) {
        this.turnsLeft = turnsLeft;
    }

    /**
     * True when at least one of the melee, magic or ranged block flags is set.
     */
    @Exposed
    public boolean isAnyBlock() {
        return meleeBlock || magicBlock || rangedBlock;
    }

    @Exposed
    public boolean isBarrier() {
        return barrier;
    }

    @Exposed
    public boolean isBlindness() {
        return blindness;
    }

    @Exposed
    public boolean isBurning() {
        return burning;
    }

    @Exposed
    public boolean isCantHeal() {
        return cantHeal;
    }

    @Exposed
    public boolean isCurse() {
        return curse;
    }

    @Exposed
    public boolean isDisarm() {
        return disarm;
    }

    @Exposed
    public boolean isDisease() {
        return disease;
    }

    public void setDisease(boolean disease) {
        this.disease = disease;
    }

    @Exposed
    public boolean isElixir() {
        return elixir;
    }

    @Exposed
    public boolean isEthereal() {
        return ethereal;
    }

    public boolean isFood() {
        return food;
    }

    @Exposed
    public boolean isFreezing() {
        return freezing;
    }

    @Exposed
    public boolean isHarmful() {
        return harmful;
    }

    public void setHarmful(boolean harmful) {
        this.harmful = harmful;
    }

    @Exposed
    public boolean isHealing() {
        return healing;
    }

    @Exposed
    public boolean isInfinite() {
        return infinite;
    }

    @Exposed
    public boolean isInvulnerable() {
        return invulnerable;
    }

    @Exposed
    public boolean isLoseIntensityByGettingHit() {
        return loseIntensityByGettingHit;
    }

    public void setLoseIntensityByGettingHit(boolean loseIntensityByGettingHit) {
        this.loseIntensityByGettingHit = loseIntensityByGettingHit;
    }

    @Exposed
    public boolean isMagicBlock() {
        return magicBlock;
    }

    @Exposed
    public boolean isMeleeBlock() {
        return meleeBlock;
    }

    @Exposed
    public boolean isMirage() {
        return mirage;
    }

    /**
     * Reads the mystify field set by setMystify.
     */
    @Exposed
    public boolean isMystified() {
        return mystify;
    }

    @Exposed
    public boolean isNeglectOrbSkills() {
        return neglectOrbSkills;
    }

    public void setNeglectOrbSkills(boolean neglectOrbSkills) {
        this.neglectOrbSkills = neglectOrbSkills;
    }

    @Exposed
    public boolean isObstacle() {
        return obstacle;
    }

    @Exposed
    public boolean isPacifism() {
        return pacifism;
    }

    @Exposed
    public boolean isPrayer() {
        return prayer;
    }

    @Exposed
    public boolean isRage() {
        return rage;
    }

    @Exposed
    public boolean isRangedBlock() {
        return rangedBlock;
    }

    @Exposed
    public boolean isRemovable() {
        return removable;
    }

    public void setRemovable(boolean removable) {
        this.removable = removable;
    }

    @Exposed
    public boolean isRemovedByEating() {
        return removedByEating;
    }

    public void setRemovedByEating(boolean removedByEating) {
        this.removedByEating = removedByEating;
    }

    @Exposed
    public boolean isRemovedOnPreparationCast() {
        return removedOnPreparationCast;
    }

    public void setRemovedOnPreparationCast(boolean removedOnPreparationCast) {
        this.removedOnPreparationCast = removedOnPreparationCast;
    }

    @Exposed
    public boolean isRevealed() {
        return revealed;
    }

    @Exposed
    public boolean isShapeshift() {
        return shapeshift;
    }

    @Exposed
    public boolean isSilence() {
        return silence;
    }

    @Exposed
    public boolean isSleep() {
        return sleep;
    }

    @Exposed
    public boolean isStackTurns() {
        return stackTurns;
    }

    public void setStackTurns(boolean stackTurns) {
        this.stackTurns = stackTurns;
    }

    @Exposed
    public boolean isStackWrittenWithHashTag() {
        return stackWrittenWithHashTag;
    }

    public void setStackWrittenWithHashTag(boolean stackWrittenWithHashTag) {
        this.stackWrittenWithHashTag = stackWrittenWithHashTag;
    }

    @Exposed
    public boolean isStacksAutomatically() {
        return stacksAutomatically;
    }

    public void setStacksAutomatically(boolean stacksAutomatically) {
        this.stacksAutomatically = stacksAutomatically;
    }

    @Exposed
    public boolean isStacksIntensity() {
        return stacksIntensity;
    }

    public void setStacksIntensity(boolean stacksIntensity) {
        this.stacksIntensity = stacksIntensity;
    }

    @Exposed
    public boolean isStacksOnGettingHit() {
        return stacksOnGettingHit;
    }

    public void setStacksOnGettingHit(boolean stacksOnGettingHit) {
        this.stacksOnGettingHit = stacksOnGettingHit;
    }

    @Exposed
    public boolean isStealth() {
        return stealth;
    }

    @Exposed
    public boolean isStopCooldown() {
        return stopCooldown;
    }

    @Exposed
    public boolean isSummonSilence() {
        return summonSilence;
    }

    public void setSummonSilence(boolean summonSilence) {
        this.summonSilence = summonSilence;
    }

    @Exposed
    public boolean isUnconscious() {
        return unconscious;
    }

    @Exposed
    public boolean isUntouchable() {
        return untouchable;
    }

    @Exposed
    public boolean isVenom() {
        return venom;
    }

    @Exposed
    public boolean isWound() {
        return wound;
    }

    @Exposed
    public String getAdditionalBlueLabel() {
        return additionalBlueLabel;
    }

    public void setAdditionalBlueLabel(String additionalBlueLabel) {
        this.additionalBlueLabel = additionalBlueLabel;
    }

    @Exposed
    public String getAnimationTag() {
        return animationTag;
    }

    @Exposed
    public Integer getAnimation1() {
        return animation1;
    }

    @Exposed
    public Integer getAnimation2() {
        return animation2;
    }

    @Exposed
    public Integer getAnimationDrawable1() {
        return animationDrawable1;
    }

    @Exposed
    public Integer getAnimationDrawable2() {
        return animationDrawable2;
    }

    @Exposed
    public Float getAnimationTransparency1() {
        return animationTransparency1;
    }

    @Exposed
    public Float getAnimationTransparency2() {
        return animationTransparency2;
    }

    @Exposed
    public Attack getAttack() {
        return attack;
    }

    /**
     * Stores the given instance without copying, unlike the copy constructor; the caller and this
     * effect then share one Attack.
     */
    public void setAttack(Attack attack) {
        this.attack = attack;
    }

    @Exposed
    public Integer getBonusXpOnWin() {
        return bonusXpOnWin;
    }

    public void setBonusXpOnWin(Integer bonusXpOnWin) {
        this.bonusXpOnWin = bonusXpOnWin;
    }

    @Exposed
    public boolean isClumsy() {
        return clumsy;
    }

    public void setClumsy(boolean clumsy) {
        this.clumsy = clumsy;
    }

    @Exposed
    public MoveSkill getCustomTriggerInLastTurn() {
        return customTriggerInLastTurn;
    }

    public void setCustomTriggerInLastTurn(MoveSkill customTriggerInLastTurn) {
        this.customTriggerInLastTurn = customTriggerInLastTurn;
    }

    @Exposed
    public MoveSkill getCustomTriggerForWeaponAttacks() {
        return customTriggerForWeaponAttacks;
    }

    public void setCustomTriggerForWeaponAttacks(MoveSkill customTriggerForWeaponAttacks) {
        this.customTriggerForWeaponAttacks = customTriggerForWeaponAttacks;
    }

    @Exposed
    public Boolean getCustomTriggerInLastTurnDescriptionHidden() {
        return customTriggerInLastTurnDescriptionHidden;
    }

    public void setCustomTriggerInLastTurnDescriptionHidden(Boolean customTriggerInLastTurnDescriptionHidden) {
        this.customTriggerInLastTurnDescriptionHidden = customTriggerInLastTurnDescriptionHidden;
    }

    @Exposed
    public int getExtraCooldownTick() {
        return extraCooldownTick;
    }

    public void setExtraCooldownTick(int extraCooldownTick) {
        this.extraCooldownTick = extraCooldownTick;
    }

    /**
     * Returned as stored, without the intensity multiplier applied to exploding and self-damage.
     */
    @Exposed
    public int getExtraHasteCount() {
        return extraHasteCount;
    }

    @Exposed
    public int getMaxStacks() {
        return maxStacks;
    }

    public void setMaxStacks(int maxStacks) {
        this.maxStacks = maxStacks;
    }

    @Exposed
    public Overturner getOvAddOnEachTurn() {
        return ovAddOnEachTurn;
    }

    public void setOvAddOnEachTurn(Overturner ovAddOnEachTurn) {
        this.ovAddOnEachTurn = ovAddOnEachTurn;
    }

    @Exposed
    public Overturner getOvAddOnEachTurnForEnemy() {
        return ovAddOnEachTurnForEnemy;
    }

    public void setOvAddOnEachTurnForEnemy(Overturner ovAddOnEachTurnForEnemy) {
        this.ovAddOnEachTurnForEnemy = ovAddOnEachTurnForEnemy;
    }

    @Exposed
    public Overturner getOvAddUponMagicHit() {
        return ovAddUponMagicHit;
    }

    public void setOvAddUponMagicHit(Overturner ovAddUponMagicHit) {
        this.ovAddUponMagicHit = ovAddUponMagicHit;
    }

    @Exposed
    public Overturner getOvAddUponMeleeHit() {
        return ovAddUponMeleeHit;
    }

    public void setOvAddUponMeleeHit(Overturner ovAddUponMeleeHit) {
        this.ovAddUponMeleeHit = ovAddUponMeleeHit;
    }

    @Exposed
    public Overturner getOvAddUponRangedHit() {
        return ovAddUponRangedHit;
    }

    public void setOvAddUponRangedHit(Overturner ovAddUponRangedHit) {
        this.ovAddUponRangedHit = ovAddUponRangedHit;
    }

    @Exposed
    public Pair<String, Integer> getPercentIncreaseByElementType() {
        return percentIncreaseByElementType;
    }

    public void setPercentIncreaseByElementType(Pair<String, Integer> percentIncreaseByElementType) {
        this.percentIncreaseByElementType = percentIncreaseByElementType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Returns the live list, or null before any label; changes made through it change this
     * effect's labels.
     */
    @Exposed
    public ArrayList<String> getOvTypes() {
        return ovTypes;
    }

    /**
     * Replaces the list reference, possibly with null; hasOvType handles null, and the next
     * labelling setter would create a fresh list.
     */
    public void setOvTypes(ArrayList<String> ovTypes) {
        this.ovTypes = ovTypes;
    }

    /**
     * Stored unscaled; the stack is applied on read. Example: stored 4 with a stack of 2 returns
     * 8. setLevel rescales the stored base.
     */
    @Exposed
    public int getSelfDamageWhenUsingPreparation() {
        return selfDamageWhenUsingPreparation * ovIntensityStack;
    }

    public void setSelfDamageWhenUsingPreparation(int selfDamageWhenUsingPreparation) {
        this.selfDamageWhenUsingPreparation = selfDamageWhenUsingPreparation;
    }
}
