/*
 * Compares a stored dotted numeric version string with the minimum and maximum versions from
 * AppVersionRemote, telling whether the stored one is strictly lower.
 */
package com.evdara.common.utils;

import com.evdara.place.AppVersionRemote;

public class VersionComparator {

    private String version;

    VersionComparator(String version) {
        this.version = version;
    }

    /**
     * Splits on literal dots and parses each part, so a part such as "2a" in "1.2a" throws
     * NumberFormatException, which isLowerThan turns into false.
     */
    private int[] parseVersion(String version) {
        String[] parts = version.split("\\.");
        int[] partsInt = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            partsInt[i] = Integer.parseInt(parts[i]);
        }
        return partsInt;
    }

    /**
     * Returns false for null or empty input, unparseable parts, or a shared prefix that is equal;
     * only the shared leading parts are compared, so "1.2" against "1.2.1" gives false. "1.4.0"
     * against "1.10" compares 4 with 10 and returns true.
     */
    private boolean isLowerThan(String versionToCompare) {
        if(version == null || version.isEmpty() || versionToCompare == null || versionToCompare.isEmpty()) {
            return false;
        }
        int [] currentVersion;
        int [] versionToCompareArray;
        try {
            currentVersion = parseVersion(version);
            versionToCompareArray = parseVersion(versionToCompare);
        } catch (NumberFormatException e) {
            return false;
        }
        int minLength = Math.min(currentVersion.length, versionToCompareArray.length);
        int vC;
        int cV;
        for(int i = 0; i < minLength; i++ ) {
            vC = versionToCompareArray[i];
            cV = currentVersion[i];
            if (vC != cV) {
                return cV < vC;
            }
        }
        return false;
    }

    public boolean isBelowMinimum(AppVersionRemote appVersion) {
        return isLowerThan(appVersion.getMinimumVersion());
    }


    public boolean isBelowMaximum(AppVersionRemote appVersion) {
        return isLowerThan(appVersion.getMaximumVersion());
    }
}
