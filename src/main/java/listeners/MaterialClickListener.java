package listeners;

import com.sollaro.duels.rpg.pvp.arena.gui.professions.views.MaterialView;

/** Hears taps on a crafting screen's material slot. */
public interface MaterialClickListener {

    /** The slot was tapped: the screen offers the materials that fit it. */
    void onMaterialClick(MaterialView materialView);

    /** The slot's clear button emptied it; the slot has already reset itself. */
    default void onMaterialCleared() {
    }
}
