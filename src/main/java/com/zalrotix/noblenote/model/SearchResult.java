package com.zalrotix.noblenote.model;

/**
 * A note file and the text found in it.
 */
public final class SearchResult {

    private final NoteFile file;
    private final String text;

    public SearchResult(NoteFile file, String text) {
        this.file = file;
        this.text = text;
    }

    public NoteFile getFile() {
        return file;
    }

    public String getText() {
        return text;
    }
}
