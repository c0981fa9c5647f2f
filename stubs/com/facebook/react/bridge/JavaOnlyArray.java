/* Stand-in for React Native's Java bridge, which is native code and does not run on a JVM. */
package com.facebook.react.bridge;

import java.util.ArrayList;

/** An array kept in Java alone, as JS arguments for the modules. */
public class JavaOnlyArray extends ArrayList<Object> implements ReadableArray {
    @Override
    public String getString(int index) {
        return (String) get(index);
    }
}
