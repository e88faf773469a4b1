/*
 * Overturner move: the timed constructor marks it not harmful, and the untimed one makes it
 * infinite with duration 999.
 */
package com.sollaro.duels.rpg.pvp.arena.model.move.etc;

/**
 * DTO
 */
public class BenignMove extends Overturner {

    public BenignMove(int id,String name, int duration){
        super(id,name,duration);
        this.setHarmful(false);
    }

    public BenignMove(int id,String name){
        super(id,name,999);
        this.setInfinite(true);
    }

}
