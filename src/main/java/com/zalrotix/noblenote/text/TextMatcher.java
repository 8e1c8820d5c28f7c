package com.zalrotix.noblenote.text;

import java.util.ArrayList;
import java.util.List;

public final class TextMatcher {

    private TextMatcher() {
    }

    /**
     * The start index of every match of the query in the text, ignoring case.
     */
    public static List<Integer> findIndexes(CharSequence text, String query) {
        String string = text.toString();
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i + query.length() <= string.length(); i++) {
            if (string.regionMatches(true, i, query, 0, query.length())) {
                indexes.add(i);
            }
        }
        return indexes;
    }
}
