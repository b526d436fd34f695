/*
 * One catalogue entry with coordinates, an optional image, its places and a distance. Everything
 * but distance is read-only, and setDistance stores a value computed elsewhere for getDistance to
 * return. PoiLocation is nested and Serializable too, so a whole entry can be serialized together
 * with its list of places.
 */
package com.callador.momentum.legacy.model;

import java.io.Serializable;
import java.util.List;

/**
 * One defibrillator (DAE) of the catalogue with the places it is found at. The distance is not
 * sent by the server: the app sets it from the user's position.
 */
public class TypePoi implements Serializable {
    /**
     * Fixed version, so serialized entries stay readable while the fields remain compatible.
     */
    private static final long serialVersionUID = 1L;

    private double latitude;
    private double longitude;
    private String image;
    /**
     * No initializer, so this is null rather than empty when no places are set.
     */
    private List<PoiLocation> locations;
    /**
     * 0 until setDistance is called.
     */
    private float distance;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getImage() {
        return image;
    }

    /**
     * Treats null and an empty string alike, so callers can test this once instead of checking
     * both cases.
     */
    public boolean hasImage() {
        return image != null && !image.isEmpty();
    }

    public List<PoiLocation> getLocations() {
        return locations;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public static class PoiLocation implements Serializable {
        /**
         * Needed because Java serialization writes each place held in the locations list.
         */
        private static final long serialVersionUID = 1L;

        private String company;
        private String address;
        private String zip;
        private String city;
        private String district;
        private String phone;
        private String siteNotes;
        private String timetableNotes;
        private String accessNotes;
        private String structureType;
        private String model;

        public String getCompany() {
            return company;
        }

        public String getAddress() {
            return address;
        }

        public String getZip() {
            return zip;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getPhone() {
            return phone;
        }

        public String getSiteNotes() {
            return siteNotes;
        }

        public String getTimetableNotes() {
            return timetableNotes;
        }

        public String getAccessNotes() {
            return accessNotes;
        }

        public String getStructureType() {
            return structureType;
        }

        public String getModel() {
            return model;
        }
    }
}
