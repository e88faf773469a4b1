/*
 * Records what one combat action produced: the caster and owner, the move used, critical-strike
 * data, a readable log and a second log for the enemy, and lists of overturners, traps and
 * guardians that were applied, changed, removed or added. Callers fill it through the add and
 * append methods, which only append to a list or a string. They read it back through getters that
 * hand out the stored lists themselves. load() replaces each held move, trap, overturner and
 * guardian reference with what EnemyFactory returns for it. The owner id is checked for null when
 * set through setOwnerCharacterId or the one-argument constructor.
 */
package com.sollaro.duels.rpg.pvp.arena.model.pvp;

import app.arena.spawn.EnemyFactory;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Trap;
import com.sollaro.duels.rpg.pvp.arena.model.util.CharacterMove;

import java.io.Serializable;
import java.util.ArrayList;

public final class CombatLog implements Serializable {
    String casterIcon;
    String log;
    /**
     * Built separately from log by appendCensoredLog or setCensoredLogForEnemy; appending to one
     * of the two strings never changes the other.
     */
    String censoredLogForEnemy;
    CombatMove move;
    @ua.Exclude
    CharacterMove maxDamage;
    boolean criticalStrike;
    @ua.Exclude
    int criticalStrikeDamage;
    /**
     * Guaranteed non-null only when set through setOwnerCharacterId or the one-argument
     * constructor; the no-arg constructor leaves it null.
     */
    String ownerCharacterId;
    String ownerTeam;
    @ua.Exclude
    String name;
    /**
     * Every entry must hold a non-null overturner before load() runs, because load reads that
     * overturner's turnsLeft.
     */
    ArrayList<DamageLog> overturnerDamageLogList = new ArrayList<>();
    ArrayList<Trap> trapsRemoved = new ArrayList<>();
    ArrayList<Overturner> overturnersTurnsAndIntensityPlus = new ArrayList<>();
    ArrayList<Overturner> overturnersTurnsLengthened = new ArrayList<>();
    ArrayList<Overturner> overturnersIntensityIncreased = new ArrayList<>();
    ArrayList<Overturner> overturnersIntensityDecreased = new ArrayList<>();
    ArrayList<Overturner> overturnersApplied = new ArrayList<>();
    ArrayList<Overturner> overturnersRemoved = new ArrayList<>();
    ArrayList<Overturner> overturnersImmunities = new ArrayList<>();
    ArrayList<Guardian> guardianRemoved = new ArrayList<>();
    ArrayList<Guardian> guardiansAdded = new ArrayList<>();
    /**
     * Integers kept in call order; there is no setter, so entries arrive through
     * addExtraMoveCastSound or through the list returned by getExtraMoveCastSounds.
     */
    ArrayList<Integer> extraMoveCastSounds = new ArrayList<>();
    String guardianCasterIcon;

    /**
     * Unlike the lists above, these hold a single value each, so a later set replaces the earlier
     * one.
     */
    Trap triggeredTrap;
    Overturner ineffectivenessOverturner;


    public void addExtraMoveCastSound(int sound) {
        extraMoveCastSounds.add(sound);
    }

    public void setGuardianCasterIcon(String guardianCasterIcon) {
        this.guardianCasterIcon = guardianCasterIcon;
    }
    public void addGuardianRemoved(Guardian guardian) {
        guardianRemoved.add(guardian);
    }
    public void addGuardianAdded(Guardian guardian) {
        guardiansAdded.add(guardian);
    }

    public void addTrapRemoved(Trap trap) {
        trapsRemoved.add(trap);
    }
    /**
     * Appends every trap of the argument in its order without keeping the argument list; a null
     * list throws NullPointerException from addAll.
     */
    public void addTrapsRemovedList(ArrayList<Trap> traps) {
        trapsRemoved.addAll(traps);
    }

