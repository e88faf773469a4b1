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

    // The same stats under the names item and skill presets use: strength is physical damage,
    // intelligence magic damage, true damage void damage (it ignores armor), armor and vitality
    // (and baseStat) physical armor, resistance and HEALTH magic armor.
    public static final DamageType PHYSICAL_DAMAGE = physicalDamage, strength = physicalDamage;
    public static final DamageType MAGIC_DAMAGE = magicDamage, intelligence = magicDamage;
    public static final DamageType VOID_DAMAGE = voidDamage, trueDamage = voidDamage;
    public static final DamageType PHYSICAL_ARMOR = physicalArmor, ARMOR = physicalArmor, armor = physicalArmor,
            vitality = physicalArmor, baseStat = physicalArmor;
    public static final DamageType MAGIC_ARMOR = magicArmor, HEALTH = magicArmor, resistance = magicArmor;
}
