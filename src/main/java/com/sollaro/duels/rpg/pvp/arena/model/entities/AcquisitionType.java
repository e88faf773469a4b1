package com.sollaro.duels.rpg.pvp.arena.model.entities;

/**
 * How a worker (or other thing) is acquired when it is not simply hired: DEED means it comes
 * with a deed. A worker with no acquisition type is hired the ordinary way.
 */
public enum AcquisitionType {
    /**
     * The only constant, so any non-null acquisition type means a deed.
     */
    DEED
}
