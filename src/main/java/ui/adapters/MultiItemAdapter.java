/*
 * Drives three different lists from one adapter, chosen by viewType: 0 shows playable cubes, 1
 * shows players, and 2 shows instruction carousel pages. The cube and player modes keep their rows
 * in an AsyncListDiffer stored in source, using DiffCallback kind 1 or kind 2. The carousel mode
 * keeps a plain ArrayList in items and stores a Function0 in source. getItemCount,
 * onCreateViewHolder and onBindViewHolder each switch on the same final viewType, so the holder
 * created and the data read match one mode. Cube and player rows get an ItemClickListener on each
 * bind, and each carousel page's next button gets a ClickListener.
 */
package ui.adapters;


import cube.PlayCubeBinding;

import kotlin.jvm.functions.Function0;

import config.FragmentConfig;


import listeners.ClickListener;

import listeners.ItemClickListener;

import binding.InstructionsCarouselBinding;

import androidx.core.content.ContextCompat;

import databinding.DataBindingMapper;

import app.cube.util.KeyboardUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.galbetra.R;
import com.galbetra.injection.App;
import com.galbetra.presentation.dataModels.InstructionsCarouselDataClass;
import com.galbetra.presentation.dataModels.PlayCubeDataClass;
import com.galbetra.presentation.dataModels.PlayerDataClass;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import viewbinding.ViewBindingHelper;

