/*
 * Picks and starts sound effects for buttons, coins, potions, crafting, eating, items, combat
 * moves and buffs, and every choice ends in playSound. playSound builds one static SoundPool on
 * first use, shares it with all callers, and asks it to load the chosen raw resource with a
 * SoundLoadListener attached. The other methods only choose a resource id. They use the object's
 * own sound where it is nonzero, and otherwise a fixed default or a variant picked by a random
 * roll or by the hash of the item name. A resource id of 0 means "no sound" throughout, and
 * playSound drops it.
 */
package app.arena.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.Log;

import host.HostActivity;

import app.items.ItemCatalog2;
import chat.MoveType;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Trap;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import game.stats.StatTypes;
import util.Skills;

import java.util.Random;

public abstract class SoundEffects {
    /**
     * Constant switch read in playSound; nothing is loaded unless it is true.
     */
    public static final boolean enabled = true;
    /**
     * Shared roller for the random variant choices in playCoins, playItemSound and the block
     * sounds of playMoveSound.
     */
    public static Random random = new Random();
    /**
     * Created by the first playSound call that has a non-null context, then reused, so
     * setMaxStreams(5) caps simultaneous sounds across all callers.
     */
    public static SoundPool soundPool;
    public static AudioAttributes audioAttributes;
    public static int lastStreamId;

    /**
     * Central entry point: all the other methods in this class reduce their case to a raw resource
     * id and pass it here.
     */
    public static void playSound(Context context, int sound){
        // 0 is the no-sound marker that items, moves and overturners return from getSound(), so
        // callers may pass those values without checking them.
        if (sound == 0){
            return;
        }

        if (random == null){
            random = new Random();
        }

        // A null context skips the whole load, and the pool is not created either, because loading
        // a raw resource needs a context.
        if (context != null && enabled) {
            // The audio attributes and the pool are built together once; later calls reuse both.
            if (soundPool == null) {
                audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build();

                soundPool = new SoundPool.Builder()
                        .setMaxStreams(5)
                        .setAudioAttributes(audioAttributes)
                        .build();
            }

            // SoundPool.load returns before the resource is decoded, so nothing starts here;
            // completion goes to the listener registered next, which is built from the context.
            soundPool.load(context, sound, 1);
            soundPool.setOnLoadCompleteListener(new SoundLoadListener(context));
        }
    }

    public static void playSimpleButton(Context context){
            playSound(context, R.raw.se_simple_button);
    }

    /**
     * A roll of 0..99 splits into three bands: 0-32 gives the first coin sound, 33-65 the second
     * and 66-99 the third, so each has about one chance in three.
     */
    public static void playCoins(Context context) {
        int i = random.nextInt(100);
        if (i < 33){
            playSound(context, R.raw.se_coins_1);
        } else if (i < 66){
            playSound(context, R.raw.se_coins_2);
        } else {
            playSound(context, R.raw.se_coins_3);
        }
    }

    /**
     * Priority: the special consumable first, then the consumable's own sound, then one of five
     * generic potion sounds.
     */
    public static void playPotionUse(Context context, Collectible collectible) {
        // Equality is tested against a freshly built catalog consumable, so the match depends on
        // how Collectible defines equals.
        if (collectible.equals(ItemCatalog2.createVimpusConsumable())){
            playSound(context, R.raw.se_vimpus_adult);
            return;
        }

        // A consumable whose sound is 0 falls through to the generic variants below.
        if (collectible.getConsumable() != null) {
            if (collectible.getConsumable().getSound() != 0){
                playSound(context, collectible.getConsumable().getSound());
                return;
            }
        }

        // Hashing the name instead of rolling makes a given potion always play the same variant,
        // e.g. a remainder of 3 picks the fourth sound. If the hash is Integer.MIN_VALUE, Math.abs
        // stays negative, the remainder is negative, and no branch plays.
        int i = Math.abs(collectible.getName().hashCode()) % 5;
        if (i == 0) {
            playSound(context, R.raw.se_potion_use_1);
        } else if (i == 1) {
            playSound(context, R.raw.se_potion_use_2);
        } else if (i == 2) {
            playSound(context, R.raw.se_potion_use_3);
        } else if (i == 3) {
            playSound(context, R.raw.se_potion_use_4);
        } else if (i == 4) {
            playSound(context, R.raw.se_potion_use_5);
        }
    }

