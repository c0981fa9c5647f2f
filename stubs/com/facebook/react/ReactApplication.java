/* Stand-in for React Native, whose bridge is native code and does not run on a JVM. */
package com.facebook.react;

public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}
