/*
 * Supplies DiffUtil item comparisons for three list types, chosen once by the kind given to the
 * constructor: 0 compares LanguageDataClass items, 1 compares PlayCubeDataClass items, and any
 * other value compares PlayerDataClass items. Both callbacks cast both arguments to the chosen
 * type and compare them with equals. The kind must therefore match the objects held in the list,
 * or the casts throw ClassCastException.
 */
package ui.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.galbetra.presentation.dataModels.LanguageDataClass;
import com.galbetra.presentation.dataModels.PlayCubeDataClass;
import com.galbetra.presentation.dataModels.PlayerDataClass;

public final class DiffCallback extends DiffUtil.ItemCallback {
    /**
     * Selects the item type for both callbacks; it is fixed at construction and read on every
     * comparison.
     */
    public final int kind;

    public DiffCallback(int i) {
        this.kind = i;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Identity here is full equality, so an item whose fields change matches no old item, and
        // DiffUtil treats it as a removal plus an insertion rather than a change.
        switch (this.kind) {
            case 0:
                LanguageDataClass oldItem2 = (LanguageDataClass) oldItem;
                LanguageDataClass newItem2 = (LanguageDataClass) newItem;
                return oldItem2.equals(newItem2);
            case 1:
                PlayCubeDataClass oldItem3 = (PlayCubeDataClass) oldItem;
                PlayCubeDataClass newItem3 = (PlayCubeDataClass) newItem;
                return oldItem3.equals(newItem3);
            default:
                PlayerDataClass oldItem4 = (PlayerDataClass) oldItem;
                PlayerDataClass newItem4 = (PlayerDataClass) newItem;
                return oldItem4.equals(newItem4);
        }
    }

    /**
     * Same whole-item equals comparison as in areItemsTheSame, per kind.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                LanguageDataClass oldItem2 = (LanguageDataClass) oldItem;
                LanguageDataClass newItem2 = (LanguageDataClass) newItem;
                return oldItem2.equals(newItem2);
            case 1:
                PlayCubeDataClass oldItem3 = (PlayCubeDataClass) oldItem;
                PlayCubeDataClass newItem3 = (PlayCubeDataClass) newItem;
                return oldItem3.equals(newItem3);
            default:
                PlayerDataClass oldItem4 = (PlayerDataClass) oldItem;
                PlayerDataClass newItem4 = (PlayerDataClass) newItem;
                return oldItem4.equals(newItem4);
        }
    }
}
