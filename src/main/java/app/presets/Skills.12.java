package app.presets;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spanned;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import arena.ArenaRegistry;

import boss.vaarg.StrategyAiPoints;
import chat.ChatLine;
import chat.MoveType;

import app.dialog.ArenaDialog;
import effects.HealManaEffect;
import effects.MoveEffect;
import effects.RemoveBuffsMove;
import helpers.PresetUtils;
import app.school.SchoolTypes;
import game.stats.StatTypes;
import util.EntityLists;

/**
 * Static factories for the preset staffs, boots, moves, forms and talents, plus two dialog helpers
 * that return early when no usable window exists.
 */
public abstract class Skills implements ArenaRegistry {

    // Picks a staff image of the given wood and tier; the same seed always yields the same staff.
    public static Entity pickRandomStaff(int seed, int tier, String wood) {
        // The pool is built in a fixed order and passed to a Random seeded with seed, so adding,
        // removing or reordering entries changes which staff an existing seed returns.
        List<Entity> staffs = new ArrayList<>();

        // Wood is matched by substring after lowercasing with the default locale, and the first
        // matching branch wins, so a name containing both "willow" and "oak" is treated as willow.
        // A null wood throws NullPointerException here.
        if (wood.toLowerCase().contains("willow")) {
            if (tier == 1) {
                String name = "willow_staff_001";
                int id = R.drawable.willow_staff_001;
                staffs.add(new Entity(id, name));
                name = "willow_staff_002";
                id = R.drawable.willow_staff_002;
                staffs.add(new Entity(id, name));
                name = "willow_staff_006";
                id = R.drawable.willow_staff_006;
                EntityLists.addTierGroup(id, name, staffs);
            } else if (tier == 2) {
                String name = "willow_staff_003";
                int id = R.drawable.willow_staff_003;
                staffs.add(new Entity(id, name));
                name = "willow_staff_004";
                id = R.drawable.willow_staff_004;
                staffs.add(new Entity(id, name));
                name = "willow_staff_007";
                id = R.drawable.willow_staff_007;
                String name2 = "willow_staff_005";
                int id2 = R.drawable.willow_staff_005;
                EntityLists.addTierGroupPair(id, name, staffs, id2, name2);
            }
        } else if (wood.toLowerCase().contains("olive")) {
            if (tier == 1) {
                String name = "olive_staff_001";
                int id = R.drawable.olive_staff_001;
                String name2 = "olive_staff_002";
                int id2 = R.drawable.olive_staff_002;
                EntityLists.addTierGroupPair(id, name, staffs, id2, name2);
            } else if (tier == 2) {
                String name = "olive_staff_003";
                int id = R.drawable.olive_staff_003;
                staffs.add(new Entity(id, name));
                name = "olive_staff_004";
                id = R.drawable.olive_staff_004;
                staffs.add(new Entity(id, name));
                name = "olive_staff_005";
                id = R.drawable.olive_staff_005;
                EntityLists.addTierGroup(id, name, staffs);
            } else if (tier == 3) {
                String name = "olive_staff_006";
                int id = R.drawable.olive_staff_006;
                staffs.add(new Entity(id, name));
                name = "olive_staff_007";
                id = R.drawable.olive_staff_007;
                staffs.add(new Entity(id, name));
                name = "olive_staff_008";
                id = R.drawable.olive_staff_008;
                EntityLists.addTierGroup(id, name, staffs);
            }
        } else if (wood.toLowerCase().contains("oak")) {
            if (tier == 2) {
                String name = "oak_staff_010";
                int id = R.drawable.oak_staff_010;
                staffs.add(new Entity(id, name));
                name = "oak_staff_009";
                id = R.drawable.oak_staff_009;
                staffs.add(new Entity(id, name));
                name = "oak_staff_012";
                id = R.drawable.oak_staff_012;
                String name2 = "oak_staff_005";
                int id2 = R.drawable.oak_staff_005;
                EntityLists.addTierGroupPair(id, name, staffs, id2, name2);
            } else if (tier == 3) {
                String name = "oak_staff_017";
                int id = R.drawable.oak_staff_017;
                staffs.add(new Entity(id, name));
                name = "oak_staff_015";
                id = R.drawable.oak_staff_015;
                staffs.add(new Entity(id, name));
                name = "oak_staff_004";
                id = R.drawable.oak_staff_004;
                staffs.add(new Entity(id, name));
                name = "oak_staff_014";
                id = R.drawable.oak_staff_014;
                staffs.add(new Entity(id, name));
                name = "oak_staff_004";
                id = R.drawable.oak_staff_004;
                EntityLists.addTierGroup(id, name, staffs);
            } else if (tier == 4) {
                String name = "oak_staff_008";
                int id = R.drawable.oak_staff_008;
                staffs.add(new Entity(id, name));
                name = "oak_staff_016";
                id = R.drawable.oak_staff_016;
                staffs.add(new Entity(id, name));
                name = "oak_staff_020";
                id = R.drawable.oak_staff_020;
                staffs.add(new Entity(id, name));
                name = "oak_staff_018";
                id = R.drawable.oak_staff_018;
                staffs.add(new Entity(id, name));
                name = "oak_staff_013";
                id = R.drawable.oak_staff_013;
                EntityLists.addTierGroup(id, name, staffs);
            }
        } else if (wood.toLowerCase().contains("cedar")) {
            if (tier == 2) {
                String name = "cedar_staff_011";
                int id = R.drawable.cedar_staff_011;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_001";
                id = R.drawable.cedar_staff_001;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_003";
                id = R.drawable.cedar_staff_003;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_020";
                id = R.drawable.cedar_staff_020;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_012";
                id = R.drawable.cedar_staff_012;
                String name2 = "cedar_staff_015";
                int id2 = R.drawable.cedar_staff_015;
                EntityLists.addTierGroupPair(id, name, staffs, id2, name2);
            } else if (tier == 3) {
                String name = "cedar_staff_022";
                int id = R.drawable.cedar_staff_022;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_009";
                id = R.drawable.cedar_staff_009;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_018";
                id = R.drawable.cedar_staff_018;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_016";
                id = R.drawable.cedar_staff_016;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_017";
                id = R.drawable.cedar_staff_017;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_027";
                id = R.drawable.cedar_staff_027;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_007";
                id = R.drawable.cedar_staff_007;
                String name2 = "cedar_staff_002";
                int id2 = R.drawable.cedar_staff_002;
                EntityLists.addTierGroupPair(id, name, staffs, id2, name2);
            } else if (tier == 4) {
                String name = "cedar_staff_010";
                int id = R.drawable.cedar_staff_010;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_021";
                id = R.drawable.cedar_staff_021;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_024";
                id = R.drawable.cedar_staff_024;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_013";
                id = R.drawable.cedar_staff_013;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_023";
                id = R.drawable.cedar_staff_023;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_028";
                id = R.drawable.cedar_staff_028;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_006";
                id = R.drawable.cedar_staff_006;
                EntityLists.addTierGroup(id, name, staffs);
            } else if (tier == 5) {
                String name = "cedar_staff_002";
                int id = R.drawable.cedar_staff_002;
                String name2 = "cedar_staff_003";
                int id2 = R.drawable.cedar_staff_003;
                EntityLists.addTierGroupPair(id, name, staffs, id2, name2);
            }
        } else if (wood.toLowerCase().contains("sycamore")) {
            // Sycamore ignores tier, so every tier gets the same five images.
            String name = "sycamore_staff_001";
            int id = R.drawable.sycamore_staff_001;
            staffs.add(new Entity(id, name));
            name = "sycamore_staff_002";
            id = R.drawable.sycamore_staff_002;
            staffs.add(new Entity(id, name));
            name = "sycamore_staff_003";
            id = R.drawable.sycamore_staff_003;
            staffs.add(new Entity(id, name));
            name = "sycamore_staff_004";
            id = R.drawable.sycamore_staff_004;
            staffs.add(new Entity(id, name));
            name = "sycamore_staff_005";
            id = R.drawable.sycamore_staff_005;
            EntityLists.addTierGroup(id, name, staffs);
        }

        // A wood that matches no branch, or a tier with no branch for that wood (willow 3, oak 1,
        // cedar 1), reaches this point with an empty list.
        return (Entity) PresetUtils.pickRandom(staffs, new Random(seed));
    }

