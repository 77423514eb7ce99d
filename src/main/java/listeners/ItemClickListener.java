package listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ui.adapters.MultiItemAdapter;

/**
 * A tap on a list row: hands the row's position to the adapter's selection callback, the
 * MultiItemAdapter's items (kind 2 cube sizes, 3 players).
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object adapter;

    public ItemClickListener(int position, int kind, MultiItemAdapter adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ((Function1) ((MultiItemAdapter) this.adapter).items).invoke(this.position);
    }
}
