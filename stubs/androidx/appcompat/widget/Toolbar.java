// Stand-in for AppCompat's Toolbar: only its menu click listener is used.
package androidx.appcompat.widget;

import android.view.MenuItem;

public class Toolbar {
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }
}
