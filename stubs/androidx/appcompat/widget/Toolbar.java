// Stand-in for AppCompat's Toolbar: only its menu click listener is used.
package androidx.appcompat.widget;

import android.view.MenuItem;

public class Toolbar {
    public interface f_2 {
        boolean onMenuItemClick(MenuItem item);
    }
}
