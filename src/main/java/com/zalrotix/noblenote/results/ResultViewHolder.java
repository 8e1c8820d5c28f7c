/*
 * Holds a row view and nothing else; adapters read holder.itemView and cast it themselves.
 */
package com.zalrotix.noblenote.results;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ResultViewHolder extends RecyclerView.ViewHolder {

    public ResultViewHolder(View itemView) {
        super(itemView);
    }
}
