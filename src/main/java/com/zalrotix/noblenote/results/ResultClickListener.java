package com.zalrotix.noblenote.results;

import com.zalrotix.noblenote.model.SearchResult;

/**
 * Callback that receives a {@link SearchResult}.
 */
public interface ResultClickListener {
    /**
     * Receives the single SearchResult that was selected.
     */
    void onResultClick(SearchResult result);
}
