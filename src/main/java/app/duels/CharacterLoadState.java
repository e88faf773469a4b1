package app.duels;

/** A character being loaded from the selection screen: the screen and the character picked. */
public final class CharacterLoadState {
    /**
     * Both fields are kept untyped, so each reader casts them back.
     */
    public final Object activity;
    public final Object savedCharacter;

    public CharacterLoadState(Object activity, Object savedCharacter) {
        this.activity = activity;
        this.savedCharacter = savedCharacter;
    }
}
