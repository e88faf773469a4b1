/*
 * Holds the six shared currency entities, each made of an icon and a name; with no display name
 * set, getDisplayName returns the name, so GOLD shows as "Gold".
 */
package com.sollaro.duels.rpg.pvp.arena.model.entities;

import com.sollaro.duels.rpg.pvp.arena.R;

public final class Currencies {

    public final static Entity DEED = new Entity(R.drawable.deed, "Deed");
    public final static Entity DRAGON = new Entity(R.drawable.dragon_gold, "Dragon");
    public final static Entity GOLD = new Entity(R.drawable.gold_general_icon, "Gold");
    public final static Entity HONOR = new Entity(R.drawable.ic_honor, "Honor");
    public static final Entity OUROB = new Entity(R.drawable.icon_anomaly_small, "Ourob");
    public static final Entity CHRONOS = new Entity(R.drawable.watch_stopwatch_chronos_res, "Chronos");

}
