package messages;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;

import static stats.StatType.STAT_PHYSICAL_DAMAGE;

/**
 * Overturners that hosts of an encounter start their fight with.
 */
public final class HostListener {

    private HostListener() {
    }

    /**
     * Rise: the host rises against an undead guest. A lasting buff of 10 physical damage that can't
     * be removed.
     */
    public static BenignMove createRiseBuff() {
        // A new buff on every call, so each host gets its own instance.
        BenignMove rise = new BenignMove(R.drawable.rise, "Rise");
        // Ten physical damage is the whole bonus; nothing here scales it.
        rise.modifyStatAtom(STAT_PHYSICAL_DAMAGE, 10);
        rise.setRemovable(false);
        return rise;
    }
}
