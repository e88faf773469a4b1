package talentfactory;

import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

/** Builds a talent of a class and type with its stack limit; callers set the display name. */
public final class TalentFactory {

    private TalentFactory() {
    }

    public static Talent create(int icon, String id, String clazz, String type, int maxStacks) {
        Talent talent = new Talent(icon, id, clazz, type);
        // Applied after construction; the constructor used takes only icon, id, class and type.
        talent.setMaxStacks(maxStacks);
        return talent;
    }
}
