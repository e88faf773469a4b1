package app.adventure.ui;

/** The adventure screen the enemies of an adventure step report their picks to. */
public interface EnemyGroupClickListener {
}
