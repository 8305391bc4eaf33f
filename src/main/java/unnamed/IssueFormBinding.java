/*
 * Base type for the issue_act binding. It holds the six views shared with its subclass and the
 * PublishController variable. Its static factories either inflate issue_act or bind an already
 * inflated view, and each casts the result to this type, so the binding DataBindingUtil creates
 * for issue_act must extend it. Subclasses pass their mapped views up through the constructor and
 * implement setViewModel to store the controller and schedule a rebind.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.teltevex.weiapplication.baseviews.appbar.ToolBar;

/**
 * Exposes its views as public final fields set once in the constructor. The bindable variable is
 * viewModel, typed PublishController.
 */
public abstract class IssueFormBinding extends ViewDataBinding {
    @NonNull
    public final ToolBar toolBar;
    @NonNull
    public final RecyclerView tagList;
    @NonNull
    public final EditText keywordInput;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final EditText inputField;
    /**
     * Protected so that the subclass's setViewModel can assign it directly; getViewModel reads the
     * same field.
     */
    @Bindable
    protected PublishController viewModel;

    /**
     * Arguments arrive in the order toolBar, tagList, keywordInput, resultList, emptyLayout,
     * inputField. Swapping the two RecyclerViews or the two EditTexts still compiles but binds the
     * wrong view.
     */
    protected IssueFormBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        ToolBar toolBar, RecyclerView tagList, EditText keywordInput, RecyclerView resultList,
        LinearLayout emptyLayout, EditText inputField) {
        super(bindingComponent, root, localFieldCount);
        this.toolBar = toolBar;
        this.tagList = tagList;
        this.keywordInput = keywordInput;
        this.resultList = resultList;
        this.emptyLayout = emptyLayout;
        this.inputField = inputField;
    }

    public @Nullable PublishController getViewModel() {
        return viewModel;
    }

    /**
     * Implementations must store the controller in viewModel and trigger a rebind; the getter
     * returns whatever they stored.
     */
    public abstract void setViewModel(@Nullable PublishController viewModel);

    @NonNull
    public static IssueFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IssueFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // All four factories share the layout R.layout.issue_act. Keep them equal so inflate and bind agree
        // on the layout.
        return (IssueFormBinding)DataBindingUtil.inflate(inflater, R.layout.issue_act, root,
            attachToRoot, bindingComponent);
    }

    @NonNull
    public static IssueFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and, through the two-argument form, never attaches the view
        // to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IssueFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Same as the root-taking form with a null root and attachToRoot false, so the view is
        // never attached here.
        return (IssueFormBinding)DataBindingUtil.inflate(inflater, R.layout.issue_act, null, false,
            bindingComponent);
    }

    /**
     * For a view already inflated from issue_act; no inflation happens here.
     */
    public static IssueFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IssueFormBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding.bind with the issue_act layout id, which reuses a binding
        // already attached to the view or creates one.
        return (IssueFormBinding)bind(bindingComponent, view, R.layout.issue_act);
    }
}
