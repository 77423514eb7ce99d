/*
 * Scales each ViewPager2 page from 1.30 when centred down to 0.85 one page away, and slides it 45%
 * of its width back toward the centre.
 */
package app.ui.handlers;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class DepthPageTransformer implements ViewPager2.PageTransformer {
   @Override
   public final void transformPage(View page, float position) {
      float remaining = 1.0F - Math.abs(position);
      float scale = 0.85F + remaining * 0.45F;
      page.setScaleY(scale);
      page.setScaleX(scale);
      float translation = 0.45F * page.getWidth() * -position;
      page.setTranslationX(translation);
   }
}
