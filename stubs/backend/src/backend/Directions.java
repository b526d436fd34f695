/*
 * Part of the plain stand-in (see Backend.java) for an outside service: the Google Directions call
 * of ApiGoogleDirections (https://maps.googleapis.com/maps/api/directions/json). It is no route
 * planner: the distance is the great-circle distance between origin and destination, the duration
 * that distance at a fixed speed per mode. The key must be the one the configuration hands out.
 */
package backend;

import static backend.Backend.obj;
import static backend.Backend.route;
import static backend.Backend.str;

import com.google.gson.JsonArray;

import java.util.Locale;
import java.util.Map;

final class Directions {

    /** Speed in metres per second: 5 km/h on foot, 50 km/h by car. */
    private static final Map<String, Double> SPEED = Map.of("walking", 5 / 3.6, "driving", 50 / 3.6);

    private Directions() {
    }

    static void register() {
        route("GET", "maps/api/directions/json", call -> {
            String key = str(Backend.data.getAsJsonObject("configuration").get("googleDirections"), "apiKey");
            if (!key.equals(call.param("key"))) {
                return obj("status", "REQUEST_DENIED", "error_message", "The provided API key is invalid.", "routes", new JsonArray());
            }
            String mode = call.param("mode") == null ? "driving" : call.param("mode");
            double[] from = coordinates(call.param("origin"));
            double[] to = coordinates(call.param("destination"));
            // Only "lat,lng" points and the walking and driving modes pass here, while Google also
            // takes addresses, place IDs, bicycling and transit.
            if (from == null || to == null || !SPEED.containsKey(mode)) return obj("status", "INVALID_REQUEST", "routes", new JsonArray());

            long meters = Math.round(Backend.distanceMeters(from[0], from[1], to[0], to[1]));
            long seconds = Math.round(meters / SPEED.get(mode));
            String distanceText = meters >= 1000 ? String.format(Locale.ROOT, "%.1f km", meters / 1000.0) : meters + " m";
            Object distance = obj("text", distanceText, "value", meters);
            Object duration = obj("text", Math.max(1, Math.round(seconds / 60.0)) + " mins", "value", seconds);
            Object step = obj("travel_mode", mode.toUpperCase(Locale.ROOT), "distance", distance, "duration", duration);
            Object leg = obj("distance", distance, "duration", duration, "steps", new Object[]{step});
            return obj("status", "OK", "routes", new Object[]{obj("legs", new Object[]{leg})});
        });
    }

    /** "lat,lng" as two numbers, or null when it is not that. */
    private static double[] coordinates(String text) {
        String[] parts = text == null ? new String[0] : text.split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
