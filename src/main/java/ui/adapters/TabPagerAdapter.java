/*
 * Feeds a ViewPager with three onboarding fragments, adding, detaching and reattaching them
 * through the given FragmentManager. The pager calls startUpdate first, then instantiateItem and
 * destroyItem, which record their work in one shared FragmentTransaction opened when first needed.
 * It then calls finishUpdate, which commits that transaction at once and clears it. Fragments are
 * found again by a tag built from the container id and the position. setPrimaryItem moves menu
 * visibility and the user-visible hint to the current page.
 */
package ui.adapters;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import app.ui.OnboardingScanFragment;
import app.ui.OnboardingSolveFragment;
import app.ui.OnboardingPlayFragment;

public final class TabPagerAdapter extends PagerAdapter {
    /**
     * The page currently marked primary. It is null until setPrimaryItem runs, and it becomes null
     * again after that page is detached.
     */
    public Fragment currentFragment;
    public FragmentTransaction currentTransaction;
    /**
     * Set only while finishUpdate is committing, so a nested finishUpdate during the commit skips
     * a second commit.
     */
    public boolean committing = false;
    public final FragmentManager fragmentManager;

    public TabPagerAdapter(FragmentManager manager) {
        this.currentTransaction = null;
        this.currentFragment = null;
        this.fragmentManager = manager;
        this.currentTransaction = null;
        this.currentFragment = null;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Fragment fragment = (Fragment) obj;
        if (this.currentTransaction == null) {
            FragmentManager manager = this.fragmentManager;
            manager.getClass();
            this.currentTransaction = manager.beginTransaction();
        }
        // Detaching keeps the fragment in the manager, so instantiateItem can later find it by tag
        // and reattach it instead of creating a new one.
        this.currentTransaction.detach(fragment);
        if (fragment.equals(this.currentFragment)) {
            this.currentFragment = null;
        }
    }

    @Override
    public final void finishUpdate(ViewGroup viewGroup) {
        FragmentTransaction transaction = this.currentTransaction;
        if (transaction != null) {
            if (!this.committing) {
                try {
                    this.committing = true;
                    transaction.commitNowAllowingStateLoss();
                } finally {
                    this.committing = false;
                }
            }
            this.currentTransaction = null;
        }
    }

    @Override
    public final int getCount() {
        // This count must agree with the positions that instantiateItem maps to fragments.
        return 3;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        Fragment newFragment;
        if (this.currentTransaction == null) {
            FragmentManager manager = this.fragmentManager;
            manager.getClass();
            this.currentTransaction = manager.beginTransaction();
        }
        long j = i;
        // Reuse a fragment that is still attached under the pager's tag
        Fragment fragment = this.fragmentManager.findFragmentByTag("android:switcher:" + viewGroup.getId() + ":" + j);
        if (fragment != null) {
            FragmentTransaction transaction = this.currentTransaction;
            transaction.getClass();
            transaction.attach(fragment);
        } else {
            // Positions 0, 1 and 2 map to the three tabs; any other position falls back to
            // OnboardingScanFragment.
            if (i == 0) {
                newFragment = new OnboardingScanFragment();
            } else if (i == 1) {
                newFragment = new OnboardingSolveFragment();
            } else if (i != 2) {
                newFragment = new OnboardingScanFragment();
            } else {
                newFragment = new OnboardingPlayFragment();
            }
            this.currentTransaction.add(viewGroup.getId(), newFragment, "android:switcher:" + viewGroup.getId() + ":" + j);
            fragment = newFragment;
        }
        // Pages other than the current one start with their menu and user-visible hint turned off;
        // setPrimaryItem turns these on for the page that becomes current.
        if (fragment != this.currentFragment) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return ((Fragment) obj).getView() == view;
    }

    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    /**
     * No state of its own is saved or restored; pages are found again only through the fragment
     * manager and their tags.
     */
    @Override
    public final Parcelable saveState() {
        return null;
    }

    @Override
    public final void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        Fragment fragment = (Fragment) obj;
        Fragment fragment2 = this.currentFragment;
        if (fragment != fragment2) {
            if (fragment2 != null) {
                fragment2.setMenuVisibility(false);
                this.currentFragment.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            this.currentFragment = fragment;
        }
    }

    @Override
    public final void startUpdate(ViewGroup viewGroup) {
        // -1 is View.NO_ID. The container id goes into every fragment tag and is the target of
        // add, so a pager without an id is rejected before any transaction starts.
        if (viewGroup.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
