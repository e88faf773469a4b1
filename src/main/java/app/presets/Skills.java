package app.presets;

import app.arena.spawn.EnemyFactory;
import android.content.Context;
import android.util.Log;
import android.util.Pair;

import app.school.SchoolTypes;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.sollaro.duels.rpg.pvp.arena.network.WantedQuestFactory;
import de.GuardianSelectListener;
import de.ShopController;
import app.util.XpCalculator;
import app.support.GameUtils;
import j.PreferenceStore;
import boss.vaarg.TargetScoringAi;
import java.util.ArrayList;
import java.util.Random;
import arena.bestiary.HealAI;
import arena.bestiary.SummonAITiming;
import l0.ArenaRegistry;
import l4.ChatLine;
import l4.MoveType;
import app.arena.presets.ArenaPresets;
import game.stats.StatTypes;
import md.CoroutineContext;
import t1.LogTags;
import wa.FirestoreSession;
import effects.DamageVsOverturnerType;
import effects.MoveEffect;
import effects.MultiEffectMove;
import effects.RevealAndDisarmMove;

/**
 * Static factories for moves, talents and glove entities, plus small lookup and game helpers.
 * Every factory call returns new objects.
 */
public abstract class Skills implements ArenaRegistry {
    public static FirestoreSession defaultSettings;

    public static boolean enabled = true;

    /**
     * Equal chars match even when ignoreCase is false. Otherwise both upper-case forms are
     * compared, and then the lower-case forms of those. Some characters only agree after this
     * second step, so dropping it would miss case-insensitive matches.
     */
    public static final boolean charsMatch(char c1, char c2, boolean ignoreCase) {
        boolean match = false;
        if (c1 != c2) {
            if (ignoreCase) {
                char u1 = Character.toUpperCase(c1);
                char u2 = Character.toUpperCase(c2);

                if(u1 == u2 || Character.toLowerCase(u1) == Character.toLowerCase(u2)){
                    match = true;
                }
            }

        } else {
            match = true;
        }
        return match;
    }

