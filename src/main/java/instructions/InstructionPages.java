/*
 * Builds two new lists of three carousel cards from string and drawable resources on every call.
 * Each card carries its number as a string, its text, and its image in exactly one of three
 * drawable slots, with the other two left null.
 */
package instructions;

import android.content.Context;

import com.galbetra.R;
import com.galbetra.presentation.dataModels.InstructionsCarouselDataClass;

import java.util.ArrayList;

/**
 * The how-to cards of the instructions screen: the first carousel scans a cube, the second enters
 * one by hand and solves it.
 */
public final class InstructionPages {

    public static ArrayList<InstructionsCarouselDataClass> getFirstPagerItems(Context context) {
        ArrayList<InstructionsCarouselDataClass> items = new ArrayList<>();
        items.add(new InstructionsCarouselDataClass("1", context.getString(R.string.instructions_scan_hold), R.drawable.instructions_cube, null, null));
        items.add(new InstructionsCarouselDataClass("2", context.getString(R.string.instructions_scan_faces), null, R.drawable.instructions_multicubes, null));
        items.add(new InstructionsCarouselDataClass("3", context.getString(R.string.instructions_scan_fix), null, null, R.drawable.instructions_select_colors));
        return items;
    }

    public static ArrayList<InstructionsCarouselDataClass> getSecondPagerItems(Context context) {
        ArrayList<InstructionsCarouselDataClass> items = new ArrayList<>();
        // The second list reuses the first list's three drawables in other slots: the colour
        // picker moves to card 1, the cube to card 2 and the multi-cube image to card 3.
        items.add(new InstructionsCarouselDataClass("1", context.getString(R.string.instructions_manual_pick), null, null, R.drawable.instructions_select_colors));
        items.add(new InstructionsCarouselDataClass("2", context.getString(R.string.instructions_manual_paint), R.drawable.instructions_cube, null, null));
        items.add(new InstructionsCarouselDataClass("3", context.getString(R.string.instructions_manual_solve), null, R.drawable.instructions_multicubes, null));
        return items;
    }
}
