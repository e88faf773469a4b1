/*
 * Holds up to four enemies for a quest step and is satisfied once every one is abandoned. An empty
 * group counts as satisfied, since 0 equals 0.
 */
package app.quest2;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import java.util.ArrayList;

public final class EnemyGroup
		extends RequirementGroup
{

	public final ArrayList< Combatant > enemies = new ArrayList<>();



	@Override
	public final boolean isSatisfied()
	{
		return countAbandoned() == enemies.size();
	}



	public final void addEnemy( Combatant enemy )
	{
		// Stores a new Combatant built from enemy. The limit is checked after the add, so a fifth
		// enemy is already in the list when the exception is thrown.
		enemies.add( new Combatant( enemy ) );
		if ( enemies.size() > 4 )
			throw new RuntimeException( "Error: Too much enemies." );
	}



	public final int countAbandoned()
	{
		int count = 0;
		for ( Combatant param : enemies )
			if ( param.isAbandoned() )
				count++;

		return count;
	}



	@Override
	public final String toString()
	{
		return "EnemyGroup{" +
				hashCode() +
				", killed=" +
				countAbandoned() +
				", enemies.size()=" +
				enemies.size() +
				", enemies=" +
				enemies +
				", groupRequirement=null}";
	}
}