    // Picks a boots image of the given tier; the same seed always yields the same boots.
    public static Entity pickRandomBoots(int seed, int tier) {
        // The same seeding rule as for staffs applies: changing the order or contents of any
        // tier's list changes the boots an existing seed yields.
        List<Entity> boots = new ArrayList<>();

        // Only tiers 1 through 6 have boots; any other tier leaves the list empty when it reaches
        // pickRandom.
        if (tier == 1) {
            // Tiers 1 to 3 give every entry an empty name, so only the drawable id tells them
            // apart. Tiers 4 and up use the resource name.
            String name = "";
            int id = R.drawable.boots_tier_1_metal_1;
            boots.add(new Entity(id, name));
            name = "";
            id = R.drawable.boots_tier_1_metal_2;
            boots.add(new Entity(id, name));
            name = "";
            id = R.drawable.boots_tier_1_metal_3;
            EntityLists.addTierGroup(id, name, boots);
        } else if (tier == 2) {
            String name = "";
            int id = R.drawable.boots_tier_2_metal_1;
            boots.add(new Entity(id, name));
            name = "";
            id = R.drawable.boots_tier_2_metal_2;
            boots.add(new Entity(id, name));
            name = "";
            id = R.drawable.boots_tier_2_metal_3;
            boots.add(new Entity(id, name));
            name = "";
            id = R.drawable.boots_tier_2_metal_4;
            boots.add(new Entity(id, name));
            name = "";
            id = R.drawable.boots_tier_2_metal_5;
            EntityLists.addTierGroup(id, name, boots);
        } else if (tier == 3) {
            String name = "";
            int id = R.drawable.boots_tier_3_metal_1;
            boots.add(new Entity(id, name));
            name = "";
            id = R.drawable.boots_tier_3_metal_2;
            boots.add(new Entity(id, name));
            name = "";
            id = R.drawable.boots_tier_3_metal_3;
            boots.add(new Entity(id, name));
            name = "";
            id = R.drawable.boots_tier_3_metal_4;
            boots.add(new Entity(id, name));
            name = "";
            id = R.drawable.boots_tier_3_metal_5;
            EntityLists.addTierGroup(id, name, boots);
        } else if (tier == 4) {
            String name = "boots_tier_4_metal_1";
            int id = R.drawable.boots_tier_4_metal_1;
            boots.add(new Entity(id, name));
            name = "boots_tier_4_metal_2";
            id = R.drawable.boots_tier_4_metal_2;
            boots.add(new Entity(id, name));
            name = "boots_tier_4_metal_3";
            id = R.drawable.boots_tier_4_metal_3;
            String name2 = "boots_tier_4_metal_4";
            int id2 = R.drawable.boots_tier_4_metal_4;
            EntityLists.addTierGroupPair(id, name, boots, id2, name2);
        } else if (tier == 5) {
            String name = "boots_tier_5_metal_1";
            int id = R.drawable.boots_tier_5_metal_1;
            String name2 = "boots_tier_5_metal_2";
            int id2 = R.drawable.boots_tier_5_metal_2;
            EntityLists.addTierGroupPair(id, name, boots, id2, name2);
        } else if (tier == 6) {
            String name = "boots_tier_6_metal_1";
            int id = R.drawable.boots_tier_6_metal_1;
            EntityLists.addTierGroup(id, name, boots);
        }

        return (Entity) PresetUtils.pickRandom(boots, new Random(seed));
    }

