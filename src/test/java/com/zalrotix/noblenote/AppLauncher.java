/*
 * Runs as a scripted session rather than a check. System properties pick the notes and the taps,
 * and every result is printed to standard output. rows and findRow read the children of the view
 * with id R.id.list, and AppTest uses both of them.
 */
package com.zalrotix.noblenote;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.blogspot.noblenoteandroid.R;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * Starts the app under Robolectric (see README): copies the folder named by -Dnotes into the app's notes
 * root, prints the screen, then taps each row named in -Dtap ("back" presses Back), printing the screen
 * after each step.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void run() throws IOException {
        // The copy happens before the activity is built, because the folder list reads the files
        // folder when its view is created.
        String notes = System.getProperty("notes");
        if (notes != null) {
            copy(Paths.get(notes), RuntimeEnvironment.getApplication().getFilesDir().toPath());
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(activity);
        // The default empty string splits into a single empty name, which is skipped; "a,,b"
        // likewise skips its empty middle.
        for (String name : System.getProperty("tap", "").split(",")) {
            if (name.isEmpty()) {
                continue;
            }
            System.out.println("> " + name);
            if (name.equals("back")) {
                // This pops the fragment back stack; when the stack is empty, the activity
                // finishes and print reports that the app has closed.
                activity.onBackPressed();
            } else {
                View row = findRow(activity, name);
                if (row == null) {
                    System.out.println("No row is named \"" + name + "\".");
                    continue;
                }
                row.performClick();
            }
            print(activity);
        }
    }

    static void copy(Path source, Path target) throws IOException {
        try (Stream<Path> paths = Files.walk(source)) {
            // Files.walk gives each folder before its contents, so every folder exists before
            // files are copied into it.
            for (Path path : (Iterable<Path>) paths::iterator) {
                // The first path is source itself, whose relative path is empty and so maps to
                // target; going through toString lets the two paths come from different file
                // systems.
                Path copy = target.resolve(source.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(copy);
                } else {
                    Files.copy(path, copy, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** The rows on the screen; an activated (selected) row is marked with a star. */
    static List<String> rows(MainActivity activity) {
        ViewGroup list = activity.findViewById(R.id.list);
        List<String> rows = new ArrayList<>();
        // A screen without the list gives an empty result instead of failing.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            rows.add((row.isActivated() ? "* " : "") + row.getText());
        }
        return rows;
    }

    static View findRow(MainActivity activity, String name) {
        ViewGroup list = activity.findViewById(R.id.list);
        // Unlike rows, a missing list throws NullPointerException here; only laid-out children are
        // searched, so a row scrolled off screen is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void print(MainActivity activity) {
        if (activity.isFinishing()) {
            System.out.println("(the app has closed)");
            return;
        }
        System.out.println("[" + activity.getTitle() + "]");
        List<String> rows = rows(activity);
        System.out.println(rows.isEmpty() ? "  (no rows)" : "  " + String.join("\n  ", rows));
    }
}
