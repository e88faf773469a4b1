/*
 * Handles two asynchronous replies, chosen by mode. Mode 0 only logs whether a PVP room was
 * deleted when PVE began. In the other mode it prepares the PVE arena opponent. A found clone
 * match is renamed, given a balance buff that grows as its win rate falls, and given one random
 * history bonus. Otherwise a target dummy scaled to the player's level is built with a random
 * class kit. Either enemy is then stored in the static CombatActivity.preparedEnemy and made
 * AI-controlled, and the arena background is set before the activity draws and hides its loading
 * view.
 */
package app.combat.ui;

import android.util.Log;
import android.widget.ImageView;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpMatch;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;

import app.arena.presets.ArenaPresets;
import app.arena.spawn.EnemyFactory;
import app.ui.GameState;
import history.HistoryDefinition;
import logging.LogTags;
import app.callbacks.ResultCallback;
import app.skills.MovePresets;
import app.util.AppHelpers;
import util.Skills;

import java.util.ArrayList;
import java.util.Random;

public final class CloneFightCallback extends ResultCallback {
    /**
     * 0 means the reply to deleting a PVP room, which is only logged; any other value means the
     * reply to the clone lookup.
     */
    public final int mode;
    /**
     * Gives access to the CombatActivity through its activity field; all state written in the
     * clone path goes onto that activity.
     */
    public final CombatTimerTask owner;

    public CloneFightCallback(CombatTimerTask combatTimerTask, int i) {
        this.mode = i;
        this.owner = combatTimerTask;
    }

    @Override
    public final void onError(String str) {
        switch (this.mode) {
            case 0:
                Log.i("PVP_GUI", "Trying to delete PVP Room because PVE mode started, but found an error: " + str);
                return;
            default:
                Log.i("CLONE_", "Error during looking for a clone: " + str);
                return;
        }
    }

