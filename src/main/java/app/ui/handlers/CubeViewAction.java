/*
 * Bundles several cube-screen callbacks into one Kotlin Function0, and an index given at
 * construction picks which one runs. Index 0 inflates the cube layout and builds its view binding.
 * It checks each required child in turn and throws with the missing resource name when one is
 * absent. The click listener hands indexes 1 and 2 to a three-button dialog when the manual limit
 * is zero: 1 starts the pro purchase and 2 sets the manual limit to 1. Index 3 and every other
 * index show an ad, passing a reset task whose own index is the only difference between them.
 */
package app.ui.handlers;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import ads.AdManager;
import ads.BillingManager;
import ads.SettingKey;
import com.airbnb.lottie.LottieAnimationView;
import com.galbetra.R;
import com.galbetra.injection.App;
import com.galbetra.presentation.ui.CubeViewActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import databinding.ActivityCubeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import viewbinding.ViewBindingHelper;

/**
 * Each instance does one job for its whole lifetime, and invoke takes no arguments, so all input
 * comes from the two fields. Callers get an ActivityCubeBinding back from index 0 and Unit from
 * every other index.
 */
public final class CubeViewAction implements Function0 {
    /**
     * Chooses the branch in invoke; 0 to 3 have their own cases, and any other value, negative
     * ones included, falls into the default.
     */
    public final int caseIndex;
    /**
     * The activity that every branch reads from or writes to: its layout inflater, resources,
     * strings, binding and manualLimit field are all used here.
     */
    public final CubeViewActivity activity;

