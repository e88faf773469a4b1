/*
 * Models a shared boss fight: a tyrant with fixed starting health, a region, a spawn time, a list
 * of damage records and a list of players already looted. Remaining health is never stored; it is
 * recomputed on each call by summing the records and subtracting from health, which drives
 * isDefeated. Ranking helpers copy and sort the records with AiPointsComparator, leaving stored
 * order untouched, while the cooldown helpers measure from spawnTime against the cached server
 * time.
 */
package com.sollaro.duels.rpg.pvp.arena.model.tyrant;

import android.util.Log;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;

import app.arena.util.TextFormatter;

import app.skills.RecordTimestamp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

import ua.Exclude;

import sorting.AiPointsComparator;

public final class Tyrant implements Serializable {

    String enemy;

    String enemyIcon;

    int health;

    /**
     * Both lists start empty so the add methods work at once; their setters may replace them
     * wholesale.
     */
    ArrayList<DamageRecord> damageRecords = new ArrayList<>();
    ArrayList<TyrantPlayer> charactersLooted = new ArrayList<>();

    int regionIndex;

    RecordTimestamp spawnTime;

    String documentId;

    public Tyrant() {

    }

    public void addDamageRecord(DamageRecord damageRecord) {
        damageRecords.add(damageRecord);
    }

    public void addPlayerLooted(Player player) {
        charactersLooted.add(new TyrantPlayer(player));
    }

    /**
     * Adds every record's damage as int, for example 600 + 500 gives 1100; an empty list gives 0.
     */
    @Exclude
    public int getAllDamageTaken() {
        int allDamage = 0;
        for (DamageRecord record : getDamageRecords()) {
            allDamage += record.getDamage();
        }
        return allDamage;
    }

    @Exclude
    public String getCombatantsString() {
        StringBuilder combatants = new StringBuilder();
        // Sorting a copy keeps damageRecords in insertion order for toString and other readers.
        ArrayList<DamageRecord> sortedRecords = new ArrayList<>(damageRecords);
        Collections.sort(sortedRecords, new AiPointsComparator(5));

        int counter = 1;
        for (DamageRecord record : sortedRecords) {
            // Numbers lines from 1, each ending in a newline, for example "1. name | <formatted
            // damage> Damage".
            combatants.append(counter + ". " + record.getPlayerName() + " | " + TextFormatter.formatNumber(record.getDamage()) + " Damage\n");
            counter++;
        }

        return combatants.toString();
    }

