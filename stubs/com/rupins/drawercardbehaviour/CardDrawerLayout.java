// Stand-in for the card drawer layout view library: a plain FrameLayout whose drawer panel is
// shown when opened (no card animation).
package com.rupins.drawercardbehaviour;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class CardDrawerLayout extends FrameLayout {
    public CardDrawerLayout(Context context) {
        super(context);
    }

    public CardDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void openDrawer(View drawerView) {
        drawerView.setVisibility(View.VISIBLE);
        drawerView.bringToFront();
    }
}
