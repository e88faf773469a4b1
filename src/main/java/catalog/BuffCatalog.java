package catalog;

import java.util.ArrayList;

import util.Skills;

/** The buffs that moves and talents apply by name; MoveRegistry registers them all. */
public final class BuffCatalog {

    private BuffCatalog() {
    }

    /**
     * A new list each call. The haste buff lasts 3 turns, the argument MoveCatalog.createHasteBuff
     * names turns.
     */
    public static ArrayList getOverturners() {
        ArrayList list = new ArrayList();
        list.add(Skills.createHasteBuff(3));
        list.add(Skills.caution(5));
        list.add(Skills.luckyBuff(3));
        list.add(Skills.createSelfBuff(3));
        list.add(Skills.createBoonSkill(3));
        list.add(Skills.ghostWolf());
        list.add(Skills.tormentedSpiritGuardian());
        list.add(MoveCatalog.meditationEffect());
        return list;
    }
}
