/*
 * Adapts a one-argument function to the toolbar's menu item click listener, returning the
 * function's result as whether the click was handled.
 */
package com.zalrotix.noblenote.fragments;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {

    private final Function1 action;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // A null result throws here, and a result that is not a Boolean throws ClassCastException.
        Object result = this.action.invoke(item);
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
        return (Boolean) result;
    }

    MenuItemClickListener(Function1 action) {
        this.action = action;
    }
}
