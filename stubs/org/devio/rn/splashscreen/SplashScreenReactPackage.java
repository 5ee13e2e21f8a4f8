// Stand-in for a React Native plugin package.
package org.devio.rn.splashscreen;

/**
 * Registers no splash screen module here, unlike the library.
 */
public class SplashScreenReactPackage implements com.facebook.react.ReactPackage {
}