    public static Attack createThunderstrikeMove() {
        int img = R.drawable.electric_shock;
        Attack attack = new Attack(
                img,
                "Thunderstrike - Earl of Dewhold",
                StatTypes.magicDamage,
                32,
                MoveType.magic
        );

        // The constructor name keeps the "Earl of Dewhold" suffix; only the display label drops
        // it.
        attack.setDisplayName("Thunderstrike");

        ChatLine chat = new ChatLine();
        chat.speakerImage = null;
        chat.text = "THE CYCLES CANNOT BE STOPPED!";
        chat.speaker = null;
        chat.fontName = "Black Magic";
        chat.fontRes = R.font.black_magic_regular;
        attack.addChat(chat);
        attack.addEmptyChat(3);

        // Casting requires the self-target of the Dreadface form. A new form is built on every
        // call only to read that target.
        attack.setOverturnerSelfNeededForCast(createDreadfaceForm().getOverturnerSelfTarget());
        attack.setSound(R.raw.se_electric);
        attack.setCustomTrigger(new RemoveBuffsMove(1));
        attack.setOverturnerEnemyTarget(createShock(2));
        attack.setManaCost(105);

        attack.initCooldown(6);
        attack.setAiPoints(30);
        attack.setSchoolType(SchoolTypes.generalType);

        return attack;
    }

