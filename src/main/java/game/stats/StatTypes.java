package game.stats;

import com.sollaro.duels.rpg.pvp.arena.R;

import chat.DamageType;

/**
 * Shared stat definitions; damage types share one icon and armor types share another.
 */
public abstract class StatTypes {

    public static final DamageType physicalDamage = new DamageType(R.drawable.example_item_3, "Physical Damage");
    public static final DamageType voidDamage = new DamageType(R.drawable.example_item_3, "Void Damage");
    public static final DamageType magicDamage = new DamageType(R.drawable.example_item_3, "Magic Damage");
    public static final DamageType physicalArmor = new DamageType(R.drawable.example_icon_1, "Physical Armor");
    public static final DamageType magicArmor = new DamageType(R.drawable.example_icon_1, "Magic Armor");
}
