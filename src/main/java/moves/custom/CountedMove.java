/*
 * Shared base for numeric moves: five public int slots hold the values that subclasses read
 * through the final getters to build descriptions and effects. The constructors differ in one
 * step, since only the amount-and-mana one calls setUpgradable, and the copy constructor copies
 * all five slots from another CountedMove.
 */
package moves.custom;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;

public abstract class CountedMove extends MoveSkill {

    public int amount;
    public int mana;
    public int secondary;
    public int tertiary;
    public int quaternary;

    /**
     * Leaves mana and the other slots at 0 and does not call setUpgradable; subclasses such as
     * ManaSpell call it in their own constructor.
     */
    public CountedMove(int _amount) {
        amount =_amount;
    }

    public CountedMove(int _amount, int _mana) {
        setUpgradable();
        amount = _amount;
        mana = _mana;
    }

    /**
     * Copies each slot by value through the getters; this constructor does not call setUpgradable.
     */
    public CountedMove(CountedMove _clone) {
        amount = _clone.getAmount();
        mana = _clone.getMana();
        secondary = _clone.getSecondary();
        tertiary = _clone.getTertiary();
        quaternary = _clone.getQuaternary();
    }

    public final int getAmount() {
        return amount;
    }

    public final int getMana(){
        return mana;
    }

    public final int getSecondary() {
        return secondary;
    }

    public final int getTertiary() {
        return tertiary;
    }

    public final int getQuaternary() {
        return quaternary;
    }

    public final void setAmount(int _amount) {
        amount = _amount;
    }

    public final void setMana(int _mana){
        mana = _mana;
    }

    public final void setSecondary(int _secondary) {
        secondary = _secondary;
    }

    public final void setTertiary(int _tertiary) {
        tertiary = _tertiary;
    }

    public final void setQuaternary(int _quaternary) {
        quaternary = _quaternary;
    }
}
