package com.zalrotix.noblenote.editor;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.LinkedList;

/**
 * Util class for text edit undo and redo functionality. Holds a {@link HistoryTextWatcher}  which updates
 * the internal {@link EditHistory}.
 */
public class UndoRedoHelper {


    private EditHistory history;

    private HistoryTextWatcher watcher;
    // set while an undo or redo is applied, so the watcher does not record it
    private boolean suppressWatcher = false;

    private TextView textView;

    private PublishSubject<Boolean> undoState = PublishSubject.create();
    private PublishSubject<Boolean> redoState = PublishSubject.create();

    public UndoRedoHelper(TextView textView){
        this.textView = textView;
        this.history = new EditHistory();
        this.watcher = new HistoryTextWatcher();
        this.textView.addTextChangedListener(watcher);
    }

    /**
     * Records from cursor onward are undone edits that redo can replay; records before cursor are
     * the applied ones.
     */
    private boolean hasRedo() {
        return history.cursor < history.edits.size();
    }

    /**
     * Undo needs at least one applied record.
     */
    private boolean hasUndo() {
        return history.cursor > 0;
    }

    private void publishState()
    {
        // Both states are recomputed together on every text change, including the replays done by
        // undo and redo.
        undoState.onNext(hasUndo());
        redoState.onNext(hasRedo());
    }
    /**
     * Observe Redo action state
     *
     * @return Whether redo is available or not.
     */
    public Observable<Boolean> observeRedoState() {
        return redoState.startWithItem(hasRedo()).distinctUntilChanged();
    }

    /**
     * Observe Undo action state
     *
     * @return Whether undo is available or not.
     */
    public Observable<Boolean> observeUndoState(){
        return undoState.startWithItem(hasUndo()).distinctUntilChanged();
    }

    /**
     * Redo last undone edit.
     */
    public void redo() {
        if (!hasRedo()) return;
        EditRecord edit = history.advance();
        if (edit==null) return;
        Editable editable = textView.getEditableText();
        int start = edit.start;
        // Redo overwrites the range the old text filled, e.g. start 4 with oldText "ab" replaces
        // [4, 6) with newText.
        int end = start + (edit.oldText != null ? edit.oldText.length() : 0);
        // Without this flag the replay would be pushed as a new edit, and push would drop the
        // remaining redo records.
        suppressWatcher = true;
        editable.replace(start, end, edit.newText);

        suppressWatcher = false;
        // Every UnderlineSpan in the whole text is removed, not only those in the replaced range.
        UnderlineSpan spans[] = editable.getSpans(0, editable.length(), UnderlineSpan.class);
        for (UnderlineSpan span : spans) {
            editable.removeSpan(span);
        }
        // The cursor goes to the end of the inserted text, e.g. start 4 with newText "xyz" puts it
        // at 7.
        int cursorPosition = edit.newText != null ? start + edit.newText.length() : start;
        Selection.setSelection(editable, cursorPosition);
    }

    /**
     * Undo last edit.
     */
    public void undo() {
        if (!hasUndo()) return;
        EditRecord edit = history.retreat();
        if (edit==null) return;
        Editable editable = textView.getEditableText();
        int start = edit.start;
        // Undo overwrites the range the new text fills, e.g. start 4 with newText "xyz" replaces
        // [4, 7) with oldText.
        int end = start + (edit.newText != null ? edit.newText.length() : 0);
        suppressWatcher = true;
        editable.replace(start, end, edit.oldText);
        suppressWatcher = false;
        UnderlineSpan spans[] = editable.getSpans(0, editable.length(), UnderlineSpan.class);
        for (UnderlineSpan span : spans) {
            editable.removeSpan(span);
        }
        int cursorPosition = edit.oldText != null ? start + edit.oldText.length() : start;
        Selection.setSelection(editable, cursorPosition);
    }

    /**
     * Represents a single text edit.
     */
    private final static class EditRecord {
        private final int start;
        private final CharSequence oldText;
        private final CharSequence newText;

        EditRecord(int start, CharSequence oldText, CharSequence newText) {
            this.start = start;
            this.oldText = oldText;
            this.newText = newText;
        }
    }

    /**
     * Stores all editor actions in an internal {@link LinkedList}.
     */
    private static final class EditHistory {

        /**
         * Count of applied records; edits[0, cursor) are applied and edits[cursor, size) can be
         * redone.
         */
        private int cursor = 0;
        /**
         * A negative value means no limit; trimming runs only when this is 0 or more.
         */
        private int maxSize = -1;
        private final LinkedList<EditRecord> edits = new LinkedList<>();

        /**
         * Advances the position of the list and returns the next action
         *
         * @return {@link EditRecord}
         */
        private EditRecord advance() {
            if (cursor >= edits.size()) return null;
            EditRecord item = edits.get(cursor);
            cursor++;
            return item;
        }

        /**
         * Add a new item to the history.
         *
         * @param item {@link EditRecord}
         */
        private void push(EditRecord item) {
            // A new edit after one or more undos discards every record that could still have been
            // redone.
            while (edits.size() > cursor) {
                edits.removeLast();
            }
            edits.add(item);
            cursor++;
            if (maxSize >= 0) {
                trimToMaxSize();
            }
        }

        /**
         * Returns the current {@link EditRecord}, or null if at is the start of the list.
         * Does change the cursor position.
         *
         *@return {@link EditRecord}
         */
        private EditRecord retreat() {
            // The cursor is decremented first, so this returns the last applied record, or null
            // when none is applied.
            if (this.cursor == 0) return null;
            cursor--;
            return edits.get(cursor);
        }

        private void trimToMaxSize() {

            // Each removal from the front shifts all indexes down by one, so the cursor moves with
            // them and stops at 0.
            while (edits.size() > maxSize) {
                edits.removeFirst();
                cursor--;
            }
            if (cursor < 0) cursor = 0;
        }
    }

    /**
     * Implements TextWatcher to record edits into the {@link EditHistory}.
     */
    private final class HistoryTextWatcher implements TextWatcher {
        private boolean hasEdited = false;
        private CharSequence previousText;
        private CharSequence newText;

        @Override
        public void afterTextChanged(Editable s) {
            // This runs even while suppressWatcher is set, so observers see the state after an
            // undo or redo.
            publishState();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (suppressWatcher) return;
            // Captures the text about to be replaced, [start, start + count); onTextChanged pairs
            // it with the inserted text.
            previousText = s.subSequence(start, start + count);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (suppressWatcher) return;

            // until a first edit was recorded, a text set at position 0 without replacing anything is skipped
            if (count <= 1 && count != 0 || hasEdited || start != 0 || before != 0) {
                hasEdited = true;
                newText = s.subSequence(start, start + count);
                history.push(new EditRecord(start, previousText, newText));
            }
        }

    }

}
