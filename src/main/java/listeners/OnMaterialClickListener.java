package listeners;

import com.sollaro.duels.rpg.pvp.arena.gui.professions.views.ToolView;

/** Hears taps on a crafting screen's tool slot. */
public interface OnMaterialClickListener {

    /**
     * This gets the tapped tool slot's view, so the screen knows which slot was tapped.
     */
    void onToolClick(ToolView toolView);
}
