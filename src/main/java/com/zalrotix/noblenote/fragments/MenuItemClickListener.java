package com.zalrotix.noblenote.fragments;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import d.y.c.l;
import d.y.d.h;

final class MenuItemClickListener implements Toolbar.f_2 {

    private final l action;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Object result = this.action.a(item);
        h.a(result, "invoke(...)");
        // The action's result must be a Boolean; any other type fails this cast.
        return (Boolean) result;
    }

    MenuItemClickListener(l action) {
        this.action = action;
    }
}
