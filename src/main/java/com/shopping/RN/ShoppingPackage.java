/*
 * Builds new module instances on every call to createNativeModules, each on the
 * ReactApplicationContext passed in, so all three see the same current activity. React Native keys
 * them by the name each module reports, not by class.
 */
package com.shopping.RN;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Hands React Native the modules ShareManager, SMSManager and TaoBaoManager. It has no views.
 */
public class ShoppingPackage implements ReactPackage {

    @Nonnull
    @Override
    public List<NativeModule> createNativeModules(@Nonnull ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        // Hosts that key modules by name, such as ExampleHost, keep only the last module if two
        // ever report the same name.
        modules.add(new KShareModule(reactContext));
        modules.add(new SMSModule(reactContext));
        modules.add(new TaoBaoModule(reactContext));
        return modules;
    }

    @Nonnull
    @Override
    public List<ViewManager> createViewManagers(@Nonnull ReactApplicationContext reactContext) {
        // The package adds no native UI components, so React Native gets an empty, immutable list.
        return Collections.emptyList();
    }
}
