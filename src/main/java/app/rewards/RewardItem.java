package app.rewards;

/**
 * Common view of a reward so gold and items render alike.
 */
public interface RewardItem {

    String getName();

    int getAmount();

    Object getValue();

    int getIcon();

    /** The amount, as the job screens call it. */
    default int getQuantity() {
        return getAmount();
    }

    /** What is given (the gold amount or the item), as the job screens call it. */
    default Object getPrice() {
        return getValue();
    }

    default Object getItem() {
        return getValue();
    }
}
