/*
 * Routes data-binding lookups to the mapper that knows a layout. Created as the base class, it
 * collects the app's mapper and, depth first, each mapper listed by collectDependencies. Lookups
 * ask the collected mappers in that order and return the first non-null or non-zero answer. A
 * subclass collects nothing, so a lookup it doesn't override answers null or 0.
 */
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The mapper DataBindingUtil creates. Created as itself, it asks the app's mapper and the mappers
 * those list in collectDependencies, in turn, and the first answer wins. A module's mapper that
 * extends it answers for its own layouts only.
 */
public class DataBinderMapper {
    // The app's minSdkVersion; ViewDataBinding keeps its tags by id from 14 on.
    static final int TARGET_MIN_SDK = 19;

    private final List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>();

    public DataBinderMapper() {
        // Subclass constructors run this constructor too; without the check, building the app's
        // mapper would build another one inside it, without end.
        if (getClass() == DataBinderMapper.class) {
            add(new com.teltevex.weiapplication.DataBinderMapperImpl());
        }
    }

    private void add(DataBinderMapper mapper) {
        // Mappers are matched by class, not instance, so a shared dependency is asked once and a
        // dependency cycle ends: the app listing A and B, with A listing B, gives [app, A, B].
        for (DataBinderMapper known : mappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(dependency);
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    /**
     * A result of 0 means no mapper knows the tag.
     */
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<DataBinderMapper>();
    }
}
