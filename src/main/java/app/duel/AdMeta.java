package app.duel;

/** The shop screen whose offers an ad slot pays for. */
public interface AdMeta {
}
