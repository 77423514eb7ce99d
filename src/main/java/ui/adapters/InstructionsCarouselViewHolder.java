/*
 * Holds a carousel page's binding so MultiItemAdapter can fill its views on bind; the binding's
 * root view becomes the holder's item view.
 */
package ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import binding.InstructionsCarouselBinding;

public final class InstructionsCarouselViewHolder extends RecyclerView.ViewHolder {
    public final InstructionsCarouselBinding binding;

    public InstructionsCarouselViewHolder(InstructionsCarouselBinding instructionsCarouselBinding) {
        super(instructionsCarouselBinding.root);
        this.binding = instructionsCarouselBinding;
    }
}
