// Stand-in for React Native's MainReactPackage.
package com.facebook.react.shell;

import com.facebook.react.ReactPackage;

/**
 * Provides none of React Native's core modules here.
 */
public class MainReactPackage implements ReactPackage {
}
