package com.sollaro.duels.rpg.pvp.arena.model.util;

/** Which announcement channel a webhook message goes to. */
public enum PvpEventType {
    /**
     * Each message carries exactly one of these, as its playerEvent.
     */
    PVP_Duel,
    PVP_Rank,
    Max_Damage,
    Crafting,
    GlobalEvent
}
