package android.viewbinding;

import android.view.View;

/**
 * Stand-in for com.android.databinding:viewbinding, which the registry does not serve: the
 * one-method interface that the data binding library's ViewDataBinding implements.
 */
public interface ViewBinding {
    View getRoot();
}
