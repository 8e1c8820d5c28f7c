/*
 * Tells RecyclerView's DiffUtil how two lists of file items differ. Two items count as the same
 * entry when their files are equal. Their contents count as unchanged when the files are equal and
 * the selectedFolder flag also matches. The selected flag is not compared, so a change to it alone
 * produces no update for that row.
 */
package com.zalrotix.noblenote.results;

import androidx.recyclerview.widget.DiffUtil;

import com.zalrotix.noblenote.model.NoteFile;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FileItemDiffCallback extends DiffUtil.Callback {
   private final List<FileItem> oldResults;
   private final List<FileItem> newResults;

   @Override
   public int getNewListSize() {
      return this.newResults.size();
   }

   @Override
   public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      return Intrinsics.areEqual(this.oldResults.get(oldItemPosition).getFile(), this.newResults.get(newItemPosition).getFile()) && this.oldResults.get(oldItemPosition).isSelectedFolder() == this.newResults.get(newItemPosition).isSelectedFolder();
   }

   @Override
   public int getOldListSize() {
      return this.oldResults.size();
   }

   @Override
   public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      // Null entries are tolerated here: a null item yields a null file, and two null entries
      // count as the same item.
      NoteFile newFile = null;
      FileItem oldItem = this.oldResults.get(oldItemPosition);
      NoteFile oldFile = oldItem != null ? oldItem.getFile() : null;
      FileItem newItem = this.newResults.get(newItemPosition);
      if (newItem != null) {
         newFile = newItem.getFile();
      }

      return Intrinsics.areEqual(oldFile, newFile);
   }

   public FileItemDiffCallback(List<FileItem> oldResults, List<FileItem> newResults) {
      Intrinsics.checkNotNullParameter(oldResults, "oldResults");
      Intrinsics.checkNotNullParameter(newResults, "newResults");
      this.oldResults = oldResults;
      this.newResults = newResults;
   }
}
