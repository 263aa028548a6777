/*
 * Holds the values of one device registration. The constructor is private, so instances come only
 * from the Builder, which writes straight into one DeviceRegistration and returns it from build().
 * The getters only read, and no field is checked or given a default.
 */
package com.evdara.data.entity;

/**
 * A device as the older token service registers it: the push token and the device details.
 * RemoteSource sends it to register_device.
 */
public final class DeviceRegistration {

    private String token;
    /**
     * Stored as a plain int; this class gives the number no meaning and checks no range.
     */
    private int platform;
    private String osVersion;
    private String brand;
    private String model;
    private String language;
    private String appVersion;

    private DeviceRegistration() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getToken() {
        return token;
    }

    public int getPlatform() {
        return platform;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getLanguage() {
        return language;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public static final class Builder {
        /**
         * Every setter writes into this one instance, and nothing is copied.
         */
        private final DeviceRegistration registration = new DeviceRegistration();

        public Builder token(String token) {
            registration.token = token;
            return this;
        }

        public Builder platform(int platform) {
            registration.platform = platform;
            return this;
        }

        public Builder osVersion(String osVersion) {
            registration.osVersion = osVersion;
            return this;
        }

        public Builder brand(String brand) {
            registration.brand = brand;
            return this;
        }

        public Builder model(String model) {
            registration.model = model;
            return this;
        }

        public Builder language(String language) {
            registration.language = language;
            return this;
        }

        public Builder appVersion(String appVersion) {
            registration.appVersion = appVersion;
            return this;
        }

        /**
         * Returns that instance without validation, so unset fields stay null, or 0 for platform.
         */
        public DeviceRegistration build() {
            return registration;
        }
    }
}
