/*
 * Holds one ArenaNpc. Loading the class sets DEFAULT_INDEX to 0 and constructs a ListenerHub with
 * argument 21.
 */
package app.pvp.match;

import app.callbacks2.ListenerHub;
import app.talent.ArenaNpc;

public final class MatchHolder {
    public static final int DEFAULT_INDEX;
    public final ArenaNpc session;

    static {
        DEFAULT_INDEX = 0;
        new ListenerHub(21);
    }

    public MatchHolder(ArenaNpc npc) {
        this.session = npc;
    }
}