    public static Talent createLuringScentTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.luring_scent, "HUNTER_BEASTMASTER_TALENT_15", "Hunter", "Beastmaster", "Luring Scent");
        talent.setMoveToLearn(ArenaPresets.createLuringScent());
        talent.setMaxStacks(1);
        return talent;
    }

    /**
     * XP is only given when the destination level is at most 3 above the source level. For source
     * 10, destination 13 passes (14 > 13) but destination 14 gives 0. Lower destination levels
     * always pass the check.
     */
    public static int computeXpDrop(int baseXp, int destinationLevel, int sourceLevel) {
        int xpDrop = 0;

        if (sourceLevel + 4 > destinationLevel) {
            Log.i("XP_", "baseXp: " + baseXp);
            Log.i("XP_", "levelDifference: " + (destinationLevel - sourceLevel));

            xpDrop = XpCalculator.percentOf(baseXp, XpCalculator.getXpPercent(destinationLevel, sourceLevel));
            // A negative percentage result is clamped, so the drop is never below 0.
            if (xpDrop < 0) {
                xpDrop = 0;
            }

            Log.i("XP_", "xpDrop: " + xpDrop + ", destinationLevel: " + destinationLevel + ", sourceLevel: " + sourceLevel);
        }
        return xpDrop;
    }

    public static Attack createIncapacitatingShotMove() {
        Attack move = new Attack(R.drawable.red_arrow_1, "Incapacitating Shot", StatTypes.physicalDamage, 40, MoveType.ranged);
        move.setSound(R.raw.se_arrow_new);

        // The wound has the same name as the attack, lasts 12, and reduces healing regen by 10
        // percent.
        Overturner wound = new HarmfulMove(R.drawable.red_wound_arrow_1, "Incapacitating Shot", 12);
        wound.setStopCooldown(true);
        wound.setHealingRegenPercent(-10);
        wound.setWound(true);

        move.setMoveAI(new WantedQuestFactory(3));
        move.setOverturnerEnemyTarget(wound);
        move.setAiPoints(50);
        move.setManaCost(72);
        move.initCooldown(12);
        move.setSchoolType(SchoolTypes.generalType);

        return move;
    }

    /**
     * The fresh Random seeded with rand produces the same sequence for the same rand, so the pick
     * repeats only while each tier's list keeps the same entries in the same order. Tiers outside
     * 1 to 6 leave the list empty before it reaches pickRandom.
     */
    public static Entity createClothGloves(int rand, int tier) {
        ArrayList<Entity> list = new ArrayList<Entity>();

        if (tier == 1) {
            list.add(new Entity(R.drawable.gloves_tier_1_cloth_1, ""));
            list.add(new Entity(R.drawable.gloves_tier_1_cloth_2, ""));
            LogTags.addEntityPair(R.drawable.gloves_tier_1_cloth_3, "", list, R.drawable.gloves_tier_1_cloth_4, "");
        }
        else if (tier == 2) {
            list.add(new Entity(R.drawable.gloves_tier_2_cloth_1, ""));
            list.add(new Entity(R.drawable.gloves_tier_2_cloth_6, ""));
            LogTags.addEntityPair(R.drawable.gloves_tier_2_cloth_7, "", list, R.drawable.gloves_tier_2_cloth_8, "");
        }
        else if (tier == 3) {
            list.add(new Entity(R.drawable.gloves_tier_3_cloth_1, ""));
            list.add(new Entity(R.drawable.gloves_tier_3_cloth_3, ""));
            list.add(new Entity(R.drawable.gloves_tier_3_cloth_4, ""));
            list.add(new Entity(R.drawable.gloves_tier_3_cloth_6, ""));
            LogTags.addEntityPair(R.drawable.gloves_tier_3_cloth_7, "", list, R.drawable.gloves_tier_3_cloth_8, "");
        }
        else if (tier == 4) {
            list.add(new Entity(R.drawable.gloves_tier_3_cloth_2, "gloves_tier_3_cloth_2"));
            list.add(new Entity(R.drawable.gloves_tier_4_cloth_3, "gloves_tier_4_cloth_3"));
            LogTags.addEntityPair(R.drawable.gloves_tier_4_cloth_5, "gloves_tier_4_cloth_5", list, R.drawable.gloves_tier_3_cloth_5,
                    "gloves_tier_3_cloth_5");

        }
        else if (tier == 5) {
            LogTags.addEntity(R.drawable.gloves_tier_5_cloth_1, "gloves_tier_5_cloth_1", list);
        }
        else if (tier == 6) {
            LogTags.addEntity(R.drawable.gloves_tier_6_cloth_1, "gloves_tier_6_cloth_1", list);
        }
        return (Entity) GameUtils.pickRandom(list, new Random(rand));
    }

    public static Preparation createMystifyMove() {
        Preparation stance = new Preparation(R.drawable.avatar_effect_mystify_1, "Mystify");
        // Takes a fresh effect from createMystifyEffect, not a shared one.
        stance.setOverturnerEnemyTarget(createMystifyEffect());
        stance.setMoveAI(new SummonAITiming(24));
        stance.setManaCost(105);
        stance.initCooldown(10);
        stance.setSchoolType(SchoolTypes.occultistType);
        return stance;
    }

    /**
     * Variants 2, 3 and 4 share one display name for the move and the curse. They differ only in
     * icon, internal name and the stat penalty on the effect.
     */
    public static Preparation createCursedPumpkin2Move() {
        Preparation stance = new Preparation(R.drawable.cursed_pumpkin_2, "Cursed Pumpkin - 2");
        HarmfulMove effect = new HarmfulMove(R.drawable.cursed_pumpkin_2, "Cursed Pumpkin - 2");
        effect.setCurse(true);
        effect.setDisplayName("Cursed Pumpkin");
        effect.setHealingEfficiencyPercent(-30);

        stance.setOverturnerEnemyTarget(effect);

        stance.setDisplayName("Plant Cursed Pumpkin");
        // AI points are drawn from 0 to 99 on every call from the shared EnemyFactory random, so
        // two pumpkins built one after another usually differ.
        stance.setAiPoints(EnemyFactory.getRandom().nextInt(100));
        stance.setManaCost(105);
        stance.initCooldown(999);
        stance.setSchoolType(SchoolTypes.generalType);
        return stance;
    }

    public static Attack createDazeMindMove() {
        Attack attack = new Attack(R.drawable.octopus_arm_yellow, "Daze Mind", StatTypes.magicDamage, 32, MoveType.melee);
        attack.addChat("%CLAZZ% TAKE NO TREASURE!");
        attack.addChat("ALL THE TREASURE IS MINE!");
        // This line sets its own font, and its other styling fields are explicitly null.
        ChatLine chatLine = new ChatLine();
        chatLine.textColor = null;
        chatLine.text = "DID YOU KNOW %RACE%? ALL THAT GLITTERS IS NOT GOLD...";
        chatLine.speaker = null;
        chatLine.typeface = null;
        chatLine.fontRes = R.font.bad_comic;
        attack.addChat(chatLine);
        // Adds 2 empty chat entries after the three real lines.
        attack.addEmptyChat(2);

        // The stun reuses the attack's icon and name, lasts 2, and is flagged as mystify.
        Overturner stun = new HarmfulMove(R.drawable.octopus_arm_yellow, "Daze Mind", 2);
        stun.setMystify(true);
        attack.setOverturnerEnemyTarget(stun);
        attack.setManaCost(105);
        attack.initCooldown(6);
        attack.setAiPoints(20);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    /**
     * An empty stored account id is treated as missing and throws instead of being returned.
     * Callers get either a non-empty id or an exception.
     */
    public static String getAccountId(Context context) {
        PreferenceStore sp = PreferenceStore.getInstance(context);
        String accountId = sp.getString("acc_id_key");
        if (accountId.equals("")) {
            throw new RuntimeException("Nincs elmentve az account identifier, ez hogyan lehetséges?");
        }else {
            return accountId;
        }
    }

    public static Talent createBashMasteryTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.bash, "HUNTER_BEASTMASTER_TALENT_2", "Hunter", "Beastmaster", "Bash Mastery");
        talent.setMoveTypeOnCooldownIncreaseStatByPercent(StatTypes.physicalDamage, MoveType.ranged, 1);
        talent.addCritChanceForAbility("Bash", 4);
        return talent;
    }

    public static BenignMove createWellEquippedMove(Integer... duration) {
        BenignMove move = new BenignMove(R.drawable.grey_armor_glove, "Well Equipped", Skills.singleOrDefault(duration));
        move.setDividesUnconsciousTurns(true);
        return move;
    }

    public static BenignMove createDeterminedMove() {
        // Determined stacks in intensity, never expires and cannot be removed.
        BenignMove move = new BenignMove(R.drawable.determined, "Determined", 6);
        move.setPercentPhysicalDamagePlus(10);
        move.setManaRegenPercent(10);
        move.setStacksIntensity(true);
        move.setInfinite(true);
        move.setRemovable(false);
        return move;
    }

    /**
     * Same seeding and tier rules as the cloth gloves: list order is part of which glove a given
     * rand yields, and unknown tiers give an empty list.
     */
    public static Entity createLeatherGloves(int rand, int tier) {
        ArrayList<Entity> list = new ArrayList<Entity>();

        if (tier == 1) {
            LogTags.addEntityPair(R.drawable.gloves_tier_1_leather_1, "", list, R.drawable.gloves_tier_1_leather_2, "");
        }
        else if (tier == 2) {
            list.add(new Entity(R.drawable.gloves_tier_2_leather_1, ""));
            list.add(new Entity(R.drawable.gloves_tier_2_leather_2, ""));
            LogTags.addEntity(R.drawable.gloves_tier_2_leather_3, "", list);
        }
        else if (tier == 3) {
            list.add(new Entity(R.drawable.gloves_tier_3_leather_1, ""));
            list.add(new Entity(R.drawable.gloves_tier_3_leather_2, ""));
            LogTags.addEntity(R.drawable.gloves_tier_3_leather_3, "", list);
        }
        else if (tier == 4) {
            list.add(new Entity(R.drawable.gloves_tier_4_leather_1, "gloves_tier_4_leather_1"));
            list.add(new Entity(R.drawable.gloves_tier_4_leather_2, "gloves_tier_4_leather_2"));
            LogTags.addEntityPair(R.drawable.gloves_tier_4_leather_3, "gloves_tier_4_leather_3", list,
                    R.drawable.gloves_tier_4_leather_4, "gloves_tier_4_leather_4");
        }
        else if (tier == 5) {
            LogTags.addEntity(R.drawable.gloves_tier_5_leather_1, "gloves_tier_5_leather_1", list);
        }
        else if (tier == 6) {
            LogTags.addEntity(R.drawable.gloves_tier_6_leather_1, "gloves_tier_6_leather_1", list);
        }
        return (Entity) GameUtils.pickRandom(list, new Random(rand));
    }

    /**
     * A new effect is built on every call, so moves never share one effect object.
     */
    public static HarmfulMove createMystifyEffect() {
        HarmfulMove stance = new HarmfulMove(R.drawable.avatar_effect_mystify_1, "Mystify", 2);
        stance.setMystify(true);
        return stance;
    }

    public static Preparation createCursedPumpkin3Move() {
        Preparation stance = new Preparation(R.drawable.cursed_pumpkin_3, "Cursed Pumpkin - 3");
        HarmfulMove effect = new HarmfulMove(R.drawable.cursed_pumpkin_3, "Cursed Pumpkin - 3");
        effect.setCurse(true);
        effect.setDisplayName("Cursed Pumpkin");
        effect.setHealingRegenPercent(-10);

        stance.setOverturnerEnemyTarget(effect);

        stance.setDisplayName("Plant Cursed Pumpkin");
        stance.setAiPoints(EnemyFactory.getRandom().nextInt(100));
        stance.setManaCost(105);
        stance.initCooldown(999);
        stance.setSchoolType(SchoolTypes.generalType);
        return stance;
    }

    /**
     * Uses the handler found in the context under ShopController.INSTANCE when there is one. If it
     * is absent, or the lookup, cast or handler throws, the exception goes to
     * EnemyFactory.handleCoroutineException instead, so every exception reaches one of the two.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            GuardianSelectListener handler = (GuardianSelectListener) context.get(ShopController.INSTANCE);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // If the handler threw the very exception being handled, it is passed on unwrapped.
            // Otherwise it would be attached as suppressed to a wrapper around itself. Any other
            // handler failure becomes the cause of a new exception that carries the original as
            // suppressed.
            if (exception != handlerException) {
                RuntimeException ex = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                EnemyFactory.addSuppressedException(ex, exception);
                exception = ex;
            }
            EnemyFactory.handleCoroutineException(context, exception);
            return;
        }
        EnemyFactory.handleCoroutineException(context, exception);
    }

    /**
     * The returned list keeps this insertion order. Distraction and Toxic Blades are built inline
     * here, not by factory methods.
     */
    public static ArrayList createDefaultMoveList() {
        ArrayList moves = new ArrayList<>();

        moves.add(createAcidShuriken());
        moves.add(twinBladesMove());
        moves.add(createStealthMove());
        moves.add(createBackstab());
        moves.add(createBoobyTrap());

        moves.add(createSnipe());
        moves.add(createSpikesTrap());
        moves.add(createLance());
        moves.add(evasionMove());
        moves.add(createStenchDemon());

        CombatMove distraction = new Preparation(R.drawable.distraction, "Distraction");
        distraction.setOverturnerEnemyTarget(createUnconsciousEffect());
        // The late trigger is set on Distraction in addition to the unconscious effect on the
        // target.
        distraction.setLateCustomTrigger(new MoveEffect(1, 0, 0));
        distraction.setMoveAI(new HealAI(6));
        distraction.setRemovesStealth(false);
        distraction.initCooldown(8);
        distraction.setManaCost(0);
        distraction.setSchoolType(SchoolTypes.assassinType);

        moves.add(distraction);
        moves.add(createMocking());
        moves.add(cobraStrike());

        moves.add(createMeditation());
        moves.add(createExecution());
        moves.add(createShadow());
        moves.add(createParasiteMove());
        moves.add(createQuickstrike());
        moves.add(createStealWeaponMove());
        Attack toxicBlades = new Attack(R.drawable.toxin3, "Toxic Blades", StatTypes.physicalDamage, 32, MoveType.melee);
        toxicBlades.setSound(R.raw.se_bloody_strike);
        // Toxic Blades' bonus is tied to effects named "Venom", so it depends on that exact name.
        toxicBlades.setCustomTrigger(new DamageVsOverturnerType(70, "Venom"));
        // Toxic Blades can sit on the skill bar at most twice.
        toxicBlades.setMaxCountOnSkillBar(2);
        toxicBlades.initCooldown(7);
        toxicBlades.setManaCost(105);
        toxicBlades.setSchoolType(SchoolTypes.assassinType);
        moves.add(toxicBlades);

        return moves;
    }

    public static Talent createHideExpertTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.hide_expert, "HUNTER_BEASTMASTER_TALENT_3", "Hunter", "Beastmaster", "Hide Expert");
        talent.setPercentPhysicalDamagePlus(1);
        talent.setChanceToDropExtraMaterialType(new Pair<>(5, "Leather"));
        return talent;
    }

    public static UtilityMove createParasiticEyesMove() {
        UtilityMove stance = new UtilityMove(R.drawable.eyes_purple, "Parasitic Eyes");
        stance.setCustomTrigger(new RevealAndDisarmMove());
        stance.setMoveAI(new TargetScoringAi(3));

        // The revealing effect lasts 5 and carries its own trigger for its last turn, separate
        // from the move's immediate trigger.
        Overturner coolDown = new HarmfulMove(R.drawable.eyes_purple, "Parasitic Eyes", 5);
        coolDown.setRevealed(true);
        coolDown.setCustomTriggerInLastTurn(new MoveEffect(10, 4, 0));
        stance.setOverturnerEnemyTarget(coolDown);
        stance.setManaCost(105);
        stance.initCooldown(8);
        stance.setSchoolType(SchoolTypes.generalType);
        return stance;
    }

    public static Attack createAxeStrikeMove() {
        // The internal name keeps the "Dewhold - Axe Strike" form, and only the display name is
        // shortened.
        Attack move = new Attack(R.drawable.blue_axe_1, "Dewhold -" +
                " Axe Strike", StatTypes.physicalDamage, 40, MoveType.melee);

        move.setDisplayName("Axe Strike");
        move.setCustomTrigger(new MultiEffectMove(1));
        move.setManaCost(105);
        move.initCooldown(5);
        move.setAiPoints(25);
        move.setSchoolType(SchoolTypes.generalType);

        return move;
    }

    /**
     * Same seeding and tier rules as the cloth gloves: list order is part of which glove a given
     * rand yields, and unknown tiers give an empty list.
     */
    public static Entity createMetalGloves(int rand, int tier) {
        ArrayList<Entity> list = new ArrayList<Entity>();

        if (tier == 1) {
            LogTags.addEntityPair(R.drawable.gloves_tier_1_metal_1, "", list, R.drawable.gloves_tier_1_metal_2, "");
        }
        else if (tier == 2) {
            list.add(new Entity(R.drawable.gloves_tier_2_metal_1, ""));
            list.add(new Entity(R.drawable.gloves_tier_2_metal_2, ""));
            LogTags.addEntity(R.drawable.gloves_tier_2_metal_3, "", list);
        }
        else if (tier == 3) {
            list.add(new Entity(R.drawable.gloves_tier_3_metal_1, ""));
            list.add(new Entity(R.drawable.gloves_tier_3_metal_2, ""));
            LogTags.addEntityPair(R.drawable.gloves_tier_3_metal_3, "", list, R.drawable.gloves_tier_3_metal_4, "");
        }
        else if (tier == 4) {
            list.add(new Entity(R.drawable.gloves_tier_4_metal_1, "gloves_tier_4_metal_1"));
            list.add(new Entity(R.drawable.gloves_tier_4_metal_2, "gloves_tier_4_metal_2"));
            LogTags.addEntityPair(R.drawable.gloves_tier_4_metal_3, "gloves_tier_4_metal_3", list, R.drawable.gloves_tier_4_metal_4,
                    "gloves_tier_4_metal_4");
        }
        else if (tier == 5) {
            LogTags.addEntity(R.drawable.gloves_tier_5_metal_1, "gloves_tier_5_metal_1", list);
        }
        else if (tier == 6) {
            LogTags.addEntity(R.drawable.gloves_tier_6_metal_1, "gloves_tier_6_metal_1", list);
        }
        return (Entity) GameUtils.pickRandom(list, new Random(rand));
    }

    public static Preparation createNightmareMove() {
        Preparation stance = com.google.android.gms.internal.ads.b_2.i(R.drawable.sleep_unholy, "Nightmare", R.raw.se_nightmare);
        stance.setOverturnerEnemyTarget(nightmare());
        stance.setMoveAI(new HealAI(24));
        stance.setManaCost(105);
        stance.initCooldown(8);
        stance.setSchoolType(SchoolTypes.occultistType);
        return stance;
    }

    public static Preparation createCursedPumpkin4Move() {
        Preparation stance = new Preparation(R.drawable.cursed_pumpkin_4, "Cursed Pumpkin - 4");
        HarmfulMove effect = new HarmfulMove(R.drawable.cursed_pumpkin_4, "Cursed Pumpkin - 4");
        effect.setCurse(true);
        effect.setDisplayName("Cursed Pumpkin");
        effect.setPercentMagicDamagePlus(-50);

        stance.setOverturnerEnemyTarget(effect);

        stance.setDisplayName("Plant Cursed Pumpkin");
        stance.setAiPoints(EnemyFactory.getRandom().nextInt(100));
        stance.setManaCost(105);
        stance.initCooldown(999);
        stance.setSchoolType(SchoolTypes.generalType);
        return stance;
    }

    /**
     * For a Collectible, quantities of every equal Collectible in the inventory are summed across
     * stacks until the required amount is met. For example, needing 10 with stacks of 4 and 7
     * returns true at the second stack (10 - 4 - 7 = -1). The check only runs after a match, so
     * even a required quantity of 0 needs at least one equal stack. An empty inventory always
     * gives false.
     */
    public static boolean hasEnoughItems(ItemAbs item, ArrayList inventory) {
        if (item instanceof Collectible) {
            ItemAbs c = (Collectible) item;
            int required = c.getQuantity();

            for (ItemAbs i : (ArrayList<ItemAbs>) inventory) {
                if (i instanceof Collectible) {
                    ItemAbs owned = (Collectible) i;
                    if (owned.equals(c)) {
                        required -= owned.getQuantity();

                        if (required <= 0) {
                            return true;
                        }
                    }
                }
            }
        } else {
            // Non-collectibles ignore quantity and need just one equal entry.
            for (ItemAbs i : (ArrayList<ItemAbs>) inventory) {
                if (item.equals(i)) {
                    return true;
                }
            }
        }
        return false;
    }
}
