/* Stand-in for React Native, whose bridge is native code and does not run on a JVM. */
package com.facebook.react;

import android.app.Application;

import java.util.List;

/** Holds the packages whose modules the host creates. */
public abstract class ReactNativeHost {
    protected ReactNativeHost(Application application) {
    }

    public abstract List<ReactPackage> getPackages();
}
