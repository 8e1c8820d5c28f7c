// Stand-in for AndroidX's ViewDataBinding: holds a layout's root view and its lifecycle owner.
package androidx.databinding;

import android.view.View;

import androidx.lifecycle.m;

public abstract class ViewDataBinding {
    private final View root;
    private m lifecycleOwner;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    /** Sets the lifecycle owner. */
    public void a(m lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    /** The root view. */
    public View d() {
        return root;
    }
}
