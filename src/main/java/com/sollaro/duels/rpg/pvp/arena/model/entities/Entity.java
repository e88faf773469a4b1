/*
 * Base serializable game object holding a name, icon, sound, display name, description and level,
 * with plain getters and setters. Identity rests on the name alone: equals and hashCode both use
 * getName, so the name must be non-null before either is called.
 */
package com.sollaro.duels.rpg.pvp.arena.model.entities;

import android.content.Context;

import java.io.Serializable;

import annotation.Exposed;

import util.Skills;

public class Entity implements Serializable {

    @Exposed protected String description;
    /**
     * Starts at 1 unless a constructor or setLevel changes it.
     */
    @Exposed protected int level = 1;

    String name;

    @Exposed int icon;

    @Exposed int sound;

    @Exposed String displayName;

    @Override
    public boolean equals(Object o) {
        if (o instanceof Entity) {
            // Any Entity, including a subclass instance, matches when the names are equal.
            return ((Entity) o).getName().equals(getName());
        }
        return false;
    }

    @Exposed
    public int getIconWithPortraitFallback(Context context, String portrait) {
        // -1 marks an entity without its own icon; the portrait string then picks the icon.
        if (icon == -1) {
            return Skills.getPortraitIcon(context, portrait);
        }
        return icon;
    }

    @Override
    public int hashCode() {
        return getName().hashCode();
    }

    public Entity() {
    }

    public Entity(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    /**
     * Copies all six fields, so the copy equals the source.
     */
    public Entity(Entity entity) {
        this.name = entity.name;
        this.icon = entity.icon;
        this.sound = entity.sound;
        this.displayName = entity.displayName;
        this.level = entity.level;
        this.description = entity.description;
    }

    public Entity(int icon, String name, String description) {
        this.icon = icon;
        this.name = name;
        this.description = description;
    }

    @Exposed
    public String getDescription() {
        return description;
    }

    @Exposed
    public String getDisplayName() {
        // Falls back to the internal name, so a display name is optional.
        return displayName == null ? name : displayName;
    }

    @Exposed
    public int getIcon() {
        return icon;
    }

    @Exposed public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    @Exposed
    public int getSound() {
        return sound;
    }

    @Exposed
    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }
}
