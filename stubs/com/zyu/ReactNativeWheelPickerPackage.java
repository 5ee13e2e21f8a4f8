// Stand-in for a React Native plugin package.
package com.zyu;

/**
 * Adds no wheel picker view manager here, unlike the library.
 */
public class ReactNativeWheelPickerPackage implements com.facebook.react.ReactPackage {
}
