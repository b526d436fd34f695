/*
 * Part of the plain stand-in for the app's server (see Backend.java), written from the app's
 * callers: the legacy CMS URLs that PolUtils and GlobalsURL build for the PTask* tasks (GET with
 * login, location and app query parameters; PTaskCustomer POSTs JSON). Answers are the
 * DosApiResult shape {success, data, error, timestamp} the callers parse with Gson.
 */
package backend;

import static backend.Backend.data;
import static backend.Backend.obj;
import static backend.Backend.record;
import static backend.Backend.route;
import static backend.Backend.str;

import backend.Backend.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

final class Cms {

    /** Attendee status types of someone who took the emergency on. */
    private static final List<String> ENGAGED = List.of("ACCEPTED", "MISSION_CREATED", "LEFT", "ONSITE", "COMPLETED");

    private Cms() {
    }

    static void register() {
        route("GET", "api/v6/mobile/auth", call -> {
            JsonObject user = login(call);
            if (user == null) return result(false, null, "Wrong e-mail or password");
            record("logins", obj("email", str(user, "email"), "uuid", call.param("uuid"), "appId", call.param("appId")));
            return result(true, obj("user", obj("accessToken", Backend.newToken(user))), null);
        });
        route("POST", "api/v1/auth", call -> {
            JsonObject body = call.body.getAsJsonObject();
            return Backend.userByMd5(str(body, "email"), str(body, "password")) == null ? new JsonObject() : obj("customer", data.get("customer"));
        });
        route("GET", "api/v4/mobile/logout", call -> {
            JsonObject user = login(call);
            if (user == null) return result(false, null, "Wrong e-mail or password");
            Backend.tokens.values().removeIf(email -> email.equals(str(user, "email")));
            record("logouts", obj("email", str(user, "email"), "uuid", call.param("uuid")));
            return result(true, null, null);
        });
        route("GET", "api/v4/register/pushregister", call -> {
            record("pushTokens", obj("uuid", call.param("uuid"), "token", call.param("token"), "currentToken", call.param("currentToken")));
            return result(true, null, null);
        });
        route("GET", "api/v4/dae", call -> {
            JsonObject dae = data.getAsJsonObject("dae");
            boolean current = String.valueOf(dae.get("version")).equals(call.param("version"));
            return result(true, obj("version", dae.get("version"), "records", current ? new JsonArray() : dae.get("records")), null);
        });
        route("GET", "api/v4/gps/update", call -> {
            JsonObject user = login(call);
            if (user == null) return result(false, null, "Wrong e-mail or password");
            record("locations", obj("email", str(user, "email"), "gps", call.param("gps"),
                    "latitude", call.param("latitude"), "longitude", call.param("longitude")));
            return result(true, null, null);
        });
        route("GET", "api/v4/mobile/interventions", call -> {
            JsonObject user = login(call);
            JsonArray records = new JsonArray();
            if (user == null) return result(false, obj("count", 0, "records", records), "Wrong e-mail or password");
            for (JsonElement intervention : data.getAsJsonArray("interventions")) {
                if (intervention.getAsJsonObject().get("status").getAsInt() == 0) records.add(typeIntervention(intervention.getAsJsonObject(), call));
            }
            return result(true, obj("count", records.size(), "records", records), null);
        });
        route("GET", "api/v4/mobile/intervention/request/(\\d+)", call -> {
            JsonObject user = login(call);
            if (user == null) return result(false, obj("userMessages", List.of("Please log in.")), "Wrong e-mail or password");
            JsonObject intervention = Api.intervention(call.pathInt(1));
            String type = statusType(intervention, user);
            int heroTime = 0;
            List<String> messages = new ArrayList<>();
            if (!"true".equals(call.param("feedback"))) {
                setStatus(intervention, user, "REFUSED");
                heroTime = -1;
            } else if (!ENGAGED.contains(type)) {
                long engaged = intervention.getAsJsonObject("userStatuses").entrySet().stream()
                        .filter(entry -> ENGAGED.contains(str(Api.attendeeStatus(entry.getValue().getAsInt()), "type"))).count();
                if (intervention.get("status").getAsInt() != 0) {
                    heroTime = -1;
                    messages.add("This emergency is no longer active.");
                } else if (engaged >= intervention.get("responders").getAsInt()) {
                    heroTime = -1;
                    messages.add("Enough responders have already taken this emergency.");
                } else {
                    setStatus(intervention, user, "ACCEPTED");
                }
            }
            return result(true, obj("intervention", typeIntervention(intervention, call), "heroTime", heroTime, "userMessages", messages), null);
        });
        route("GET", "api/v4/mobile/intervention/(start|complete)/(\\d+)", call -> {
            JsonObject user = login(call);
            if (user == null) return result(false, obj("userMessages", List.of("Please log in.")), "Wrong e-mail or password");
            JsonObject intervention = Api.intervention(call.pathInt(2));
            boolean start = "start".equals(call.path(1));
            List<String> allowedFrom = start ? List.of("ACCEPTED", "MISSION_CREATED") : List.of("LEFT", "ONSITE");
            if (!allowedFrom.contains(statusType(intervention, user))) {
                String message = start ? "Take the emergency on before leaving." : "Leave for the emergency before completing it.";
                return result(false, obj("userMessages", List.of(message)), message);
            }
            setStatus(intervention, user, start ? "LEFT" : "COMPLETED");
            return result(true, obj("userMessages", new JsonArray()), null);
        });
    }

