package listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ui.adapters.LanguageAdapter;
import ui.adapters.MultiItemAdapter;

/**
 * A tap on a list row: hands the row's position to the adapter's selection callback. Kind 1 is a
 * language row, which also becomes the selected one; 2 (cube sizes) and 3 (players) go to the
 * MultiItemAdapter's items callback.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object adapter;

    public ItemClickListener(int position, int kind, LanguageAdapter adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    public ItemClickListener(int position, int kind, MultiItemAdapter adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                LanguageAdapter languages = (LanguageAdapter) this.adapter;
                languages.selectedPosition = this.position;
                languages.notifyDataSetChanged();
                if (languages.listener != null) {
                    languages.listener.invoke(this.position);
                }
                return;
            }
            default:
                ((Function1) ((MultiItemAdapter) this.adapter).items).invoke(this.position);
        }
    }
}
