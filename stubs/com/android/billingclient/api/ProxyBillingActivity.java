// Stand-in for com.android.billingclient.api.ProxyBillingActivity (com.android.billingclient:billing, not served): the activity that relays a billing dialog's result; B is the receiver it answers.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivity extends Activity {
    public ResultReceiver B;
}
