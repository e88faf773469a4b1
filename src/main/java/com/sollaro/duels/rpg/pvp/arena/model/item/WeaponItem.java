/*
 * A weapon equipment item whose stats live in an Attack flagged as a weapon attack. The full
 * constructors build that Attack from the given damage values, and the copy constructor gives the
 * copy its own Attack object.
 */
package com.sollaro.duels.rpg.pvp.arena.model.item;

import chat.DamageType;
import chat.MoveType;
import app.arena.spawn.EnemyFactory;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;

public final class WeaponItem extends Equipment {

    public WeaponItem() {}

    /**
     * Returns an ItemAbs, not a WeaponItem: type and name are packed into a semicolon-separated
     * name, so type "sword" and name "iron" give "procedural;weapon;sword;iron", and the result is
     * whatever EnemyFactory.copyItem makes of that item.
     */
    public static ItemAbs procedural(String type, String name){

        ItemAbs item = new ItemAbs();
        item.setName("procedural;weapon;"+type+";"+name);
        return EnemyFactory.copyItem(item);
    }

    public WeaponItem(WeaponItem weaponItem){
        super(weaponItem);
        this.setAttack(new Attack(weaponItem.getAttack()));
    }

    @Override
    public String toString() {
        return "Weapon{" + this.getName() +", hash: "+ hashCode() +
                ", " +
                ", slotType='" + slotType + '\'' +
                ", attack=" + attack +
                '}';
    }

    public WeaponItem(int id, String name, DamageType damageType, int damage, MoveType moveType, int level){
        // The Equipment constructor gets level 1, and the real level is applied afterwards through
        // setLevel.
        super(id,name,"Weapon",1);

        this.canDuelWield = true;
        this.attack = new Attack(id,name,damageType,damage,moveType);
        this.attack.setWeaponAttack(true);
        this.setAttack(attack);


        this.setLevel(level);
    }
    /**
     * Leaves the level at the 1 passed to the Equipment constructor and sets the attack's display
     * name instead.
     */
    public WeaponItem(int id, String name, DamageType damageType, int damage, MoveType moveType, String displayName) {
        super(id,name,"Weapon",1);

        this.canDuelWield = true;
        this.attack = new Attack(id,name,damageType,damage,moveType);
        this.attack.setDisplayName(displayName);
        this.attack.setWeaponAttack(true);
        this.setAttack(attack);
    }
}
