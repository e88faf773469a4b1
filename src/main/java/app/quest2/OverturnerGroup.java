/*
 * Collects overturner effects for a quest step and counts it satisfied when at least
 * selectableCount of them (one by default) have no turns left. addOverturner appends with no
 * checks. An empty group is never satisfied while selectableCount is above zero.
 */
package app.quest2;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;

import java.util.ArrayList;

public final class OverturnerGroup
        extends RequirementGroup
{

    public final ArrayList< Overturner > overturners = new ArrayList<>();

    public Entity source;

    public int selectableCount = 1;



    public OverturnerGroup()
    { }



    public OverturnerGroup( final int icon,
            final String name,
            final String description )
    {
        source = new Entity( icon, name, description );
    }



    @Override
    public final boolean isSatisfied()
    {
        return countReady() >= selectableCount;
    }



    public final void addOverturner( final Overturner overturner )
    {
        overturners.add( overturner );
    }



    /**
     * Return, that how many choice fullfiled or "lock free" in general.
     **/
    public final int countReady()
    {
        int count = 0;
        // An overturner is ready only when getTurnsLeft() is exactly 0; for example, turns left of
        // 2, 0 and 0 give a count of 2.
        for ( Overturner param : overturners )
            if ( param.getTurnsLeft() == 0 )
                count++;

        return count;
    }



    @Override
    public final String toString()
    {
        return "OverturnerGroup{" +
                hashCode() +
                ", picked()=" +
                countReady() +
                ", selectableCount=" +
                selectableCount +
                ", overturners=" +
                overturners +
                ", groupRequirement=null}";
    }

}