    public void setIneffectivenessOverturner(Overturner overturner) {
        this.ineffectivenessOverturner = overturner;
    }
    public void setTriggeredTrap(Trap trap) {
        this.triggeredTrap = trap;
    }
    public void addOverturnerApplied(Overturner o) {
        overturnersApplied.add(o);
    }
    public void addOverturnerRemoved(Overturner o) {
        overturnersRemoved.add(o);
    }
    public void addOverturnerImmunity(Overturner o) {
        overturnersImmunities.add(o);
    }
    public void addOverturnerTurnsAndIntensityPlus(Overturner o) {
        overturnersTurnsAndIntensityPlus.add(o);
    }
    public void addOverturnerTurnsLenghtened(Overturner o) {
        overturnersTurnsLengthened.add(o);
    }
    public void addOverturnerIntensityIncreased(Overturner o) {
        overturnersIntensityIncreased.add(o);
    }
    public void addOverturnerIntensityDecreased(Overturner o) {
        overturnersIntensityDecreased.add(o);
    }

    /**
     * The id is stored before the check, so on null the field already holds null when the
     * RuntimeException carrying logTag is thrown.
     */
    public void setOwnerCharacterId(String id, String logTag) {
        ownerCharacterId = id;
        if (id == null)
            throw new RuntimeException("ownerCharacterId = NULL at logtag: " +logTag);
    }

    /**
     * Leaves ownerCharacterId null and every list empty; the null check in setOwnerCharacterId is
     * not applied on this path.
     */
    public CombatLog() {
    }

