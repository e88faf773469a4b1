package app.mail;

/** A quest-starting letter that comes with something: a letter (count 0) or an item (count 1). */
public class ArtifactItem extends Letter {
    /**
     * 0 marks a letter, 1 an item; fixed at construction.
     */
    public final int count;

    public ArtifactItem(int iconRes, String title, int count) {
        super(iconRes, title);
        this.count = count;
    }
}
