/*
 * Registers ShoppingPackage as the only React Native package, through a host bound to this
 * application. onCreate initialises AliManage's SDK when the process starts, before any activity
 * or module runs.
 */
package com.shopping;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.shopping.RN.ShoppingPackage;
import com.velrono.ccy.alibaic.AliManage;

import java.util.Collections;
import java.util.List;

/**
 * The application: it lists the native package for React Native and starts Baichuan before any
 * Taobao call.
 */
public class MainApplication extends Application implements ReactApplication {

    private final ReactNativeHost reactNativeHost = new ReactNativeHost(this) {
        @Override
        public List<ReactPackage> getPackages() {
            // A one-element list, so every native module the JS side can reach comes from
            // ShoppingPackage.
            return Collections.singletonList(new ShoppingPackage());
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate so the application context is ready; the null means no init
        // callback is passed here.
        AliManage.getInstance().initSDK(this, null);
    }
}