    /**
     * A null or empty material list plays the general crafting sound; otherwise the first material
     * found in the order Metal, Leather, Branch decides the sound.
     */
    public static void playCrafting(HostActivity context, ItemAbs item) {
        if (item.getMaterialTypes() == null || item.getMaterialTypes().size() == 0){
            playSound(context, R.raw.se_crafting_general);
            return;
        }

        // The checks run in this order, so an item made of both Metal and Leather plays the metal
        // sound; Branch and every other material share the general process sound.
        if (item.getMaterialTypes().contains("Metal")){
            playSound(context, R.raw.se_metal_made);
        } else if (item.getMaterialTypes().contains("Leather")){
            playSound(context, R.raw.se_leather_made_ogg);
        } else if (item.getMaterialTypes().contains("Branch")){
            playSound(context, R.raw.se_process_general);
        } else {
            playSound(context, R.raw.se_process_general);
        }
    }

    /**
     * Same name-hash scheme as the potion variants, over four eating sounds, so each food always
     * plays the same bite.
     */
    public static void playEat(Context context, Collectible collectible) {
        int i = Math.abs(collectible.getName().hashCode()) % 4;
        if (i == 0) {
            playSound(context, R.raw.se_eat_1);
        } else if (i == 1) {
            playSound(context, R.raw.se_eat_2);
        } else if (i == 2) {
            playSound(context, R.raw.se_eat_3);
        } else if (i == 3) {
            playSound(context, R.raw.se_eat_4);
        }
    }

    /**
     * getSounds() must be non-null, since its size is read directly. An empty list falls back to
     * the single getSound() value, and then to the general item sound.
     */
    public static void playItemSound(Context context, ItemAbs item) {
        if (item.getSounds().size() == 0){
            if (item.getSound() != 0) {
                playSound(context, item.getSound());
            } else {
                playSound(context, R.raw.se_item_general_sound);
            }
        } else {
            // nextInt(size) yields 0..size-1, so each listed sound is equally likely; with three
            // sounds, a roll of 2 plays the last.
            playSound(context, item.getSounds().get(random.nextInt(item.getSounds().size())));
        }
    }

