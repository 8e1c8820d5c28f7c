/*
 * Checks that MenuItemClickListener passes the tapped menu item to the function it wraps and
 * returns that function's result, using Robolectric's fake menu items with ids 7 and 8.
 */
package com.zalrotix.noblenote.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MenuItemClickListenerTest {

    @Test
    public void runsItsFunctionOnTheTappedItemAndReturnsItsResult() {
        MenuItemClickListener listener = new MenuItemClickListener(item -> ((MenuItem) item).getItemId() == 7);
        assertTrue(listener.onMenuItemClick(new RoboMenuItem(7)));
        assertFalse(listener.onMenuItemClick(new RoboMenuItem(8)));
    }
}
