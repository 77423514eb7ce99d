/*
 * Supplies, by id, either the view binding for the human-versus-bot screen or a close action. Id 0
 * inflates the layout, looks up each required child in a fixed order and wraps five of them in an
 * ActivityHumanVsBotBinding; any other id finishes the screen and returns Unit.
 */
package app.ui.handlers;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;

import com.galbetra.presentation.ui.HumanVsBotScreen;
import com.facebook.shimmer.ShimmerFrameLayout;

import databinding.ActivityHumanVsBotBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import viewbinding.ViewBindingHelper;

public final class HumanVsBotViewFactory implements Function0 {
   public final int id;
   public final HumanVsBotScreen screen;

   public HumanVsBotViewFactory(HumanVsBotScreen screen, int id) {
      this.id = id;
      this.screen = screen;
   }

   @Override
   public final Object invoke() {
      // Held as a plain Activity, since only the inflater and finish are needed.
      Activity screen = this.screen;
      switch (id) {
         case 0: {
            // Inflates the screen layout; the id of the first missing view is reported on failure.
            View view = screen.getLayoutInflater().inflate(2131558432, null, false);
            // missingId is moved to the next id just before each lookup, so a failed check leaves
            // it naming the view that was not found.
            int missingId = 2131361813;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindingHelper.findChildViewById(2131361813, view);
            if (relativeLayout != null) {
               missingId = 2131361890;
               FrameLayout frameLayout = (FrameLayout) ViewBindingHelper.findChildViewById(2131361890, view);
               if (frameLayout != null) {
                  missingId = 2131362011;
                  // The two fragment containers and the guideline are only checked for presence
                  // and are not kept in the binding.
                  if ((FragmentContainerView) ViewBindingHelper.findChildViewById(2131362011, view) != null) {
                     missingId = 2131362261;
                     if ((FragmentContainerView) ViewBindingHelper.findChildViewById(2131362261, view) != null) {
                        missingId = 2131362299;
                        if ((Guideline) ViewBindingHelper.findChildViewById(2131362299, view) != null) {
                           // The root is cast without a check; a root of another type throws
                           // ClassCastException instead of the missing-view error.
                           ConstraintLayout rootLayout = (ConstraintLayout) view;
                           missingId = 2131362891;
                           ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindingHelper.findChildViewById(2131362891, view);
                           if (shimmerLayout != null) {
                              missingId = 2131362939;
                              TextView textView = (TextView) ViewBindingHelper.findChildViewById(2131362939, view);
                              if (textView != null) {
                                 return new ActivityHumanVsBotBinding(rootLayout, relativeLayout, frameLayout, shimmerLayout, textView);
                              }
                           }
                        }
                     }
                  }
               }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            // Reached only when some lookup returned null; the message carries that view's
            // resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         default:
            screen.finish();
            return Unit.INSTANCE;
      }
   }
}
