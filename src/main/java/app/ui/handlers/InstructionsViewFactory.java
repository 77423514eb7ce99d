/*
 * Supplies, by id, the view binding of the instructions screen or a step that advances one of its
 * two pagers. Id 0 inflates the layout, checks each required child in order and builds an
 * ActivityInstructionsBinding from nine views. Id 1 moves the first pager one page on and any
 * other id moves the second, each wrapping to page 0 after the last item.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.galbetra.presentation.ui.InstructionsActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import instructions.InstructionPages;
import databinding.ActivityInstructionsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import viewbinding.ViewBindingHelper;

public final class InstructionsViewFactory implements Function0 {
   public final int id;
   public final InstructionsActivity activity;

   public InstructionsViewFactory(InstructionsActivity activity, int id) {
      this.id = id;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      InstructionsActivity activity = this.activity;
      switch (id) {
         case 0: {
            // Inflates the screen layout; the id of the first missing view is reported on failure.
            View view = activity.getLayoutInflater().inflate(2131558433, null, false);
            // Each lookup first sets missingId to the id it is about to check, so the error below
            // names the first view not found.
            int missingId = 2131361890;
            FrameLayout frameLayout = (FrameLayout) ViewBindingHelper.findChildViewById(2131361890, view);
            if (frameLayout != null) {
               missingId = 2131361985;
               ImageView imageView = (ImageView) ViewBindingHelper.findChildViewById(2131361985, view);
               if (imageView != null) {
                  missingId = 2131362183;
                  DotsIndicator firstIndicator = (DotsIndicator) ViewBindingHelper.findChildViewById(2131362183, view);
                  if (firstIndicator != null) {
                     missingId = 2131362184;
                     DotsIndicator secondIndicator = (DotsIndicator) ViewBindingHelper.findChildViewById(2131362184, view);
                     if (secondIndicator != null) {
                        missingId = 2131362369;
                        // The LinearLayout and the three TextViews below are only checked for
                        // presence and are not passed to the binding.
                        if ((LinearLayout) ViewBindingHelper.findChildViewById(2131362369, view) != null) {
                           // Unchecked cast of the root; a different root type fails with
                           // ClassCastException, not the missing-view error.
                           ConstraintLayout rootLayout = (ConstraintLayout) view;
                           missingId = 2131362891;
                           ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindingHelper.findChildViewById(2131362891, view);
                           if (shimmerLayout != null) {
                              missingId = 2131362987;
                              if ((TextView) ViewBindingHelper.findChildViewById(2131362987, view) != null) {
                                 missingId = 2131362989;
                                 if ((TextView) ViewBindingHelper.findChildViewById(2131362989, view) != null) {
                                    missingId = 2131362990;
                                    if ((TextView) ViewBindingHelper.findChildViewById(2131362990, view) != null) {
                                       missingId = 2131363059;
                                       // Kept as a plain View, so any view type with this id
                                       // passes.
                                       View separatorView = ViewBindingHelper.findChildViewById(2131363059, view);
                                       if (separatorView != null) {
                                          missingId = 2131363068;
                                          ViewPager2 firstPager = (ViewPager2) ViewBindingHelper.findChildViewById(2131363068, view);
                                          if (firstPager != null) {
                                             missingId = 2131363069;
                                             ViewPager2 secondPager = (ViewPager2) ViewBindingHelper.findChildViewById(2131363069,
                                                     view);
                                             if (secondPager != null) {
                                                // Argument order follows the binding's constructor:
                                                // root, frame, image, both indicators, shimmer,
                                                // separator, then both pagers.
                                                return new ActivityInstructionsBinding(rootLayout, frameLayout, imageView, firstIndicator,
                                                        secondIndicator, shimmerLayout, separatorView, firstPager, secondPager);
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            // Thrown only after a failed lookup, with the resource name of that view.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         case 1:
            // Next card of the one shown, wrapping around after the last page.
            activity.firstPagerPosition = activity.getBinding().firstPager.getCurrentItem() + 1;
            // Example with 4 items: current page 1 gives 2, while current page 3 gives 4, equal to
            // the size, so it wraps to 0. The item list is fetched again on each click.
            if (activity.firstPagerPosition == InstructionPages.getFirstPagerItems(activity).size()) {
               activity.firstPagerPosition = 0;
            }
            // The post-increment passes the computed page and then leaves the field one past it;
            // the next click does not read the field back but starts again from getCurrentItem.
            activity.getBinding().firstPager.setCurrentItem(activity.firstPagerPosition++);
            return unit;
         default:
            // Same stepping and wrap rule as case 1, using the second pager with its own item list
            // and position field.
            activity.secondPagerPosition = activity.getBinding().secondPager.getCurrentItem() + 1;
            if (activity.secondPagerPosition == InstructionPages.getSecondPagerItems(activity).size()) {
               activity.secondPagerPosition = 0;
            }
            activity.getBinding().secondPager.setCurrentItem(activity.secondPagerPosition++);
            return unit;
      }
   }
}