    public CubeViewAction(CubeViewActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    /**
     * The returned Object depends on the case: the new binding for 0 and Unit for the rest. No
     * branch returns null, because case 0 either returns a binding or throws.
     */
    @Override
    public final Object invoke() {
        // Held once so that all Unit-returning branches return the same shared instance.
        Unit unit = Unit.INSTANCE;
        CubeViewActivity activity = this.activity;
        switch (caseIndex) {
            case 0: {
                // Inflating with a null parent and attachToRoot false returns the layout's own
                // root, unattached, so the caller still has to set it as content. Every lookup
                // below searches beneath this root.
                View rootView = activity.getLayoutInflater().inflate(R.layout.activity_cube, null, false);
                // i always holds the ID of the lookup being attempted, so that if any lookup below
                // returns null, the code after the nested checks can name exactly that view in its
                // exception.
                int i = R.id.actualFaceColor;
                // Each lookup searches the inflated tree for one child ID and yields null when it
                // is absent. The cast runs before the null check, so a child of the wrong class
                // fails with ClassCastException rather than with the missing-view message.
                FrameLayout actualFaceColor = (FrameLayout) ViewBindingHelper.findChildViewById(R.id.actualFaceColor, rootView);
                // actualFaceColor is the first required child and the only FrameLayout here; its
                // reference is kept and becomes the binding's second argument, after the root.
                if (actualFaceColor != null) {
                    // i is updated before each lookup rather than after it, so on failure it names
                    // the view that was not found; moving the assignment below the call would
                    // report the previous view instead.
                    i = R.id.actualFaceCube;
                    // Some children are only tested for presence and then dropped. The binding
                    // gets no reference to them, but inflation still fails if they are absent from
                    // the layout.
                    if (((RelativeLayout) ViewBindingHelper.findChildViewById(R.id.actualFaceCube, rootView)) != null) {
                        i = R.id.b1;
                        // b1 and b2 are cast to TextView and kept for the binding; a non-text view
                        // with either ID would throw at the cast.
                        TextView b1 = (TextView) ViewBindingHelper.findChildViewById(R.id.b1, rootView);
                        if (b1 != null) {
                            i = R.id.b2;
                            TextView b2 = (TextView) ViewBindingHelper.findChildViewById(R.id.b2, rootView);
                            if (b2 != null) {
                                i = R.id.b3;
                                // b3, b4 and b5 stay plain View with no cast, so any view class
                                // passes these checks as long as the ID exists.
                                View b3 = ViewBindingHelper.findChildViewById(R.id.b3, rootView);
                                if (b3 != null) {
                                    i = R.id.b4;
                                    View b4 = ViewBindingHelper.findChildViewById(R.id.b4, rootView);
                                    if (b4 != null) {
                                        i = R.id.b5;
                                        View b5 = ViewBindingHelper.findChildViewById(R.id.b5, rootView);
                                        if (b5 != null) {
                                            i = R.id.b7;
                                            // Presence-only check, like the later ones for b12,
                                            // b14, b15, b17 and b18; none of their results reach
                                            // the binding.
                                            if (((ConstraintLayout) ViewBindingHelper.findChildViewById(R.id.b7, rootView)) != null) {
                                                i = R.id.b8;
                                                View b8 = ViewBindingHelper.findChildViewById(R.id.b8, rootView);
                                                if (b8 != null) {
                                                    i = R.id.b9;
                                                    View b9 = ViewBindingHelper.findChildViewById(R.id.b9, rootView);
                                                    if (b9 != null) {
                                                        i = R.id.b10;
                                                        View b10 = ViewBindingHelper.findChildViewById(R.id.b10, rootView);
                                                        if (b10 != null) {
                                                            i = R.id.b11;
                                                            View b11 = ViewBindingHelper.findChildViewById(R.id.b11, rootView);
                                                            if (b11 != null) {
                                                                i = R.id.b12;
                                                                if (((TextView) ViewBindingHelper.findChildViewById(R.id.b12, rootView)) != null) {
                                                                    i = R.id.b14;
                                                                    if (((ConstraintLayout) ViewBindingHelper.findChildViewById(R.id.b14, rootView)) != null) {
                                                                        i = R.id.b15;
                                                                        if (((ConstraintLayout) ViewBindingHelper.findChildViewById(R.id.b15, rootView)) != null) {
                                                                            i = R.id.b17;
                                                                            if (((ConstraintLayout) ViewBindingHelper.findChildViewById(R.id.b17, rootView)) != null) {
                                                                                i = R.id.b18;
                                                                                if (((ImageView) ViewBindingHelper.findChildViewById(R.id.b18, rootView)) != null) {
                                                                                    i = R.id.b20;
                                                                                    // b20 and b21 are the first views kept after that
                                                                                    // run of presence-only checks, and both must be
                                                                                    // TextView.
                                                                                    TextView b20 = (TextView) ViewBindingHelper.findChildViewById(R.id.b20, rootView);
                                                                                    if (b20 != null) {
                                                                                        i = R.id.b21;
                                                                                        TextView b21 = (TextView) ViewBindingHelper.findChildViewById(R.id.b21, rootView);
                                                                                        if (b21 != null) {
                                                                                            i = R.id.b22;
                                                                                            // The three guidelines are required by the checks
                                                                                            // but get no place in the binding, so removing any
                                                                                            // of them from the layout makes every inflation
                                                                                            // throw here.
                                                                                            if (((Guideline) ViewBindingHelper.findChildViewById(R.id.b22, rootView)) != null) {
                                                                                                i = R.id.b23;
                                                                                                if (((Guideline) ViewBindingHelper.findChildViewById(R.id.b23, rootView)) != null) {
                                                                                                    i = R.id.b24;
                                                                                                    if (((Guideline) ViewBindingHelper.findChildViewById(R.id.b24, rootView)) != null) {
                                                                                                        i = R.id.b25;
                                                                                                        if (((ImageView) ViewBindingHelper.findChildViewById(R.id.b25, rootView)) != null) {
                                                                                                            i = R.id.b26;
                                                                                                            // b26 is kept as a TextView, while b25 just before
                                                                                                            // it and b27 just after it are only checked.
                                                                                                            TextView b26 = (TextView) ViewBindingHelper.findChildViewById(R.id.b26, rootView);
                                                                                                            if (b26 != null) {
                                                                                                                i = R.id.b27;
                                                                                                                // The animation view is the last presence-only check
                                                                                                                // before the root is used, and it is not passed to
                                                                                                                // the binding either.
                                                                                                                if (((LottieAnimationView) ViewBindingHelper.findChildViewById(R.id.b27, rootView)) != null) {
                                                                                                                    // The root is cast here, between lookups, rather
                                                                                                                    // than right after inflation. A layout whose top
                                                                                                                    // element is not a ConstraintLayout fails at this
                                                                                                                    // point with ClassCastException, never with the
                                                                                                                    // missing-view message.
                                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                                                                                                    // From here on, every looked-up child except
                                                                                                                    // scrambleText is passed to the binding, in the
                                                                                                                    // order it is looked up.
                                                                                                                    i = R.id.black;
                                                                                                                    View black = ViewBindingHelper.findChildViewById(R.id.black, rootView);
                                                                                                                    if (black != null) {
                                                                                                                        i = R.id.bottom;
                                                                                                                        // bottom and colorPalette below must be
                                                                                                                        // RelativeLayout, and buttonopenfaces and
                                                                                                                        // colorPaletteTitle must be TextView; a different
                                                                                                                        // class at any of those IDs throws at its cast.
                                                                                                                        RelativeLayout bottom = (RelativeLayout) ViewBindingHelper.findChildViewById(R.id.bottom, rootView);
                                                                                                                        if (bottom != null) {
                                                                                                                            i = R.id.buttonopenfaces;
                                                                                                                            TextView buttonopenfaces = (TextView) ViewBindingHelper.findChildViewById(R.id.buttonopenfaces, rootView);
                                                                                                                            if (buttonopenfaces != null) {
                                                                                                                                i = R.id.colorPalette;
                                                                                                                                RelativeLayout colorPalette = (RelativeLayout) ViewBindingHelper.findChildViewById(R.id.colorPalette, rootView);
                                                                                                                                if (colorPalette != null) {
                                                                                                                                    i = R.id.colorPaletteTitle;
                                                                                                                                    TextView colorPaletteTitle = (TextView) ViewBindingHelper.findChildViewById(R.id.colorPaletteTitle, rootView);
                                                                                                                                    if (colorPaletteTitle != null) {
                                                                                                                                        // The six views gray through yellow are looked up as
                                                                                                                                        // plain View and passed to the binding in the same
                                                                                                                                        // order as they are checked here.
                                                                                                                                        i = R.id.gray;
                                                                                                                                        View gray = ViewBindingHelper.findChildViewById(R.id.gray, rootView);
                                                                                                                                        if (gray != null) {
                                                                                                                                            i = R.id.green;
                                                                                                                                            View green = ViewBindingHelper.findChildViewById(R.id.green, rootView);
                                                                                                                                            if (green != null) {
                                                                                                                                                i = R.id.orange;
                                                                                                                                                View orange = ViewBindingHelper.findChildViewById(R.id.orange, rootView);
                                                                                                                                                if (orange != null) {
                                                                                                                                                    i = R.id.red;
                                                                                                                                                    View red = ViewBindingHelper.findChildViewById(R.id.red, rootView);
                                                                                                                                                    if (red != null) {
                                                                                                                                                        i = R.id.white;
                                                                                                                                                        View white = ViewBindingHelper.findChildViewById(R.id.white, rootView);
                                                                                                                                                        if (white != null) {
                                                                                                                                                            i = R.id.yellow;
                                                                                                                                                            View yellow = ViewBindingHelper.findChildViewById(R.id.yellow, rootView);
                                                                                                                                                            if (yellow != null) {
                                                                                                                                                                i = R.id.scramble_shimmer;
                                                                                                                                                                // The shimmer container is cast to its library type
                                                                                                                                                                // and kept, while scrambleText right after it is
                                                                                                                                                                // only checked for presence.
                                                                                                                                                                ShimmerFrameLayout scrambleShimmer = (ShimmerFrameLayout) ViewBindingHelper.findChildViewById(R.id.scramble_shimmer, rootView);
                                                                                                                                                                if (scrambleShimmer != null) {
                                                                                                                                                                    i = R.id.scrambleText;
                                                                                                                                                                    if (((TextView) ViewBindingHelper.findChildViewById(R.id.scrambleText, rootView)) != null) {
                                                                                                                                                                        i = R.id.shaderSurface;
                                                                                                                                                                        // The shaderSurface and shadingMode containers are
                                                                                                                                                                        // held under the generic names constraintLayout2 and
                                                                                                                                                                        // constraintLayout3, and the binding receives them
                                                                                                                                                                        // in that order, right after the shimmer view.
                                                                                                                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindingHelper.findChildViewById(R.id.shaderSurface, rootView);
                                                                                                                                                                        if (constraintLayout2 != null) {
                                                                                                                                                                            i = R.id.shadingMode;
                                                                                                                                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindingHelper.findChildViewById(R.id.shadingMode, rootView);
                                                                                                                                                                            if (constraintLayout3 != null) {
                                                                                                                                                                                i = R.id.tileB;
                                                                                                                                                                                // The tile views come per letter: F, L, R and U each
                                                                                                                                                                                // have a matching topLeft view and B has none. All
                                                                                                                                                                                // are plain View and all go to the binding.
                                                                                                                                                                                View tileB = ViewBindingHelper.findChildViewById(R.id.tileB, rootView);
                                                                                                                                                                                if (tileB != null) {
                                                                                                                                                                                    i = R.id.tileF;
                                                                                                                                                                                    View tileF = ViewBindingHelper.findChildViewById(R.id.tileF, rootView);
                                                                                                                                                                                    if (tileF != null) {
                                                                                                                                                                                        i = R.id.tileFtopLeft;
                                                                                                                                                                                        View tileFtopLeft = ViewBindingHelper.findChildViewById(R.id.tileFtopLeft, rootView);
                                                                                                                                                                                        if (tileFtopLeft != null) {
                                                                                                                                                                                            i = R.id.tileL;
                                                                                                                                                                                            View tileL = ViewBindingHelper.findChildViewById(R.id.tileL, rootView);
                                                                                                                                                                                            if (tileL != null) {
                                                                                                                                                                                                i = R.id.tileLtopLeft;
                                                                                                                                                                                                View tileLtopLeft = ViewBindingHelper.findChildViewById(R.id.tileLtopLeft, rootView);
                                                                                                                                                                                                if (tileLtopLeft != null) {
                                                                                                                                                                                                    i = R.id.tileR;
                                                                                                                                                                                                    View tileR = ViewBindingHelper.findChildViewById(R.id.tileR, rootView);
                                                                                                                                                                                                    if (tileR != null) {
                                                                                                                                                                                                        i = R.id.tileRtopLeft;
                                                                                                                                                                                                        View tileRtopLeft = ViewBindingHelper.findChildViewById(R.id.tileRtopLeft, rootView);
                                                                                                                                                                                                        if (tileRtopLeft != null) {
                                                                                                                                                                                                            i = R.id.tileU;
                                                                                                                                                                                                            View tileU = ViewBindingHelper.findChildViewById(R.id.tileU, rootView);
                                                                                                                                                                                                            if (tileU != null) {
                                                                                                                                                                                                                i = R.id.tileUtopLeft;
                                                                                                                                                                                                                View tileUtopLeft = ViewBindingHelper.findChildViewById(R.id.tileUtopLeft, rootView);
                                                                                                                                                                                                                if (tileUtopLeft != null) {
                                                                                                                                                                                                                    i = R.id.tutorialWebView;
                                                                                                                                                                                                                    // The web view must exist for the binding to be
                                                                                                                                                                                                                    // built, even though nothing in this branch loads
                                                                                                                                                                                                                    // content into it.
                                                                                                                                                                                                                    WebView tutorialWebView = (WebView) ViewBindingHelper.findChildViewById(R.id.tutorialWebView, rootView);
                                                                                                                                                                                                                    if (tutorialWebView != null) {
                                                                                                                                                                                                                        i = R.id.txt1;
                                                                                                                                                                                                                        // txt1 and txt2 are the last two lookups and the
                                                                                                                                                                                                                        // last two binding arguments, so a layout missing
                                                                                                                                                                                                                        // either fails only after all the earlier checks
                                                                                                                                                                                                                        // have passed.
                                                                                                                                                                                                                        TextView txt1 = (TextView) ViewBindingHelper.findChildViewById(R.id.txt1, rootView);
                                                                                                                                                                                                                        if (txt1 != null) {
                                                                                                                                                                                                                            i = R.id.txt2;
                                                                                                                                                                                                                            TextView txt2 = (TextView) ViewBindingHelper.findChildViewById(R.id.txt2, rootView);
                                                                                                                                                                                                                            if (txt2 != null) {
                                                                                                                                                                                                                                // Reached only when every check in the chain
                                                                                                                                                                                                                                // succeeded. The arguments start with the root cast
                                                                                                                                                                                                                                // above and then follow the lookup order, skipping
                                                                                                                                                                                                                                // the presence-only views. The caller receives this
                                                                                                                                                                                                                                // as Object and must cast it back.
                                                                                                                                                                                                                                return new ActivityCubeBinding(constraintLayout, actualFaceColor, b1, b2, b3, b4, b5, b8, b9, b10, b11, b20, b21, b26, black, bottom, buttonopenfaces, colorPalette, colorPaletteTitle, gray, green, orange, red, white, yellow, scrambleShimmer, constraintLayout2, constraintLayout3, tileB, tileF, tileFtopLeft, tileL, tileLtopLeft, tileR, tileRtopLeft, tileU, tileUtopLeft, tutorialWebView, txt1, txt2);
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
                            }
                        }
                    }
                }
                // Any failed check falls out of the nested ifs to here, with i still set to the ID
                // that returned null. For example, if txt1 is absent, i equals R.id.txt1 and that
                // resource's full name is resolved. getResourceName throws
                // Resources.NotFoundException if the ID has no resource entry.
                String missingId = rootView.getResources().getResourceName(i);
                // Throwing NullPointerException rather than returning null means case 0 never
                // yields null. The caller gets either a complete binding or this exception, with
                // the missing view's resource name in its message.
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case 1: {
                // App.instance is read fresh on every call; when it is null, the purchase is
                // skipped without any message and the branch still returns Unit.
                App instance = App.instance;
                if (instance != null) {
                    // The billing manager and this activity are passed to BillingManager.launchProPurchase.
                    BillingManager.launchProPurchase(instance.getBillingManagerV5(), activity);
                }
                return unit;
            }
            case 2: {
                App instance = App.instance;
                if (instance != null) {
                    // When the app instance exists, the limit of 1 is written to preferences under
                    // SettingKey.MANUAL_LIMIT, which is the same key the click listener reads back
                    // as MANUAL_LIMIT.
                    instance.getPreferencesManager().setInt(SettingKey.MANUAL_LIMIT, 1);
                }
                // The in-memory limit is set even when App.instance is null, so in that case the
                // screen shows 1 while the stored value stays unchanged.
                activity.manualLimit = 1;
                // An int plus a String concatenates, so with a limit of 1 the label is the digit 1
                // followed directly by the R.string.timer text, with no separator added here.
                activity.getBinding().tvFaceSolved.setText(activity.manualLimit + activity.getString(R.string.timer));
                return unit;
            }
            case 3: {
                App instance = App.instance;
                if (instance != null) {
                    // The ad manager receives the activity and a CubeViewResetTask built with
                    // index 1. With no app instance, no ad is requested and the task is never
                    // created.
                    AdManager.showAd(instance.getAdsManager(), activity, new CubeViewResetTask(activity, 1));
                }
                return unit;
            }
            // Any caseIndex outside 0 to 3 lands here. It behaves like case 3 except that the
            // reset task is built with index 0.
            default: {
                App instance = App.instance;
                if (instance != null) {
                    AdManager.showAd(instance.getAdsManager(), activity, new CubeViewResetTask(activity, 0));
                }
                return unit;
            }
        }
    }
}
