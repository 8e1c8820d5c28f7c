/*
 * Plain JUnit tests of FileItem's order and equality and of FileItemDiffCallback's two checks, on
 * NoteFiles that need no real files on disk.
 */
package com.zalrotix.noblenote.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.zalrotix.noblenote.model.NoteFile;

import org.junit.Test;

import java.util.Arrays;

public class FileItemTest {

    private final NoteFile work = new NoteFile("/notes/Work");

    @Test
    public void sortsByNameAndEqualsWithBothFlags() {
        // The order follows the file name, not the full path: /z/Alpha sorts before /a/Beta.
        assertTrue(new FileItem(new NoteFile("/z/Alpha"), false, false).compareTo(new FileItem(new NoteFile("/a/Beta"), false, false)) < 0);
        FileItem item = new FileItem(work, false, true);
        // A separate NoteFile with the same path counts as equal.
        assertEquals(item, new FileItem(new NoteFile("/notes/Work"), false, true));
        assertEquals(item.hashCode(), new FileItem(new NoteFile("/notes/Work"), false, true).hashCode());
        assertNotEquals(item, new FileItem(work, false, false));
        assertNotEquals(item, new FileItem(work, true, true));
    }

    @Test
    public void diffSeesTheSameFileAsTheSameItemAndAChangedSelectedFolderAsAChange() {
        FileItemDiffCallback changed = new FileItemDiffCallback(Arrays.asList(new FileItem(work, false, false)), Arrays.asList(new FileItem(work, false, true)));
        assertTrue(changed.areItemsTheSame(0, 0));
        assertFalse(changed.areContentsTheSame(0, 0));
        // A change in the second flag alone leaves the contents the same, unlike a change in the
        // selected-folder flag.
        assertTrue(new FileItemDiffCallback(Arrays.asList(new FileItem(work, false, false)), Arrays.asList(new FileItem(work, true, false))).areContentsTheSame(0, 0));
        // Different paths are different items, which the diff reports as a removal and an
        // insertion.
        assertFalse(new FileItemDiffCallback(Arrays.asList(new FileItem(work, false, false)), Arrays.asList(new FileItem(new NoteFile("/notes/Home"), false, false))).areItemsTheSame(0, 0));
    }
}
