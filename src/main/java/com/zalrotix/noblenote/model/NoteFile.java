package com.zalrotix.noblenote.model;

import java.io.File;

/**
 * A note or a folder of notes on disk; equal to another by path.
 */
public final class NoteFile extends File {

    public NoteFile(String path) {
        super(path);
    }
}
