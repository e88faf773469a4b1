/*
 * Holds a header Resource, an item list, a MatchHolder state and a label in final fields, each set
 * once in the constructor. When the class loads, the static initializer fixes DEFAULT_INDEX at 0
 * and constructs a WrapperHolder.
 */
package app.pvp.match;

import java.util.Collections;
import java.util.List;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Resource;

import app.support2.WrapperHolder;

public final class MatchConfig {
    public static final int DEFAULT_INDEX;
    public final Resource header;
    public final List items;
    public final MatchHolder state;
    public final String label;

    public MatchConfig(Resource header, List items, MatchHolder state, String str) {
        this.header = header;
        this.items = items;
        this.state = state;
        this.label = str;
    }

    static
    {
        DEFAULT_INDEX = 0;
        Collections.unmodifiableList((List) new WrapperHolder(10).secondary);
    }

}
