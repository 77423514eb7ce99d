/*
 * Lets a caller set a view's text from a string resource and get the players' times screen's
 * binding back in one expression.
 */
package text;

import android.widget.TextView;

import com.galbetra.presentation.ui.PlayersTimesActivity;

import databinding.PlayersTimesBinding;

/**
 * Sets a string resource on a view of the players' times screen and hands back that screen's
 * binding.
 */
public final class PlayersTimesLabels {

    public static PlayersTimesBinding setLabel(PlayersTimesActivity activity, int resId, TextView textView) {
        textView.setText(resId);
        return activity.getBinding();
    }
}
