/*
 * Tests UndoRedoHelper on a real EditText and records every value its undo and redo state streams
 * emit. The expected lists require each stream to emit its current state on subscribing and
 * afterwards only changes.
 */
package com.zalrotix.noblenote.editor;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UndoRedoHelperTest {

    private EditText editText;
    private UndoRedoHelper helper;
    private final List<Boolean> undoStates = new ArrayList<>();
    private final List<Boolean> redoStates = new ArrayList<>();

    @Before
    public void openNote() {
        editText = new EditText(RuntimeEnvironment.getApplication());
        helper = new UndoRedoHelper(editText);
        // Set after the helper is built but before subscribing; the test expects this text to stay
        // out of the undo history.
        editText.setText("Hello");
        helper.observeUndoState().subscribe(undoStates::add);
        helper.observeRedoState().subscribe(redoStates::add);
        type(" ab");
    }

    private void type(String text) {
        for (char c : text.toCharArray()) {
            editText.append(String.valueOf(c));
        }
    }

    @Test
    public void undoesEveryEditButNotTheNotesOwnTextThenRedoes() {
        assertEquals("Hello ab", editText.getText().toString());
        for (int i = 0; i < 4; i++) {
            // Four undos for the three typed characters: the extra undo must leave "Hello"
            // unchanged.
            helper.undo();
        }
        assertEquals("Hello", editText.getText().toString());
        // The first false is the state on subscribing; the first typed character makes undo
        // possible, and the third undo makes it impossible again.
        assertEquals(Arrays.asList(false, true, false), undoStates);

        for (int i = 0; i < 4; i++) {
            helper.redo();
        }
        assertEquals("Hello ab", editText.getText().toString());
        assertEquals(Arrays.asList(false, true, false), redoStates);
    }

    @Test
    public void newEditAfterUndoDropsWhatCouldBeRedone() {
        helper.undo();
        type("c");
        // Typing "c" after an undo drops the redo entry for "b", so this redo changes nothing and
        // the text stays "Hello ac".
        helper.redo();
        assertEquals("Hello ac", editText.getText().toString());
        assertEquals(Arrays.asList(false, true, false), redoStates);
    }
}
