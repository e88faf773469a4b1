// Stand-in for com.google.android.gms.ads.MobileAds (play-services-ads, not served): initialising
// reaches no ad service; the listener hears that the one adapter is not ready.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        // Unlike the SDK, which reports each adapter's real state, this stub always reports a
        // single NOT_READY adapter with a fixed description and zero latency, and reaches no ad
        // service.
        final AdapterStatus notReady = new AdapterStatus() {
            @Override
            public State getInitializationState() {
                return State.NOT_READY;
            }

            @Override
            public String getDescription() {
                return "No ad service in this build.";
            }

            @Override
            public int getLatency() {
                return 0;
            }

            @Override
            public String toString() {
                return getInitializationState() + ": " + getDescription();
            }
        };
        final InitializationStatus status = new InitializationStatus() {
            @Override
            public Map<String, AdapterStatus> getAdapterStatusMap() {
                return Collections.singletonMap("com.google.android.gms.ads.MobileAds", notReady);
            }
        };
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInitializationComplete(status);
                }
            });
        }
    }
}
