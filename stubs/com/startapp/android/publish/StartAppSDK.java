// Stand-in for the StartApp SDK's entry point: ad services are not rebuilt here.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String developerId, String appId, boolean returnAds) {
    }
}
