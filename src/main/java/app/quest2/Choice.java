package app.quest2;

import chat.ChatLine;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;

import app.arena.spawn.EnemyFactory;

import java.util.List;

public final class Choice
		extends Entity
{

	/**
	 * A random id keeps otherwise identical choices from hashing alike; collisions are possible,
	 * and equals is unaffected.
	 */
	public final int uniqueId = EnemyFactory.getRandom().nextInt();

	/** The quest groups that follow when this choice is picked. */
	public List< RequirementGroup > choices;

	public OptionResolver resolver;
	/** A line the choice's speaker says, or null for a plain choice. */
	public ChatLine chat;



	public Choice(
			final int icon ,
			final String displayName )
	{
		super( icon , displayName );
	}



	@Override
	public final int hashCode()
	{
		return super.hashCode() + uniqueId;
	}

}
