package app.skills;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import app.arena.ai.MoveAiRules;
import app.items.ItemCatalog2;
import app.loot.LootTable;
import app.school.SchoolTypes;
import arena.bestiary.HealAI;
import arena.bestiary.MonsterCatalog;
import app.arena.ui2.ItemWrapper;
import boss.vaarg.ScoredAiPoints;
import boss.vaarg.StrategyAiPoints;
import boss.vaarg.TargetScoringAi;
import boss.vaarg.TreeDialogueAi;
import chat.ChatLine;
import chat.MoveType;
import game.stats.StatTypes;
import java.util.ArrayList;
import java.util.HashMap;
import moves.custom.DebuffCleanseHeal;
import effects.CooldownAdjust;
import effects.DamageVsOverturnerType;
import effects.HealEffect;
import effects.ConditionalRandomOverturnerEffect;
import effects.MoveEffect;
import effects.OverturnerMove;
import effects.RandomGuardianSummon;
import effects.RandomOverturnerEffect;
import effects.RemoveBlindness;
import effects.SkillReplaceEffect;
import effects.StealBuffMove;
import effects.VariantEffectMove;
import util.Skills;

public abstract class MovePresets {

    public static Attack createManaStorm() {
        Attack move = new Attack(R.drawable.grey_wind_storm, "Mana Storm", StatTypes.magicDamage, 16, MoveType.magic);
        move.setSound(R.raw.se_wind_spell_1);
        move.setCustomTrigger(new VariantEffectMove(140, 48, 5));
        move.setAiPoints(30);
        move.setManaCost(72);
        move.initCooldown(2);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    /**
     * The chat line has no speaker or image and uses the custom font and button text. The trigger
     * steals only buffs named "Shapeshift".
     */
    public static Preparation createReshapingMove2() {
        Preparation move = new Preparation(R.drawable.reshaping2, "Hydraxus - Reshaping - Shapeshift");
        move.setDisplayName("Reshaping");
        move.setSound(R.raw.se_water);
        ChatLine chat = new ChatLine();
        chat.speaker = null;
        chat.text = "INTERESTING SHAPE... LET ME TRY ON...";
        chat.image = null;
        chat.buttonText = "Help Me";
        chat.font = R.font.help_me_font;
        move.addChat(chat);
        move.setCustomTrigger(new StealBuffMove(new String[]{"Shapeshift"}));
        move.setMoveAI(new ScoredAiPoints(16));
        move.setManaCost(16);
        move.initCooldown(12);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Attack createRangerArrowShot(){
        Attack move = new Attack(R.drawable.npc_skill_ranger, "Ranger NPC Arrow Shot", StatTypes.physicalDamage, 40, MoveType.ranged);
        move.setSound(R.raw.se_barrage);
        move.setDisplayName("Ranger's Barrage");
        move.addChat("Yes Sire!");
        move.setMoveAI(new TargetScoringAi(28));
        move.initCooldown(10);
        move.setManaCost(105);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    /**
     * The guardians array holds one Spiderling, so the summon trigger has only that guardian to
     * pick from. The Spiderling's move comes from a fresh createSpiderling call each time this
     * preset is built.
     */
    public static Preparation createSpawnSpiderling(){
        Preparation move = new Preparation(R.drawable.spider_spell, "Spawn Spiderling");
        Guardian[] guardians = new Guardian[1];
        HashMap monsters = MonsterCatalog.monsters;
        Guardian g = new Guardian(R.drawable.spider_spell, "spider_spell", "Spiderling");
        g.setMoveToCast(MovePresets.createSpiderling());
        guardians[0] = g;
        move.setCustomTrigger(new RandomGuardianSummon(guardians));
        move.setManaCost(48);
        move.initCooldown(4);
        move.setMoveAI(new StrategyAiPoints(19));
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    /**
     * Each cast applies one of the two venom overturners, a 3-duration venom or a 2-duration
     * weakening venom.
     */
    public static Attack createRandomVenomMove(){
        Attack move = new Attack(R.drawable.envenom, "Forest Creature - Random Venom", StatTypes.physicalDamage, 8, MoveType.melee);
        move.setDisplayName("Envenom");
        move.setAiPoints(50);
        move.setManaCost(32);
        move.initCooldown(2);
        move.setCustomTrigger(new RandomOverturnerEffect(Skills.createVenomDebuff(3), Skills.createWeakeningVenom(2)));
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    /**
     * Throws with the fixed text "null reference"; use checkNotNullWithMessage for a specific
     * message.
     */
    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }

    /**
     * Each of the five talent levels registers a trap-move trigger whose first HealEffect argument
     * equals the level, from 1 to 5. The second argument stays 0. To add a level, add a matching
     * line with the next number.
     */
    public static Talent createTrapMasteryTalent(){
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.hunter_trap_talent, "HUNTER_RANGER_TALENT_8", "Hunter", "Ranger", "Trap Mastery");
        MoveType myType = MoveType.trap;
        talent.setCastCustomTriggerOnMoveType(1, myType, new HealEffect(1, 0));
        talent.setCastCustomTriggerOnMoveType(2, myType, new HealEffect(2, 0));
        talent.setCastCustomTriggerOnMoveType(3, myType, new HealEffect(3, 0));
        talent.setCastCustomTriggerOnMoveType(4, myType, new HealEffect(4, 0));
        talent.setCastCustomTriggerOnMoveType(5, myType, new HealEffect(5, 0));
        return talent;
    }

    /**
     * The self-effect is a fresh Ingredient buff built on every call.
     */
    public static Attack createIngredientMove(){
        Attack move = new Attack(R.drawable.guardian_trophy, "Ingredient?", StatTypes.physicalDamage, 32, MoveType.ranged);
        move.addChat("YOU GONNA EAT THAT?");
        move.setCustomTrigger(new OverturnerMove(createIngredientBuff(), 1));
        move.setMoveAI(new StrategyAiPoints(8));
        move.setManaCost(80);
        move.initCooldown(3);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Attack createCarryMove(){
        Attack move = new Attack(R.drawable.grey_wind_gust_1, "Carry", StatTypes.magicDamage, 40, MoveType.ranged);
        move.setSound(R.raw.se_wind_spell_1);
        move.setCustomTrigger(new MoveEffect(2, 22, 0));
        move.setMoveAI(new ScoredAiPoints(14));
        move.setManaCost(72);
        move.initCooldown(3);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    /**
     * The four chat lines are added in the order they should appear. Each one differs only in its
     * text. No mana cost or cooldown is set here, and AI points are 1, the lowest value used in
     * this class.
     */
    public static UtilityMove createTauntMove(){
        UtilityMove move = new UtilityMove("Taunt - Hydraxus");
        move.setDisplayName("Taunt");
        ChatLine chat = new ChatLine();
        chat.speaker = null;
        chat.text = "THESE WATERS WILL BE YOUR GRAVE...";
        chat.image = null;
        chat.buttonText = "Help Me";
        chat.font = R.font.help_me_font;
        move.addChat(chat);

        ChatLine chat2 = new ChatLine();
        chat2.speaker = null;
        chat2.text = "INTO THE MURKY DEPTHS YOU GO...";
        chat2.image = null;
        chat2.buttonText = "Help Me";
        chat2.font = R.font.help_me_font;
        move.addChat(chat2);

        ChatLine chat3 = new ChatLine();
        chat3.speaker = null;
        chat3.text = "THE OLD ONES SHALL FEED ON YOU...";
        chat3.image = null;
        chat3.buttonText = "Help Me";
        chat3.font = R.font.help_me_font;
        move.addChat(chat3);

        ChatLine chat4 = new ChatLine();
        chat4.speaker = null;
        chat4.text = "YOU... WILL... DROWN!";
        chat4.image = null;
        chat4.buttonText = "Help Me";
        chat4.font = R.font.help_me_font;
        move.addChat(chat4);

        move.setCustomTrigger(new CooldownAdjust(2, 2));
        move.setAiPoints(1);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    /**
     * As a guardian move it sets no mana cost, cooldown, school type or AI. The random trigger
     * picks among three Ratbat overturners built fresh on each call.
     */
    public static Attack createRatbatMove(){
        Attack move = new Attack(R.drawable.rat_bat, "Ratbat", StatTypes.magicDamage, 32, MoveType.melee);
        move.setGuardianMove(true);
        move.setCustomTrigger(new RandomOverturnerEffect(Skills.createRatbatBite(), Skills.createRatbatSwarm(), Skills.createRatbatFever(3)));
        return move;
    }

    public static UtilityMove createTelepathyMove(){
        UtilityMove move = new UtilityMove("Speaking Tree - Speech");
        move.setDisplayName("Telepathy");
        move.setManaCost(0);
        move.initCooldown(0);
        // TreeDialogueAi is given the move it drives, so the move must exist before its AI is
        // attached. Mana cost and cooldown are both zero, so only this AI limits how often the
        // move is used.
        move.setMoveAI(new TreeDialogueAi(move, 0));
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    /**
     * The venom debuff is built with 7 here, against 3 in Random Venom.
     */
    public static Attack createEnvenomMove(){
        Attack move = new Attack(R.drawable.envenom, "Forest Creature - Envenom", StatTypes.magicDamage, 40, MoveType.ranged);
        move.setDisplayName("Envenom");
        move.setSound(R.raw.se_venom);
        move.setAiPoints(30);
        move.setOverturnerEnemyTarget(Skills.createVenomDebuff(7));
        move.setManaCost(48);
        move.initCooldown(5);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    /**
     * The message is passed through unchanged, so a null message gives an exception with no
     * message.
     */
    public static void checkNotNullWithMessage(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }

    /**
     * Max stacks is 1, so the Venom Arrow trigger pair cannot be stacked by repeated gains.
     */
    public static Talent createHeadshotTalent(){
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.hunter_talent_3, "HUNTER_RANGER_TALENT_9", "Hunter", "Ranger", "Headshot");
        talent.setMaxStacks(1);
        talent.setCustomTriggerPair("Venom Arrow", 10, new MoveEffect(15, 1, 0));
        return talent;
    }

    /**
     * The self-buff stacks intensity, so repeated casts add their damage and regen bonuses
     * together instead of refreshing one stack.
     */
    public static Preparation createRationMove(){
        Preparation move = new Preparation(R.drawable.meat_plus, "Ration");
        move.setCustomTrigger(new DebuffCleanseHeal(1, 64));
        BenignMove buff = new BenignMove(R.drawable.meat_plus, "Ration");
        buff.setPercentPhysicalDamagePlus(10);
        buff.setHealingRegenPercent(2);
        buff.setStacksIntensity(true);
        move.setOverturnerSelfTarget(buff);
        move.setMoveAI(new TargetScoringAi(9));
        move.setManaCost(64);
        move.initCooldown(5);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Attack createWindVortexMove(){
        Attack move = new Attack(R.drawable.grey_wind_vortex, "Wind Vortex", StatTypes.magicDamage, 24, MoveType.magic);
        move.setSound(R.raw.se_wind_spell_1);
        // The replacement Mana Geyser is created once, when this preset is built, and not when the
        // trigger fires.
        move.setCustomTrigger(new SkillReplaceEffect(0, createManaGeyser()));
        move.setAiPoints(10);
        move.setManaCost(72);
        move.initCooldown(4);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    /**
     * Frozen Form is an unconscious, non-removable shapeshift. In its last turn it applies an
     * overturner from forms, which holds only the Skeleton Form. Both forms are non-removable, so
     * cleanses cannot break the sequence.
     */
    public static BenignMove createFrozenFormMove(){
        BenignMove move = new BenignMove(R.drawable.ice_cube_large, "Frozen Form", 5);
        move.setUnconscious(true);
        move.setShapeshift(true, "ice_cube_large");
        move.setRemovable(false);
        Overturner[] forms = new Overturner[1];
        BenignMove next = new BenignMove(R.drawable.winter_skeleton_1, "Skeleton Form");
        next.setDescription("This creature melted from the ice.");
        next.setShapeshift(true, "winter_skeleton_1");
        next.setRemovable(false);
        forms[0] = next;
        move.setCustomTriggerInLastTurn(new ConditionalRandomOverturnerEffect(forms));
        return move;
    }

    /**
     * The self-buff grants sleep and unconscious immunity for its duration and adds a HealEffect
     * to weapon attacks. It is set before the custom trigger and the AI are attached.
     */
    public static Attack createRecklessAssaultMove(){
        Attack move = new Attack(R.drawable.reckless_assault, "Reckless Assault", StatTypes.physicalDamage, 44, MoveType.melee);
        move.setSound(R.raw.se_blood_flow);
        move.setManaCost(32);
        move.initCooldown(10);

        BenignMove buff = new BenignMove(R.drawable.reckless_assault, "Reckless Assault", 3);
        buff.setSleepImmunity(true);
        buff.setUnconsciousImmunity(true);
        buff.setAnimation("Reckless Assault", R.drawable.reckless_ic_1, R.drawable.reckless_ic_2, R.anim.avatar_rotate_effect_very_slow, R.anim.avatar_rotate_effect_very_very_slow, 0.3f, 0.4f);
        buff.setRage(true);
        buff.setCustomTriggerForWeaponAttacks(new HealEffect(35, 3));

        move.setOverturnerSelfTarget(buff);
        move.setCustomTrigger(new MoveEffect(40, 14, 0));
        move.setMoveAI(new HealAI(2));
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    /**
     * The debuff has a negative regen percent, so it reduces the target's healing while its extra
     * cooldown tick is in effect.
     */
    public static Attack createSpellWormMove(){
        Attack move = new Attack(R.drawable.tiny_spell_worm, "Spell Worm", StatTypes.magicDamage, 40, MoveType.magic);
        move.setManaCost(105);
        move.initCooldown(7);

        HarmfulMove deBuff = new HarmfulMove(R.drawable.tiny_spell_worm, "Spell Worm", 4);
        deBuff.setExtraCooldownTick(2);
        deBuff.setHealingRegenPercent(-5);
        deBuff.setDescription("A very unpleasant feeling engulfs your soul. You feel both energized and harmed.");
        move.setOverturnerEnemyTarget(deBuff);
        move.setMoveAI(new ScoredAiPoints(19));
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    /**
     * Guardian move with no mana cost, cooldown, school type or AI set, like the other guardian
     * presets.
     */
    public static Attack createVimpusMove(){
        Attack move = new Attack(R.drawable.vimpus_parrot, "Vimpus", StatTypes.physicalDamage, 24, MoveType.melee);
        move.setGuardianMove(true);
        move.setSound(R.raw.se_vimpus_adult);
        move.setCustomTrigger(new VariantEffectMove(1, 64, 6));
        return move;
    }

    /**
     * String.valueOf turns a null message into the text "null" instead of failing a second time.
     */
    public static void checkStateWithMessage(String errorMessage, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * The trigger is tied to targets carrying an overturner named "Burning".
     */
    public static Attack createSpillOilMove() {
        Attack move = new Attack(R.drawable.oil_cauldron, "Spill Oil", StatTypes.physicalDamage, 32, MoveType.ranged);
        move.setCustomTrigger(new DamageVsOverturnerType(100, "Burning"));
        move.setSound(R.raw.se_barrel_throw);
        move.setMoveAI(new TargetScoringAi(8));
        move.setManaCost(80);
        move.initCooldown(5);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    /**
     * createWintersBoon is called twice, once for the self-target and once for the passive on-hit.
     * Keep the two calls separate rather than reusing one result, so each slot is handed its own
     * returned buff.
     */
    public static Preparation createWintersBoonMove() {
        Preparation move = new Preparation(R.drawable.ele_frost_talent_winter, "Winter's Boon");
        move.setMoveAI(new ScoredAiPoints(15));
        move.setOverturnerSelfTarget(MovePresets.createWintersBoon());
        move.setOverturnerPassiveOnHit(MovePresets.createWintersBoon());
        move.setManaCost(32);
        move.initCooldown(8);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    /**
     * Non-removable and stacking in intensity. Every call returns a new instance, so the attack
     * that applies it never shares state between moves.
     */
    public static BenignMove createIngredientBuff(){
        BenignMove m = new BenignMove(R.drawable.guardian_trophy, "Ingredient?");
        m.setRemovable(false);
        m.setStacksIntensity(true);
        m.setPercentPhysicalDamagePlus(30);
        m.setHealingRegenPercent(5);
        m.setDescription("Looks like these Goblins eat almost anything.");
        return m;
    }

    /**
     * Builds the harvest for one wheat crop. There is always one base loot table, plus one more
     * for each of GARRICK_QUEST_5, _6 and _7 the player has completed, so the result holds 1 to 4
     * bundles. For example, with quests 5 and 7 done it yields 3 bundles. A null player fails with
     * a NullPointerException at the first quest check.
     */
    public static ItemWrapper createWheatCrop(Player player){
        ArrayList<LootTable> tables = new ArrayList<>();
        LootTable bundle_1 = new LootTable();
        bundle_1.addItem(ItemCatalog2.createWheat());
        tables.add(bundle_1);
        if(player.getQuestsCompleted().contains("GARRICK_QUEST_5")){
            LootTable bundle_2 = new LootTable();
            bundle_2.addItem(ItemCatalog2.createWheat());
            tables.add(bundle_2);
        }
        if(player.getQuestsCompleted().contains("GARRICK_QUEST_6")){
            LootTable bundle_3 = new LootTable();
            bundle_3.addItem(ItemCatalog2.createWheat());
            tables.add(bundle_3);
        }
        if(player.getQuestsCompleted().contains("GARRICK_QUEST_7")){
            LootTable bundle_4 = new LootTable();
            bundle_4.addItem(ItemCatalog2.createWheat());
            tables.add(bundle_4);
        }
        // The array is sized from the list, so toArray fills it in place and keeps the order: base
        // bundle first, then the quest bundles.
        LootTable[] bundles = new LootTable[tables.size()];
        tables.toArray(bundles);
        ItemWrapper wheat = new ItemWrapper("RUSTFALL_WHEAT_1", "Wheat", R.drawable.wheat, bundles);
        wheat.setPreferredPosition(6);
        return wheat;
    }

    /**
     * This is the only preset here whose school type is atulaType instead of generalType.
     */
    public static Preparation createSpiderFormMove(){
        Preparation move = new Preparation(R.drawable.spider_form, "Spider Form");
        move.setOverturnerSelfTarget(createSpiderForm());
        move.setManaCost(48);
        move.initCooldown(5);
        move.setMoveAI(new MoveAiRules(15));
        move.setCustomTrigger(new RemoveBlindness());
        move.setSchoolType(SchoolTypes.atulaType);
        return move;
    }

    /**
     * Guardian move that only heals. It sets no mana cost, cooldown, AI or school type.
     */
    public static Preparation createGrowVoidCrystalMove(){
        Preparation move = new Preparation(R.drawable.void_crystal, "Grow Void Crystal");
        move.setCustomTrigger(new HealEffect(15, 0));
        move.setGuardianMove(true);
        move.setSound(R.raw.se_heal);
        return move;
    }

    /**
     * Throws without a message; use checkStateWithMessage when the cause must be readable.
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
