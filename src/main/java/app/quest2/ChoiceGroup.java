/*
 * Builds a quest step that offers the player a list of Choice options and counts as satisfied once
 * enough of them are ready. Each add method creates one Choice with an icon, a label used as both
 * name and description, and an OptionResolver that runs when the option is picked. Stat options
 * use StatResolver, item options use SwitchingHandler, and hidden effects use OverturnerResolver.
 * Branching options use ChoiceResolver, which hands back that option's follow-up groups.
 * isSatisfied compares countReady with selectableCount.
 */
package app.quest2;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;

import app.core.SwitchingHandler;
import app.resolvers.StatResolver;

import java.util.ArrayList;

public final class ChoiceGroup
        extends RequirementGroup
{

    public final ArrayList< Choice > options = new ArrayList<>();

    public Entity source;

    /**
     * Number of ready options that isSatisfied requires; with the default of 1, a single ready
     * option is enough.
     */
    public int selectableCount = 1;



    public ChoiceGroup()
    { }



    /**
     * Only this constructor sets source; the no-argument one leaves it null.
     */
    public ChoiceGroup( final int icon,
            final String name,
            final String description )
    {
        source = new Entity( icon, name );
        source.setDescription( description );
    }



    @Override
    public final boolean isSatisfied()
    {
        return countReady() >= selectableCount;
    }



    public final void addHealing( final int amount )
    {
        // Each stat option passes its amount with its own StatResolver code: 0 here, 1 for mana, 2
        // for cooldown ticks and 3 for debuff removal.
        final Choice option = new Choice( R.drawable.double_healing, "Healing" );
        option.setSound( R.raw.se_heal );
        option.resolver = new StatResolver( amount, 0 );
        option.setDescription( "Restores "
                .concat( String.valueOf( amount ) )
                .concat( " health." ) );
        options.add( option );
    }



    public final void addItem( final boolean isChange,
            final ItemAbs item )
    {
        int potionIcon = item.getIcon();
        String text;


        // When isChange is set, the item is hidden behind a question-mark icon and generic text.
        // Otherwise a Collectible shows its quantity, so a stack of 3 reads "Name x3".
        if ( isChange )
        {
            text = "Unknonwn Effect";
            potionIcon = R.drawable.question_mark;
        }
        else
        {
            if ( item instanceof Collectible )
                text = item.getDisplayName()
                        .concat( " x" )
                        .concat( String.valueOf( item.getQuantity() ) );
            else
                text = item.getDisplayName();
        }

        final Choice option = new Choice( potionIcon, text );
        option.resolver = new SwitchingHandler( 9, this, item );
        option.setDescription( text );
        options.add( option );
    }



    public final void addMana( final int amount )
    {
        final Choice option = new Choice( R.drawable.mana_geyser, "Mana" );
        option.setSound( R.raw.se_heal );
        option.resolver = new StatResolver( amount, 1 );
        option.setDescription( "Restores "
                .concat( String.valueOf( amount ) )
                .concat( " Mana." ) );
        options.add( option );
    }



    public final void addOverturnerEffect( final Overturner overturner )
    {
        overturner.getIcon();
        final String text = "Unknonwn Effect";
        final Choice option = new Choice( R.drawable.question_mark, text );
        option.resolver = new OverturnerResolver( overturner, 1 );
        option.setDescription( text );
        options.add( option );
    }



    public final void addDebuffRemoval( final int amount )
    {
        // Picks singular or plural wording, so 1 gives "Remove 1 debuff" and 2 gives "Remove 2
        // debuffs".
        String s = amount == 1 ? "Remove ".concat( String.valueOf( amount ) )
                .concat( " debuff" )
                : "Remove ".concat( String.valueOf( amount ) )
                        .concat( " debuffs" );
        final Choice option = new Choice( R.drawable.remove_debuffs_ic, s );
        option.setSound( R.raw.se_heal );
        option.resolver = new StatResolver( amount, 3 );
        option.setDescription( s );
        options.add( option );
    }



    public final void addCooldownTick( final int amount )
    {
        final String button = "+"
                .concat( String.valueOf( amount ) )
                .concat( " cooldown tick" );
        final Choice option = new Choice( R.drawable.hourglass, button );
        option.setSound( R.raw.se_heal );
        option.resolver = new StatResolver( amount, 2 );
        option.setDescription( button );
        options.add( option );
    }



    public final void addEmptyOption( final String button )
    {
        // Passes icon -2 and an empty follow-up list, so picking this option yields no further
        // groups.
        addOption( button, -2, new ArrayList<>() );
    }



    public final void addOption( final String button,
            final int icon,
            final ArrayList nextPart )
    {
        final Choice option = new Choice( icon, button );
        // The list is kept by reference, and ChoiceResolver later returns it as the groups that
        // follow this pick.
        option.choices = nextPart;
        option.resolver = new ChoiceResolver( option, 0 );
        option.setDescription( button );
        options.add( option );
    }



    public final void addOptionWithChoices( final String button,
            final ArrayList nextPart )
    {
        // Differs from addOption only in the fixed icon -1 and ChoiceResolver mode 1, which
        // resolves the same way as mode 0.
        Choice option = new Choice( -1, button );
        option.choices = nextPart;
        option.resolver = new ChoiceResolver( option, 1 );
        option.setDescription( button );
        options.add( option );
    }



    /**
     * Return, that how many choice fullfiled or "lock free" in general.
     **/
    public final int countReady()
    {
        // An option counts as ready when its level is 0. Nothing in this class sets a level, so
        // readiness depends on the Entity value and on whatever code changes it.
        int count = 0;
        for ( Choice param : options )
            if ( param.getLevel() == 0 )
                count++;

        return count;
    }

}
