// Stand-in for a Mobile Ads SDK listener interface (play-services-ads, not served) under its minified name; an ad listener's callbacks come from AdListener.
package c6;

public interface m_2 {
}
