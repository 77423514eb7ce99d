/*
 * Each PlaybackEvent ordinal gets a 1-based case number: ordinals 0 to 3 map to 1 to 4, and any
 * further ordinal keeps 0.
 */
package app.ui;

import app.ui2.PlaybackEvent;

// Maps PlaybackEvent ordinals to switch case indexes.
public abstract class PlayStateMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[PlaybackEvent.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
