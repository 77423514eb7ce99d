/*
 * Bundles five views of one inflated list row so an adapter can pass them around together; the row
 * layout decides which view fills each generic slot.
 */
package config;

import android.view.View;

/** The views of a list row: language_item (root, flag, name, root, selector) or item_player (root, avatar, level, name, time). */
public final class FragmentConfig {
    public final View root;
    public final View imageView;
    public final View textView;
    public final View middleView;
    public final View endView;

    /**
     * Stores the references exactly as given and does no null or type check, so a row that lacks a
     * slot can pass null for it.
     */
    public FragmentConfig(View root, View imageView, View textView, View middleView, View endView) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
        this.middleView = middleView;
        this.endView = endView;
    }
}
