// Stand-in data for com.google.android.libraries.places:places (not served): the fixed list of places the stand-in clients answer from.
package com.google.android.libraries.places.standin;

import com.google.android.libraries.places.api.model.Place;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class PlaceList {

    /** One known place: its id, name, the text after the name, coordinates, country and type. */
    public static final class Entry {
        public final String id;
        public final String name;
        public final String secondaryText;
        public final double latitude;
        public final double longitude;
        public final String countryName;
        public final String countryCode;
        public final Place.Type type;

        Entry(String id, String name, String secondaryText, double latitude, double longitude,
              String countryName, String countryCode, Place.Type type) {
            this.id = id;
            this.name = name;
            this.secondaryText = secondaryText;
            this.latitude = latitude;
            this.longitude = longitude;
            this.countryName = countryName;
            this.countryCode = countryCode;
            this.type = type;
        }

        /** Formatted address: the name followed by the secondary text. */
        public String address() {
            return secondaryText.isEmpty() ? name : name + ", " + secondaryText;
        }
    }

    public static final List<Entry> ENTRIES = Collections.unmodifiableList(Arrays.asList(
            new Entry("standin-madrid", "Madrid", "Spain", 40.4168, -3.7038, "Spain", "ES", Place.Type.LOCALITY),
            new Entry("standin-barcelona", "Barcelona", "Spain", 41.3874, 2.1686, "Spain", "ES", Place.Type.LOCALITY),
            new Entry("standin-valencia", "Valencia", "Spain", 39.4699, -0.3763, "Spain", "ES", Place.Type.LOCALITY),
            new Entry("standin-sevilla", "Sevilla", "Spain", 37.3891, -5.9845, "Spain", "ES", Place.Type.LOCALITY),
            new Entry("standin-bilbao", "Bilbao", "Spain", 43.2630, -2.9350, "Spain", "ES", Place.Type.LOCALITY),
            new Entry("standin-london", "London", "United Kingdom", 51.5074, -0.1278, "United Kingdom", "GB", Place.Type.LOCALITY),
            new Entry("standin-paris", "Paris", "France", 48.8566, 2.3522, "France", "FR", Place.Type.LOCALITY),
            new Entry("standin-milan", "Milan", "Italy", 45.4642, 9.1900, "Italy", "IT", Place.Type.LOCALITY),
            new Entry("standin-rome", "Rome", "Italy", 41.9028, 12.4964, "Italy", "IT", Place.Type.LOCALITY),
            new Entry("standin-gracia", "Gràcia", "Barcelona, Spain", 41.4036, 2.1561, "Spain", "ES", Place.Type.NEIGHBORHOOD),
            new Entry("standin-malasana", "Malasaña", "Madrid, Spain", 40.4260, -3.7050, "Spain", "ES", Place.Type.NEIGHBORHOOD),
            new Entry("standin-gran-via", "Gran Vía", "Madrid, Spain", 40.4203, -3.7058, "Spain", "ES", Place.Type.ROUTE),
            new Entry("standin-passeig-de-gracia", "Passeig de Gràcia", "Barcelona, Spain", 41.3917, 2.1649, "Spain", "ES", Place.Type.ROUTE),
            new Entry("standin-oxford-street", "Oxford Street", "London, United Kingdom", 51.5154, -0.1410, "United Kingdom", "GB", Place.Type.ROUTE),
            new Entry("standin-catalonia", "Catalonia", "Spain", 41.5912, 1.5209, "Spain", "ES", Place.Type.ADMINISTRATIVE_AREA_LEVEL_1),
            new Entry("standin-spain", "Spain", "", 40.4637, -3.7492, "Spain", "ES", Place.Type.COUNTRY)
    ));

    private PlaceList() {
    }

    public static Entry byId(String id) {
        for (Entry entry : ENTRIES) {
            if (entry.id.equals(id)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Entries whose name starts with the query come first, then those whose address contains it or
     * has a word beginning with each of its words, in any order (the address picker puts the city
     * before the text: "Madrid, Spain Gran V" finds "Gran Vía, Madrid, Spain"); case and accents
     * are ignored, and a blank query matches nothing. A null type or country is no limit.
     */
    public static List<Entry> search(String query, Place.Type type, String countryCode, int max) {
        List<Entry> prefix = new ArrayList<>();
        List<Entry> contains = new ArrayList<>();
        String q = fold(query == null ? "" : query.trim());
        if (q.isEmpty()) {
            return prefix;
        }
        for (Entry entry : ENTRIES) {
            if (type != null && entry.type != type) {
                continue;
            }
            if (countryCode != null && !entry.countryCode.equalsIgnoreCase(countryCode)) {
                continue;
            }
            if (fold(entry.name).startsWith(q)) {
                prefix.add(entry);
            } else if (fold(entry.address()).contains(q) || wordsBegin(q, fold(entry.address()))) {
                contains.add(entry);
            }
        }
        prefix.addAll(contains);
        return prefix.size() > max ? new ArrayList<>(prefix.subList(0, max)) : prefix;
    }

    private static boolean wordsBegin(String query, String text) {
        List<String> words = Arrays.asList(text.split("[\\s,]+"));
        for (String word : query.split("[\\s,]+")) {
            if (words.stream().noneMatch(w -> w.startsWith(word))) {
                return false;
            }
        }
        return true;
    }

    static String fold(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }
}