    public static HarmfulMove createTrueAgeForm() {
        String name = "True Age";
        HarmfulMove ho = new HarmfulMove(R.drawable.lady_dalnatar_old, name);

        ho.setShapeshift(true, "lady_dalnatar_old");
        // Unlike the other forms in this class, this regen percent is negative.
        ho.setHealingRegenPercent(-10);
        ho.setRemovable(false);

        return ho;
    }

    public static BenignMove createRisenBalmItem() {
        BenignMove ho = new BenignMove(R.drawable.risen_balm,"Risen Balm", 15);
        ho.setRemovable(false);
        ho.setFood(true);
        ho.setBonusXpOnWin(5);
        ho.modifyStatAtom(StatTypes.magicArmor, 5);
        ho.modifyStatAtom(StatTypes.physicalArmor, 5);
        ho.setHealingRegenExact(4);
        // The heal-and-mana effect is attached to the last-turn trigger, not to the regular custom
        // trigger that the attacks here use.
        ho.setCustomTriggerInLastTurn(new HealManaEffect(70, 50));

        return ho;
    }

    public static Preparation createVoidFormMove() {
        // The Preparation is the castable move. The BenignMove below is set as its self-target,
        // and both share the void_form image.
        Preparation prep = new Preparation(R.drawable.void_form, "Void Form");

        BenignMove bm = new BenignMove(R.drawable.void_form, "Void Form");

        bm.setShapeshift(true, "void_form");
        bm.setRemovable(false);
        // The form stacks automatically and by intensity, and it cannot be removed.
        bm.setStacksAutomatically(true);
        bm.setStacksIntensity(true);
        bm.setHealingRegenPercent(1);
        bm.setCantHealImmunity(true);
        bm.modifyStatAtom(StatTypes.physicalArmor, 40);
        bm.modifyStatAtom(StatTypes.magicArmor, 40);
        bm.setDescription("This entity partly exists in another plane of existence and can hardly be hit in the regular way.");

        prep.setOverturnerSelfTarget(bm);
        prep.setAiPoints(90);
        prep.setManaCost(140);
        prep.initCooldown(30);
        prep.setSchoolType(SchoolTypes.generalType);

        return prep;
    }

    public static void showMessageDialog(Context context, String message) {
        // A null context shows nothing and raises no error.
        if (context == null) {
            return;
        }

        // On Android, showing a dialog tied to a destroyed or finishing Activity fails with a
        // bad-token error, so the dialog is skipped silently. Contexts that are not an Activity
        // are not checked.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }

        ArenaDialog dialog = new ArenaDialog(context, message);
        dialog.setOkText(context.getString(R.string.ok));
        dialog.show();
    }

    public static Talent createSeparationTalent() {
        int id = R.drawable.quality_control;
        String name = "CRAFTING_BOTTOM_TALENT_6";
        String sub = "Crafting";
        String typ = "Tradition";
        Talent talent = PresetUtils.createTalent(id, name, sub, typ, 1);
        talent.setAddExtraCraftedItemInCraftingCategory("Processing", 2);
        String displayName = "Separation";
        talent.setDisplayName(displayName);

        return talent;
    }

    public static Talent createOccultistTalent() {
        int id = R.drawable.oc_summoner_hoodie;
        String name = "SUMMONER_TALENT_1";
        String sub = "Occultist";
        String typ = "Summoner";
        String subType = "Cunning Talent";
        Talent talent = com.google.android.gms.internal.ads.b_2.j(id, name, sub, typ, subType);
        talent.setMaxStacks(3);
        talent.setPercentMagicArmorPlus(3);
        talent.setPercentPhysicalArmorPlus(3);

        return talent;
    }

