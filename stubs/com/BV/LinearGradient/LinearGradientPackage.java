// Stand-in for a React Native plugin package.
package com.BV.LinearGradient;

/**
 * Adds no view manager here, unlike the library's package.
 */
public class LinearGradientPackage implements com.facebook.react.ReactPackage {
}
