/* Stand-in for React Native's Java bridge, which is native code and does not run on a JVM. */
package com.facebook.react.bridge;

import java.util.LinkedHashMap;

/** A map kept in Java alone: JS arguments for the modules and the values they give back. */
public class JavaOnlyMap extends LinkedHashMap<String, Object> implements WritableMap {
    @Override
    public boolean hasKey(String name) {
        return containsKey(name);
    }

    @Override
    public String getString(String name) {
        return (String) get(name);
    }

    @Override
    public ReadableArray getArray(String name) {
        return (ReadableArray) get(name);
    }

    @Override
    public void putString(String key, String value) {
        put(key, value);
    }

    @Override
    public void putMap(String key, ReadableMap value) {
        put(key, value);
    }
}
