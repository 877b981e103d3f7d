/*
 * Gives typed access to three views of the activity_licenses layout, a back ImageView, a
 * RelativeLayout toolbar and a WebView, with no bound variables. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_licenses, using the
 * default component when none is passed.
 */
package com.jallevik.blk2golive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallevik.blk2golive.R;

public abstract class ActivityLicensesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout relativeToolbar;

    @NonNull
    public final WebView webView;

    /**
     * Only stores the views the subclass extracts from the inflated layout; the subclass passes 0
     * for _localFieldCount because it observes nothing.
     */
    protected ActivityLicensesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, RelativeLayout relativeToolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.relativeToolbar = relativeToolbar;
        this.webView = webView;
    }

    @NonNull
    public static ActivityLicensesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLicensesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the caller must place getRoot() in the window or a
        // container itself.
        return ViewDataBinding.<ActivityLicensesBinding>inflateInternal(inflater, R.layout.activity_licenses, null, false, component);
    }

    @NonNull
    public static ActivityLicensesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLicensesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters to the inflated tree.
        return ViewDataBinding.<ActivityLicensesBinding>inflateInternal(inflater, R.layout.activity_licenses, root, attachToRoot, component);
    }

    public static ActivityLicensesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLicensesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_licenses.
        return (ActivityLicensesBinding)bind(component, view, R.layout.activity_licenses);
    }
}
