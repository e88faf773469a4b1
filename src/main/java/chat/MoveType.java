package chat;

/**
 * The kind of a combat move. Attacks are melee, magic or ranged; the other kinds are the move
 * families (preparation, trap, utility, consumable, meal, special). overturner_attack marks the
 * attack an overturner makes on its own. toString() gives the constant's name, which the combat
 * state stores to track consecutive casts of one kind.
 */
public enum MoveType {
    /**
     * toString gives the constant's name, which the combat state stores, so renaming a constant
     * changes stored values.
     */
    melee,
    magic,
    ranged,
    preparation,
    trap,
    special,
    meal,
    utility,
    consumable,
    overturner_attack
}
