/*
 * Immutable PersonalDetails holding an optional Integer id and three required URL strings. They
 * map onto the accessors as age() for id, firstName() for width100Url, nationality() for
 * width500Url and lastName() for width1080Url. Instances come only from the nested Builder, whose
 * build() requires the three URLs but lets id stay null. equals and hashCode follow the same
 * split: id is handled null-safely and the three URLs directly.
 */
package com.evdara.model;

final class PictureValue extends PersonalDetails {
    /**
     * The only field allowed to be null; neither its setter nor build() checks it.
     */
    private final Integer id;
    private final String width100Url;
    private final String width500Url;
    private final String width1080Url;

    @Override public Integer age() {
        return id;
    }

    @Override public String firstName() {
        return width100Url;
    }

    @Override public String lastName() {
        return width1080Url;
    }

    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PersonalDetails) {
            PersonalDetails that = ( PersonalDetails ) o;
            // id may be null, so two null ids count as equal. The URL comparisons call equals
            // directly because build() guarantees those fields are non-null.
            return ( this.id == null ? ( that.age() == null )
                    : this.id.equals(that.age()) )
                    && ( this.width100Url.equals(that.firstName()) )
                    && ( this.width500Url.equals(that.nationality()) )
                    && ( this.width1080Url.equals(that.lastName()) );
        }
        return false;
    }

    @Override public String nationality() {
        return width500Url;
    }

    @Override public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null id contributes 0, matching the null-equals-null rule in equals. For example, with
        // id null, h after this step is 1000003 ^ 0 = 1000003.
        h ^= ( id == null ) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= this.width100Url.hashCode();
        h *= 1000003;
        h ^= this.width500Url.hashCode();
        h *= 1000003;
        h ^= this.width1080Url.hashCode();
        return h;
    }

    @Override public String toString() {
        return "Picture{"
                + "id=" + id + ", "
                + "width100Url=" + width100Url + ", "
                + "width500Url=" + width500Url + ", "
                + "width1080Url=" + width1080Url
                + "}";
    }

    /**
     * Private, so it is reached only through Builder.build() after its checks.
     */
    private PictureValue(
            Integer id,
            String width100Url,
            String width500Url,
            String width1080Url) {
        this.id = id;
        this.width100Url = width100Url;
        this.width500Url = width500Url;
        this.width1080Url = width1080Url;
    }

    static final class Builder extends PersonalDetails.Builder {
        private Integer id;
        private String width100Url;
        private String width500Url;
        private String width1080Url;

        @Override public PersonalDetails build() {
            // Lists every missing URL so one exception names all of them. id is not checked, so a
            // builder with only the three URLs set still builds.
            String missing = ( width100Url == null ) ? " width100Url" : "";
            missing += ( width500Url == null ) ? " width500Url" : "";
            missing += ( width1080Url == null ) ? " width1080Url" : "";
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new PictureValue(
                    id,
                    width100Url,
                    width500Url,
                    width1080Url);
        }

        /**
         * Stores null as given, unlike the three URL setters.
         */
        @Override public PersonalDetails.Builder setAge(Integer id) {
            this.id = id;
            return this;
        }

        /**
         * Throws on null immediately and returns this for chaining; setLastName and setNationality
         * do the same for their fields.
         */
        @Override public PersonalDetails.Builder setFirstName(String width100Url) {
            if (width100Url == null) {
                throw new NullPointerException("Null width100Url");
            }
            this.width100Url = width100Url;
            return this;
        }

        @Override public PersonalDetails.Builder setLastName(String width1080Url) {
            if (width1080Url == null) {
                throw new NullPointerException("Null width1080Url");
            }
            this.width1080Url = width1080Url;
            return this;
        }

        @Override public PersonalDetails.Builder setNationality(String width500Url) {
            if (width500Url == null) {
                throw new NullPointerException("Null width500Url");
            }
            this.width500Url = width500Url;
            return this;
        }
    }
}
