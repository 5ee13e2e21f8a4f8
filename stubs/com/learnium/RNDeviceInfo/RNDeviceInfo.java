// Stand-in for a React Native plugin package.
package com.learnium.RNDeviceInfo;

/**
 * Registers no device info module here, unlike the library.
 */
public class RNDeviceInfo implements com.facebook.react.ReactPackage {
}
