package app.rewards;

/**
 * Common view of a reward so gold and items render alike.
 */
public interface RewardItem {

    String getName();

    int getAmount();

    Object getValue();

    int getIcon();
}
