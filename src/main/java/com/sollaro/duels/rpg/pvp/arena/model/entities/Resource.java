/*
 * An entity with a quantity that equals another resource by name only, so quantity affects neither
 * equality nor the inherited hash.
 */
package com.sollaro.duels.rpg.pvp.arena.model.entities;

public final class Resource extends Entity {

    int quantity;

    public Resource(int icon, String name) {
        super(icon, name);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Resource) {
            return ((Resource) o).getName().equals(getName());
        }
        return false;
    }

    @Override
    public String toString() {
        return "MapResource{" +
                ", name='" + this.name + '\'' +
                "quantity=" + quantity +
                '}';
    }

    public Resource(int icon, String name, int quantity) {
        super(icon, name);
        this.quantity = quantity;
    }

    public Resource(Resource resource) {
        // Copies icon, name and quantity only; display name, sound and description keep their
        // defaults, and level stays 1.
        this.icon = resource.getIcon();
        this.name = resource.getName();
        this.quantity = resource.getQuantity();
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
