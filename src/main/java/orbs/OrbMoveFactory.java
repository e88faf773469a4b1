package orbs;

import app.support.GameUtils;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;

/** Builds the orb skills: a Preparation with the orbs' cooldown and display name. */
public final class OrbMoveFactory {

    private OrbMoveFactory() {
    }

    /**
     * Only forwards to GameUtils.createSkill; the caller supplies icon, cooldown and names.
     */
    public static Preparation createOrbSkill(int icon, String name, int cooldown, String displayName) {
        return GameUtils.createSkill(icon, name, cooldown, displayName);
    }
}
