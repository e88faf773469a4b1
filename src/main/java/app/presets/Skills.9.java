package app.presets;

import app.arena.spawn.EnemyFactory;
import android.app.Activity;
import android.content.Context;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.SpecialMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.StatusEffect;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Trap;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import java.util.ArrayList;

import registry.ArenaRegistry;

import chat.ChatLine;
import chat.MoveType;

import dialogue.ChatHelper;

import app.dialog.SkillDialog;
import app.item.ItemDialog;
import app.quest2.Quest2;
import app.school.SchoolTypes;
import game.stats.StatTypes;
import boss.vaarg.StrategyAiPoints;
import arena.bestiary.SummonAITiming;
import results.CompletedFailure;
import resources.ColorResources;
import random.Generator;
import random.Random;
import ranges.IntRange;

import effects.GuardianViewHolder;
import effects.InterruptEnemyMove;
import effects.OverturnerMove;
import effects.RandomOverturnerEffect;
import effects.RemoveBuffsMove;
import effects.VariantEffectMove;

/**
 * Every move or effect built directly here is a new instance on each call, so a caller can change
 * the one it gets without touching moves returned by earlier calls.
 */
public abstract class Skills implements ArenaRegistry {

    public static UtilityMove createRestingMove() {
        UtilityMove m = new UtilityMove(R.drawable.cooldown_icon, "Character Resting");
        m.setDisplayName("Resting");
        VariantEffectMove spec = new VariantEffectMove(5, 1, 2, 0);
        m.setCustomTrigger(spec);
        m.setSound(R.raw.se_skill_cannot_move);
        m.setRemovesStealth(false);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Attack createShatterblowMove() {
        Attack m = new Attack(R.drawable.purple_fist, "Shatterblow", StatTypes.physicalDamage, 44, MoveType.melee);
        m.setCustomTrigger(new RemoveBuffsMove());
        m.setAiPoints(2);
        m.setManaCost(64);
        m.initCooldown(4);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    /**
     * Returns a value from range.first to range.last, both inclusive, and throws
     * IllegalArgumentException on an empty range. For 1..6 this calls nextInt(1, 7).
     */
    public static final int randomInRange(Random random, IntRange range) {
        if (range.isEmpty()) throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        int first = range.first;
        int last = range.last;
        int result;
        // The upper bound is exclusive, so it is shifted without overflowing at the int limits.
        if (last < Integer.MAX_VALUE) {
            last++;
            result = Generator.DEFAULT.nextInt(first, last);
        } else if (first > Integer.MIN_VALUE) {
            // When last is Integer.MAX_VALUE, both ends are shifted down one and the result is
            // shifted back up. For MAX_VALUE-1..MAX_VALUE this draws from MAX_VALUE-2 or
            // MAX_VALUE-1, then adds 1.
            first--;
            result = Generator.DEFAULT.nextInt(first, last) + 1;
        } else {
            // Only reached when the range spans every int, so an unbounded nextInt() covers it
            // exactly.
            result = Generator.DEFAULT.nextInt();
        }
        return result;
    }

    /**
     * Returns a raw list that mixes StatBlock, StatusEffect and BenignMove entries. Readers must
     * cast each entry, and the order of the adds is the list order.
     */
    public static ArrayList createTalents() {
        ArrayList ar = new ArrayList<>();
        ar.add(makeBravery());

        StatBlock shieldbreaker = new HarmfulMove(R.drawable.talent_berserker_shield_melt, "Shieldbreaker", 4);
        // The negative percentages lower the target's physical and magic armor while the effect
        // lasts.
        shieldbreaker.setPercentPhysicalArmorPlus(-30);
        shieldbreaker.setPercentMagicArmorPlus(-20);
        ar.add(shieldbreaker);

        StatusEffect advance = new BenignMove(R.drawable.talent_advance, "Advance", 2);
        advance.setExtraCooldownTick(1);
        ar.add(advance);

        StatBlock relentless = new BenignMove(R.drawable.talent_berserker_relentless, "Relentless", 3);
        relentless.setPercentPhysicalDamagePlus(15);
        relentless.setPercentMagicDamagePlus(15);
        relentless.setWeaponCritChance(10);
        ar.add(relentless);


        BenignMove guardingChop = new BenignMove(R.drawable.guarding_chop, "Guarding Chop", 5);
        guardingChop.setPercentPhysicalDamagePlus(12);
        guardingChop.setManaRegenPercent(12);
        ar.add(guardingChop);
        ar.add(makeCommandingShout());
        ar.add(unstoppable());
        ar.add(makeRations());
        StatBlock breakFree = new BenignMove(R.drawable.break_free, "Break Free", 4);
        breakFree.setReactiveDamagePercent(30);
        breakFree.setPercentPhysicalDamagePlus(10);
        breakFree.setPercentMagicDamagePlus(10);
        ar.add(breakFree);

        return ar;
    }

    /**
     * Every element is cast to String, so a non-String element throws ClassCastException. An empty
     * list gives "". For ["a", "b", "c"] the result is "a, b or c", and for ["a", "b"] it is "a or
     * b".
     */
    public static String joinWithOr(ArrayList elements) {
        StringBuilder data = new StringBuilder();
        for (int i = 0; i < elements.size(); i++) {
            String item = (String) elements.get(i);
            if (i + 1 < elements.size()) {
                data.append(item);
                // The comma is skipped before the second-to-last item so that " or " alone joins
                // the last two.
                if (i + 2 < elements.size()) {
                    data.append(", ");
                }
            } else {
                data.append(" or " + item);
            }
        }
        return data.toString();
    }

    public static Preparation createStealWeaponMove() {
        Preparation m = new Preparation(R.drawable.steal_weapon, "Steal Weapon");
        // One two-turn effect carries disarm, silence and obstacle together, so all three are
        // applied as a single effect.
        HarmfulMove ef = new HarmfulMove(R.drawable.steal_weapon, "Steal Weapon", 2);
        ef.setDisarm(true);
        ef.setSilence(true);
        ef.setObstacle(true);
        m.setCustomTrigger(new OverturnerMove(ef, 5));
        m.setAiPoints(3);
        m.initCooldown(8);
        m.setManaCost(72);
        m.setRemovesStealth(false);
        m.setSchoolType(SchoolTypes.assassinType);
        return m;
    }

    public static Preparation createTreasuryGuardTauntMove() {
        Preparation m = new Preparation("Dewhold Treasury Guard Taunt");
        m.setDisplayName("Taunt");
        m.addChat("I WILL CRUSH YOU!");
        m.addChat("I'LL BREAK YOUR BONES!");

        // The buff goes on the caster as a self target, and its display name and description
        // announce the coming blow to the player.
        BenignMove b = new BenignMove(R.drawable.dewhold_treasury_guard, "Dewhold Treasury Guard Taunt", 2);
        b.setDisplayName("Preparing for Pulverize");
        b.modifyStatAtom(StatTypes.physicalDamage, 30);
        b.setDescription("This foe is preparing for a devastating blow.");
        m.setOverturnerSelfTarget(b);
        m.setAiPoints(50);
        m.setManaCost(140);
        m.initCooldown(6);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    /**
     * turns is varargs, so callers may omit it entirely. singleOrOne picks the duration from
     * whatever is passed.
     */
    public static HarmfulMove createInfectedWoundEffect(Integer... turns) {
        HarmfulMove m = new HarmfulMove(R.drawable.infected_wound, "Infected Wound", singleOrOne(turns));
        m.setStacksIntensity(true);
        m.setSelfDamageWhenUsingPreparation(20);
        m.setVenom(true);
        m.setWound(true);
        m.setHealingRegenPercent(-1);
        return m;
    }

    public static BenignMove createPreservedEssenceItem() {
        BenignMove m = new BenignMove(R.drawable.preserved_life, "Preserved Living Essence", 30);
        // The venom proc is attached only to weapon attacks, not to every move.
        m.setCustomTriggerForWeaponAttacks(new RandomOverturnerEffect(venomMove(3)));
        m.setBonusXpOnWin(5);
        m.setHealingRegenExact(15);
        m.setRemovable(false);
        m.setFood(true);
        return m;
    }

    public static Attack createVampireBiteMove() {
        Attack a = new Attack(R.drawable.red_bite_2, "Vampire Bite", StatTypes.physicalDamage, 40, MoveType.melee);
        a.setDisplayName("Bite");
        ChatLine line = new ChatLine();
        line.race = "Townsfolk";
        line.message = "Oh well puny Human... Your kind are nothing but food for us.";
        line.characterClass = null;
        line.fontName = null;
        line.font = R.font.bad_comic;
        // Every field is assigned again before each append, so no value carries over from the
        // previous entry whatever object appendChat returns.
        line = ChatHelper.appendChat(a, line);
        line.race = "Townsfolk";
        line.message = "Humans are good for nothing except for dinner. If you know what I mean.";
        line.characterClass = null;
        line.fontName = null;
        line.font = R.font.bad_comic;
        line = ChatHelper.appendChat(a, line);
        line.race = "Orc";
        line.message = "I've heard that Orc blood is delicious. Only one way to find out...";
        line.characterClass = null;
        line.fontName = null;
        line.font = R.font.bad_comic;
        line = ChatHelper.appendChat(a, line);
        line.race = "Orc";
        line.message = "They say your kind has poison resistant blood... Is that true?";
        line.characterClass = null;
        line.fontName = null;
        line.font = R.font.bad_comic;
        line = ChatHelper.appendChat(a, line);
        line.race = "Risen";
        line.message = "Risen blood... Few and bitter. Just like what's left from your soul.";
        line.characterClass = null;
        line.fontName = null;
        line.font = R.font.bad_comic;
        line = ChatHelper.appendChat(a, line);
        line.race = "Risen";
        line.message = "I always thought about your kind like an inferior version of us.";
        line.characterClass = null;
        line.fontName = null;
        line.font = R.font.bad_comic;
        line = ChatHelper.appendChat(a, line);
        line.race = "Atula";
        line.message = "You know what we do with spiders? We trample 'em.";
        line.characterClass = null;
        line.fontName = null;
        line.font = R.font.bad_comic;
        line = ChatHelper.appendChat(a, line);
        line.race = "Atula";
        line.message = "Not a Human not even a Spider... What are you exactly?";
        line.characterClass = null;
        line.fontName = null;
        line.font = R.font.bad_comic;
        line = ChatHelper.appendChat(a, line);
        line.race = "Dirklet";
        line.message = "Your kind is even more hated than us. I'm actually impressed.";
        line.characterClass = null;
        line.fontName = null;
        line.font = R.font.bad_comic;
        line = ChatHelper.appendChat(a, line);
        line.race = "Dirklet";
        line.message = "Your blood can barely fill my stomach. You will be just an appetizer tonight.";
        line.characterClass = null;
        line.fontName = null;
        line.font = R.font.bad_comic;
        // The last line of each group goes through addChat rather than appendChat, and the line
        // object is not used afterwards.
        a.addChat(line);
        ChatLine nativeLine = new ChatLine();
        nativeLine.race = "Goblin";
        nativeLine.message = "You came for treasure but won't leave alive greedy Goblin.";
        nativeLine.characterClass = null;
        nativeLine.fontName = null;
        nativeLine.font = R.font.bad_comic;
        nativeLine = ChatHelper.appendChat(a, nativeLine);
        nativeLine.race = "Goblin";
        nativeLine.message = "I can't even remember when was the last time I drunk Goblin blood.";
        nativeLine.characterClass = null;
        nativeLine.fontName = null;
        nativeLine.font = R.font.bad_comic;
        nativeLine = ChatHelper.appendChat(a, nativeLine);
        nativeLine.race = "Native";
        nativeLine.message = "I always mix up your kind with ordinary Humans. Both insignificant.";
        nativeLine.characterClass = null;
        nativeLine.fontName = null;
        nativeLine.font = R.font.bad_comic;
        nativeLine = ChatHelper.appendChat(a, nativeLine);
        nativeLine.race = "Native";
        nativeLine.message = "You are one of the forest people, am I right? Time to taste your kind as well.";
        nativeLine.characterClass = null;
        nativeLine.fontName = null;
        nativeLine.font = R.font.bad_comic;
        a.addChat(nativeLine);
        a.addChat("FEED ME!");
        a.addChat("BLOOD! BLOOOOOD!");
        a.addChat("I'M ALWAYS HUNGRY!");
        a.addEmptyChat(3);
        a.setMoveAI(new StrategyAiPoints(18));
        a.setManaCost(105);
        a.initCooldown(4);
        a.setCustomTrigger(new GuardianViewHolder(24, 3));
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    /**
     * Does nothing when the quest has no target or the target is neither a CombatMove nor an
     * ItemAbs. CombatMove is checked first, so a target matching both opens the skill dialog.
     */
    public static void showDetailsDialog(Activity activity, Quest2 quest, Player player) {
        if (quest.target != null) {
            if (quest.target instanceof CombatMove) {
                CombatMove skill = (CombatMove) quest.target;
                new SkillDialog(activity, skill, player, null).show();
            } else if (quest.target instanceof ItemAbs) {
                ItemAbs item = (ItemAbs) quest.target;
                new ItemDialog(activity, player, item).show();
            }
        }
    }

    /**
     * Any tier other than 2 to 6, including 0, negative values and values above 6, falls back to
     * the tier 1 background.
     */
    public static int getToastBackgroundForTier(int tier) {
        int backgroundId = R.drawable.toast_background_tier_1;
        if (tier == 2) {
            backgroundId = R.drawable.toast_background_tier_2;
        } else if (tier == 3) {
            backgroundId = R.drawable.toast_background_tier_3;
        } else if (tier == 4) {
            backgroundId = R.drawable.toast_background_tier_4;
        } else if (tier == 5) {
            backgroundId = R.drawable.toast_background_tier_5;
        } else if (tier == 6) {
            backgroundId = R.drawable.toast_background_tier_6;
        }
        return backgroundId;
    }

    /**
     * Returns 0 unless the item defines a price increase and the player has a count recorded under
     * the item's name. The lookup is by name, so items sharing a name share one count.
     */
    public static int getPriceIncreaseFor(Player player, ItemAbs item) {
        if (item.getPriceIncrease() != null && player.getPriceIncreasedItems().containsKey(item.getName())) {
            int quantityPerIncrease = item.getPriceIncrease().first;
            int valueIncrease = item.getPriceIncrease().second;
            int quantity = player.getPriceIncreasedItems().get(item.getName());
            // Integer division runs before the multiply, so only whole steps count. With 3 per
            // step, 10 per step and a quantity of 7, this gives 7 / 3 = 2, then 2 * 10 = 20. A
            // quantityPerIncrease of 0 throws ArithmeticException.
            return quantity / quantityPerIncrease * valueIncrease;
        }
        return 0;
    }

    public static Preparation createStealthMove() {
        Preparation spec = new Preparation(R.drawable.effect_hidden, "Stealth");
        spec.setOverturnerSelfTarget(createHiddenEffect(3));
        spec.setSound(R.raw.stealth_sound_generic);
        spec.setMoveAI(new SummonAITiming(5));
        spec.initCooldown(7);
        spec.setManaCost(48);
        spec.setSchoolType(SchoolTypes.assassinType);
        return spec;
    }

    /**
     * turns is varargs here as well. The duration comes from singleOrDefault rather than
     * singleOrOne.
     */
    public static HarmfulMove createDisarmedEffect(Integer... turns) {
        HarmfulMove st = new HarmfulMove(R.drawable.disarm, "Disarmed", singleOrDefault(turns));
        st.setDisarm(true);
        st.setStackTurns(false);
        return st;
    }

    public static BenignMove createBearFormMove() {
        BenignMove b = new BenignMove(R.drawable.bear_form_1, "Bear Form", 3);
        b.setStackTurns(false);
        b.modifyStatAtom(StatTypes.physicalArmor, 15);
        b.modifyStatAtom(StatTypes.magicDamage, 22);
        b.setHealingRegenExact(10);
        // Each weapon attack can apply one of the four effects listed through a
        // RandomOverturnerEffect.
        b.setCustomTriggerForWeaponAttacks(new RandomOverturnerEffect(createUnconsciousEffect(1), createDeepWound(3), createOrganFailure(1), concussion(3)));
        b.setShapeshift(true, "bear_form_1");
        return b;
    }

    public static BenignMove createRatakaAngerEffect() {
        BenignMove b = new BenignMove(R.drawable.rataka, "Rataka's Growing Anger");
        b.setRemovable(false);
        b.setStacksIntensity(true);
        b.setStacksOnGettingHit(true);
        b.setMeleeCritChance(4);
        b.setPercentPhysicalDamagePlus(10);
        return b;
    }

    public static Preparation createVampireMightMove() {
        Preparation m = new Preparation(R.drawable.vampire_might, "Vampire Might - Physical");
        m.setDisplayName("Growing Might");
        m.setAiPoints(50);
        // The buff stacks in intensity, is infinite and cannot be removed, so every use of the
        // preparation adds another 10% physical damage.
        BenignMove b = new BenignMove(R.drawable.vampire_might, "Vampire Might", 31);
        b.setDisplayName("Growing Might");
        b.setStacksIntensity(true);
        b.setInfinite(true);
        b.setRemovable(false);
        b.setPercentPhysicalDamagePlus(10);
        m.setOverturnerSelfTarget(b);
        m.setManaCost(72);
        m.initCooldown(4);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    // A stored failure is turned back into a failure result; any other value passes through.
    public static final Object unwrapValue(Object obj) {
        return obj instanceof CompletedFailure ? EnemyFactory.createFailure(((CompletedFailure) obj).cause) : obj;
    }

    public static SpecialMove createUnconsciousSpecial() {
        SpecialMove spec = new SpecialMove(R.drawable.effect_unconscious, "Unconscious");
        spec.setSound(R.raw.se_skill_cannot_move);
        spec.setSchoolType(SchoolTypes.generalType);
        return spec;
    }

    /**
     * Tiers outside 2 to 6 get the tier 1 white colour, the same fallback as the toast
     * backgrounds.
     */
    public static int getQualityColor2(Context context, int tier) {
        if (tier == 2) {
            return ColorResources.getColor(context, R.color.quality_2_color_green);
        } else if (tier == 3) {
            return ColorResources.getColor(context, R.color.quality_3_color_blue);
        } else if (tier == 4) {
            return ColorResources.getColor(context, R.color.quality_4_color_purple);
        } else if (tier == 5) {
            return ColorResources.getColor(context, R.color.quality_5_color_yellow);
        } else if (tier == 6) {
            return ColorResources.getColor(context, R.color.quality_6_color_red);
        }
        return ColorResources.getColor(context, R.color.quality_1_color_white);
    }

    public static Trap createSpikesTrap() {
        Trap s = new Trap(R.drawable.trap_3, "Spikes");
        s.addTriggeringMoveType(MoveType.preparation);
        s.addTriggeringMoveType(MoveType.melee);
        s.setAiPoints(25);
        s.initCooldown(6);
        s.setManaCost(48);
        s.setCustomTrigger(new InterruptEnemyMove());
        s.setRemovesStealth(false);
        s.setSchoolType(SchoolTypes.assassinType);
        return s;
    }

    public static HarmfulMove createHeartShrinkingEffect(Integer... turns) {
        HarmfulMove b = new HarmfulMove(R.drawable.disease, "Heart Shrinking", singleOrDefault(turns));
        b.setHealingEfficiencyPercent(-60);
        b.setDisease(true);
        return b;
    }

    public static Attack createLadyStabbingMove() {
        Attack m = new Attack(R.drawable.dagger_blood, "Stabbing - Lady of Dalnatar", StatTypes.physicalDamage, 32, MoveType.melee);
        m.setDisplayName("Stabbing");
        m.setCustomTrigger(new RandomOverturnerEffect(createDeepWound(3), createOrganFailure(2)));
        // The value is drawn each time the move is created, so separate instances can carry
        // different AI points. With nextInt(n) returning 0 to n-1, the result is 20 to 49.
        m.setAiPoints(EnemyFactory.getRandom().nextInt(30) + 20);
        m.setManaCost(140);
        m.initCooldown(7);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Preparation createRavagerIntimidationMove() {
        Preparation m = new Preparation("Ravager Zombie Intimidation");
        m.setDisplayName("Intimidation");
        m.setSound(R.raw.se_monster_idle);
        ChatLine line = new ChatLine();
        line.race = null;
        line.message = "YOUR %CLASS% TRICKS WON'T WORK HERE.";
        line.characterClass = "Hunter";
        line.fontName = "Help Me";
        line.font = R.font.help_me_font;
        // Each entry sets all five fields again, including the nulls, so nothing leaks from the
        // entry before.
        line = com.google.android.gms.internal.ads.b_2.r(m, line);
        line.race = null;
        line.message = "YOUR %CLASS% TRICKS WON'T WORK HERE.";
        line.characterClass = "Assassin";
        line.fontName = "Help Me";
        line.font = R.font.help_me_font;
        line = com.google.android.gms.internal.ads.b_2.r(m, line);
        line.race = null;
        line.message = "%CLAZZ%S ARE NO MATCH FOR MY POWER!";
        line.characterClass = "Warrior";
        line.fontName = "Help Me";
        line.font = R.font.help_me_font;
        line = com.google.android.gms.internal.ads.b_2.r(m, line);
        line.race = null;
        line.message = "YOUR KIND MADE US... NOW WE WILL UNMAKE YOU.";
        line.characterClass = "Occultist";
        line.fontName = "Help Me";
        line.font = R.font.help_me_font;
        line = com.google.android.gms.internal.ads.b_2.r(m, line);
        line.race = "Risen";
        line.message = "YOU ARE A %RACE% YET YOU PARADE AS THE LIVING ONES...";
        line.characterClass = null;
        line.fontName = "Help Me";
        line.font = R.font.help_me_font;
        line = com.google.android.gms.internal.ads.b_2.r(m, line);
        line.race = null;
        line.message = "DIE %CLASS%!";
        line.characterClass = null;
        line.fontName = "Help Me";
        line.font = R.font.help_me_font;
        // The final line is added with addChat(4, line) instead of through b_2.r, and the line
        // object is not reused after this.
        m.addChat(4, line);
        HarmfulMove effect = new HarmfulMove(R.drawable.zombie_ravager, "Intimidation", 2);
        effect.setPacifism(true);
        m.setOverturnerEnemyTarget(effect);
        m.setAiPoints(50);
        m.initCooldown(5);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

}