    public static BenignMove createSummersBlessingMove() {
        BenignMove ov = new BenignMove(R.drawable.yellow_healing_wave_1,"Summer's Blessing", 3);
        ov.setHealingRegenPercent(1);
        ov.setInfinite(true);
        ov.setRemovable(false);
        ov.setStacksIntensity(true);

        String desc = "Tiny bug-sized spirits flying around you leaving behind trails of regenerating magic.";
        ov.setDescription(desc);

        return ov;
    }

    public static Attack createDewholdsTridentMove() {
        int img = R.drawable.blue_trident;
        Attack attack = new Attack(
                img,
                "Dewhold's Trident",
                StatTypes.physicalDamage,
                32,
                MoveType.melee
        );

        attack.setCustomTrigger(new MoveEffect(5, 2, 0));
        // As with Thunderstrike, the cast requirement is read from a freshly built Dreadface form.
        attack.setOverturnerSelfNeededForCast(createDreadfaceForm().getOverturnerSelfTarget());

        ChatLine chat = new ChatLine();
        chat.speakerImage = null;
        chat.text = "ONLY MORTALS CAN BE THIS FOOL LIKE YOU TO COME HERE!";
        chat.speaker = null;
        chat.fontName = "Black Magic";
        chat.fontRes = R.font.black_magic_regular;
        attack.addChat(chat);
        attack.addEmptyChat(3);
        attack.setManaCost(105);

        attack.initCooldown(6);
        attack.setAiPoints(20);
        attack.setSchoolType(SchoolTypes.generalType);

        return attack;
    }

    public static UtilityMove createTauntMove() {
        UtilityMove taunt = new UtilityMove(R.drawable.lady_dalnatar_old, "Lady Dalnatar - Old Form - Taunt");
        taunt.setDisplayName("Taunt");
        taunt.addChat("*ARGH* DIE... DIE ALREADY!");
        taunt.addChat("YOU WILL GO DOWN!");
        taunt.addChat("DIE! DIE! DIE!");
        taunt.addChat("LOOK WHAT HAVE YOU DONE TO ME!");
        taunt.addChat("I'LL EAT YOU!");

        taunt.setMoveAI(new StrategyAiPoints(13));
        taunt.setManaCost(0);
        // With no mana cost and no cooldown the taunt is always available. How often the AI picks
        // it rests on StrategyAiPoints(13), not on setAiPoints as the other moves use.
        taunt.initCooldown(0);
        taunt.setSchoolType(SchoolTypes.generalType);

        return taunt;
    }

    public static BenignMove createMagicShieldRitual() {
        BenignMove ov0 = new BenignMove(R.drawable.blue_spawn_area, "Ritual - Magic Shield");
        ov0.setPercentMagicArmorPlus(5);
        ov0.setPercentPhysicalArmorPlus(5);

        Integer[] turns = {2};
        Overturner mageShield = new BenignMove(R.drawable.frost_shield_2, "Summoned Magic Shield", singleOrDefault(turns));
        mageShield.setMagicBlock(true);
        mageShield.setStackTurns(false);

        ov0.setOvAddOnEachTurn(mageShield);
        ov0.setStacksIntensity(true);
        ov0.setRemovable(false);

        return ov0;
    }

    public static BenignMove createVoidLordAnomaly() {
        BenignMove ov1 = new BenignMove(R.drawable.purple_eye_right, "Spellsteal Anomaly - Void Lord");

        ov1.setSleepImmunity(true);
        ov1.setUnconsciousImmunity(true);
        ov1.setBlindnessImmunity(true);
        ov1.setMeleeCritChance(50);
        ov1.setManaRegenPercent(100);
        ov1.setSound(R.raw.void_lord);
        ov1.setRemovable(false);

        String desc = "The fabric of reality is tearing apart. For some inexplicable reason a Void Lord found it amusing to join the fight...";
        ov1.setDescription(desc);

        return ov1;
    }

    public static void showConfirmDialog(Context context, String text,
                                         Spanned spannedText, DialogInterface.OnClickListener action) {
        if (context == null) {
            return;
        }

        // This uses the same guard as showMessageDialog: it does nothing for a null context or a
        // destroyed or finishing Activity.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }

        ArenaDialog dialog = new ArenaDialog(context, text, spannedText);
        // The listener is set before show() so it is in place before the user can click.
        dialog.clickListener = action;
        dialog.show();
    }
}
