// Stand-in for the ads SDK's entry point.
package adsapi;

import android.content.Context;

import initialization.InitializationListener;

public class AdsSdk {
    public static void initialize(Context context, InitializationListener listener) {
        listener.onInitialized();
    }
}
