// Stand-in for com.google.ads.mediation.AbstractAdViewAdapter (play-services-ads, not served): the AdMob mediation adapter; no mediation runs here.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
