/*
 * Parses a URL query string into a map from decoded keys to lists of decoded values, splitting
 * pairs on ampersands and each value on commas, with keys kept in first-seen order.
 */
package com.evdara.common.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class QueryParser {

    private static final String NO_VALUE = null;

    private void addKeyIfAbsent(Map<String, List<String>> params, String key) {
        if (!params.containsKey(key)) {
            params.put(key, new LinkedList<>());
        }
    }

    /**
     * Splits after decoding, so an encoded comma also separates values; a value made only of a
     * comma yields no parts, leaving the key with an empty list.
     */
    private void addValues(Map<String, List<String>> params, String key, String value) {
        for (String singleValue : value.split(",")) {
            params.get(key).add(singleValue);
        }
    }

    /**
     * Needs an equals sign after the first character and at least one character after it, so "a="
     * and "=b" both count as having no value.
     */
    private boolean hasValueAt(String pair, int pos) {
        return pos > 0 && pair.length() > pos + 1;
    }

    private String decodeKey(String pair, int pos) throws UnsupportedEncodingException {
        return isValidIndex(pos)
                ? decode(pair.substring(0, pos))
                : pair;
    }

    private String decode(String pair) throws UnsupportedEncodingException {
        return URLDecoder.decode(pair, "UTF-8");
    }

    private String decodeValue(String pair, int pos) throws UnsupportedEncodingException {
        return hasValueAt(pair, pos)
                ? decode(pair.substring(pos + 1))
                : NO_VALUE;
    }

    /**
     * Pairs with no value are dropped without adding the key, and a malformed escape such as a
     * trailing lone percent makes URLDecoder throw, so that pair is logged and skipped while the
     * others still parse.
     */
    private void parsePair(Map<String, List<String>> params, String pair) {
        int pos = pair.indexOf("=");
        try {
            String value = decodeValue(pair, pos);
            String key = decodeKey(pair, pos);
            if (value != NO_VALUE) {
                addKeyIfAbsent(params, key);
                addValues(params, key, value);
            }
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            Timber.e(e, "There was an error parsing query and some parameter was lost");
        }
    }

    /**
     * For "a=1,2&b=x%20y&a=3&c" the result maps a to [1, 2, 3] and b to ["x y"], and c is dropped;
     * null or empty input gives an empty map.
     */
    public Map<String, List<String>> parse(String query) {
        Map<String, List<String>> params = new LinkedHashMap<>();
        if (query != null && !query.isEmpty()) {
            String[] pairs = query.split("&");
            for (String pair : pairs) {
                parsePair(params, pair);
            }
        }
        return params;
    }

    private boolean isValidIndex(int idx) {
        return idx > 0;
    }

}
