/*
 * Presents collection ids as a raw read-only Map of query parameters under one shared key.
 * addCollection wraps each id in a Map.Entry. Only when the entry set accepts that entry as new
 * does it record the key in an ordered key set and the id in a value list, so the three
 * collections stay in step. Lookups read those collections: get scans entries in insertion order,
 * containsKey reads the key set and containsValue reads the value list. Every Map mutator except
 * addCollection and clear throws UnsupportedOperationException, in both the Object and the String
 * overloads.
 */
package com.evdara.data.remote.entity.roomcollections;

import com.evdara.core.fragment.PairExtensionsKt;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

import kotlin.collections.CollectionsKt;

/**
 * Read-only map of search query parameters; entries are only added through {@link #addCollection(String)}.
 */
public final class SearchCollectionParams implements Map {

    /**
     * The only key addCollection ever writes, so every entry in the map carries it.
     */
    public static final String COLLECTION_ID_KEY = "collection_ids[]";

    public static final SearchCollectionParams.Companion Companion = new SearchCollectionParams.Companion();

    /**
     * Insertion-ordered entries, read by size, isEmpty and get; several entries can share
     * COLLECTION_ID_KEY, so size can exceed the number of keys.
     */
    private final Set<Map.Entry<String, Object>> entries = new LinkedHashSet<>();
    /**
     * Because addCollection always adds the same key, this set holds at most one element however
     * many ids are added.
     */
    private final Set<String> keys = new LinkedHashSet<>();
    /**
     * Ids in acceptance order, one element per accepted entry; unlike keys, it grows with every
     * accepted id.
     */
    private final List<String> values = new ArrayList<>();

    /**
     * Reports whether the set accepted the new entry; that result gates the key and value updates,
     * so the entry's equality decides what counts as a duplicate.
     */
    private boolean addEntry(Set<Map.Entry<String, Object>> set, String key, Object value) {
        return set.add(PairExtensionsKt.toMapEntry(new Pair<>(key, value)));
    }

    /**
     * Returns the live entry set itself, not a copy. Example: adding "7" then "9", if both entries
     * are accepted, gives size 2, a keySet with one key, values [7, 9], and get(COLLECTION_ID_KEY)
     * returns "7".
     */
    public Set<Map.Entry<String, Object>> addCollection(String value) {
        Set<Map.Entry<String, Object>> set = this.entrySet();
        // Skipping the key and value updates when the add is rejected keeps values the same length
        // as entries.
        if (this.addEntry(set, COLLECTION_ID_KEY, value)) {
            this.getKeys().add(COLLECTION_ID_KEY);
            this.getValues().add(value);
        }
        return set;
    }

    /**
     * This and addCollection are the only mutators. It empties entries, keys and values.
     */
    @Override
    public void clear() {
        this.getEntries().clear();
        this.getKeys().clear();
        this.getValues().clear();
    }

    /**
     * Every mutator from here on except clear throws; these overloads take Object parameters
     * because the class implements the raw Map type.
     */
    @Override
    public Object compute(Object key, BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object computeIfAbsent(Object key, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object computeIfPresent(Object key, BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsKey(Object key) {
        if (!(key instanceof String)) {
            return false;
        }
        // The cast makes Java pick the String overload, so this does not call itself again;
        // non-String keys, including null, answer false.
        return this.containsKey((String) key);
    }

    @Override
    public boolean containsValue(Object value) {
        // A null query answers false even if a null id was added; any other value is found by
        // equals over the value list.
        if (value == null) {
            return false;
        } else {
            return CollectionsKt.contains((Iterable) this.getValues(), value);
        }
    }

    /**
     * Hands out the internal set itself; adding to or removing from it directly would leave keys
     * and values out of step.
     */
    @Override
    public Set<Map.Entry<String, Object>> entrySet() {
        return this.getEntries();
    }

    @Override
    public Object get(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        // As in containsKey, the cast selects the String overload; non-String keys give null.
        return this.get((String) key);
    }

    public Set<Map.Entry<String, Object>> getEntries() {
        return this.entries;
    }

    public Set<String> getKeys() {
        return this.keys;
    }

    /**
     * Counted from entries.
     */
    public int getSize() {
        return this.getEntries().size();
    }

    public List<String> getValues() {
        return this.values;
    }

    @Override
    public boolean isEmpty() {
        return this.entrySet().isEmpty();
    }

    @Override
    public Set<String> keySet() {
        return this.getKeys();
    }

    @Override
    public Object merge(Object key, Object value, BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object putIfAbsent(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object replace(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int size() {
        return this.getSize();
    }

    public Object compute(String key, BiFunction<? super String, ? super Object, ? extends Object> function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Object computeIfAbsent(String key, Function<? super String, ? extends Object> function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Object computeIfPresent(String key, BiFunction<? super String, ? super Object, ? extends Object> function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean containsKey(String key) {
        return this.getKeys().contains(key);
    }

    /**
     * Linear scan in insertion order that stops at the first entry whose key equals the argument,
     * so with several ids stored it returns the earliest; a missing key gives null.
     */
    public Object get(String key) {
        Iterator<Map.Entry<String, Object>> iterator = this.getEntries().iterator();

        Map.Entry<String, Object> found = null;
        while (iterator.hasNext()) {
            Map.Entry<String, Object> item = iterator.next();
            if (Objects.equals(item.getKey(), key)) {
                found = item;
                break;
            }
        }

        return found != null ? found.getValue() : null;
    }

    public Object merge(String key, Object value, BiFunction<? super Object, ? super Object, ? extends Object> function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Object put(String key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Object putIfAbsent(String key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public Object replace(String key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Returns the live value list; its length equals size, while keySet holds at most one key.
     */
    @Override
    public List<String> values() {
        return this.getValues();
    }

    @Override
    public boolean replace(Object key, Object oldValue, Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean replace(String key, Object oldValue, Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void replaceAll(BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Has no members and a private constructor; the static Companion field holds its only
     * instance.
     */
    public static final class Companion {

        private Companion() {
        }
    }
}
