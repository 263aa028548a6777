// Stand-in for com.google.androidbrowserhelper:androidbrowserhelper (not served): the splash-screen hook, which the app passes as null.
package com.google.androidbrowserhelper.trusted.splashscreens;

/** No members: the stand-in launcher shows no splash screen. */
public interface SplashScreenStrategy {
}
