/*
 * Process-wide tap counters kept in static fields; they start at zero and are lost when the
 * process ends.
 */
package counters;

/**
 * Taps shared across screens: the main menu's ad cadence (clickCount), navigations that may re-enable
 * the app-open ad (instructionCount), the game menu's ad cadence (count), and the allowance reset by
 * the success screen.
 */
public final class ClickCounter {
    public static int clickCount;
    public static int instructionCount;
    public static int count;
    public static int allowance;
}