public final class MultiItemAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Holds the carousel pages. It is set only by the three-argument constructor and is read only
     * in the branches taken when viewType is neither 0 nor 1.
     */
    public Object items;
    /**
     * Holds an AsyncListDiffer in modes 0 and 1 and the Function0 callback in mode 2, so each use
     * must cast it to the type of the current mode.
     */
    public final Object source;
    public final int viewType;

    /**
     * Builds a diffed list. An i of 1 gives the player list with DiffCallback(2), which compares
     * PlayerDataClass items; any other i gives DiffCallback(1), which compares PlayCubeDataClass
     * items.
     */
    public MultiItemAdapter(Context context, int i) {
        this.viewType = i;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                this.source = new AsyncListDiffer(this, new DiffCallback(2));
                break;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                this.source = new AsyncListDiffer(this, new DiffCallback(1));
                break;
        }
    }

    /**
     * Shows imageView with the drawable resource num when num is present, and sets it to GONE when
     * num is null. Both branches set visibility, which a recycled page view needs so that an image
     * from an earlier page does not linger.
     */
    public void bindOptionalImage(Integer num, ImageView imageView) {
        if (num != null) {
            int iIntValue = num.intValue();
            imageView.setVisibility(0);
            imageView.setImageDrawable(ContextCompat.getDrawable(this.context, iIntValue));
            return;
        }
        imageView.setVisibility(8);
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return ((AsyncListDiffer) this.source).getCurrentList().size();
            case 1:
                return ((AsyncListDiffer) this.source).getCurrentList().size();
            default:
                // Carousel mode counts the ArrayList directly, because no differ is kept for that
                // mode.
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.viewType) {
            case 0: {
                PlayCubeViewHolder holder = (PlayCubeViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                PlayCubeBinding binding = holder.binding;
                TextView cubeName = (TextView) binding.cubeName;
                AsyncListDiffer differ = (AsyncListDiffer) this.source;
                cubeName.setText(((PlayCubeDataClass) differ.getCurrentList().get(i)).getName());
                boolean isTwoByTwo = Intrinsics.areEqual(((PlayCubeDataClass) differ.getCurrentList().get(i)).getName(), "2x2x2");
                View proCrown = (ImageView) binding.proCrown;
                // Cubes outside 2x2x2 to 5x5x5 show the pro crown unless the app is premium
                if (!isTwoByTwo && !Intrinsics.areEqual(((PlayCubeDataClass) differ.getCurrentList().get(i)).getName(), "3x3x3")
                        && !Intrinsics.areEqual(((PlayCubeDataClass) differ.getCurrentList().get(i)).getName(), "4x4x4")
                        && !Intrinsics.areEqual(((PlayCubeDataClass) differ.getCurrentList().get(i)).getName(), "5x5x5")) {
                    // App.instance may be null, and in that case the crown stays visible. For
                    // example, a cube named 6x6x6 shows the crown unless the IS_APP_PREMIUM
                    // preference reads true.
                    App app = App.instance;
                    if (app != null && app.getPreferencesManager().preferences.getBoolean("IS_APP_PREMIUM", false)) {
                        Intrinsics.checkNotNullExpressionValue(proCrown, "proCrown");
                        KeyboardUtils.hide(proCrown);
                    } else {
                        Intrinsics.checkNotNullExpressionValue(proCrown, "proCrown");
                        proCrown.setVisibility(0);
                    }
                } else {
                    // Cubes named 2x2x2 through 5x5x5 take this branch, so their crown is hidden
                    // whatever the premium flag says.
                    Intrinsics.checkNotNullExpressionValue(proCrown, "proCrown");
                    KeyboardUtils.hide(proCrown);
                }
                int img = ((PlayCubeDataClass) differ.getCurrentList().get(i)).getImg();
                ((ImageView) binding.cubeImg).setImageResource(img);
                // The listener gets the row position, the code 2 and this adapter. A new one is
                // made on each bind so the position stays current after recycling.
                ItemClickListener onClickListener = new ItemClickListener(i, 2, this);
                ((ConstraintLayout) binding.root).setOnClickListener(onClickListener);
                return;
            }
            case 1: {
                PlayerViewHolder holder = (PlayerViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                FragmentConfig binding = holder.binding;
                // In the player FragmentConfig, middleView holds the name, endView holds the solve
                // time and textView holds the level.
                TextView playerName = (TextView) binding.middleView;
                AsyncListDiffer differ = (AsyncListDiffer) this.source;
                playerName.setText(((PlayerDataClass) differ.getCurrentList().get(i)).getName());
                ((TextView) binding.middleView).setSelected(true);
                int avatar = ((PlayerDataClass) differ.getCurrentList().get(i)).getAvatar();
                ((ImageView) binding.imageView).setImageResource(avatar);
                // The solve time is passed as the format argument to the string resource
                // solve_time_mins, and the result is shown in endView.
                String solveTime = context.getString(R.string.solve_time_mins, ((PlayerDataClass) differ.getCurrentList().get(i)).getSolveTime());
                ((TextView) binding.endView).setText(solveTime);
                String level = ((PlayerDataClass) differ.getCurrentList().get(i)).getLevel();
                ((TextView) binding.textView).setText(level);
                // Uses the same per-bind listener pattern as the cube rows, with the code 3.
                ItemClickListener onClickListener = new ItemClickListener(i, 3, this);
                ((ConstraintLayout) binding.root).setOnClickListener(onClickListener);
                return;
            }
            default: {
                // In carousel mode the adapter fills the page's texts and its three optional
                // images, then decides whether the next button shows.
                InstructionsCarouselViewHolder holder = (InstructionsCarouselViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                ArrayList list = (ArrayList) this.items;
                Object item = list.get(i);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                InstructionsCarouselDataClass data = (InstructionsCarouselDataClass) item;
                InstructionsCarouselBinding binding = holder.binding;
                binding.positionNumber.setText(data.getPositionNumber());
                binding.title.setText(data.getTitle());
                Integer cubeImage = data.getCubeImage();
                ImageView cubeImg = binding.cubeImg;
                Intrinsics.checkNotNullExpressionValue(cubeImg, "cubeImg");
                bindOptionalImage(cubeImage, cubeImg);
                Integer multipleCubesImage = data.getMultipleCubesImage();
                ImageView multicubesImg = binding.multicubesImg;
                Intrinsics.checkNotNullExpressionValue(multicubesImg, "multicubesImg");
                bindOptionalImage(multipleCubesImage, multicubesImg);
                Integer selectColorsImage = data.getSelectColorsImage();
                ImageView selectColorImg = binding.selectColorImg;
                Intrinsics.checkNotNullExpressionValue(selectColorImg, "selectColorImg");
                bindOptionalImage(selectColorsImage, selectColorImg);
                // Example: with 4 pages lastIndex is 3, so page 3 hides the button and pages 0 to
                // 2 show it. The else branch restores visibility on recycled views.
                int lastIndex = list.size() - 1;
                View nextButton = binding.nextButton;
                // The last page has no next button
                if (i == lastIndex) {
                    nextButton.setVisibility(8);
                } else {
                    nextButton.setVisibility(0);
                }
                // Every page's button gets a ClickListener built from this adapter and the code 7,
                // including the last page, where the button is hidden.
                nextButton.setOnClickListener(new ClickListener(this, 7));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each branch inflates the layout for its mode. The two diffed modes look up views one by
        // one and throw if any is missing, while the carousel mode binds through data binding.
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.play_cube_item_layout, viewGroup, false);
                // i2 holds the id reported when a required view is missing
                int i2 = 2131362108;
                if (((ConstraintLayout) ViewBindingHelper.findView(2131362108, viewInflate)) != null) {
                    i2 = R.id.cubeImg;
                    ImageView imageView = (ImageView) ViewBindingHelper.findView(R.id.cubeImg, viewInflate);
                    if (imageView != null) {
                        i2 = R.id.cubeName;
                        TextView textView = (TextView) ViewBindingHelper.findView(R.id.cubeName, viewInflate);
                        if (textView != null) {
                            i2 = 2131362708;
                            // This LinearLayout and the TextView checked next are only tested for
                            // presence. They are not passed to PlayCubeBinding, but a layout
                            // without them still throws below.
                            if (((LinearLayout) ViewBindingHelper.findView(2131362708, viewInflate)) != null) {
                                i2 = 2131362709;
                                if (((TextView) ViewBindingHelper.findView(2131362709, viewInflate)) != null) {
                                    i2 = R.id.proCrown;
                                    ImageView imageView2 = (ImageView) ViewBindingHelper.findView(R.id.proCrown, viewInflate);
                                    if (imageView2 != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                        // PlayCubeBinding keeps the root, the cube image, the cube
                                        // name and the pro crown, which are the views
                                        // onBindViewHolder reads.
                                        PlayCubeBinding playCubeBinding = new PlayCubeBinding(constraintLayout, imageView, textView, imageView2);
                                        return new PlayCubeViewHolder(playCubeBinding);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when a lookup fails; the resource name of that view's id is put into the
                // NullPointerException message.
                String resourceName = viewInflate.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View viewInflate2 = LayoutInflater.from(this.context).inflate(2131558525, viewGroup, false);
                int i3 = R.id.avatarDrawable;
                ImageView imageView3 = (ImageView) ViewBindingHelper.findView(R.id.avatarDrawable, viewInflate2);
                if (imageView3 != null) {
                    i3 = 2131362374;
                    TextView textView3 = (TextView) ViewBindingHelper.findView(2131362374, viewInflate2);
                    if (textView3 != null) {
                        i3 = 2131362394;
                        if (((LinearLayout) ViewBindingHelper.findView(2131362394, viewInflate2)) != null) {
                            i3 = 2131362395;
                            if (((LinearLayout) ViewBindingHelper.findView(2131362395, viewInflate2)) != null) {
                                i3 = 2131362708;
                                if (((LinearLayout) ViewBindingHelper.findView(2131362708, viewInflate2)) != null) {
                                    i3 = 2131362709;
                                    if (((TextView) ViewBindingHelper.findView(2131362709, viewInflate2)) != null) {
                                        i3 = R.id.playerName;
                                        TextView textView4 = (TextView) ViewBindingHelper.findView(R.id.playerName, viewInflate2);
                                        if (textView4 != null) {
                                            i3 = R.id.timeReq;
                                            TextView textView5 = (TextView) ViewBindingHelper.findView(R.id.timeReq, viewInflate2);
                                            if (textView5 != null) {
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) viewInflate2;
                                                // Only the root, the avatar and three TextViews are
                                                // kept. The other views found above serve only as
                                                // presence checks.
                                                FragmentConfig fragmentConfig = new FragmentConfig(constraintLayout2, imageView3, textView3, textView4, textView5);
                                                return new PlayerViewHolder(fragmentConfig);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // As in the cube branch, the message names the first view found missing in the
                // player layout.
                String resourceName2 = viewInflate2.getResources().getResourceName(i3);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Inflates with the parent's context rather than the stored one, then binds the
                // view through DataBindingMapper.mapper.
                LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
                InstructionsCarouselBinding instructionsCarouselBinding = DataBindingMapper.mapper.bind(layoutInflaterFrom.inflate(R.layout.instructions_carousel, viewGroup, false));
                Intrinsics.checkNotNullExpressionValue(instructionsCarouselBinding, "inflate(...)");
                return new InstructionsCarouselViewHolder(instructionsCarouselBinding);
        }
    }

    /**
     * Carousel constructor: fixes viewType at 2, keeps the page list in items and keeps the
     * callback in source. The list passed in is stored by reference, so later changes to it are
     * seen by getItemCount.
     */
    public MultiItemAdapter(Context context, ArrayList arrayList, Function0 callback) {
        this.viewType = 2;
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = arrayList;
        this.source = callback;
    }
}