    /** The user named by the login parameters (e-mail and md5 of the password), or null. */
    private static JsonObject login(Call call) {
        return Backend.userByMd5(call.param("email"), call.param("password"));
    }

    private static JsonObject result(boolean success, JsonElement data, String error) {
        return obj("success", success, "data", data == null ? new JsonObject() : data, "error", error == null ? "" : error, "timestamp", Backend.now());
    }

    private static String statusType(JsonObject intervention, JsonObject user) {
        return str(Api.attendeeStatus(Api.userStatusId(intervention, user)), "type");
    }

    private static void setStatus(JsonObject intervention, JsonObject user, String type) {
        intervention.getAsJsonObject("userStatuses").addProperty(str(user, "email"), Api.statusOfType(type));
    }

    /**
     * An intervention as the legacy screens read it: groups joined into one text, the time left of
     * the estimated time, and the distance from the location the request carries.
     */
    private static JsonObject typeIntervention(JsonObject intervention, Call call) {
        List<String> groups = new ArrayList<>();
        Api.groupRefs(intervention).forEach(group -> groups.add(str(group, "label")));
        int estimated = intervention.get("estimatedTime").getAsInt();
        long elapsed = Duration.between(LocalDateTime.parse(str(intervention, "creationTime"), Backend.TIME), LocalDateTime.now()).toMinutes();
        String distance = null;
        if ("true".equals(call.param("gps")) && call.param("latitude") != null && call.param("longitude") != null) {
            double meters = Backend.distanceMeters(Double.parseDouble(call.param("latitude")), Double.parseDouble(call.param("longitude")),
                    intervention.get("latitude").getAsDouble(), intervention.get("longitude").getAsDouble());
            distance = String.format(java.util.Locale.ROOT, "%.1f km", meters / 1000);
        }
        return obj("id", intervention.get("id"), "title", intervention.get("title"), "place", intervention.get("place"),
                "street", intervention.get("street"), "civicNumber", intervention.get("civicNumber"), "floor", intervention.get("floor"),
                "groups", String.join(", ", groups), "name", intervention.get("name"), "observation", intervention.get("observation"),
                "creationTime", intervention.get("creationTime"), "updateTime", intervention.get("updateTime"),
                "estimatedTime", String.valueOf(estimated), "remainingTime", String.valueOf(Math.max(0, estimated - elapsed)),
                "externalCode", intervention.get("externalCode"), "latitude", intervention.get("latitude"),
                "longitude", intervention.get("longitude"), "distance", distance,
                "attendeeListRequired", intervention.get("attendeeListRequired"),
                "completedStatusRequired", intervention.get("completedStatusRequired"));
    }
}
