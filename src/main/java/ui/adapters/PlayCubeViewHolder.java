/*
 * Wraps a cube row's PlayCubeBinding, with its root ConstraintLayout as the item view, for
 * MultiItemAdapter's cube list.
 */
package ui.adapters;

import cube.PlayCubeBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class PlayCubeViewHolder extends RecyclerView.ViewHolder {
    public final PlayCubeBinding binding;

    public PlayCubeViewHolder(PlayCubeBinding playCubeBinding) {
        super((ConstraintLayout) playCubeBinding.root);
        this.binding = playCubeBinding;
    }
}
