/*
 * Checks the round trip under Robolectric in the app's files folder. Only folders are listed,
 * sorted by name; tapping one shows its notes, sorted; Back returns to the folders with the tapped
 * one marked.
 */
package com.zalrotix.noblenote;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void foldersThenTheirNotesThenBackToTheFolders() throws IOException {
        File root = RuntimeEnvironment.getApplication().getFilesDir();
        for (String note : new String[]{"Work/plan.txt", "Work/ideas.txt", "Home/list.txt"}) {
            File file = new File(root, note);
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
        // A file at the root must not show among the folders, and Home's note must not show in
        // Work's list.
        new File(root, "loose.txt").createNewFile();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Arrays.asList("Home", "Work"), AppLauncher.rows(activity));

        AppLauncher.findRow(activity, "Work").performClick();
        assertEquals(Arrays.asList("ideas.txt", "plan.txt"), AppLauncher.rows(activity));

        activity.onBackPressed();
        assertEquals(Arrays.asList("Home", "* Work"), AppLauncher.rows(activity));
    }
}
