package com.elmero.sony_land.ui.fragment.applications;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.*;

import com.sonyland.R;

/**
 * The bindings of the applications screens, until the app's DataBinderMapperImpl leaves the
 * exclusion list.
 */
public final class AppsBindings extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
        if (layoutId == R.layout.activity_main) return new AccountBinding(c, view);
        if (layoutId == R.layout.fragment_splash_screen) return new SplashScreenBinding(c, view);
        if (layoutId == R.layout.fragment_applications) return new AppCategoryBindingImpl(c, view);
        if (layoutId == R.layout.fragment_application_search) return new AppSearchBinding(c, view);
        if (layoutId == R.layout.fragment_application_details) return new ApplicationDetailBindingImpl(c, view);
        if (layoutId == R.layout.layout_states) return new LayoutStatesBinding(c, view);
        if (layoutId == R.layout.row_app_category) return new ApplicationCategoryItemBinding(c, view);
        if (layoutId == R.layout.row_app_screen_shot) return new ScreenShotItemBinding(c, view);
        if (layoutId == R.layout.row_application_item) return new ApplicationItemBindingImpl(c, view);
        if (layoutId == R.layout.row_applications) return new RowAppApplicationBindingImpl(c, view);
        if (layoutId == R.layout.row_horizontal_app) return new AppItemBinding(c, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
