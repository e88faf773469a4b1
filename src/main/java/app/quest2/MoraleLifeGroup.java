/*
 * Builds a quest step of life changes, morale changes and life-for-item trades, each kept as a
 * TradeEntity whose level holds the signed amount. The add methods choose name, icon and
 * description from the sign of that amount. An isChange flag hides the real effect behind a
 * question-mark icon and generic text. countPicked counts entries at level 0, and isSatisfied
 * compares that count with selectableCount.
 */
package app.quest2;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.TradeEntity;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

import java.util.ArrayList;

public final class MoraleLifeGroup
        extends RequirementGroup
{

    public final ArrayList< Entity > moraleLifeBases = new ArrayList<>();

    public Entity source;

    public int selectableCount = 1;



    public MoraleLifeGroup()
    { }



    public MoraleLifeGroup( final int icon,
            final String name,
            final String description )
    {
        // Only this constructor sets source; the no-argument one leaves it null.
        source = new Entity( icon, name, description );
    }



    @Override
    public final boolean isSatisfied()
    {
        return countPicked() >= selectableCount;
    }



    public final void addLifeBoost( final int amount,
            final boolean isChange )
    {
        final Entity entry = new TradeEntity( R.drawable.life_minus, "Life" );
        entry.setLevel( amount );

        // Zero takes the boost branch; only a negative amount selects the loss name and icon.
        if ( amount < 0 )
        {
            entry.setName( "Life Loss" );
            entry.setIcon( R.drawable.life_minus );
            entry.setDescription( "Decrease Life by " + entry.getLevel() );
        }
        else
        {
            entry.setName( "Life Boost" );
            entry.setIcon( R.drawable.life_plus );
            entry.setDescription( "Increase Life by " + entry.getLevel() );
        }

        // Runs after the sign branch, so the question mark and generic text replace the icon and
        // description while the name still shows loss or boost.
        if ( isChange )
        {
            entry.setIcon( R.drawable.question_mark );
            entry.setDescription( "Unknown Effect" );
        }

        moraleLifeBases.add( entry );
    }



    public final void addMoraleBoost( final int amount,
            final boolean isChange )
    {
        final Entity entry = new TradeEntity( R.drawable.morale_4, "Morale" );
        entry.setLevel( amount );

        // Follows the same sign rule as addLifeBoost, with the level shown as a percentage.
        if ( amount < 0 )
        {
            entry.setName( "Morale Loss" );
            entry.setIcon( R.drawable.morale_3 );
            entry.setDescription( "Decrease Morale by " + entry.getLevel() + "%" );
        }
        else
        {
            entry.setName( "Morale Boost" );
            entry.setIcon( R.drawable.morale_5 );
            entry.setDescription( "Increase Morale by " + entry.getLevel() + "%" );
        }

        if ( isChange )
        {
            entry.setIcon( R.drawable.question_mark );
            entry.setDescription( "Unknown Effect" );
        }

        moraleLifeBases.add( entry );
    }



    /**
     * Return, that how many choice fullfiled or "lock free" in general.
     **/
    public final int countPicked()
    {
        // Only entries at level 0 count. addLifeTrade stores a level of -1 or lower, so a trade
        // never counts unless its level is later set to 0.
        int count = 0;
        for ( Entity param : moraleLifeBases )
            if ( param.getLevel() == 0 )
                count++;

        return count;
    }



    public final void addLifeTrade( final ItemAbs item,
            int amount )
    {
        // Callers pass the life cost as a positive number and it is negated when stored, so any
        // amount below 1 is rejected.
        if ( amount < 1 )
            throw new RuntimeException( "A 'life' változó csakis pozitív lehet hogy egyszerűbb legyen beírni, lejjebb szorzódik minusz 1-el, így lesz negatív." );

        final Entity change = new TradeEntity( R.drawable.life_minus, "Life Trade", item );

        change.setLevel( amount * - 1 );
        change.setIcon( item.getIcon() );

        // Charms get their charm type placed before the display name inside the brackets.
        String description = item.getQuantity() + "x [ " + item.getDisplayName() + " ]";
        if ( item instanceof Charm )
        {
            final Charm charm = (Charm) item;
            description = item.getQuantity() + "x [ " + charm.getCharmType() + " " + item.getDisplayName() + " ]";
        }

        // Strips the "Vellum -" and "Sigil" fragments from the item text wherever they occur.
        if ( description.contains( "Vellum -" ) )
            description = description.replace( "Vellum -", "" );

        if ( description.contains( "Sigil" ) )
            description = description.replace( "Sigil", "" );

        // Negating the stored level again restores the amount passed in, so amount 3 gives "x3
        // Life for " followed by the item text.
        change.setDescription( "x" + change.getLevel() * - 1 + " Life for " + description );
        moraleLifeBases.add( change );
    }



    @Override
    public final String toString()
    {
        return "MoraleLifeGroup{" +
                hashCode() +
                ", picked()=" +
                countPicked() +
                ", selectableCount=" +
                selectableCount +
                ", moraleLifeBases=" +
                moraleLifeBases +
                ", groupRequirement=null}";
    }

}