    @Override
    public final void onSuccess(Object... objArr) {
        switch (this.mode) {
            case 0:
                Log.i("PVP_GUI", "Deleted PVP Room because PVE mode started.");
                return;
            default:
                CombatTimerTask combatTimerTask = this.owner;
                Combatant combatant;
                // A non-null array means a clone was found, and objArr[0] must then be a PvpMatch
                // or the cast throws.
                if (objArr != null) {
                    combatTimerTask.activity.savedPvpDocument = (PvpMatch)objArr[0];
                    CombatActivity combatActivity = combatTimerTask.activity;
                    Log.i("CLONE_", "Clone to fight against: " + combatActivity.savedPvpDocument.getPvpChara().getName() + ", Level: " + combatActivity.savedPvpDocument.getPvpChara().getLevel());
                    combatant = combatActivity.savedPvpDocument.getPvpChara();
                    // The suffix is added to the character object held by savedPvpDocument itself,
                    // so later reads of that document see the new name.
                    combatant.setName(combatant.getName() + " (Clone)");
                    int wins = combatActivity.savedPvpDocument.getMatchHistoryHolders().getWins();
                    // From here on, defeats holds wins plus defeats, the clone's total number of
                    // matches; for example, 3 wins and 4 defeats give 7.
                    int defeats = combatActivity.savedPvpDocument.getMatchHistoryHolders().getDefeats() + wins;
                    // With fewer than 5 matches the win rate is not used; the benign move is
                    // applied as created, with no stack count set.
                    if (defeats < 5) {
                        Log.i("CLONE_", "Mivel " + combatant.getName() + " összes meccsének száma kicsi, ezért még nem értelmezzük rajta a balancot, alap buffot kap.");
                        combatant.applyOverturner(combatant, Skills.createBenignMove());
                    } else {
                        int xpPercent = AppHelpers.getXpPercent(defeats, wins);
                        Log.i("CLONE_", LogTags.describe(combatant, new StringBuilder(), "'s win percent is: ", xpPercent, " %"));
                        BenignMove createBenignMove = Skills.createBenignMove();
                        // The lower the win percent, the more balance buff stacks, at least one
                        int i = (20 - (xpPercent / 5));
                        // Worked: 50 percent gives 20 - 10 = 10 stacks; 0 to 4 percent give 20
                        // through integer division; 100 percent gives 0, which this raises to 1.
                        if (i < 1) {
                            i = 1;
                        }
                        Log.i("CLONE_", "Stack balance is: " + i);
                        createBenignMove.setOvIntensityStack(i);
                        Log.i("CLONE_", "Setting " + createBenignMove.getOvIntensityStack() + " stack for balance buff: " + createBenignMove.getDisplayName());
                        combatant.applyOverturner(combatant, createBenignMove);
                    }
                    // One bonus is picked at random from the history definition of the clone's
                    // history; an empty list makes nextInt(0) throw IllegalArgumentException.
                    ArrayList arrayList = HistoryDefinition.of(combatant.getHistory()).bonusStatables;
                    int size = arrayList.size();
                    // A new Overturner is built from the chosen entry, so the list entry object is
                    // not the one applied to the combatant.
                    Overturner overturner = new Overturner((Overturner)arrayList.get(EnemyFactory.getRandom().nextInt(size)));
                    Log.i("HISTORY_OV_", "historOv: " + overturner.getDisplayName() + ", hash: " + overturner.hashCode() + ", turns: " + overturner.getTurnsLeft());
                    combatant.applyOverturner(combatant, overturner);
                    // Marks the fight as a clone match, which the clone path sets and the dummy
                    // path does not.
                    combatActivity.isCloneMatch = true;
                } else {
                    // No clone was found, so a target dummy is built whose stats all scale with
                    // the current character's level.
                    int level = GameState.character.getLevel();
                    Random random = EnemyFactory.getRandom();
                    // This roll picks the kit: 0-24 gives Hunter, 25-49 Assassin, 50-74 Occultist
                    // or Elementalist on a coin flip, and 75-99 Warrior.
                    int nextInt = random.nextInt(100);
                    Combatant combatant2 = new Combatant("target_dummy", "Arena Target Dummy", level);
                    // Gives cleverness from 50 to 89, but every enemy is set to 80 further down,
                    // which replaces this value.
                    combatant2.setAiCleverness(random.nextInt(40) + 50);
                    // Worked: at level 10 the dummy gets 550 max health and 550 max mana, 60 of
                    // each armor bonus, and weapons built with 100.
                    combatant2.setMaxHealthOverridden(level * 55);
                    combatant2.setMaxManaOverridden(level * 55);
                    combatant2.setBasePhysicalArmorBonus(level * 6);
                    combatant2.setBaseMagicArmorBonus(level * 6);
                    // Every kit starts with the general taunt before its class skills are added.
                    combatant2.learnSkill(ArenaPresets.createGeneralTaunt());
                    if (nextInt < 25) {
                        combatant2.makeBow(level * 10);
                        combatant2.setClazzFirst("Hunter");
                        combatant2.learnSkill(ArenaPresets.createBlindingLantern());
                        combatant2.learnSkill(ArenaPresets.createAim());
                        combatant2.learnSkill(ArenaPresets.createBarrage());
                        combatant2.learnSkill(ArenaPresets.createFrostArrowMove2());
                        combatant2.learnSkill(ArenaPresets.createVenomArrow());
                        combatant2.learnSkill(ArenaPresets.createChaseMove());
                        combatant2.learnSkill(ArenaPresets.createSummonVenombeak());
                    } else if (nextInt < 50) {
                        combatant2.makeSword(level * 10);
                        combatant2.makeSword(level * 10);
                        combatant2.setClazzFirst("Assassin");
                        combatant2.learnSkill(Skills.createAssassinStrike());
                        combatant2.learnSkill(Skills.createAssassinBlade());
                        combatant2.learnSkill(Skills.createAssassinPoison());
                        combatant2.learnSkill(Skills.createAssassinPoison());
                        combatant2.learnSkill(Skills.createAssassinSmoke());
                        combatant2.learnSkill(Skills.createAssassinShadow());
                        combatant2.learnSkill(MovePresets.createMysticism());
                    } else if (nextInt < 75) {
                        if (random.nextBoolean()) {
                            combatant2.makeStaff(level * 10);
                            combatant2.makeShield();
                            combatant2.setClazzFirst("Occultist");
                            combatant2.learnSkill(Skills.createOccultSkill1());
                            combatant2.learnSkill(Skills.createOccultSkill2());
                            combatant2.learnSkill(Skills.createOccultSkill3());
                            combatant2.learnSkill(Skills.createOccultSkill4());
                            combatant2.learnSkill(Skills.createOccultSkill5());
                            combatant2.learnSkill(Skills.createOccultSkill6());
                            combatant2.learnSkill(Skills.createOccultSkill7());
                            combatant2.learnSkill(MovePresets.dreamwalking());
                        } else {
                            combatant2.makeStaff(level * 10);
                            combatant2.makeShield();
                            combatant2.setClazzFirst("Elementalist");
                            combatant2.learnSkill(MovePresets.createBarrier());
                            combatant2.learnSkill(MovePresets.fireball());
                            combatant2.learnSkill(MovePresets.createHellfire());
                            combatant2.learnSkill(MovePresets.createMarkTraps());
                            combatant2.learnSkill(MovePresets.createInvokePhoenix());
                            combatant2.learnSkill(MovePresets.flamestrike());
                            combatant2.learnSkill(MovePresets.createTranquility());
                        }
                    } else {
                        combatant2.makeSword(level * 10);
                        combatant2.makeShield();
                        combatant2.setClazzFirst("Warrior");
                        combatant2.learnSkill(Skills.createWarriorSkill1());
                        combatant2.learnSkill(Skills.createWarriorSkill2());
                        combatant2.learnSkill(Skills.createWarriorSkill3());
                        combatant2.learnSkill(Skills.createWarriorSkill4());
                        combatant2.learnSkill(Skills.createWarriorSkill5());
                        combatant2.learnSkill(Skills.createWarriorSkill6());
                        combatant2.learnSkill(Skills.createWarriorSkill7());
                        combatant2.learnSkill(Skills.createWarriorSkill8());
                    }
                    combatant = combatant2;
                    // The dummy path sets shouldCloneEnemy on the activity instead of
                    // isCloneMatch.
                    combatTimerTask.activity.shouldCloneEnemy = true;
                }
                // Both paths meet here; the enemy is passed through a static field of
                // CombatActivity rather than through the activity instance.
                CombatActivity.preparedEnemy = combatant;
                combatant.setAI(true);
                // Overrides any cleverness set above, including the dummy's random 50-89, so each
                // prepared enemy fights at 80.
                CombatActivity.preparedEnemy.setAiCleverness(80);
                CombatActivity combatActivity2 = combatTimerTask.activity;
                combatActivity2.backgroundArt.setImageBitmap(AppHelpers.decodeBitmap(Skills.getArenaBackgroundId(), combatActivity2.getResources()));
                combatTimerTask.activity.backgroundArt.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Drawing runs only after preparedEnemy and the background are set, and the
                // loading view is hidden last.
                combatTimerTask.activity.loadAndDrawEverything();
                combatTimerTask.activity.hideLoading();
                Log.i("CLONE_", "Starting PVE Arena (Clone or not) mode with: " + CombatActivity.preparedEnemy.getName());
                return;
        }
    }
}
