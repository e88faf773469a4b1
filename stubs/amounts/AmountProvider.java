// Stand-in for the Mobile Ads SDK's RewardItem (play-services-ads, not served), under the name the
// application imports: a reward's amount and its type.
package amounts;

public interface AmountProvider {
    int getAmount();

    String getType();
}
