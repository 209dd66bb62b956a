package app.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * The app mapper's base: androidx DataBinderMapper under the names the mapper implements.
 */
public abstract class BindingDescriptor extends DataBinderMapper {

    public abstract ViewDataBinding bindView(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding bindViews(DataBindingComponent component, View[] views, int layoutId);

    public abstract List<DataBinderMapper> dependencies();

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return bindView(component, view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return bindViews(component, views, layoutId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return dependencies();
    }
}
