/*
 * Holds typed references to the views of the activity_livescanview layout and the static factories
 * that inflate or bind it. Most controls come in pairs with Landscape and Portrait suffixes, and
 * both members of each pair are non-null fields, so one binding exposes both sets at once. The
 * layout also carries app classes: an ALAppGLSurfaceView and two VerticalSeekBar height filters.
 * No view-model variable or getter is declared here, unlike the login binding.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jallevik.blk2golive.R;
import com.jallevik.blk2golive.activities.ALAppGLSurfaceView;
import com.jallevik.blk2golive.utils.VerticalSeekBar;

public abstract class ActivityLivescanviewBinding extends ViewDataBinding {

    /**
     * annotationButton, textAnnotationButton and cameraAnnotationButton each exist once per
     * orientation; the landscape camera field is spelled cameraAnnotationButtonLandScape.
     */
    @NonNull
    public final Button annotationButtonLandscape;

    @NonNull
    public final Button annotationButtonPortrait;

    @NonNull
    public final ImageView btnRecenterLandscape;

    @NonNull
    public final ImageView btnRecenterPortrait;

    /**
     * 2D and 3D mode buttons, one pair per orientation.
     */
    @NonNull
    public final Button button2dLandscape;

    @NonNull
    public final Button button2dPortrait;

    @NonNull
    public final Button button3dLandscape;

    @NonNull
    public final Button button3dPortrait;

    @NonNull
    public final Button cameraAnnotationButtonLandScape;

    @NonNull
    public final Button cameraAnnotationButtonPortrait;

    /**
     * The binding only holds these FragmentContainerView containers; it adds no fragment to them.
     */
    @NonNull
    public final FragmentContainerView deviceStatusBarLandscape;

    @NonNull
    public final FragmentContainerView deviceStatusBarPortrait;

    /**
     * firmwareUpdate, hamburgerMenuButton and tvDuration carry no orientation suffix, while their
     * partners end in Landscape; firmwareUpdateLandscpae is spelled as shown.
     */
    @NonNull
    public final ImageView firmwareUpdate;

    @NonNull
    public final ImageView firmwareUpdateLandscpae;

    @NonNull
    public final ImageView hamburgerMenuButton;

    @NonNull
    public final ImageView hamburgerMenuButtonLandscape;

    /**
     * The hamburger views are ConstraintLayouts, distinct from the hamburgerMenuButton ImageViews
     * above.
     */
    @NonNull
    public final ConstraintLayout hamburgerViewLandscape;

    @NonNull
    public final ConstraintLayout hamburgerViewPortrait;

    /**
     * VerticalSeekBar is an app class from the utils package, used for the height filter in both
     * orientations.
     */
    @NonNull
    public final VerticalSeekBar heightFilterLandscape;

    @NonNull
    public final VerticalSeekBar heightFilterPortrait;

    /**
     * icon, initMessage and rlBlk2goInit have no orientation partner; rlBlk2goInit is a
     * ConstraintLayout despite its rl prefix.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView initMessage;

    /**
     * landscapeControls is a LinearLayout, whereas landscapeIcons and portraitIcons are
     * ConstraintLayouts.
     */
    @NonNull
    public final LinearLayout landscapeControls;

    @NonNull
    public final ConstraintLayout landscapeIcons;

    @NonNull
    public final FrameLayout mainContainer;

    /**
     * ALAppGLSurfaceView comes from the activities package; the binding only keeps the reference
     * and calls nothing on it.
     */
    @NonNull
    public final ALAppGLSurfaceView minimumAppGLSurfaceView;

    @NonNull
    public final ConstraintLayout portraitIcons;

    @NonNull
    public final ConstraintLayout rlBlk2goInit;

    /**
     * Slam metrics appear per orientation as an ImageView for info plus a TextView for the text.
     */
    @NonNull
    public final ImageView slamMetricsInfoLandscape;

    @NonNull
    public final ImageView slamMetricsInfoPortrait;

    @NonNull
    public final Button textAnnotationButtonLandscape;

    @NonNull
    public final Button textAnnotationButtonPortrait;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvDurationLandscape;

    @NonNull
    public final TextView tvSlamMetricsLandscape;

    @NonNull
    public final TextView tvSlamMetricsPortrait;

    /**
     * Stores the views in parameter order. Many adjacent parameters share a type, so a subclass
     * that swapped, say, button2dLandscape and button2dPortrait would still compile but cross-wire
     * the views.
     */
    protected ActivityLivescanviewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button annotationButtonLandscape, Button annotationButtonPortrait,
        ImageView btnRecenterLandscape, ImageView btnRecenterPortrait, Button button2dLandscape,
        Button button2dPortrait, Button button3dLandscape, Button button3dPortrait,
        Button cameraAnnotationButtonLandScape, Button cameraAnnotationButtonPortrait,
        FragmentContainerView deviceStatusBarLandscape, FragmentContainerView deviceStatusBarPortrait,
        ImageView firmwareUpdate, ImageView firmwareUpdateLandscpae, ImageView hamburgerMenuButton,
        ImageView hamburgerMenuButtonLandscape, ConstraintLayout hamburgerViewLandscape,
        ConstraintLayout hamburgerViewPortrait, VerticalSeekBar heightFilterLandscape,
        VerticalSeekBar heightFilterPortrait, ImageView icon, TextView initMessage,
        LinearLayout landscapeControls, ConstraintLayout landscapeIcons, FrameLayout mainContainer,
        ALAppGLSurfaceView minimumAppGLSurfaceView, ConstraintLayout portraitIcons,
        ConstraintLayout rlBlk2goInit, ImageView slamMetricsInfoLandscape,
        ImageView slamMetricsInfoPortrait, Button textAnnotationButtonLandscape,
        Button textAnnotationButtonPortrait, TextView tvDuration, TextView tvDurationLandscape,
        TextView tvSlamMetricsLandscape, TextView tvSlamMetricsPortrait) {
        super(_bindingComponent, _root, _localFieldCount);
        this.annotationButtonLandscape = annotationButtonLandscape;
        this.annotationButtonPortrait = annotationButtonPortrait;
        this.btnRecenterLandscape = btnRecenterLandscape;
        this.btnRecenterPortrait = btnRecenterPortrait;
        this.button2dLandscape = button2dLandscape;
        this.button2dPortrait = button2dPortrait;
        this.button3dLandscape = button3dLandscape;
        this.button3dPortrait = button3dPortrait;
        this.cameraAnnotationButtonLandScape = cameraAnnotationButtonLandScape;
        this.cameraAnnotationButtonPortrait = cameraAnnotationButtonPortrait;
        this.deviceStatusBarLandscape = deviceStatusBarLandscape;
        this.deviceStatusBarPortrait = deviceStatusBarPortrait;
        this.firmwareUpdate = firmwareUpdate;
        this.firmwareUpdateLandscpae = firmwareUpdateLandscpae;
        this.hamburgerMenuButton = hamburgerMenuButton;
        this.hamburgerMenuButtonLandscape = hamburgerMenuButtonLandscape;
        this.hamburgerViewLandscape = hamburgerViewLandscape;
        this.hamburgerViewPortrait = hamburgerViewPortrait;
        this.heightFilterLandscape = heightFilterLandscape;
        this.heightFilterPortrait = heightFilterPortrait;
        this.icon = icon;
        this.initMessage = initMessage;
        this.landscapeControls = landscapeControls;
        this.landscapeIcons = landscapeIcons;
        this.mainContainer = mainContainer;
        this.minimumAppGLSurfaceView = minimumAppGLSurfaceView;
        this.portraitIcons = portraitIcons;
        this.rlBlk2goInit = rlBlk2goInit;
        this.slamMetricsInfoLandscape = slamMetricsInfoLandscape;
        this.slamMetricsInfoPortrait = slamMetricsInfoPortrait;
        this.textAnnotationButtonLandscape = textAnnotationButtonLandscape;
        this.textAnnotationButtonPortrait = textAnnotationButtonPortrait;
        this.tvDuration = tvDuration;
        this.tvDurationLandscape = tvDurationLandscape;
        this.tvSlamMetricsLandscape = tvSlamMetricsLandscape;
        this.tvSlamMetricsPortrait = tvSlamMetricsPortrait;
    }

    @NonNull
    public static ActivityLivescanviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLivescanviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the caller must place getRoot() itself.
        return ViewDataBinding.<ActivityLivescanviewBinding>inflateInternal(inflater, R.layout.activity_livescanview, null, false, component);
    }

    @NonNull
    public static ActivityLivescanviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLivescanviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityLivescanviewBinding>inflateInternal(inflater, R.layout.activity_livescanview, root, attachToRoot, component);
    }

    public static ActivityLivescanviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLivescanviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_livescanview.
        return (ActivityLivescanviewBinding)bind(component, view, R.layout.activity_livescanview);
    }
}
