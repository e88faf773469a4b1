/*
 * Holds the game's fixed set of SchoolType instances as static constants, each pairing a drawable
 * resource with a display name, all built once when the class initializes. The alias fields point
 * at existing instances instead of creating new ones, so a school reached through either name is
 * the same object. forClazz maps the six class names to their schools, and fromName searches the
 * named constants; both throw a RuntimeException when nothing matches.
 */
package app.school;

import com.sollaro.duels.rpg.pvp.arena.R;

import chat.SchoolType;

public abstract class SchoolTypes {

	public static final SchoolType atulaType    = new SchoolType( R.drawable.spider_form, "Atula");
	public static final SchoolType orcType      = new SchoolType( R.drawable.orc_1,       "Orc");
	public static final SchoolType townsfolkType = new SchoolType( R.drawable.townsfolk_1, "Townsfolk");
	public static final SchoolType risenType    = new SchoolType( R.drawable.risen_1,      "Risen");
	public static final SchoolType goblinType   = new SchoolType( R.drawable.goblin_1,     "Goblin");
	
	public static final SchoolType dirkletType = new SchoolType( R.drawable.dirklet_1,    "Dirklet");
	public static final SchoolType nativeType  = new SchoolType( R.drawable.native_1,     "Native");

	static {
		// This instance is built but not stored in a field, and fromName's search list does not
		// contain it, so fromName("Item") throws.
		new SchoolType(R.drawable.school_type_item, "Item");
	}
	
	public static final SchoolType duelistType = new SchoolType(R.drawable.example_item_7, "Duelist");
	public static final SchoolType generalType = new SchoolType(R.drawable.example_item_3, "General");
	

	///////////////////////////
	// Class-based typings
	//////////////////////////
	
	public static final SchoolType warriorType     = new SchoolType( R.drawable.school_type_warrior,"Warrior");
	public static final SchoolType hunterType      = new SchoolType( R.drawable.school_type_hunter, "Hunter");
	public static final SchoolType assassinType    = new SchoolType( R.drawable.school_type_assassin, "Assassin");
	public static final SchoolType elementalistType= new SchoolType( R.drawable.school_type_elementalist, "Elementalist");
	public static final SchoolType shamanType      = new SchoolType( R.drawable.school_type_shaman, "Shaman");
	public static final SchoolType occultistType   = new SchoolType( R.drawable.school_type_occultist, "Occultist");

	// The same schools under the names some skill presets use.
	public static final SchoolType commonType  = generalType;
	/**
	 * Each alias is declared below its target because static fields are initialized in textual
	 * order; an alias moved above its target would read null.
	 */
	public static final SchoolType rogueType   = assassinType;
	public static final SchoolType warpathType = warriorType;
	public static final SchoolType uniqueType  = duelistType;


	
	/**
	 * Only the six class schools match, compared exactly and case-sensitively, so "warrior" or
	 * "Duelist" throws. A null clazz fails on clazz.equals before any match.
	 */
	public static SchoolType forClazz(String clazz) {
		if(clazz.equals("Warrior")) return warriorType;
		if(clazz.equals("Hunter")) return hunterType;
		if(clazz.equals("Assassin")) return assassinType;
		if(clazz.equals("Elementalist")) return elementalistType;
		if(clazz.equals("Shaman")) return shamanType;
		if(clazz.equals("Occultist")) return occultistType;
		throw new RuntimeException("Missing SchoolType by clazz: "+clazz);
	}

	/**
	 * Matching is exact and case-sensitive over every school above. Any other name throws, like
	 * forClazz.
	 */
	public static SchoolType fromName(String name) {
		// The array is rebuilt on every call and omits the aliases, which is harmless because they
		// share their targets' instances. A null name never equals a school name, so it reaches
		// the throw.
		for (SchoolType type : new SchoolType[]{atulaType, orcType, townsfolkType, risenType, goblinType, dirkletType,
				nativeType, duelistType, generalType, warriorType, hunterType, assassinType, elementalistType,
				shamanType, occultistType}) {
			if (type.getName().equals(name)) return type;
		}
		throw new RuntimeException("Missing SchoolType by name: "+name);
	}
}
