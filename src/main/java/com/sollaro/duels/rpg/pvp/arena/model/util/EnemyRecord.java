package com.sollaro.duels.rpg.pvp.arena.model.util;

/**
 * The best stage a character reached against an enemy, one document in the enemy's records collection.
 */
public final class EnemyRecord extends StageRecord {
    String enemy;
    String enemyIcon;

    /**
     * For Firestore's toObject; the fields arrive through the setters.
     */
    public EnemyRecord() {
    }

    public String getEnemy() {
        return enemy;
    }

    public void setEnemy(String enemy) {
        this.enemy = enemy;
    }

    public String getEnemyIcon() {
        return enemyIcon;
    }

    public void setEnemyIcon(String enemyIcon) {
        this.enemyIcon = enemyIcon;
    }

    @Override
    public String toString() {
        // Uses StageRecord's package-private fields, reachable because both classes share this
        // package.
        return "EnemyRecord{" + triggeringPlayer + ", " + enemy + ", stage " + stage + ", id " + documentId + "}";
    }
}
