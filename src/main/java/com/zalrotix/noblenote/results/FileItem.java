/*
 * Pairs a note file with two selection flags and gives the pair value semantics. Ordering uses
 * only the file name, while equality and hashing also include both flags. As a result, two items
 * can compare as 0 yet be unequal, for example the same file once selected and once unselected.
 */
package com.zalrotix.noblenote.results;

import com.zalrotix.noblenote.model.NoteFile;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a {@link NoteFile} with selection state.
 */
public final class FileItem implements Comparable<FileItem> {

    private final  NoteFile file;
    private  boolean selected;
    private  boolean selectedFolder;

    public final NoteFile getFile() {
        return this.file;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setSelectedFolder(boolean selectedFolder) {
        this.selectedFolder = selectedFolder;
    }

    @Override
    public int compareTo(FileItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return file.getName().compareTo(other.file.getName());
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final boolean isSelectedFolder() {
        return this.selectedFolder;
    }

    public FileItem(NoteFile file, boolean selected, boolean selectedFolder) {
        // A null file throws here, so the final file field is never null afterwards.
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
        this.selected = selected;
        this.selectedFolder = selectedFolder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof FileItem) {
            FileItem other = (FileItem) o;
            return Intrinsics.areEqual(file, other.file) && selected == other.selected && selectedFolder == other.selectedFolder;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the file hash with each flag in turn. For example, a file hash of 2 with selected
        // true and selectedFolder false gives (2*31+1)*31+0 = 1953.
        int result = (file != null ? file.hashCode() : 0) * 31;
        result = (result + (selected ? 1 : 0)) * 31;
        return result + (selectedFolder ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FileItem(file=" + file + ", isSelected=" + selected + ", isSelectedFolder=" + selectedFolder + ")";
    }

}
