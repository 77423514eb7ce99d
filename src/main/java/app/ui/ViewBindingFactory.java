/*
 * Inflates one of fifteen layouts and returns a binding object that holds the views it needs, or,
 * for any other kind, runs the host as a callback. The constructor stores a host object and an
 * integer kind. invoke switches on the kind, casts the host to the class that case expects,
 * inflates that class's layout with no parent, and looks up a fixed list of child ids in a fixed
 * order. The first id that is not found stops the walk, and its resource name goes into a
 * NullPointerException. A view that is present but of the wrong class fails its cast with a
 * ClassCastException instead.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.galbetra.cubegame.GLView;
import com.galbetra.presentation.ui.GameMoveGLActivity;
import com.galbetra.presentation.ui.LanguageSelectionActivity;
import com.galbetra.presentation.ui.OnBoardingActivity;
import com.galbetra.presentation.ui.PlayerChooserActivity;
import com.galbetra.presentation.ui.PlayerSelectionActivity;
import com.galbetra.presentation.ui.PlayersTimesActivity;
import com.galbetra.presentation.ui.PremiumScreenActivity;
import com.galbetra.presentation.ui.PremiumTrialScreenActivity;
import com.galbetra.presentation.ui.ResultActivity;
import com.galbetra.presentation.ui.ShowMovesActivity;
import com.galbetra.presentation.ui.SplashActivity;
import com.galbetra.scannerResult.showmoves.CubeView;
import com.galbetra.utils.timer.FlipTimerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.willy.ratingbar.RotationRatingBar;

import views.TimerSummaryBinding;
import app.ui.dialog.CubeColorDialog;
import app.ui.dialog.RatingDialog;

import bindings.FlipTimerBinding;
import databinding.GameMoveBinding;
import databinding.LanguageBinding;
import databinding.OnBoardingBinding;
import databinding.PlayerChooserBinding;
import databinding.PlayerSelectionBinding;
import databinding.PlayerTimesStatsBinding;
import databinding.PlayersTimesBinding;
import databinding.PremiumScreenBinding;
import databinding.PremiumTrialBinding;
import databinding.RatingBinding;
import databinding.ResultBinding;
import databinding.ScrollDetailsBinding;
import databinding.ShowMovesBinding;
import databinding.SplashBinding;
import databinding.StatsBinding;
import databinding.TimerDetailsBinding;
import bindings.TimerOverlayBinding;
import kotlin.Unit;
import viewbinding.ViewBindingHelper;

// Inflates and binds the layout of the screen chosen by kind; any other kind runs the wrapped callback.
public final class ViewBindingFactory implements kotlin.jvm.functions.Function0 {
    /**
     * The host the layout is inflated from. Its runtime class must be the one cast in the case
     * chosen by $kind, and for a kind outside 0 to 14 it must be a Function0.
     */
    public final Object $this$bindingFragment;
    /**
     * Selects the branch that invoke takes. Values 0 to 14 each inflate and bind one layout, and
     * any other value falls to the default branch. The field is final and set once in the
     * constructor, so one instance gives the same kind of result on every call.
     */
    public final int $kind;

    /**
     * Stores the pair without checking it. A host that does not match the kind is only detected
     * when invoke runs its cast, which then throws ClassCastException. The host is the first
     * argument and the kind the second. Both fields are final and assigned before any use, so the
     * order of the two assignments has no effect.
     */
    public ViewBindingFactory(Object obj, int kind) {
        this.$kind = kind;
        this.$this$bindingFragment = obj;
    }

    /**
     * Implements Function0.invoke, so a caller gets back a plain Object and must cast it to the
     * binding class its kind produces, or to Unit for the default kind. For kinds 0 to 14 each
     * call inflates a new view tree, so two calls give two distinct bindings over separate views;
     * this object caches nothing between calls.
     */
    @Override
    public final Object invoke() {
        // Holds the id of the first required view that could not be found. Every path that reaches
        // a throw assigns it first. In the nested cases it is set in the else branch that failed.
        // In case 9 it is set before each lookup, so that a break leaves the current id in place.
        int missingId;
        // Read once so that every case casts the same reference. The cast target differs per case,
        // so the host's runtime class decides whether a case can run at all. A mismatch fails on
        // the first cast, before any layout is inflated.
        Object obj = this.$this$bindingFragment;
        switch (this.$kind) {
            case 0:
                // Inflating with a null parent and attachToRoot false returns the layout's own
                // root view, not attached to anything. Layout params declared on that root are not
                // applied until a caller adds the view to a parent. This root is the second
                // argument of every findView call in this case. Once all checks pass, it is cast
                // to ConstraintLayout for the binding.
                View inflate = ((SolveFragment) obj).getLayoutInflater().inflate(2131558509, null, false);
                View found = ViewBindingHelper.findView(2131362005, inflate);
                // Casting before the null test makes each step two checks. A null result passes
                // the cast and takes the else branch. A non-null view of another class throws
                // ClassCastException at once, before any later id is looked at. So a view with
                // this id that is not a RelativeLayout fails here rather than being reported as
                // missing.
                if (((RelativeLayout) found) != null) {
                    View found2 = ViewBindingHelper.findView(2131362111, inflate);
                    if (((ConstraintLayout) found2) != null) {
                        View found3 = ViewBindingHelper.findView(2131362327, inflate);
                        if (((ImageView) found3) != null) {
                            View found4 = ViewBindingHelper.findView(2131362773, inflate);
                            if (((GLView) found4) != null) {
                                View found5 = ViewBindingHelper.findView(2131362774, inflate);
                                if (((TextView) found5) != null) {
                                    View found6 = ViewBindingHelper.findView(2131362870, inflate);
                                    if (((FlipTimerView) found6) != null) {
                                        // Only the root and the last three views reach the
                                        // binding. The RelativeLayout, the ConstraintLayout and
                                        // the ImageView found above must exist but are not kept.
                                        // Removing them from the layout therefore still makes this
                                        // case throw, even though TimerOverlayBinding receives no
                                        // reference to them. The root cast runs only here, after
                                        // all six lookups have succeeded.
                                        return new TimerOverlayBinding((ConstraintLayout) inflate, (GLView) found4, (TextView) found5, (FlipTimerView) found6);
                                    }
                                    // The else branches unwind from the innermost check outward,
                                    // so the id reported is the first one, in lookup order, that
                                    // failed. Example: if both 2131362111 and 2131362773 are
                                    // absent, the walk stops at 2131362111, and that id's name is
                                    // the one in the message.
                                    missingId = 2131362870;
                                } else {
                                    missingId = 2131362774;
                                }
                            } else {
                                missingId = 2131362773;
                            }
                        } else {
                            missingId = 2131362327;
                        }
                    } else {
                        missingId = 2131362111;
                    }
                } else {
                    missingId = 2131362005;
                }
                // getResourceName turns the id into its package, type and entry name for the
                // message. If the id is not known to the resources of the inflated view, it throws
                // Resources.NotFoundException instead. The missing view is signalled as a
                // NullPointerException carrying this text, so a caller that handles failures here
                // sees that type, not a dedicated one.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            case 1:
                // Follows the same pattern as case 0, with a different host class and layout.
                // Seven ids are checked. The binding keeps the root, the RelativeLayout found
                // first, the FlipTimerView, the FrameLayout and the GLView. The ConstraintLayout
                // and both ImageViews are only checked for presence and class.
                View inflate2 = ((HumanFragment) obj).getLayoutInflater().inflate(2131558512, null, false);
                View found7 = ViewBindingHelper.findView(2131362005, inflate2);
                if (((RelativeLayout) found7) != null) {
                    View found8 = ViewBindingHelper.findView(2131362113, inflate2);
                    if (((ConstraintLayout) found8) != null) {
                        View found9 = ViewBindingHelper.findView(2131362243, inflate2);
                        // Here the FlipTimerView is looked up under 2131362243, while case 0
                        // expects one under 2131362870. Each case searches only its own inflated
                        // tree, so what one layout holds under an id says nothing about the other
                        // layout.
                        if (((FlipTimerView) found9) != null) {
                            View found10 = ViewBindingHelper.findView(2131362264, inflate2);
                            if (((FrameLayout) found10) != null) {
                                View found11 = ViewBindingHelper.findView(2131362326, inflate2);
                                if (((ImageView) found11) != null) {
                                    View found12 = ViewBindingHelper.findView(2131362328, inflate2);
                                    if (((ImageView) found12) != null) {
                                        View found13 = ViewBindingHelper.findView(2131362772, inflate2);
                                        if (((GLView) found13) != null) {
                                            // The root is cast to ConstraintLayout only at this
                                            // point. If the layout's top element is of another
                                            // class, the call fails here with ClassCastException,
                                            // after every lookup has already succeeded.
                                            return new FlipTimerBinding((ConstraintLayout) inflate2, (RelativeLayout) found7, (FlipTimerView) found9, (FrameLayout) found10, (GLView) found13);
                                        }
                                        missingId = 2131362772;
                                    } else {
                                        missingId = 2131362328;
                                    }
                                } else {
                                    missingId = 2131362326;
                                }
                            } else {
                                missingId = 2131362264;
                            }
                        } else {
                            missingId = 2131362243;
                        }
                    } else {
                        missingId = 2131362113;
                    }
                } else {
                    missingId = 2131362005;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
            case 2:
                // This case requires 27 ids. Twenty-two results are kept as plain View with no
                // cast, so for those ids any view class is accepted and only presence is checked.
                // The other five lookups also check the class: three ConstraintLayouts, one
                // LinearLayout and one TextView.
                View inflate3 = ((CubeColorDialog) obj).getLayoutInflater().inflate(2131558520, null, false);
                View found14 = ViewBindingHelper.findView(2131362068, inflate3);
                if (found14 != null) {
                    View found15 = ViewBindingHelper.findView(2131362069, inflate3);
                    if (found15 != null) {
                        View found16 = ViewBindingHelper.findView(2131362070, inflate3);
                        if (found16 != null) {
                            // This lookup is cast and null-checked, but its result is not stored.
                            // The same holds for 2131362114, 2131362131 and 2131362978 further in.
                            // These views must exist with the right class, yet StatsBinding
                            // receives no reference to any of them.
                            if (((ConstraintLayout) ViewBindingHelper.findView(2131362072, inflate3)) != null) {
                                View found17 = ViewBindingHelper.findView(2131362073, inflate3);
                                if (found17 != null) {
                                    View found18 = ViewBindingHelper.findView(2131362074, inflate3);
                                    if (found18 != null) {
                                        View found19 = ViewBindingHelper.findView(2131362075, inflate3);
                                        if (found19 != null) {
                                            View found20 = ViewBindingHelper.findView(2131362076, inflate3);
                                            if (found20 != null) {
                                                if (((ConstraintLayout) ViewBindingHelper.findView(2131362114, inflate3)) != null) {
                                                    if (((ConstraintLayout) ViewBindingHelper.findView(2131362131, inflate3)) != null) {
                                                        View found21 = ViewBindingHelper.findView(2131362842, inflate3);
                                                        if (((LinearLayout) found21) != null) {
                                                            View found22 = ViewBindingHelper.findView(2131362880, inflate3);
                                                            if (found22 != null) {
                                                                View found23 = ViewBindingHelper.findView(2131362881, inflate3);
                                                                if (found23 != null) {
                                                                    View found24 = ViewBindingHelper.findView(2131362882, inflate3);
                                                                    if (found24 != null) {
                                                                        View found25 = ViewBindingHelper.findView(2131362883, inflate3);
                                                                        if (found25 != null) {
                                                                            View found26 = ViewBindingHelper.findView(2131362884, inflate3);
                                                                            if (found26 != null) {
                                                                                View found27 = ViewBindingHelper.findView(2131362885, inflate3);
                                                                                if (found27 != null) {
                                                                                    if (((TextView) ViewBindingHelper.findView(2131362978, inflate3)) != null) {
                                                                                        View found28 = ViewBindingHelper.findView(2131363058, inflate3);
                                                                                        if (found28 != null) {
                                                                                            View found29 = ViewBindingHelper.findView(2131363060, inflate3);
                                                                                            if (found29 != null) {
                                                                                                View found30 = ViewBindingHelper.findView(2131363061, inflate3);
                                                                                                if (found30 != null) {
                                                                                                    View found31 = ViewBindingHelper.findView(2131363062, inflate3);
                                                                                                    if (found31 != null) {
                                                                                                        View found32 = ViewBindingHelper.findView(2131363063, inflate3);
                                                                                                        if (found32 != null) {
                                                                                                            View found33 = ViewBindingHelper.findView(2131363064, inflate3);
                                                                                                            if (found33 != null) {
                                                                                                                View found34 = ViewBindingHelper.findView(2131363065, inflate3);
                                                                                                                if (found34 != null) {
                                                                                                                    View found35 = ViewBindingHelper.findView(2131363066, inflate3);
                                                                                                                    if (found35 != null) {
                                                                                                                        View found36 = ViewBindingHelper.findView(2131363067, inflate3);
                                                                                                                        if (found36 != null) {
                                                                                                                            // StatsBinding receives 24 arguments. They are the
                                                                                                                            // root cast to ConstraintLayout, the 22 untyped
                                                                                                                            // views in lookup order, and the LinearLayout in
                                                                                                                            // ninth position. Argument position is the only link
                                                                                                                            // between a view and its constructor parameter.
                                                                                                                            // Reordering lookups or adding one here must be
                                                                                                                            // matched by the parameter order of StatsBinding.
                                                                                                                            return new StatsBinding((ConstraintLayout) inflate3, found14, found15, found16, found17, found18, found19, found20, (LinearLayout) found21, found22, found23, found24, found25, found26, found27, found28, found29, found30, found31, found32, found33, found34, found35, found36);
                                                                                                                        }
                                                                                                                        missingId = 2131363067;
                                                                                                                    } else {
                                                                                                                        missingId = 2131363066;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    missingId = 2131363065;
                                                                                                                }
                                                                                                            } else {
                                                                                                                missingId = 2131363064;
                                                                                                            }
                                                                                                        } else {
                                                                                                            missingId = 2131363063;
                                                                                                        }
                                                                                                    } else {
                                                                                                        missingId = 2131363062;
                                                                                                    }
                                                                                                } else {
                                                                                                    missingId = 2131363061;
                                                                                                }
                                                                                            } else {
                                                                                                missingId = 2131363060;
                                                                                            }
                                                                                        } else {
                                                                                            missingId = 2131363058;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = 2131362978;
                                                                                    }
                                                                                } else {
                                                                                    missingId = 2131362885;
                                                                                }
                                                                            } else {
                                                                                missingId = 2131362884;
                                                                            }
                                                                        } else {
                                                                            missingId = 2131362883;
                                                                        }
                                                                    } else {
                                                                        missingId = 2131362882;
                                                                    }
                                                                } else {
                                                                    missingId = 2131362881;
                                                                }
                                                            } else {
                                                                missingId = 2131362880;
                                                            }
                                                        } else {
                                                            missingId = 2131362842;
                                                        }
                                                    } else {
                                                        missingId = 2131362131;
                                                    }
                                                } else {
                                                    missingId = 2131362114;
                                                }
                                            } else {
                                                missingId = 2131362076;
                                            }
                                        } else {
                                            missingId = 2131362075;
                                        }
                                    } else {
                                        missingId = 2131362074;
                                    }
                                } else {
                                    missingId = 2131362073;
                                }
                            } else {
                                missingId = 2131362072;
                            }
                        } else {
                            missingId = 2131362070;
                        }
                    } else {
                        missingId = 2131362069;
                    }
                } else {
                    missingId = 2131362068;
                }
                // Reached from any of the 27 else branches above. The message names only the first
                // missing id in lookup order, so when several views are absent a single call
                // reports just one of them.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(missingId)));
            case 3:
                // Twenty ids are checked. RatingBinding keeps the root, the RelativeLayout
                // 2131361813, five LinearLayouts, two ImageViews and the RotationRatingBar. The
                // other eleven views are required but not passed on.
                View inflate4 = ((RatingDialog) obj).getLayoutInflater().inflate(2131558536, null, false);
                View found37 = ViewBindingHelper.findView(2131361813, inflate4);
                if (((RelativeLayout) found37) != null) {
                    View found38 = ViewBindingHelper.findView(2131362089, inflate4);
                    if (((LinearLayout) found38) != null) {
                        View found39 = ViewBindingHelper.findView(2131362090, inflate4);
                        // The ids from 2131362089 to 2131362098 alternate LinearLayout and
                        // TextView. The five LinearLayouts are passed on, while the five TextViews
                        // between them are only checked. A layout change that swaps the classes of
                        // one pair fails with ClassCastException at that step, not with the
                        // missing-view message.
                        if (((TextView) found39) != null) {
                            View found40 = ViewBindingHelper.findView(2131362091, inflate4);
                            if (((LinearLayout) found40) != null) {
                                View found41 = ViewBindingHelper.findView(2131362092, inflate4);
                                if (((TextView) found41) != null) {
                                    View found42 = ViewBindingHelper.findView(2131362093, inflate4);
                                    if (((LinearLayout) found42) != null) {
                                        View found43 = ViewBindingHelper.findView(2131362094, inflate4);
                                        if (((TextView) found43) != null) {
                                            View found44 = ViewBindingHelper.findView(2131362095, inflate4);
                                            if (((LinearLayout) found44) != null) {
                                                View found45 = ViewBindingHelper.findView(2131362096, inflate4);
                                                if (((TextView) found45) != null) {
                                                    View found46 = ViewBindingHelper.findView(2131362097, inflate4);
                                                    if (((LinearLayout) found46) != null) {
                                                        View found47 = ViewBindingHelper.findView(2131362098, inflate4);
                                                        if (((TextView) found47) != null) {
                                                            View found48 = ViewBindingHelper.findView(2131362128, inflate4);
                                                            if (((ImageView) found48) != null) {
                                                                View found49 = ViewBindingHelper.findView(2131362209, inflate4);
                                                                if (((ImageView) found49) != null) {
                                                                    View found50 = ViewBindingHelper.findView(2131362385, inflate4);
                                                                    if (((LinearLayout) found50) != null) {
                                                                        View found51 = ViewBindingHelper.findView(2131362386, inflate4);
                                                                        if (((LinearLayout) found51) != null) {
                                                                            View found52 = ViewBindingHelper.findView(2131362810, inflate4);
                                                                            if (((RelativeLayout) found52) != null) {
                                                                                View found53 = ViewBindingHelper.findView(2131362900, inflate4);
                                                                                // The cast requires the rating bar library's
                                                                                // RotationRatingBar class. A different rating bar
                                                                                // class under this id is rejected with
                                                                                // ClassCastException even though a view with the id
                                                                                // exists.
                                                                                if (((RotationRatingBar) found53) != null) {
                                                                                    View found54 = ViewBindingHelper.findView(2131362939, inflate4);
                                                                                    if (((TextView) found54) != null) {
                                                                                        View found55 = ViewBindingHelper.findView(2131362979, inflate4);
                                                                                        if (((TextView) found55) != null) {
                                                                                            View found56 = ViewBindingHelper.findView(2131362980, inflate4);
                                                                                            if (((TextView) found56) != null) {
                                                                                                // The root is cast to ConstraintLayout here. The two
                                                                                                // LinearLayouts, the RelativeLayout and the three
                                                                                                // TextViews looked up after the second ImageView
                                                                                                // must exist, but none of them reaches the binding.
                                                                                                return new RatingBinding((ConstraintLayout) inflate4, (RelativeLayout) found37, (LinearLayout) found38, (LinearLayout) found40, (LinearLayout) found42, (LinearLayout) found44, (LinearLayout) found46, (ImageView) found48, (ImageView) found49, (RotationRatingBar) found53);
                                                                                            }
                                                                                            missingId = 2131362980;
                                                                                        } else {
                                                                                            missingId = 2131362979;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = 2131362939;
                                                                                    }
                                                                                } else {
                                                                                    missingId = 2131362900;
                                                                                }
                                                                            } else {
                                                                                missingId = 2131362810;
                                                                            }
                                                                        } else {
                                                                            missingId = 2131362386;
                                                                        }
                                                                    } else {
                                                                        missingId = 2131362385;
                                                                    }
                                                                } else {
                                                                    missingId = 2131362209;
                                                                }
                                                            } else {
                                                                missingId = 2131362128;
                                                            }
                                                        } else {
                                                            missingId = 2131362098;
                                                        }
                                                    } else {
                                                        missingId = 2131362097;
                                                    }
                                                } else {
                                                    missingId = 2131362096;
                                                }
                                            } else {
                                                missingId = 2131362095;
                                            }
                                        } else {
                                            missingId = 2131362094;
                                        }
                                    } else {
                                        missingId = 2131362093;
                                    }
                                } else {
                                    missingId = 2131362092;
                                }
                            } else {
                                missingId = 2131362091;
                            }
                        } else {
                            missingId = 2131362090;
                        }
                    } else {
                        missingId = 2131362089;
                    }
                } else {
                    missingId = 2131361813;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(missingId)));
            case 4:
                // Ten ids are checked. 2131362283 is cast to GLView and 2131362987 to TextView
                // without being stored. The RelativeLayout 2131362369 is stored in found60 but not
                // passed on. GameMoveBinding keeps two FrameLayouts, an ImageView, three
                // RelativeLayouts and a ShimmerFrameLayout.
                View inflate5 = ((GameMoveGLActivity) obj).getLayoutInflater().inflate(2131558431, null, false);
                View found57 = ViewBindingHelper.findView(2131361890, inflate5);
                if (((FrameLayout) found57) != null) {
                    View found58 = ViewBindingHelper.findView(2131361985, inflate5);
                    if (((ImageView) found58) != null) {
                        View found59 = ViewBindingHelper.findView(2131362265, inflate5);
                        if (((FrameLayout) found59) != null) {
                            // The result of this lookup is discarded right after the cast and null
                            // test. The layout must contain a GLView here, but the binding gets no
                            // reference to it.
                            if (((GLView) ViewBindingHelper.findView(2131362283, inflate5)) != null) {
                                View found60 = ViewBindingHelper.findView(2131362369, inflate5);
                                if (((RelativeLayout) found60) != null) {
                                    View found61 = ViewBindingHelper.findView(2131362766, inflate5);
                                    if (((RelativeLayout) found61) != null) {
                                        View found62 = ViewBindingHelper.findView(2131362891, inflate5);
                                        // 2131362891 is cast to ShimmerFrameLayout here and again
                                        // in cases 5, 6, 8, 9, 12 and 13. Every layout those cases
                                        // inflate is expected to hold a ShimmerFrameLayout under
                                        // that id.
                                        if (((ShimmerFrameLayout) found62) != null) {
                                            View found63 = ViewBindingHelper.findView(2131362898, inflate5);
                                            if (((RelativeLayout) found63) != null) {
                                                View found64 = ViewBindingHelper.findView(2131362913, inflate5);
                                                if (((RelativeLayout) found64) != null) {
                                                    if (((TextView) ViewBindingHelper.findView(2131362987, inflate5)) != null) {
                                                        return new GameMoveBinding((ConstraintLayout) inflate5, (FrameLayout) found57, (ImageView) found58, (FrameLayout) found59, (RelativeLayout) found61, (ShimmerFrameLayout) found62, (RelativeLayout) found63, (RelativeLayout) found64);
                                                    }
                                                    missingId = 2131362987;
                                                } else {
                                                    missingId = 2131362913;
                                                }
                                            } else {
                                                missingId = 2131362898;
                                            }
                                        } else {
                                            missingId = 2131362891;
                                        }
                                    } else {
                                        missingId = 2131362766;
                                    }
                                } else {
                                    missingId = 2131362369;
                                }
                            } else {
                                missingId = 2131362283;
                            }
                        } else {
                            missingId = 2131362265;
                        }
                    } else {
                        missingId = 2131361985;
                    }
                } else {
                    missingId = 2131361890;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(missingId)));
            case 5:
                // Six ids are checked. The ConstraintLayout 2131362112 and the TextView 2131362839
                // are required but not kept. LanguageBinding gets the root, a RelativeLayout, a
                // FrameLayout, a RecyclerView and the ShimmerFrameLayout.
                View inflate6 = ((LanguageSelectionActivity) obj).getLayoutInflater().inflate(2131558434, null, false);
                View found65 = ViewBindingHelper.findView(2131361812, inflate6);
                if (((RelativeLayout) found65) != null) {
                    View found66 = ViewBindingHelper.findView(2131361882, inflate6);
                    if (((FrameLayout) found66) != null) {
                        View found67 = ViewBindingHelper.findView(2131362112, inflate6);
                        if (((ConstraintLayout) found67) != null) {
                            View found68 = ViewBindingHelper.findView(2131362362, inflate6);
                            if (((RecyclerView) found68) != null) {
                                // The root cast happens in the middle of the chain, before the
                                // last two lookups. If the root is not a ConstraintLayout, this
                                // throws ClassCastException even when 2131362839 or 2131362891 is
                                // missing. Which error appears first therefore differs from cases
                                // that cast the root only at the return.
                                ConstraintLayout rootLayout = (ConstraintLayout) inflate6;
                                View found69 = ViewBindingHelper.findView(2131362839, inflate6);
                                if (((TextView) found69) != null) {
                                    View found70 = ViewBindingHelper.findView(2131362891, inflate6);
                                    if (((ShimmerFrameLayout) found70) != null) {
                                        // The root was cast above, so only the found views are
                                        // cast here. Their argument order follows lookup order,
                                        // with the two verify-only views left out.
                                        return new LanguageBinding(rootLayout, (RelativeLayout) found65, (FrameLayout) found66, (RecyclerView) found68, (ShimmerFrameLayout) found70);
                                    }
                                    missingId = 2131362891;
                                } else {
                                    missingId = 2131362839;
                                }
                            } else {
                                missingId = 2131362362;
                            }
                        } else {
                            missingId = 2131362112;
                        }
                    } else {
                        missingId = 2131361882;
                    }
                } else {
                    missingId = 2131361812;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate6.getResources().getResourceName(missingId)));
            case 6:
                // Five ids are checked. Every found view reaches OnBoardingBinding together with
                // the root, so this case has no verify-only lookups. A view removed from this
                // layout is both a missing-view failure and a lost binding field.
                View inflate7 = ((OnBoardingActivity) obj).getLayoutInflater().inflate(2131558437, null, false);
                View found71 = ViewBindingHelper.findView(2131361882, inflate7);
                if (((FrameLayout) found71) != null) {
                    View found72 = ViewBindingHelper.findView(2131362183, inflate7);
                    if (((DotsIndicator) found72) != null) {
                        // The root is cast after only two lookups. A root of another class fails
                        // here before 2131362707, 2131362891 and 2131363076 are checked at all.
                        ConstraintLayout onBoardingRoot = (ConstraintLayout) inflate7;
                        View found73 = ViewBindingHelper.findView(2131362707, inflate7);
                        if (((RelativeLayout) found73) != null) {
                            View found74 = ViewBindingHelper.findView(2131362891, inflate7);
                            if (((ShimmerFrameLayout) found74) != null) {
                                View found75 = ViewBindingHelper.findView(2131363076, inflate7);
                                // The cast requires the androidx ViewPager imported above. A
                                // layout that puts a different pager class under this id fails
                                // with ClassCastException, not with the missing-view message.
                                if (((ViewPager) found75) != null) {
                                    return new OnBoardingBinding(onBoardingRoot, (FrameLayout) found71, (DotsIndicator) found72, (RelativeLayout) found73, (ShimmerFrameLayout) found74, (ViewPager) found75);
                                }
                                missingId = 2131363076;
                            } else {
                                missingId = 2131362891;
                            }
                        } else {
                            missingId = 2131362707;
                        }
                    } else {
                        missingId = 2131362183;
                    }
                } else {
                    missingId = 2131361882;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate7.getResources().getResourceName(missingId)));
            case 7:
                // Three ids are checked, and the ConstraintLayout 2131362112 is only verified.
                // Cases 5, 10 and 11 also cast 2131362112 to ConstraintLayout in their own
                // layouts.
                View inflate8 = ((PlayerChooserActivity) obj).getLayoutInflater().inflate(2131558438, null, false);
                View found76 = ViewBindingHelper.findView(2131362112, inflate8);
                if (((ConstraintLayout) found76) != null) {
                    View found77 = ViewBindingHelper.findView(2131362329, inflate8);
                    if (((ImageView) found77) != null) {
                        // The root is cast before the RecyclerView lookup. If the root class is
                        // wrong, the ClassCastException comes first, even when 2131362776 is
                        // absent.
                        ConstraintLayout chooserRoot = (ConstraintLayout) inflate8;
                        View found78 = ViewBindingHelper.findView(2131362776, inflate8);
                        if (((RecyclerView) found78) != null) {
                            return new PlayerChooserBinding(chooserRoot, (ImageView) found77, (RecyclerView) found78);
                        }
                        missingId = 2131362776;
                    } else {
                        missingId = 2131362329;
                    }
                } else {
                    missingId = 2131362112;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate8.getResources().getResourceName(missingId)));
            case 8:
                // Fourteen ids are checked. PlayerSelectionBinding keeps the root, a FrameLayout,
                // an ImageView, four ConstraintLayouts and the ShimmerFrameLayout. The four
                // ImageViews from 2131362332 to 2131362336, the LinearLayout 2131362381 and the
                // two TextViews 2131362989 and 2131362990 are required but not passed on.
                View inflate9 = ((PlayerSelectionActivity) obj).getLayoutInflater().inflate(2131558439, null, false);
                View found79 = ViewBindingHelper.findView(2131361882, inflate9);
                if (((FrameLayout) found79) != null) {
                    View found80 = ViewBindingHelper.findView(2131361990, inflate9);
                    if (((ImageView) found80) != null) {
                        View found81 = ViewBindingHelper.findView(2131362259, inflate9);
                        if (((ConstraintLayout) found81) != null) {
                            View found82 = ViewBindingHelper.findView(2131362332, inflate9);
                            if (((ImageView) found82) != null) {
                                View found83 = ViewBindingHelper.findView(2131362334, inflate9);
                                if (((ImageView) found83) != null) {
                                    View found84 = ViewBindingHelper.findView(2131362335, inflate9);
                                    if (((ImageView) found84) != null) {
                                        View found85 = ViewBindingHelper.findView(2131362336, inflate9);
                                        if (((ImageView) found85) != null) {
                                            View found86 = ViewBindingHelper.findView(2131362381, inflate9);
                                            if (((LinearLayout) found86) != null) {
                                                // The root is cast after eight successful lookups
                                                // and before the last six. A root of another class
                                                // therefore masks any missing view among 2131362732
                                                // to 2131363039.
                                                ConstraintLayout selectionRoot = (ConstraintLayout) inflate9;
                                                View found87 = ViewBindingHelper.findView(2131362732, inflate9);
                                                if (((ConstraintLayout) found87) != null) {
                                                    View found88 = ViewBindingHelper.findView(2131362891, inflate9);
                                                    if (((ShimmerFrameLayout) found88) != null) {
                                                        View found89 = ViewBindingHelper.findView(2131362989, inflate9);
                                                        if (((TextView) found89) != null) {
                                                            View found90 = ViewBindingHelper.findView(2131362990, inflate9);
                                                            if (((TextView) found90) != null) {
                                                                View found91 = ViewBindingHelper.findView(2131363009, inflate9);
                                                                if (((ConstraintLayout) found91) != null) {
                                                                    View found92 = ViewBindingHelper.findView(2131363039, inflate9);
                                                                    if (((ConstraintLayout) found92) != null) {
                                                                        // The root and seven of the fourteen found views are
                                                                        // passed on, in lookup order. The constructor's
                                                                        // parameter order must match this order.
                                                                        return new PlayerSelectionBinding(selectionRoot, (FrameLayout) found79, (ImageView) found80, (ConstraintLayout) found81, (ConstraintLayout) found87, (ShimmerFrameLayout) found88, (ConstraintLayout) found91, (ConstraintLayout) found92);
                                                                    }
                                                                    missingId = 2131363039;
                                                                } else {
                                                                    missingId = 2131363009;
                                                                }
                                                            } else {
                                                                missingId = 2131362990;
                                                            }
                                                        } else {
                                                            missingId = 2131362989;
                                                        }
                                                    } else {
                                                        missingId = 2131362891;
                                                    }
                                                } else {
                                                    missingId = 2131362732;
                                                }
                                            } else {
                                                missingId = 2131362381;
                                            }
                                        } else {
                                            missingId = 2131362336;
                                        }
                                    } else {
                                        missingId = 2131362335;
                                    }
                                } else {
                                    missingId = 2131362334;
                                }
                            } else {
                                missingId = 2131362332;
                            }
                        } else {
                            missingId = 2131362259;
                        }
                    } else {
                        missingId = 2131361990;
                    }
                } else {
                    missingId = 2131361882;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate9.getResources().getResourceName(missingId)));
            case 9:
                // Unlike the other cases, this one is flat. A labeled block holds a straight run
                // of lookups, and any failure breaks out to the single throw after it, instead of
                // nesting one if per id. Four lookups return included sub-layouts. Their children
                // are searched inside that sub-layout and wrapped into their own binding before
                // the outer binding is built.
                View inflate10 = ((PlayersTimesActivity) obj).getLayoutInflater().inflate(2131558440, null, false);
                // Views of an included layout are looked up in that layout, and a missing one is reported against it.
                View missingRoot = inflate10;
                // break findViews jumps to the throw that follows the block. The only way past the
                // block without throwing is the return at its end, so every failed lookup ends in
                // that throw.
                findViews: {
                    // missingId is assigned before each lookup rather than in an else branch. At
                    // any break it already names the id that just failed, so no bookkeeping is
                    // needed after the break.
                    missingId = 2131361882;
                    View found93 = ViewBindingHelper.findView(2131361882, inflate10);
                    if (((FrameLayout) found93) == null) {
                        break findViews;
                    }
                    missingId = 2131361990;
                    View found94 = ViewBindingHelper.findView(2131361990, inflate10);
                    if (((ImageView) found94) == null) {
                        break findViews;
                    }
                    missingId = 2131362258;
                    // This id is looked up with no cast and used as the root of an included
                    // layout. Its children are searched with found95 as the root. found95 is cast
                    // to LinearLayout only when PlayerTimesStatsBinding is built, so a root of the
                    // wrong class here shows up only after all of its children were found.
                    View found95 = ViewBindingHelper.findView(2131362258, inflate10);
                    if (found95 == null) {
                        break findViews;
                    }
                    missingRoot = found95;
                    missingId = 2131362001;
                    // The four ImageViews and the ConstraintLayout at the start of this group are
                    // checked but not kept. PlayerTimesStatsBinding receives only the included
                    // root and the twenty TextViews that follow, in lookup order.
                    if (((ImageView) ViewBindingHelper.findView(2131362001, found95)) == null) {
                        break findViews;
                    }
                    missingId = 2131362002;
                    if (((ImageView) ViewBindingHelper.findView(2131362002, found95)) == null) {
                        break findViews;
                    }
                    missingId = 2131362003;
                    if (((ImageView) ViewBindingHelper.findView(2131362003, found95)) == null) {
                        break findViews;
                    }
                    missingId = 2131362004;
                    if (((ImageView) ViewBindingHelper.findView(2131362004, found95)) == null) {
                        break findViews;
                    }
                    missingId = 2131362260;
                    if (((ConstraintLayout) ViewBindingHelper.findView(2131362260, found95)) == null) {
                        break findViews;
                    }
                    missingId = 2131362632;
                    View found101 = ViewBindingHelper.findView(2131362632, found95);
                    if (((TextView) found101) == null) {
                        break findViews;
                    }
                    missingId = 2131362633;
                    View found102 = ViewBindingHelper.findView(2131362633, found95);
                    if (((TextView) found102) == null) {
                        break findViews;
                    }
                    missingId = 2131362634;
                    View found103 = ViewBindingHelper.findView(2131362634, found95);
                    if (((TextView) found103) == null) {
                        break findViews;
                    }
                    missingId = 2131362635;
                    View found104 = ViewBindingHelper.findView(2131362635, found95);
                    if (((TextView) found104) == null) {
                        break findViews;
                    }
                    missingId = 2131362636;
                    View found105 = ViewBindingHelper.findView(2131362636, found95);
                    if (((TextView) found105) == null) {
                        break findViews;
                    }
                    missingId = 2131362637;
                    View found106 = ViewBindingHelper.findView(2131362637, found95);
                    if (((TextView) found106) == null) {
                        break findViews;
                    }
                    missingId = 2131362638;
                    View found107 = ViewBindingHelper.findView(2131362638, found95);
                    if (((TextView) found107) == null) {
                        break findViews;
                    }
                    missingId = 2131362639;
                    View found108 = ViewBindingHelper.findView(2131362639, found95);
                    if (((TextView) found108) == null) {
                        break findViews;
                    }
                    missingId = 2131362862;
                    View found109 = ViewBindingHelper.findView(2131362862, found95);
                    if (((TextView) found109) == null) {
                        break findViews;
                    }
                    missingId = 2131362863;
                    View found110 = ViewBindingHelper.findView(2131362863, found95);
                    if (((TextView) found110) == null) {
                        break findViews;
                    }
                    missingId = 2131362864;
                    View found111 = ViewBindingHelper.findView(2131362864, found95);
                    if (((TextView) found111) == null) {
                        break findViews;
                    }
                    missingId = 2131362865;
                    View found112 = ViewBindingHelper.findView(2131362865, found95);
                    if (((TextView) found112) == null) {
                        break findViews;
                    }
                    missingId = 2131362866;
                    View found113 = ViewBindingHelper.findView(2131362866, found95);
                    if (((TextView) found113) == null) {
                        break findViews;
                    }
                    missingId = 2131362867;
                    View found114 = ViewBindingHelper.findView(2131362867, found95);
                    if (((TextView) found114) == null) {
                        break findViews;
                    }
                    missingId = 2131362868;
                    View found115 = ViewBindingHelper.findView(2131362868, found95);
                    if (((TextView) found115) == null) {
                        break findViews;
                    }
                    missingId = 2131362869;
                    View found116 = ViewBindingHelper.findView(2131362869, found95);
                    if (((TextView) found116) == null) {
                        break findViews;
                    }
                    missingId = 2131362932;
                    View found117 = ViewBindingHelper.findView(2131362932, found95);
                    if (((TextView) found117) == null) {
                        break findViews;
                    }
                    missingId = 2131362935;
                    View found118 = ViewBindingHelper.findView(2131362935, found95);
                    if (((TextView) found118) == null) {
                        break findViews;
                    }
                    missingId = 2131362936;
                    View found119 = ViewBindingHelper.findView(2131362936, found95);
                    if (((TextView) found119) == null) {
                        break findViews;
                    }
                    missingId = 2131362940;
                    View found120 = ViewBindingHelper.findView(2131362940, found95);
                    if (((TextView) found120) == null) {
                        break findViews;
                    }
                    // Built as soon as its group of lookups succeeds. If a later lookup fails, the
                    // throw still happens and this object is never returned.
                    PlayerTimesStatsBinding playerTimesStatsBinding = new PlayerTimesStatsBinding((LinearLayout) found95, (TextView) found101, (TextView) found102, (TextView) found103, (TextView) found104, (TextView) found105, (TextView) found106, (TextView) found107, (TextView) found108, (TextView) found109, (TextView) found110, (TextView) found111, (TextView) found112, (TextView) found113, (TextView) found114, (TextView) found115, (TextView) found116, (TextView) found117, (TextView) found118, (TextView) found119, (TextView) found120);
                    // The outer root is cast here, between the first and second included groups. A
                    // root of the wrong class fails with ClassCastException before the later
                    // groups are searched.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate10;
                    // missingRoot goes back to the outer tree before each top-level lookup. That
                    // keeps missingRoot equal to the view the failed id was searched in, which is
                    // the rule for every lookup in this block.
                    missingRoot = inflate10;
                    missingId = 2131362733;
                    // The second included layout has no cast at lookup. It becomes the
                    // ConstraintLayout root of TimerSummaryBinding only when that binding is
                    // built, after its children are checked.
                    View found121 = ViewBindingHelper.findView(2131362733, inflate10);
                    if (found121 == null) {
                        break findViews;
                    }
                    missingRoot = found121;
                    // 2131362001 is searched again, now inside found121. Each lookup is scoped to
                    // its root, so the same id can name a separate view in each included layout.
                    // This id, and also 2131362932, is looked up in all four included groups.
                    missingId = 2131362001;
                    View found122 = ViewBindingHelper.findView(2131362001, found121);
                    if (((ImageView) found122) == null) {
                        break findViews;
                    }
                    missingId = 2131362630;
                    View found123 = ViewBindingHelper.findView(2131362630, found121);
                    if (((TextView) found123) == null) {
                        break findViews;
                    }
                    missingId = 2131362631;
                    View found124 = ViewBindingHelper.findView(2131362631, found121);
                    if (((TextView) found124) == null) {
                        break findViews;
                    }
                    missingId = 2131362860;
                    View found125 = ViewBindingHelper.findView(2131362860, found121);
                    if (((TextView) found125) == null) {
                        break findViews;
                    }
                    missingId = 2131362861;
                    View found126 = ViewBindingHelper.findView(2131362861, found121);
                    if (((TextView) found126) == null) {
                        break findViews;
                    }
                    missingId = 2131362932;
                    View found127 = ViewBindingHelper.findView(2131362932, found121);
                    if (((TextView) found127) == null) {
                        break findViews;
                    }
                    // TimerSummaryBinding gets the included root and its five TextViews. The
                    // ImageView stored in found122 is required but not kept.
                    TimerSummaryBinding timerSummaryBinding = new TimerSummaryBinding((ConstraintLayout) found121, (TextView) found123, (TextView) found124, (TextView) found125, (TextView) found126, (TextView) found127);
                    missingRoot = inflate10;
                    missingId = 2131362891;
                    // A top-level lookup again, searched in the outer tree and reported against
                    // it, since missingRoot was reset just above.
                    View found128 = ViewBindingHelper.findView(2131362891, inflate10);
                    if (((ShimmerFrameLayout) found128) == null) {
                        break findViews;
                    }
                    missingId = 2131363008;
                    // The third included layout becomes the LinearLayout root of
                    // TimerDetailsBinding. As with the first group, the cast is deferred until all
                    // of its children have been found.
                    View found129 = ViewBindingHelper.findView(2131363008, inflate10);
                    if (found129 == null) {
                        break findViews;
                    }
                    missingRoot = found129;
                    missingId = 2131362001;
                    // In this group several views are only verified. The three ImageViews, the
                    // ConstraintLayout and the ImageView 2131362333 are stored but not passed on.
                    // 2131362638, 2131362639, 2131362868, 2131362869 and 2131362936 are not stored
                    // at all.
                    View found130 = ViewBindingHelper.findView(2131362001, found129);
                    if (((ImageView) found130) == null) {
                        break findViews;
                    }
                    missingId = 2131362002;
                    View found131 = ViewBindingHelper.findView(2131362002, found129);
                    if (((ImageView) found131) == null) {
                        break findViews;
                    }
                    missingId = 2131362003;
                    View found132 = ViewBindingHelper.findView(2131362003, found129);
                    if (((ImageView) found132) == null) {
                        break findViews;
                    }
                    missingId = 2131362260;
                    View found133 = ViewBindingHelper.findView(2131362260, found129);
                    if (((ConstraintLayout) found133) == null) {
                        break findViews;
                    }
                    missingId = 2131362333;
                    View found134 = ViewBindingHelper.findView(2131362333, found129);
                    if (((ImageView) found134) == null) {
                        break findViews;
                    }
                    missingId = 2131362632;
                    View found135 = ViewBindingHelper.findView(2131362632, found129);
                    if (((TextView) found135) == null) {
                        break findViews;
                    }
                    missingId = 2131362633;
                    View found136 = ViewBindingHelper.findView(2131362633, found129);
                    if (((TextView) found136) == null) {
                        break findViews;
                    }
                    missingId = 2131362634;
                    View found137 = ViewBindingHelper.findView(2131362634, found129);
                    if (((TextView) found137) == null) {
                        break findViews;
                    }
                    missingId = 2131362635;
                    View found138 = ViewBindingHelper.findView(2131362635, found129);
                    if (((TextView) found138) == null) {
                        break findViews;
                    }
                    missingId = 2131362636;
                    View found139 = ViewBindingHelper.findView(2131362636, found129);
                    if (((TextView) found139) == null) {
                        break findViews;
                    }
                    missingId = 2131362637;
                    View found140 = ViewBindingHelper.findView(2131362637, found129);
                    if (((TextView) found140) == null) {
                        break findViews;
                    }
                    missingId = 2131362638;
                    if (((TextView) ViewBindingHelper.findView(2131362638, found129)) == null) {
                        break findViews;
                    }
                    missingId = 2131362639;
                    if (((TextView) ViewBindingHelper.findView(2131362639, found129)) == null) {
                        break findViews;
                    }
                    missingId = 2131362862;
                    View found141 = ViewBindingHelper.findView(2131362862, found129);
                    if (((TextView) found141) == null) {
                        break findViews;
                    }
                    missingId = 2131362863;
                    // From here some results are cast straight to TextView at the lookup instead
                    // of being held as View and cast later. The check is the same, and only the
                    // declared type of the variable differs.
                    TextView textView = (TextView) ViewBindingHelper.findView(2131362863, found129);
                    if (textView == null) {
                        break findViews;
                    }
                    missingId = 2131362864;
                    TextView textView2 = (TextView) ViewBindingHelper.findView(2131362864, found129);
                    if (textView2 == null) {
                        break findViews;
                    }
                    missingId = 2131362865;
                    TextView textView3 = (TextView) ViewBindingHelper.findView(2131362865, found129);
                    if (textView3 == null) {
                        break findViews;
                    }
                    missingId = 2131362866;
                    TextView textView4 = (TextView) ViewBindingHelper.findView(2131362866, found129);
                    if (textView4 == null) {
                        break findViews;
                    }
                    missingId = 2131362867;
                    TextView textView5 = (TextView) ViewBindingHelper.findView(2131362867, found129);
                    if (textView5 == null) {
                        break findViews;
                    }
                    missingId = 2131362868;
                    if (((TextView) ViewBindingHelper.findView(2131362868, found129)) == null) {
                        break findViews;
                    }
                    missingId = 2131362869;
                    if (((TextView) ViewBindingHelper.findView(2131362869, found129)) == null) {
                        break findViews;
                    }
                    missingId = 2131362932;
                    View found143 = ViewBindingHelper.findView(2131362932, found129);
                    if (((TextView) found143) == null) {
                        break findViews;
                    }
                    missingId = 2131362935;
                    TextView textView6 = (TextView) ViewBindingHelper.findView(2131362935, found129);
                    if (textView6 == null) {
                        break findViews;
                    }
                    missingId = 2131362936;
                    if (((TextView) ViewBindingHelper.findView(2131362936, found129)) == null) {
                        break findViews;
                    }
                    missingId = 2131362940;
                    TextView textView7 = (TextView) ViewBindingHelper.findView(2131362940, found129);
                    if (textView7 == null) {
                        break findViews;
                    }
                    // TimerDetailsBinding receives the included root cast to LinearLayout and
                    // fifteen TextViews. They follow lookup order, with the verify-only views
                    // skipped.
                    TimerDetailsBinding timerDetailsBinding = new TimerDetailsBinding((LinearLayout) found129, (TextView) found135, (TextView) found136, (TextView) found137, (TextView) found138, (TextView) found139, (TextView) found140, (TextView) found141, textView, textView2, textView3, textView4, textView5, (TextView) found143, textView6, textView7);
                    missingRoot = inflate10;
                    missingId = 2131363038;
                    // The fourth included layout is searched for its children before any cast. It
                    // becomes the ScrollView root of ScrollDetailsBinding below.
                    View found144 = ViewBindingHelper.findView(2131363038, inflate10);
                    if (found144 == null) {
                        break findViews;
                    }
                    missingRoot = found144;
                    missingId = 2131362001;
                    // The two ImageViews and the two LinearLayouts 2131362392 and 2131362393 in
                    // this group are checked but not kept. ScrollDetailsBinding receives the ten
                    // TextViews that follow.
                    View found145 = ViewBindingHelper.findView(2131362001, found144);
                    if (((ImageView) found145) == null) {
                        break findViews;
                    }
                    missingId = 2131362002;
                    View found146 = ViewBindingHelper.findView(2131362002, found144);
                    if (((ImageView) found146) == null) {
                        break findViews;
                    }
                    missingId = 2131362392;
                    View found147 = ViewBindingHelper.findView(2131362392, found144);
                    if (((LinearLayout) found147) == null) {
                        break findViews;
                    }
                    missingId = 2131362393;
                    View found148 = ViewBindingHelper.findView(2131362393, found144);
                    if (((LinearLayout) found148) == null) {
                        break findViews;
                    }
                    missingId = 2131362632;
                    View found149 = ViewBindingHelper.findView(2131362632, found144);
                    if (((TextView) found149) == null) {
                        break findViews;
                    }
                    missingId = 2131362633;
                    View found150 = ViewBindingHelper.findView(2131362633, found144);
                    if (((TextView) found150) == null) {
                        break findViews;
                    }
                    missingId = 2131362634;
                    View found151 = ViewBindingHelper.findView(2131362634, found144);
                    if (((TextView) found151) == null) {
                        break findViews;
                    }
                    missingId = 2131362635;
                    View found152 = ViewBindingHelper.findView(2131362635, found144);
                    if (((TextView) found152) == null) {
                        break findViews;
                    }
                    missingId = 2131362862;
                    View found153 = ViewBindingHelper.findView(2131362862, found144);
                    if (((TextView) found153) == null) {
                        break findViews;
                    }
                    missingId = 2131362863;
                    View found154 = ViewBindingHelper.findView(2131362863, found144);
                    if (((TextView) found154) == null) {
                        break findViews;
                    }
                    missingId = 2131362864;
                    View found155 = ViewBindingHelper.findView(2131362864, found144);
                    if (((TextView) found155) == null) {
                        break findViews;
                    }
                    missingId = 2131362865;
                    View found156 = ViewBindingHelper.findView(2131362865, found144);
                    if (((TextView) found156) == null) {
                        break findViews;
                    }
                    missingId = 2131362932;
                    View found157 = ViewBindingHelper.findView(2131362932, found144);
                    if (((TextView) found157) == null) {
                        break findViews;
                    }
                    missingId = 2131362935;
                    View found158 = ViewBindingHelper.findView(2131362935, found144);
                    if (((TextView) found158) == null) {
                        break findViews;
                    }
                    // Cast to ScrollView here, so the fourth included layout must have a
                    // ScrollView as its root. A different class fails only after all ten TextViews
                    // were found.
                    ScrollDetailsBinding scrollDetailsBinding = new ScrollDetailsBinding((ScrollView) found144, (TextView) found149, (TextView) found150, (TextView) found151, (TextView) found152, (TextView) found153, (TextView) found154, (TextView) found155, (TextView) found156, (TextView) found157, (TextView) found158);
                    // The outer binding takes the root, the FrameLayout and ImageView from the
                    // first two lookups, the four sub-bindings and the ShimmerFrameLayout. The
                    // sub-bindings and the ShimmerFrameLayout are passed in the same order as they
                    // were looked up.
                    return new PlayersTimesBinding(constraintLayout, (FrameLayout) found93, (ImageView) found94, playerTimesStatsBinding, timerSummaryBinding, (ShimmerFrameLayout) found128, timerDetailsBinding, scrollDetailsBinding);
                }
                // missingRoot is never null here. It starts as the inflated root and is only
                // replaced by views that passed a null check, so the resource name is always
                // resolved through a live view.
                throw new NullPointerException("Missing required view with ID: ".concat(missingRoot.getResources().getResourceName(missingId)));
            case 10:
                // Twenty-one ids are checked. PremiumScreenBinding keeps the root and eleven
                // views. The ConstraintLayout 2131362112, two Guidelines, two ImageViews, three
                // LinearLayouts, the MaterialCardView and the TextView 2131362988 are required but
                // not passed on.
                View inflate11 = ((PremiumScreenActivity) obj).getLayoutInflater().inflate(2131558441, null, false);
                View found160 = ViewBindingHelper.findView(2131362024, inflate11);
                if (((ImageView) found160) != null) {
                    View found161 = ViewBindingHelper.findView(2131362112, inflate11);
                    if (((ConstraintLayout) found161) != null) {
                        View found162 = ViewBindingHelper.findView(2131362140, inflate11);
                        if (((TextView) found162) != null) {
                            View found163 = ViewBindingHelper.findView(2131362179, inflate11);
                            if (((ImageView) found163) != null) {
                                View found164 = ViewBindingHelper.findView(2131362302, inflate11);
                                // Both Guidelines must exist and be Guideline instances, yet
                                // neither is kept. Deleting either from the layout still makes
                                // this case throw.
                                if (((Guideline) found164) != null) {
                                    View found165 = ViewBindingHelper.findView(2131362303, inflate11);
                                    if (((Guideline) found165) != null) {
                                        View found166 = ViewBindingHelper.findView(2131362332, inflate11);
                                        if (((ImageView) found166) != null) {
                                            View found167 = ViewBindingHelper.findView(2131362343, inflate11);
                                            if (((ImageView) found167) != null) {
                                                View found168 = ViewBindingHelper.findView(2131362367, inflate11);
                                                if (((LinearLayout) found168) != null) {
                                                    View found169 = ViewBindingHelper.findView(2131362375, inflate11);
                                                    if (((TextView) found169) != null) {
                                                        View found170 = ViewBindingHelper.findView(2131362384, inflate11);
                                                        if (((LinearLayout) found170) != null) {
                                                            View found171 = ViewBindingHelper.findView(2131362390, inflate11);
                                                            if (((LinearLayout) found171) != null) {
                                                                View found172 = ViewBindingHelper.findView(2131362416, inflate11);
                                                                // The MaterialCardView is checked for class and
                                                                // presence only, and no reference to it reaches the
                                                                // binding.
                                                                if (((MaterialCardView) found172) != null) {
                                                                    View found173 = ViewBindingHelper.findView(2131362723, inflate11);
                                                                    if (((RelativeLayout) found173) != null) {
                                                                        View found174 = ViewBindingHelper.findView(2131362782, inflate11);
                                                                        // The button must be an AppCompatButton. A plain
                                                                        // Button that is not of that class fails the cast
                                                                        // here.
                                                                        if (((AppCompatButton) found174) != null) {
                                                                            View found175 = ViewBindingHelper.findView(2131362789, inflate11);
                                                                            if (((TextView) found175) != null) {
                                                                                View found176 = ViewBindingHelper.findView(2131362790, inflate11);
                                                                                if (((TextView) found176) != null) {
                                                                                    View found177 = ViewBindingHelper.findView(2131362816, inflate11);
                                                                                    if (((TextView) found177) != null) {
                                                                                        View found178 = ViewBindingHelper.findView(2131362988, inflate11);
                                                                                        if (((TextView) found178) != null) {
                                                                                            View found179 = ViewBindingHelper.findView(2131362992, inflate11);
                                                                                            if (((TextView) found179) != null) {
                                                                                                View found180 = ViewBindingHelper.findView(2131362996, inflate11);
                                                                                                if (((TextView) found180) != null) {
                                                                                                    // The root cast happens at the return. Arguments
                                                                                                    // follow lookup order, with the ten verify-only
                                                                                                    // views left out.
                                                                                                    return new PremiumScreenBinding((ConstraintLayout) inflate11, (ImageView) found160, (TextView) found162, (ImageView) found163, (TextView) found169, (RelativeLayout) found173, (AppCompatButton) found174, (TextView) found175, (TextView) found176, (TextView) found177, (TextView) found179, (TextView) found180);
                                                                                                }
                                                                                                missingId = 2131362996;
                                                                                            } else {
                                                                                                missingId = 2131362992;
                                                                                            }
                                                                                        } else {
                                                                                            missingId = 2131362988;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = 2131362816;
                                                                                    }
                                                                                } else {
                                                                                    missingId = 2131362790;
                                                                                }
                                                                            } else {
                                                                                missingId = 2131362789;
                                                                            }
                                                                        } else {
                                                                            missingId = 2131362782;
                                                                        }
                                                                    } else {
                                                                        missingId = 2131362723;
                                                                    }
                                                                } else {
                                                                    missingId = 2131362416;
                                                                }
                                                            } else {
                                                                missingId = 2131362390;
                                                            }
                                                        } else {
                                                            missingId = 2131362384;
                                                        }
                                                    } else {
                                                        missingId = 2131362375;
                                                    }
                                                } else {
                                                    missingId = 2131362367;
                                                }
                                            } else {
                                                missingId = 2131362343;
                                            }
                                        } else {
                                            missingId = 2131362332;
                                        }
                                    } else {
                                        missingId = 2131362303;
                                    }
                                } else {
                                    missingId = 2131362302;
                                }
                            } else {
                                missingId = 2131362179;
                            }
                        } else {
                            missingId = 2131362140;
                        }
                    } else {
                        missingId = 2131362112;
                    }
                } else {
                    missingId = 2131362024;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate11.getResources().getResourceName(missingId)));
            case 11:
                // Checks the same ids in the same order as case 10, but on a different host class
                // and layout, with 2131362789 and 2131362992 left out. That makes 19 ids in all,
                // and the binding keeps the root and six views.
                View inflate12 = ((PremiumTrialScreenActivity) obj).getLayoutInflater().inflate(2131558443, null, false);
                View found181 = ViewBindingHelper.findView(2131362024, inflate12);
                if (((ImageView) found181) != null) {
                    View found182 = ViewBindingHelper.findView(2131362112, inflate12);
                    if (((ConstraintLayout) found182) != null) {
                        View found183 = ViewBindingHelper.findView(2131362140, inflate12);
                        if (((TextView) found183) != null) {
                            View found184 = ViewBindingHelper.findView(2131362179, inflate12);
                            if (((ImageView) found184) != null) {
                                View found185 = ViewBindingHelper.findView(2131362302, inflate12);
                                if (((Guideline) found185) != null) {
                                    View found186 = ViewBindingHelper.findView(2131362303, inflate12);
                                    if (((Guideline) found186) != null) {
                                        View found187 = ViewBindingHelper.findView(2131362332, inflate12);
                                        if (((ImageView) found187) != null) {
                                            View found188 = ViewBindingHelper.findView(2131362343, inflate12);
                                            if (((ImageView) found188) != null) {
                                                View found189 = ViewBindingHelper.findView(2131362367, inflate12);
                                                if (((LinearLayout) found189) != null) {
                                                    View found190 = ViewBindingHelper.findView(2131362375, inflate12);
                                                    if (((TextView) found190) != null) {
                                                        View found191 = ViewBindingHelper.findView(2131362384, inflate12);
                                                        if (((LinearLayout) found191) != null) {
                                                            View found192 = ViewBindingHelper.findView(2131362390, inflate12);
                                                            if (((LinearLayout) found192) != null) {
                                                                View found193 = ViewBindingHelper.findView(2131362416, inflate12);
                                                                if (((MaterialCardView) found193) != null) {
                                                                    View found194 = ViewBindingHelper.findView(2131362723, inflate12);
                                                                    if (((RelativeLayout) found194) != null) {
                                                                        View found195 = ViewBindingHelper.findView(2131362782, inflate12);
                                                                        if (((AppCompatButton) found195) != null) {
                                                                            View found196 = ViewBindingHelper.findView(2131362790, inflate12);
                                                                            if (((TextView) found196) != null) {
                                                                                View found197 = ViewBindingHelper.findView(2131362816, inflate12);
                                                                                if (((TextView) found197) != null) {
                                                                                    View found198 = ViewBindingHelper.findView(2131362988, inflate12);
                                                                                    if (((TextView) found198) != null) {
                                                                                        View found199 = ViewBindingHelper.findView(2131362996, inflate12);
                                                                                        if (((TextView) found199) != null) {
                                                                                            // PremiumTrialBinding keeps only the ImageView, two
                                                                                            // TextViews, the button and two more TextViews.
                                                                                            // Everything else in this chain is required but not
                                                                                            // stored.
                                                                                            return new PremiumTrialBinding((ConstraintLayout) inflate12, (ImageView) found181, (TextView) found183, (TextView) found190, (AppCompatButton) found195, (TextView) found196, (TextView) found197);
                                                                                        }
                                                                                        missingId = 2131362996;
                                                                                    } else {
                                                                                        missingId = 2131362988;
                                                                                    }
                                                                                } else {
                                                                                    missingId = 2131362816;
                                                                                }
                                                                            } else {
                                                                                missingId = 2131362790;
                                                                            }
                                                                        } else {
                                                                            missingId = 2131362782;
                                                                        }
                                                                    } else {
                                                                        missingId = 2131362723;
                                                                    }
                                                                } else {
                                                                    missingId = 2131362416;
                                                                }
                                                            } else {
                                                                missingId = 2131362390;
                                                            }
                                                        } else {
                                                            missingId = 2131362384;
                                                        }
                                                    } else {
                                                        missingId = 2131362375;
                                                    }
                                                } else {
                                                    missingId = 2131362367;
                                                }
                                            } else {
                                                missingId = 2131362343;
                                            }
                                        } else {
                                            missingId = 2131362332;
                                        }
                                    } else {
                                        missingId = 2131362303;
                                    }
                                } else {
                                    missingId = 2131362302;
                                }
                            } else {
                                missingId = 2131362179;
                            }
                        } else {
                            missingId = 2131362140;
                        }
                    } else {
                        missingId = 2131362112;
                    }
                } else {
                    missingId = 2131362024;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate12.getResources().getResourceName(missingId)));
            case 12:
                // Eight ids are checked. ResultBinding keeps every found view except the
                // RelativeLayout 2131362211, which must exist but is not passed on.
                View inflate13 = ((ResultActivity) obj).getLayoutInflater().inflate(2131558444, null, false);
                View found200 = ViewBindingHelper.findView(2131361882, inflate13);
                if (((FrameLayout) found200) != null) {
                    View found201 = ViewBindingHelper.findView(2131361945, inflate13);
                    // Two LottieAnimationViews sit under adjacent ids, and both are kept. Each
                    // must be of that class, or the cast fails before the next lookup.
                    if (((LottieAnimationView) found201) != null) {
                        View found202 = ViewBindingHelper.findView(2131361946, inflate13);
                        if (((LottieAnimationView) found202) != null) {
                            View found203 = ViewBindingHelper.findView(2131362129, inflate13);
                            if (((ImageView) found203) != null) {
                                View found204 = ViewBindingHelper.findView(2131362211, inflate13);
                                if (((RelativeLayout) found204) != null) {
                                    View found205 = ViewBindingHelper.findView(2131362284, inflate13);
                                    if (((RelativeLayout) found205) != null) {
                                        View found206 = ViewBindingHelper.findView(2131362401, inflate13);
                                        if (((LinearLayout) found206) != null) {
                                            // The root is cast before the last lookup. A root of
                                            // another class therefore fails before the
                                            // ShimmerFrameLayout is checked.
                                            ConstraintLayout resultRoot = (ConstraintLayout) inflate13;
                                            View found207 = ViewBindingHelper.findView(2131362891, inflate13);
                                            if (((ShimmerFrameLayout) found207) != null) {
                                                return new ResultBinding(resultRoot, (FrameLayout) found200, (LottieAnimationView) found201, (LottieAnimationView) found202, (ImageView) found203, (RelativeLayout) found205, (LinearLayout) found206, (ShimmerFrameLayout) found207);
                                            }
                                            missingId = 2131362891;
                                        } else {
                                            missingId = 2131362401;
                                        }
                                    } else {
                                        missingId = 2131362284;
                                    }
                                } else {
                                    missingId = 2131362211;
                                }
                            } else {
                                missingId = 2131362129;
                            }
                        } else {
                            missingId = 2131361946;
                        }
                    } else {
                        missingId = 2131361945;
                    }
                } else {
                    missingId = 2131361882;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate13.getResources().getResourceName(missingId)));
            case 13:
                // Fourteen ids are checked. ShowMovesBinding keeps ten found views and the root.
                // The ConstraintLayout 2131362123, the Guideline 2131362294, the RelativeLayout
                // 2131362369 and the TextView 2131362987 are required only.
                View inflate14 = ((ShowMovesActivity) obj).getLayoutInflater().inflate(2131558446, null, false);
                // 2131361890, 2131361985, 2131362369 and 2131362987 are also checked in case 4,
                // with the same classes. The two layouts are inflated separately, so each must
                // hold its own views under these ids.
                View found208 = ViewBindingHelper.findView(2131361890, inflate14);
                if (((FrameLayout) found208) != null) {
                    View found209 = ViewBindingHelper.findView(2131361985, inflate14);
                    if (((ImageView) found209) != null) {
                        View found210 = ViewBindingHelper.findView(2131362123, inflate14);
                        if (((ConstraintLayout) found210) != null) {
                            View found211 = ViewBindingHelper.findView(2131362175, inflate14);
                            if (((LinearLayout) found211) != null) {
                                View found212 = ViewBindingHelper.findView(2131362177, inflate14);
                                if (((LinearLayout) found212) != null) {
                                    View found213 = ViewBindingHelper.findView(2131362294, inflate14);
                                    if (((Guideline) found213) != null) {
                                        View found214 = ViewBindingHelper.findView(2131362369, inflate14);
                                        if (((RelativeLayout) found214) != null) {
                                            View found215 = ViewBindingHelper.findView(2131362678, inflate14);
                                            // The view under 2131362678 must be a CubeView. It is
                                            // kept and passed to the binding in sixth position.
                                            if (((CubeView) found215) != null) {
                                                // Here 2131362707 must be a LinearLayout, while case
                                                // 6 casts the same id to RelativeLayout in its own
                                                // layout. The expected class is set per case, not
                                                // per id.
                                                View found216 = ViewBindingHelper.findView(2131362707, inflate14);
                                                if (((LinearLayout) found216) != null) {
                                                    View found217 = ViewBindingHelper.findView(2131362765, inflate14);
                                                    if (((ImageView) found217) != null) {
                                                        View found218 = ViewBindingHelper.findView(2131362771, inflate14);
                                                        if (((ImageView) found218) != null) {
                                                            View found219 = ViewBindingHelper.findView(2131362787, inflate14);
                                                            if (((LinearLayout) found219) != null) {
                                                                View found220 = ViewBindingHelper.findView(2131362891, inflate14);
                                                                if (((ShimmerFrameLayout) found220) != null) {
                                                                    View found221 = ViewBindingHelper.findView(2131362987, inflate14);
                                                                    if (((TextView) found221) != null) {
                                                                        return new ShowMovesBinding((ConstraintLayout) inflate14, (FrameLayout) found208, (ImageView) found209, (LinearLayout) found211, (LinearLayout) found212, (CubeView) found215, (LinearLayout) found216, (ImageView) found217, (ImageView) found218, (LinearLayout) found219, (ShimmerFrameLayout) found220);
                                                                    }
                                                                    missingId = 2131362987;
                                                                } else {
                                                                    missingId = 2131362891;
                                                                }
                                                            } else {
                                                                missingId = 2131362787;
                                                            }
                                                        } else {
                                                            missingId = 2131362771;
                                                        }
                                                    } else {
                                                        missingId = 2131362765;
                                                    }
                                                } else {
                                                    missingId = 2131362707;
                                                }
                                            } else {
                                                missingId = 2131362678;
                                            }
                                        } else {
                                            missingId = 2131362369;
                                        }
                                    } else {
                                        missingId = 2131362294;
                                    }
                                } else {
                                    missingId = 2131362177;
                                }
                            } else {
                                missingId = 2131362175;
                            }
                        } else {
                            missingId = 2131362123;
                        }
                    } else {
                        missingId = 2131361985;
                    }
                } else {
                    missingId = 2131361890;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate14.getResources().getResourceName(missingId)));
            case 14:
                // Five ids are checked, and none is stored: each is only cast and null-checked.
                // The binding gets nothing but the root, which here must be a RelativeLayout
                // rather than the ConstraintLayout every other case expects.
                View inflate15 = ((SplashActivity) obj).getLayoutInflater().inflate(2131558447, null, false);
                if (((ImageView) ViewBindingHelper.findView(2131362277, inflate15)) != null) {
                    if (((ImageView) ViewBindingHelper.findView(2131362919, inflate15)) != null) {
                        if (((MaterialCardView) ViewBindingHelper.findView(2131362933, inflate15)) != null) {
                            if (((TextView) ViewBindingHelper.findView(2131362979, inflate15)) != null) {
                                if (((TextView) ViewBindingHelper.findView(2131362981, inflate15)) != null) {
                                    // Reached only when all five views exist with the expected
                                    // classes. The root cast runs last, so a wrong root class
                                    // fails after all checks passed.
                                    return new SplashBinding((RelativeLayout) inflate15);
                                }
                                missingId = 2131362981;
                            } else {
                                missingId = 2131362979;
                            }
                        } else {
                            missingId = 2131362933;
                        }
                    } else {
                        missingId = 2131362919;
                    }
                } else {
                    missingId = 2131362277;
                }
                // The message names the first of the five ids that was absent, checked in the
                // order 2131362277, 2131362919, 2131362933, 2131362979 and 2131362981.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate15.getResources().getResourceName(missingId)));
            // The host is cast to Function0 and invoked. Its return value is dropped and Unit.INSTANCE is
            // returned, so a kind outside 0 to 14 never yields a binding.
            default:
                ((kotlin.jvm.functions.Function0) obj).invoke();
                return Unit.INSTANCE;
        }
    }
}