    // Rebuilds moves, overturners and guardians through the factory, keeping each overturner's remaining turns.
    public void load() {

        // The cast requires cloneMove to return a Trap for a Trap argument; any other CombatMove
        // type would throw ClassCastException here.
        this.triggeredTrap = (Trap) EnemyFactory.cloneMove(triggeredTrap);
        this.ineffectivenessOverturner = EnemyFactory.cloneMoveEffect(ineffectivenessOverturner);
        this.move = EnemyFactory.cloneMove(move);

        // DamageLog entries stay in place and only their overturner is swapped through
        // setOverturner, whereas the loops below replace the list elements themselves.
        for (int i = 0; i < this.overturnerDamageLogList.size(); i++) {
            // turnsLeft is read from the stored overturner before cloning and written onto the
            // clone, so an overturner saved with 2 turns left still reports 2 after load.
            int turnsLeft = this.overturnerDamageLogList.get(i).getOverturner().getTurnsLeft();
            Overturner o = EnemyFactory.cloneMoveEffect(this.overturnerDamageLogList.get(i).getOverturner());
            o.setTurnsLeft(turnsLeft);
            this.overturnerDamageLogList.get(i).setOverturner(o);
        }
        for (int i = 0; i < this.overturnersApplied.size(); i++) {
            int turnsLeft = this.overturnersApplied.get(i).getTurnsLeft();
            Overturner o = EnemyFactory.cloneMoveEffect(this.overturnersApplied.get(i));
            o.setTurnsLeft(turnsLeft);
            this.overturnersApplied.set(i, o);
        }
        for (int i = 0; i < this.overturnersIntensityIncreased.size(); i++) {
            int turnsLeft = this.overturnersIntensityIncreased.get(i).getTurnsLeft();
            Overturner o = EnemyFactory.cloneMoveEffect(this.overturnersIntensityIncreased.get(i));
            o.setTurnsLeft(turnsLeft);
            this.overturnersIntensityIncreased.set(i, o);
        }
        for (int i = 0; i < this.overturnersIntensityDecreased.size(); i++) {
            int turnsLeft = this.overturnersIntensityDecreased.get(i).getTurnsLeft();
            Overturner o = EnemyFactory.cloneMoveEffect(this.overturnersIntensityDecreased.get(i));
            o.setTurnsLeft(turnsLeft);
            this.overturnersIntensityDecreased.set(i, o);
        }
        for (int i = 0; i < this.overturnersTurnsLengthened.size(); i++) {
            int turnsLeft = this.overturnersTurnsLengthened.get(i).getTurnsLeft();
            Overturner o = EnemyFactory.cloneMoveEffect(this.overturnersTurnsLengthened.get(i));
            o.setTurnsLeft(turnsLeft);
            this.overturnersTurnsLengthened.set(i, o);
        }
        for (int i = 0; i < this.overturnersTurnsAndIntensityPlus.size(); i++) {
            int turnsLeft = this.overturnersTurnsAndIntensityPlus.get(i).getTurnsLeft();
            Overturner o = EnemyFactory.cloneMoveEffect(this.overturnersTurnsAndIntensityPlus.get(i));
            o.setTurnsLeft(turnsLeft);
            this.overturnersTurnsAndIntensityPlus.set(i, o);
        }
        // Removed and immunity entries are cloned without copying turnsLeft over, so they keep
        // whatever value cloneMoveEffect gives them.
        for (int i = 0; i < this.overturnersRemoved.size(); i++) {
            Overturner o = EnemyFactory.cloneMoveEffect(this.overturnersRemoved.get(i));
            this.overturnersRemoved.set(i, o);
        }
        for (int i = 0; i < this.overturnersImmunities.size(); i++) {
            Overturner o = EnemyFactory.cloneMoveEffect(this.overturnersImmunities.get(i));
            this.overturnersImmunities.set(i, o);
        }

        // Guardians go through cloneEntity; trapsRemoved and maxDamage are not touched by load().
        for (int i = 0; i < this.guardianRemoved.size(); i++) {
            Guardian g = EnemyFactory.cloneEntity(this.guardianRemoved.get(i));
            this.guardianRemoved.set(i, g);
        }

        for (int i = 0; i < this.guardiansAdded.size(); i++) {
            Guardian g = EnemyFactory.cloneEntity(this.guardiansAdded.get(i));
            this.guardiansAdded.set(i, g);
        }

    }
    /**
     * Joins entries with an HTML <br>: from an empty log, appending "Hit" gives "Hit", then "Miss"
     * gives "Hit<br>Miss". Once log has text, a null or empty argument is skipped. While log is
     * null or empty, the argument is assigned as given, so log can stay null.
     */
    public void appendLog(String theLog) {
        if (log == null || log.equals("")) {
            log = theLog;
        }
        else {
            if (theLog != null && !theLog.equals(""))
                log = new StringBuilder().append(log).append("<br>").append(theLog).toString();
        }
    }
    /**
     * Uses the same joining as appendLog but does not check the argument. Once text exists, a null
     * argument adds "<br>null" and an empty one adds a trailing "<br>".
     */
    public void appendCensoredLog(String theLog) {
        if (censoredLogForEnemy == null || censoredLogForEnemy.equals("")) {
            censoredLogForEnemy = theLog;
        }
        else {
            censoredLogForEnemy = new StringBuilder().append(censoredLogForEnemy).append("<br>").append(theLog).toString();
        }
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public CombatMove getMove() {
        return move;
    }

    public void setMove(CombatMove move) {
        this.move = move;
    }

    /**
     * Getters for list fields return the stored list itself, so additions made through the result
     * change this log; the list setters likewise keep the caller's list rather than a copy.
     */
    public ArrayList<DamageLog> getOverturnerDamageLogList() {
        return overturnerDamageLogList;
    }

    public void setOverturnerDamageLogList(ArrayList<DamageLog> overturnerDamageLogList) {
        this.overturnerDamageLogList = overturnerDamageLogList;
    }

    /**
     * Set independently of criticalStrikeDamage; nothing in this class keeps the flag and the
     * amount consistent with each other.
     */
    public boolean isCriticalStrike() {
        return criticalStrike;
    }

    public void setCriticalStrike(boolean criticalStrike) {
        this.criticalStrike = criticalStrike;
    }

    @ua.Exclude
    public int getCriticalStrikeDamage() {
        return criticalStrikeDamage;
    }

    public void setCriticalStrikeDamage(int criticalStrikeDamage) {
        this.criticalStrikeDamage = criticalStrikeDamage;
    }

    public String getCensoredLogForEnemy() {
        return censoredLogForEnemy;
    }

    public void setCensoredLogForEnemy(String censoredLogForEnemy) {
        this.censoredLogForEnemy = censoredLogForEnemy;
    }

    public String getOwnerCharacterId() {
        return ownerCharacterId;
    }

    public String getOwnerTeam() {
        return ownerTeam;
    }

    public void setOwnerTeam(String ownerTeam) {
        this.ownerTeam = ownerTeam;
    }

    public String getCasterIcon() {
        return casterIcon;
    }

    public void setCasterIcon(String casterIcon) {
        this.casterIcon = casterIcon;
    }

    public ArrayList<Trap> getTrapsRemoved() {
        return trapsRemoved;
    }

    public void setTrapsRemoved(ArrayList<Trap> trapsRemoved) {
        this.trapsRemoved = trapsRemoved;
    }

    public ArrayList<Overturner> getOverturnersTurnsAndIntensityPlus() {
        return overturnersTurnsAndIntensityPlus;
    }

    public void setOverturnersTurnsAndIntensityPlus(ArrayList<Overturner> overturnersTurnsAndIntensityPlus) {
        this.overturnersTurnsAndIntensityPlus = overturnersTurnsAndIntensityPlus;
    }

    public ArrayList<Overturner> getOverturnersTurnsLengthened() {
        return overturnersTurnsLengthened;
    }

    public void setOverturnersTurnsLengthened(ArrayList<Overturner> overturnersTurnsLengthened) {
        this.overturnersTurnsLengthened = overturnersTurnsLengthened;
    }

    public ArrayList<Overturner> getOverturnersIntensityIncreased() {
        return overturnersIntensityIncreased;
    }

    public void setOverturnersIntensityIncreased(ArrayList<Overturner> overturnersIntensityIncreased) {
        this.overturnersIntensityIncreased = overturnersIntensityIncreased;
    }

    public ArrayList<Overturner> getOverturnersIntensityDecreased() {
        return overturnersIntensityDecreased;
    }

    public void setOverturnersIntensityDecreased(ArrayList<Overturner> overturnersIntensityDecreased) {
        this.overturnersIntensityDecreased = overturnersIntensityDecreased;
    }

    public ArrayList<Overturner> getOverturnersApplied() {
        return overturnersApplied;
    }

    public void setOverturnersApplied(ArrayList<Overturner> overturnersApplied) {
        this.overturnersApplied = overturnersApplied;
    }

    public ArrayList<Overturner> getOverturnersRemoved() {
        return overturnersRemoved;
    }

    public void setOverturnersRemoved(ArrayList<Overturner> overturnersRemoved) {
        this.overturnersRemoved = overturnersRemoved;
    }

    public ArrayList<Overturner> getOverturnersImmunities() {
        return overturnersImmunities;
    }

    public void setOverturnersImmunities(ArrayList<Overturner> overturnersImmunities) {
        this.overturnersImmunities = overturnersImmunities;
    }

    public Trap getTriggeredTrap() {
        return triggeredTrap;
    }

    public Overturner getIneffectivenessOverturner() {
        return ineffectivenessOverturner;
    }

    @ua.Exclude
    public CharacterMove getMaxDamage() {
        return maxDamage;
    }

    public void setMaxDamage(CharacterMove maxDamage) {
        this.maxDamage = maxDamage;
    }

    @ua.Exclude
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<Guardian> getGuardianRemoved() {
        return guardianRemoved;
    }

    public void setGuardianRemoved(ArrayList<Guardian> guardianRemoved) {
        this.guardianRemoved = guardianRemoved;
    }

    public ArrayList<Guardian> getGuardiansAdded() {
        return guardiansAdded;
    }

    public void setGuardiansAdded(ArrayList<Guardian> guardiansAdded) {
        this.guardiansAdded = guardiansAdded;
    }

    public ArrayList<Integer> getExtraMoveCastSounds() {
        return extraMoveCastSounds;
    }

    public String getGuardianCasterIcon() {
        return guardianCasterIcon;
    }

    /**
     * Only move and log appear in the text; every other field is left out.
     */
    @Override
    public String toString() {
        return "PVPCombatLog{" +
                "move=" + move +
                ", log='" + log + '\'' +
                '}';
    }

    /**
     * A null id throws through setOwnerCharacterId; the fixed tag appears only in that exception's
     * message.
     */
    public CombatLog(String ownerCharacterId) {
        setOwnerCharacterId(ownerCharacterId, "x12d");
    }
}
