/*
 * An off-hand equipment item that pairs an offHandType string with a Preparation move; each
 * constructor that sets the preparation passes the type to setPreparation along with it.
 */
package com.sollaro.duels.rpg.pvp.arena.model.item;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;

import annotation.Exposed;

/**
 * DTO
 */
public final class OffHandItem extends Equipment {

    /**
     * Only the name is set here; id, slot, level and preparation are not set by this constructor.
     */
    public OffHandItem(String name) {
        this.setName(name);
    }

    public OffHandItem(OffHandItem offHandItem) {
        super(offHandItem);
        this.offHandType = offHandItem.getOffHandType();
        // The copy gets its own Preparation built from the source's, so changing one item's
        // preparation object leaves the other untouched.
        this.setPreparation(new Preparation(offHandItem.getPreparation()),offHandItem.getOffHandType());
    }

    public OffHandItem(int id, String name, Preparation preparation, String offHandType, int level) {
        super(id, name, "Off Hand", level);
        this.offHandType = offHandType;

        this.setPreparation(preparation,getOffHandType());
        this.setLevel(level);
    }

    @Exposed
    public String getOffHandType() {
        return offHandType;
    }

    @Override
    public String toString() {
        return "Offhand{" +
                "" + hashCode() +
                ",offHandType=" + offHandType +
                ", preparation=" + this.preparation +
                '}';
    }
}
