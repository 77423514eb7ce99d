/*
 * Holds the stats layout's views as final fields set once: six colour buttons, an apply button, a
 * selector row with six selectors, and nine further views. The caller looks the views up and
 * passes them in, and nothing here reads or changes them afterwards.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of layout fragment_stats that its screen reads. */
public final class StatsBinding {
    public final ConstraintLayout root;
    public final View colorButton1;
    public final View colorButton2;
    public final View colorButton3;
    public final View applyButton;
    public final View colorButton4;
    public final View colorButton5;
    public final View colorButton6;
    /**
     * The selectors' container; selector1 to selector6 are also passed in and stored separately,
     * not read from it.
     */
    public final LinearLayout selectorLayout;
    public final View selector1;
    public final View selector2;
    public final View selector3;
    public final View selector4;
    public final View selector5;
    public final View selector6;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    public final View view6;
    public final View view7;
    public final View view8;
    public final View view9;

    /**
     * applyButton sits between colorButton3 and colorButton4 in this list, and nearly every
     * parameter is a plain View. The compiler therefore cannot catch arguments passed out of
     * order, so callers must keep this exact sequence.
     */
    public StatsBinding(ConstraintLayout root, View colorButton1, View colorButton2, View colorButton3, View applyButton, View colorButton4, View colorButton5, View colorButton6, LinearLayout selectorLayout, View selector1, View selector2, View selector3, View selector4, View selector5, View selector6, View view1, View view2, View view3, View view4, View view5, View view6, View view7, View view8, View view9) {
        this.root = root;
        this.colorButton1 = colorButton1;
        this.colorButton2 = colorButton2;
        this.colorButton3 = colorButton3;
        this.applyButton = applyButton;
        this.colorButton4 = colorButton4;
        this.colorButton5 = colorButton5;
        this.colorButton6 = colorButton6;
        this.selectorLayout = selectorLayout;
        this.selector1 = selector1;
        this.selector2 = selector2;
        this.selector3 = selector3;
        this.selector4 = selector4;
        this.selector5 = selector5;
        this.selector6 = selector6;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
    }
}
