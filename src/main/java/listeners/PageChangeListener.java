/*
 * Only page selection is handled; the scroll callbacks are empty. For kind 1 the new page is
 * stored in OnBoardingActivity.currentPage, which the onboarding next button reads to decide
 * between advancing and leaving.
 */
package listeners;

import androidx.viewpager.widget.ViewPager;

import com.galbetra.presentation.ui.OnBoardingActivity;

/**
 * Page listener of a screen's pager. Kind 1: the onboarding screen keeps the selected page.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final Object host;
    public final int kind;

    public PageChangeListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Any other kind ignores the selection.
        if (this.kind == 1) {
            ((OnBoardingActivity) this.host).currentPage = position;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
