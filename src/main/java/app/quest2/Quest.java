/*
 * Represents a quest as a sequence of requirement groups, with pricing and a one-day timer. Groups
 * are appended in order, and the quest counts as finished once its last group is satisfied. The
 * timing helpers measure a 24-hour window from a start time against ServerTime.now(). Cost grows
 * with quest level below 24 and becomes a flat Chronos price from level 24 on.
 */
package app.quest2;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Currencies;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;

import app.mail.Letter;
import app.util.BillingUtils;

import java.util.ArrayList;

public final class Quest
		extends Entity
{

	public String summary;

	public boolean locked;

	public Letter trigger;

	public final ArrayList< RequirementGroup > groups = new ArrayList<>();

	public int artwork = R.drawable.artwork_quest_golden_dungeon_1;



	public Quest()
	{ }



	public Quest( int id , String name )
	{
		super( id , name );
		setDisplayName( name );
	}



	// Time left of the one day (86400000 ms) window that began at startTime, as readable text.
	public static String formatTimeLeft( long startTime )
	{
		// Integer division truncates at each step. For example, 5,430,000 ms left gives 5430 s, 90
		// min and 1 h, which later reads "1 hour 30 minutes". After expiry, seconds is 0 or
		// negative and falls into the seconds branch.
		long seconds = ( startTime + 86400000L - ServerTime.now() ) / 1000L;
		long minutes = seconds / 60L;
		long hours = minutes / 60L;
		if ( hours >= 24L )
			return "1 day";

		String minutesText = "minutes";
		if ( minutes < 60L )
		{
			if ( seconds < 60L )
				return seconds + " " + ( seconds > 1L ? "seconds" : "second" );

			return minutes + " " + ( minutes <= 1L ? "minute" : minutesText );
		}

		long restMinutes = minutes - 60L * hours;
		String hoursText = "hours";
		if ( restMinutes > 0L )
			return hours + " " + ( hours <= 1L ? "hour" : hoursText ) + " " + restMinutes + " " + ( restMinutes <= 1L ? "minute" : minutesText );

		return hours + " " + ( hours <= 1L ? "hour" : hoursText );
	}



	public static String formatRemainingTime( long startTime )
	{
		return formatTimeLeft( startTime );
	}



	public static boolean isExpired( long startTime )
	{
		return startTime + 86400000L - ServerTime.now() <= 0L;
	}



	public final void addGroup( RequirementGroup group )
	{
		groups.add( group );
	}



	public final void addCompletionGroup( CompletionGroup group )
	{
		addGroup( group );
	}



	public final void addEnemyGroup( EnemyGroup group )
	{
		addGroup( group );
	}



	public final void addGroups( ArrayList< ? extends RequirementGroup > group )
	{
		groups.addAll( group );
	}



	public final Price calculateCost( Player player )
	{
		int quest_cost = 1;
		// Below level 24, levels 10 and up cost (int)(level / 1.2f) + 12, so level 18 gives 15 +
		// 12 = 27 gold; lower levels cost 1 before discounts.
		if ( getLevel() < 24 )
		{
			if ( level >= 10 )
				quest_cost = (int) ( level / 1.2f ) + 12;

			int talent_discount_total = 0;
			for ( Talent talent : player.getTalents() )
				talent_discount_total += talent.getDecreaseAdventureGoldCostByPercent() * talent.getStacks();
			// Talent discounts add up as percent times stacks and are passed as a negative
			// percent; any result below 1 is raised to 1.
			final int reduced_cost = BillingUtils.applyPercentBonus( talent_discount_total * - 1 , quest_cost );
			if ( reduced_cost >= 1 )
				quest_cost = reduced_cost;
			else
				quest_cost = 1;

			return new Price( Currencies.GOLD , quest_cost );
		}

		return new Price( Currencies.CHRONOS , 1 );
	}



	public final Price getPrice( Player player )
	{
		return calculateCost( player );
	}



	public final boolean isFinished()
	{
		// Throws IndexOutOfBoundsException when no groups were added; earlier groups are not
		// checked.
		return groups.get( groups.size() - 1 ).isSatisfied();
	}

}
