/*
 * Builds the request body for registering a device. Each setter writes straight into the public
 * fields of the one DeviceInfoRequest the builder creates, and build() hands back that object.
 */
package com.evdara.data.remote.entity;

/**
 * Body of register_device: the push token and the device details, under the names that
 * DeviceInfoRemote reads back. os is a number (2 for Android).
 */
public class DeviceInfoRequest {

    public String token;
    /**
     * As an int, os stays 0 when setOs is never called.
     */
    public int os;
    public String os_version;
    public String brand;
    public String model;
    public String locale;
    public String app_version;

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * This instance is created once per builder and returned without copying, so two build()
         * calls return the same object, and a setter called after build() still changes the
         * request already handed out.
         */
        private final DeviceInfoRequest request = new DeviceInfoRequest();

        public Builder setToken(String token) {
            request.token = token;
            return this;
        }

        public Builder setOs(int os) {
            request.os = os;
            return this;
        }

        public Builder setOsVersion(String osVersion) {
            request.os_version = osVersion;
            return this;
        }

        public Builder setBrand(String brand) {
            request.brand = brand;
            return this;
        }

        public Builder setModel(String model) {
            request.model = model;
            return this;
        }

        public Builder setLocale(String locale) {
            request.locale = locale;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            request.app_version = appVersion;
            return this;
        }

        public DeviceInfoRequest build() {
            return request;
        }
    }
}
