/* Stand-in for React Native's Java bridge, which is native code and does not run on a JVM. */
package com.facebook.react.bridge;

public class Arguments {
    public static WritableMap createMap() {
        return new JavaOnlyMap();
    }
}
