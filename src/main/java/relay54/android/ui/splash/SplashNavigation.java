/*
 * Destinations the splash screen can send the user to next.
 */
package relay54.android.ui.splash;

public enum SplashNavigation {
    NAVIGATE_TO_MAIN,
    NAVIGATE_TO_AUTH,
    NAVIGATE_TO_NO_ECO
}
