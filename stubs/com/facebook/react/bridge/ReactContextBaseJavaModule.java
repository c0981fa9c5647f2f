/* Stand-in for React Native's Java bridge, which is native code and does not run on a JVM. */
package com.facebook.react.bridge;

/** The base of the modules; the context is the one the package hands to each. */
public abstract class ReactContextBaseJavaModule implements NativeModule {
    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
    }
}
