/*
 * Full-screen rating dialog that enters with slide_in_up and leaves with exit_to_bottom.
 * onCreateView sets the rating bar to 5 and hooks an ActionDispatcher to rating changes. It also
 * attaches RatingClickListener instances with codes 0 to 6 to the close, option and submit
 * buttons, and those listeners read and write the fields below.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseDialogFragment;

import app.billing.ActionDispatcher;

import com.galbetra.R;

import databinding.RatingBinding;

import kotlin.jvm.internal.Intrinsics;


import app.ui.ViewBindingFactory;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Rating sheet that slides up. The option flags and rating are public so
 * RatingClickListener can toggle and read them.
 */
public final class RatingDialog extends BaseDialogFragment {
    /**
     * All five flags start false. Each is flipped by the RatingClickListener with the matching
     * code 1-5.
     */
    public boolean optionFive;
    public boolean optionFour;
    public boolean optionOne;
    public boolean optionThree;
    public boolean optionTwo;
    public final Lazy binding = LazyKt.lazy(new ViewBindingFactory(this, 3));
    /**
     * Starts at 5, the same value the bar is given in onCreateView. RatingClickListener treats any
     * value above 3 as high.
     */
    public int rating = 5;

    public final RatingBinding getBinding() {
        return (RatingBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public final Animation onCreateAnimation(int i, boolean z, int i2) {
        // z is true for an entering transition, so showing plays slide_in_up and removal plays
        // exit_to_bottom. The other two arguments are ignored.
        return z ? AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_up)
                : AnimationUtils.loadAnimation(getContext(), R.anim.exit_to_bottom);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        RatingBinding binding = getBinding();
        // Keeps the bar in line with the rating field's starting value of 5.
        binding.ratingBar.setRating(5.0f);
        binding.ratingBar.setOnRatingChangeListener(new ActionDispatcher(this, 12));
        getBinding().closeButton.setOnClickListener(new RatingClickListener(this, 0));
        binding.optionOneButton.setOnClickListener(new RatingClickListener(this, 1));
        binding.optionTwoButton.setOnClickListener(new RatingClickListener(this, 2));
        binding.optionThreeButton.setOnClickListener(new RatingClickListener(this, 3));
        binding.optionFourButton.setOnClickListener(new RatingClickListener(this, 4));
        binding.optionFiveButton.setOnClickListener(new RatingClickListener(this, 5));
        // Code 6 has no case of its own in RatingClickListener, so it takes the submit branch.
        binding.submitButton.setOnClickListener(new RatingClickListener(this, 6));
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
