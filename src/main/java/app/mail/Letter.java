package app.mail;

/**
 * A letter that starts a quest: who it is from (title), its text, a line below the text
 * (postscript, e.g. the signature), the picture beside it and, when not 0, its font.
 */
public class Letter {
    public int iconRes;
    public String title;
    public String text;
    public String postscript;
    /**
     * 0 means no font of its own; text, postscript and font start unset.
     */
    public int fontRes;

    public Letter(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }
}