    @Exclude
    public int getCurrentHealth() {
        // Clamps at zero, for example health 1000 with 1100 damage taken returns 0 rather than
        // -100.
        int remaining = getHealth() - getAllDamageTaken();
        if (remaining < 0) {
            return 0;
        } else {
            return remaining;
        }
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getEnemy() {
        return enemy;
    }

    @Exclude
    public long getDefeatedTime() {
        // Needs at least one record, since with none get(0) throws IndexOutOfBoundsException;
        // every record also needs a timestamp.
        ArrayList<DamageRecord> sortedRecords = new ArrayList<>(getDamageRecords());
        Collections.sort(sortedRecords, new AiPointsComparator(6));

        // Logs each sorted record; this is output only and does not affect the returned value.
        for (DamageRecord record : sortedRecords) {
            Log.i("TYRANT_TIME_", "time sorted: " + record.getPlayerName() + ", " + record.getDamage() + ", " + record.getTimestamp().c());
        }

        return sortedRecords.get(0).getTimestamp().c().getTime();
    }

    public String getEnemyIcon() {
        return enemyIcon;
    }

    @Exclude
    Combatant enemyInstance;

    @Exclude
    public Combatant getEnemyInstance() {
        return enemyInstance;
    }

    public int getHealth() {
        return health;
    }

    /**
     * Returns a zero-based position in the sorted copy, so the top entry is 0 and a player with no
     * record gets -1; each record must have a non-null playerDocumentId.
     */
    public int getMyPlaceInDamageRecords(Player player) {
        ArrayList<DamageRecord> sortedRecords = new ArrayList<>(getDamageRecords());
        Collections.sort(sortedRecords, new AiPointsComparator(5));

        for (int i = 0; i < sortedRecords.size(); i++) {
            if (sortedRecords.get(i).getPlayerDocumentId().equals(player.getDocumentId())) {
                return i;
            }
        }

        return -1;
    }

    @Exclude
    public long getRemainingCd() {
        long now = ServerTime.getCachedServerTime();
        long spawn = getSpawnTime().c().getTime();
        // With the default 24 hours this is 86,400,000 ms; a tyrant spawned 20 hours ago gives
        // 14,400,000, and the result turns negative once the cooldown has passed.
        long cd = COOLDOWN_IN_HOURS * 3600000L;
        return (spawn + cd) - now;
    }

    @Exclude
    public String getRemainingCooldownText() {
        return getTimeRemainingFromDifference(getRemainingCd());
    }

    public int getRegionIndex() {
        return regionIndex;
    }

    public RecordTimestamp getSpawnTime() {
        return spawnTime;
    }

    /**
     * Splits milliseconds with integer division, so fractions are dropped. 90,000,000 ms is 25
     * hours and prints "1 day"; 5,400,000 ms is 90 minutes, which reaches the hour branch and
     * prints "1 hour 30 minutes".
     */
    @Exclude
    private String getTimeRemainingFromDifference(long difference) {
        long dSeconds = difference / 1000;
        long dMinutes = dSeconds / 60;
        long dHours = dMinutes / 60;
        long dDays = dHours / 24;

        if (dHours >= 24) {
            return dDays + " " + plural(dDays, "day", "days");
        } else {
            if (dMinutes < 60) {
                if (dSeconds < 60) {
                    return dSeconds + " " + plural(dSeconds, "second", "seconds");
                } else {
                    return dMinutes + " " + plural(dMinutes, "minute", "minutes");
                }
            } else {
                long hours = dHours;
                // Only the minutes past whole hours are shown, and exact hours such as 120 minutes
                // print "2 hours".
                long minutesLeft = dMinutes - (hours * 60); //calculate minutes left;
                if (minutesLeft > 0) {
                    return hours + " " + plural(hours, "hour", "hours") + " " + minutesLeft + " " + plural(minutesLeft, "minute", "minutes");
                } else {
                    return hours + " " + plural(hours, "hour", "hours");
                }
            }
        }
    }

    /**
     * True once summed damage reaches health; a health of 0 with no records also counts as
     * defeated.
     */
    @Exclude
    public boolean isDefeated() {
        return getCurrentHealth() <= 0;
    }

    /**
     * Matches by document id only, calling equals on the player's id, so that id must be non-null.
     */
    public boolean isPlayerLootedAlready(Player player) {
        for (TyrantPlayer tyrantPlayer : getCharactersLooted()) {
            if (player.getDocumentId().equals(tyrantPlayer.getDocumentId())) {
                return true;
            }
        }
        return false;
    }

    public boolean isPlayerOnDamageRecordList(Player player) {
        for (DamageRecord record : damageRecords) {
            if (record.getPlayerDocumentId().equals(player.getDocumentId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only values above 1 take the plural, so both 0 and 1 use the single word.
     */
    @Exclude
    private String plural(long value, String singleWord, String multipleWords) {
        return value > 1 ? multipleWords : singleWord;
    }

    public void setSpawnTime(RecordTimestamp spawnTime) {
        this.spawnTime = spawnTime;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Tyrant (" + enemy + ", " + TextFormatter.formatNumber(health) + " hp, region index: " + regionIndex + ")");
        sb.append("\n");
        for (DamageRecord record : damageRecords) {
            sb.append(record.toString());
            sb.append("\n");
        }
        return sb.toString();
    }

    public ArrayList<TyrantPlayer> getCharactersLooted() {
        return charactersLooted;
    }

    public ArrayList<DamageRecord> getDamageRecords() {
        return damageRecords;
    }

    public void setCharactersLooted(ArrayList<TyrantPlayer> charactersLooted) {
        this.charactersLooted = charactersLooted;
    }

    public void setDamageRecords(ArrayList<DamageRecord> damageRecords) {
        this.damageRecords = damageRecords;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setEnemy(String enemy) {
        this.enemy = enemy;
    }

    public void setEnemyIcon(String enemyIcon) {
        this.enemyIcon = enemyIcon;
    }

    public void setEnemyInstance(Combatant enemyInstance) {
        this.enemyInstance = enemyInstance;
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public void setRegionIndex(int regionIndex) {
        this.regionIndex = regionIndex;
    }

    /**
     * Public, static and not final, so assigning a new value changes getRemainingCd for every
     * Tyrant.
     */
    public static long COOLDOWN_IN_HOURS = 24;
}
