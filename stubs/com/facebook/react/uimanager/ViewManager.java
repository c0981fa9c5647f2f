/* Stand-in for React Native, whose bridge is native code and does not run on a JVM. */
package com.facebook.react.uimanager;

/** The modules here have no views: nothing extends it. */
public abstract class ViewManager {
}
