/*
 * Each row gets its own listener holding its position, its list kind and the adapter. A click
 * passes that position to the adapter's selection callback, after casting the adapter to the type
 * its kind needs.
 */
package listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ui.adapters.LanguageAdapter;
import ui.adapters.MultiItemAdapter;

/**
 * Row click of a list; the kind picks the list: 1 the languages, 2 the game menu's cube sizes, 3
 * the chooser's players.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final int position;
    public final int kind;
    public final Object adapter;

    public ItemClickListener(int position, int kind, Object adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                // Moves the selector to this row and tells the screen.
                LanguageAdapter languageAdapter = (LanguageAdapter) this.adapter;
                languageAdapter.selectedPosition = this.position;
                // Rebinds every row, so the previously selected row also redraws as unselected.
                languageAdapter.notifyDataSetChanged();
                // The screen's callback is optional; without it only the highlight moves.
                if (languageAdapter.listener != null) {
                    languageAdapter.listener.invoke(this.position);
                }
                return;
            }
            // 2 (game menu) and 3 (player chooser): the MultiItemAdapter's selection callback.
            default:
                ((Function1) ((MultiItemAdapter) this.adapter).items).invoke(this.position);
        }
    }
}