    /**
     * Several sounds can start in one call. A triggered-trap sound, the main move sound and any
     * number of enemy-target overturner sounds are requested one after another. The only exception
     * is the self-target block that returns early. trapTarget matters only for Trap moves.
     */
    public static void playMoveSound(Context context, CombatMove move, boolean trapTarget) {
        Log.i("SOUND_", "START");
        // An effective move whose self-target overturner is a block, shapeshift, ethereal or
        // mirage (checked in that order) plays only that sound and returns. This skips the
        // type-specific and enemy-target sounds below. Other self-target overturners fall through.
        if (!move.getIneffective() && move.overturnerSelfTarget != null){
            if (move.overturnerSelfTarget.isAnyBlock()){
                Log.i("SOUND_", "1");
                playSound(context, R.raw.se_block_cast);
                return;
            }

            if (move.overturnerSelfTarget.isShapeshift()){
                if (move.getSound() != 0){
                    Log.i("SOUND_", "2");
                    playSound(context, move.getSound());
                } else {
                    Log.i("SOUND_", "3");
                    playSound(context, R.raw.se_transformation);
                }
                return;
            }

            if (move.overturnerSelfTarget.isEthereal()){
                if (move.getSound() != 0){
                    Log.i("SOUND_", "4");
                    playSound(context, move.getSound());
                } else {
                    Log.i("SOUND_", "5");
                    playSound(context, R.raw.se_ethereal);
                }
                return;
            }

            if (move.overturnerSelfTarget.isMirage()){
                if (move.getSound() != 0){
                    Log.i("SOUND_", "4a");
                    playSound(context, move.getSound());
                } else {
                    Log.i("SOUND_", "5b");
                    playSound(context, R.raw.se_mirage);
                }
                return;
            }
        }

        // Exactly one of the four type branches runs, chosen by the runtime class of the move.
        if(move instanceof Attack) {
            Attack attack = (Attack) move;

            // The trap-activation sound is added on top of whatever the hit or miss branch below
            // plays; it does not replace it.
            if(attack.isTriggeredTrap()){
                Log.i("SOUND_", "6");
                playSound(context, R.raw.se_trap_activate);
            }
            // When the attack is ineffective, getIneffectivenessType() must be non-null because
            // equals is called on it. A type string not listed here plays nothing.
            if (attack.getIneffective()) {
                if (attack.getIneffectivenessType().equals("Block")) {
                    // Two independent rolls give 10% shield_block_3, then 90% × 50% = 45%
                    // shield_block_1 and the remaining 45% shield_block_2.
                    if (random.nextInt(100) < 10){
                        Log.i("SOUND_", "7");
                        playSound(context, R.raw.shield_block_3);
                    } else if (random.nextInt(100) < 50){
                        Log.i("SOUND_", "8");
                        playSound(context, R.raw.shield_block_1);
                    } else {
                        Log.i("SOUND_", "9");
                        playSound(context, R.raw.shield_block_2);
                    }
                } else if (attack.getIneffectivenessType().equals("Stealth")){
                    Log.i("SOUND_", "10");
                    playSound(context, R.raw.se_missed_attack_general);
                } else if (attack.getIneffectivenessType().equals("Blindness")){
                    Log.i("SOUND_", "11");
                    playSound(context, R.raw.se_missed_attack_general);
                } else if (attack.getIneffectivenessType().equals("Trap")){
                    Log.i("SOUND_", "12");
                    playSound(context, R.raw.se_interrupt);
                } else if (attack.getIneffectivenessType().equals("Untouchable")){
                    Log.i("SOUND_", "13");
                    playSound(context, R.raw.se_missed_attack_general);
                } else if (attack.getIneffectivenessType().equals("Invulnerable")){
                    Log.i("SOUND_", "14");
                    playSound(context, R.raw.se_invulnerable);
                } else if (attack.getIneffectivenessType().equals("Barrier")){
                    Log.i("SOUND_", "15");
                    playSound(context, R.raw.se_barrier);
                } else if (attack.getIneffectivenessType().equals("Ethereal")){
                    Log.i("SOUND_", "16");
                    playSound(context, R.raw.se_ethereal);
                } else if (attack.getIneffectivenessType().equals("Mirage")){
                    Log.i("SOUND_", "16");
                    playSound(context, R.raw.se_mirage);
                }
            } else {
                if (attack.getSound() != 0) {
                    // An attack equal to Skills.execution() with a nonzero sound plays the
                    // execution resource instead of its own getSound() value.
                    if (attack.equals(Skills.execution())) {
                        Log.i("SOUND_", "17a");
                        playSound(context, R.raw.execution);
                    } else {
                        Log.i("SOUND_", "17");
                        playSound(context, move.getSound());
                    }
                } else {
                    // A silent attack falls back on its damage type: magic gets the magic hit, and
                    // physical is split into ranged and melee. Any other damage type plays
                    // nothing.
                    if (attack.getDamageType().equals(StatTypes.magicDamage)) {
                        Log.i("SOUND_", "18");
                        playSound(context, R.raw.se_magic_attack_medium);
                    }
                    if (attack.getDamageType().equals(StatTypes.physicalDamage)) {
                        if (attack.getMoveType().equals(MoveType.ranged)){
                            Log.i("SOUND_", "19_ranged");
                            playSound(context, R.raw.se_arrow_new);
                        } else {
                            Log.i("SOUND_", "19");
                            playSound(context, R.raw.se_hit_physical_medium);
                        }
                    }
                }
            }
        } else if(move instanceof Preparation) {
            // Mirrors the Attack branch, but only the "Trap" ineffectiveness type has a sound;
            // other miss types are silent.
            Preparation preparation = (Preparation) move;

            if(preparation.isTriggeredTrap()){
                Log.i("SOUND_", "20");
                playSound(context, R.raw.se_trap_activate);
            }
            if (preparation.getIneffective()) {
                if (preparation.getIneffectivenessType().equals("Trap")) {
                    Log.i("SOUND_", "21");
                    playSound(context, R.raw.se_interrupt);
                }
            } else {
                // The move's own sound wins; otherwise a block or prep sound is chosen from the
                // self-target overturner.
                if (move.getSound() != 0) {
                    Log.i("SOUND_", "22");
                    playSound(context, move.getSound());
                } else {
                    if (move.overturnerSelfTarget != null){
                        if (move.overturnerSelfTarget.isAnyBlock()){
                            Log.i("SOUND_", "23");
                            playSound(context, R.raw.se_block_cast);
                        } else {
                            Log.i("SOUND_", "24");
                            playSound(context, R.raw.se_prep_new);
                        }
                    } else {
                        Log.i("SOUND_", "25");
                        playSound(context, R.raw.se_prep_new);
                    }
                }
            }
        } else if(move instanceof Trap) {
            // Traps play an interrupt when ineffective because of a trap; otherwise they play one
            // of two set sounds.
            Trap trap = (Trap) move;

            if(trap.isTriggeredTrap()){
                Log.i("SOUND_", "26");
                playSound(context, R.raw.se_trap_activate);
            }
            if (trap.getIneffective()) {
                if (trap.getIneffectivenessType().equals("Trap")) {
                    Log.i("SOUND_", "27");
                    playSound(context, R.raw.se_interrupt);
                }
            } else {
                // trapTarget chooses between the signal heard by the side the trap is aimed at and
                // the sound of setting the trap.
                if(trapTarget){
                    Log.i("SOUND_", "28");
                    playSound(context, R.raw.se_trap_signal_on_enemy);
                } else {
                    Log.i("SOUND_", "29");
                    playSound(context, R.raw.se_trap_set_sound);
                }
            }
        } else if (move instanceof UtilityMove) {
            // Utility moves always make a sound: their own, or the generic utility sound when it
            // is 0.
            if (move.getSound() != 0) {
                Log.i("SOUND_", "30");
                playSound(context, move.getSound());
            }else{
                Log.i("SOUND_", "31");
                playSound(context, R.raw.se_utility);
            }
        } else {
            // Any other move type sounds only if it has its own sound.
            if (move.getSound() != 0) {
                Log.i("SOUND_", "32");
                playSound(context, move.getSound());
            }
        }

        // Each enemy-target flag is tested on its own, so one move can stack several sounds, e.g.
        // disarm plus silence. Trap moves are excluded.
        if (!(move instanceof Trap) && move.getOverturnerEnemyTarget() != null){
            if (move.getOverturnerEnemyTarget().isRevealed()){
                playSound(context, R.raw.se_ov_apply_failed);
            }
            // Disarm, obstacle and clumsy share one resource, as do pacifism and rage below.
            if (move.getOverturnerEnemyTarget().isDisarm()){
                playSound(context, R.raw.se_disarm);
            }
            if (move.getOverturnerEnemyTarget().isObstacle()){
                playSound(context, R.raw.se_disarm);
            }
            if (move.getOverturnerEnemyTarget().isClumsy()){
                playSound(context, R.raw.se_disarm);
            }
            if (move.getOverturnerEnemyTarget().isSilence()){
                playSound(context, R.raw.se_silence);
            }
            if (move.getOverturnerEnemyTarget().isCantHeal()){
                playSound(context, R.raw.se_feeble);
            }
            if (move.getOverturnerEnemyTarget().isPacifism()){
                playSound(context, R.raw.se_pacifism);
            }
            // Prayer plays no sound.
            move.getOverturnerEnemyTarget().isPrayer();
            if (move.getOverturnerEnemyTarget().isRage()){
                playSound(context, R.raw.se_pacifism);
            }
        }
    }

    /**
     * Buffs use the overturner's own sound, or a fixed default when that is 0.
     */
    public static void playBuffSound(HostActivity context, Overturner overturner) {
        if (overturner.getSound() != 0){
            playSound(context, overturner.getSound());
        } else {
            playSound(context, R.raw.se_buff_during_adventure_2);
        }
    }
}
