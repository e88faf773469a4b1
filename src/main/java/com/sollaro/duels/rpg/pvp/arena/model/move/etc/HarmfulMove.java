/*
 * A harmful Overturner: every constructor sets the harmful flag. The five-argument form also
 * carries a damage type and bonus, and the two-argument form makes an infinite move with a nominal
 * duration of 31.
 */
package com.sollaro.duels.rpg.pvp.arena.model.move.etc;

import chat.DamageType;

/**
 * DTO
 */
public final class HarmfulMove extends Overturner {

    public HarmfulMove(int id, String name, int duration){
        super(id,name,duration);
        this.setHarmful(true);
    }
    public HarmfulMove(int id, String name, int duration, DamageType damageType, int bonus){
        super(id,name,duration,damageType,bonus);
        this.setHarmful(true);
    }
    public HarmfulMove(int id, String name){
        super(id,name,31);
        this.setInfinite(true);
        this.setHarmful(true);
    }
}
