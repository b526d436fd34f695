/*
 * Part of the plain stand-in for the app's server (see Backend.java), written from the app's
 * callers: the REST API of the Retrofit interfaces in ch/callador/api/api/Api*.kt, with the paths
 * of Endpoints.kt and the JSON shapes of the DTOs under the model packages of ch/callador/api.
 */
package backend;

import static backend.Backend.caller;
import static backend.Backend.data;
import static backend.Backend.findById;
import static backend.Backend.obj;
import static backend.Backend.record;
import static backend.Backend.route;
import static backend.Backend.str;

import backend.Backend.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class Api {

    private Api() {
    }

    static void register() {
        route("POST", "api/v7/auth", call -> {
            JsonObject body = call.body.getAsJsonObject();
            JsonObject login = body.getAsJsonObject("user");
            JsonObject user = Backend.userByEmail(str(login, "email"));
            if (user == null || !str(user, "password").equals(str(login, "password"))) throw new Backend.Reply(401, "Wrong e-mail or password");
            record("logins", obj("email", str(user, "email"), "device", body.get("device"), "application", body.get("application")));
            return obj("accessToken", Backend.newToken(user), "refreshToken", Backend.newToken(user));
        });
        route("GET", "api/v7/configuration", call -> data.get("configuration"));
        route("GET", "api/v7/emergency-number", call -> {
            List<JsonElement> numbers = new ArrayList<>();
            data.getAsJsonArray("emergencyNumbers").forEach(numbers::add);
            numbers.sort(Comparator.comparingInt(number -> number.getAsJsonObject().get("position").getAsInt()));
            JsonArray sorted = new JsonArray();
            numbers.forEach(sorted::add);
            return obj("data", obj("count", sorted.size(), "emergencyNumbers", sorted), "success", true, "time", Backend.now());
        });

        route("GET", "api/v7/user-profile", call -> {
            JsonObject user = caller(call);
            JsonObject profile = user.getAsJsonObject("profile");
            return obj("firstName", user.get("firstName"), "lastName", user.get("lastName"), "certificate", user.get("certificate"),
                    "picket", profile.get("picket"),
                    "engagementManagement", obj("continuousGeolocation", obj("active", profile.getAsJsonObject("engagement").get("geolocation"))));
        });
        route("PATCH", "api/v7/user-profile", call -> {
            Backend.applyPatch(caller(call).getAsJsonObject("profile"), call.body, "/picket", "/engagement/geolocation");
            return null;
        });

        route("GET", "api/v7/areas", call -> {
            caller(call);
            return obj("areas", data.get("areas"));
        });
        route("GET", "api/v7/groups", call -> {
            caller(call);
            return obj("groups", data.get("groups"));
        });

        route("GET", "api/v7/interventions", call -> {
            caller(call);
            List<String> areas = split(call.param("areas"));
            List<String> statuses = split(call.param("status"));
            JsonArray list = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("interventions")) {
                JsonObject intervention = element.getAsJsonObject();
                boolean inArea = areas == null || areas.stream().anyMatch(area -> areaWithin(intervention.get("area").getAsInt(), Integer.parseInt(area)));
                if (inArea && (statuses == null || statuses.contains(intervention.get("status").getAsString()))) list.add(listItem(intervention));
            }
            return obj("data", obj("interventions", list, "count", list.size()), "success", true, "time", Backend.now());
        });
        route("GET", "api/v7/interventions/(\\d+)", call -> {
            JsonObject user = caller(call);
            JsonObject intervention = intervention(call.pathInt(1));
            JsonObject detail = intervention.deepCopy();
            for (String serverOnly : new String[]{"attendees", "userStatuses", "responders", "type", "externalCode", "expirationTime", "updateTime"}) {
                detail.remove(serverOnly);
            }
            detail.add("status", interventionStatus(intervention));
            JsonObject area = findById(data.getAsJsonArray("areas"), intervention.get("area").getAsInt(), "areas");
            detail.add("area", obj("id", area.get("id"), "label", area.get("name")));
            detail.add("groups", groupRefs(intervention));
            detail.add("userStatus", userStatusDto(userStatusId(intervention, user)));
            return obj("intervention", detail);
        });
        route("PUT", "api/v7/interventions/(\\d+)/user-status", call -> {
            JsonObject user = caller(call);
            JsonObject intervention = intervention(call.pathInt(1));
            JsonObject next = call.body.getAsJsonObject().getAsJsonObject("current");
            int statusId = next.get("id").getAsInt();
            if (!nextIds(userStatusId(intervention, user)).contains(statusId)) throw new Backend.Reply(400, "Status " + statusId + " does not follow the current one");
            intervention.getAsJsonObject("userStatuses").addProperty(str(user, "email"), statusId);
            JsonElement creation = next.get("data");
            if (creation != null && creation.isJsonObject() && creation.getAsJsonObject().has("resolvers")) {
                JsonArray ids = new JsonArray();
                creation.getAsJsonObject().getAsJsonArray("resolvers").forEach(resolver -> ids.add(resolver.getAsJsonObject().get("id")));
                alert(intervention, ids, str(user, "email"));
            }
            record("userStatuses", obj("interventionId", intervention.get("id"), "email", str(user, "email"), "current", next,
                    "gps", call.param("gps"), "latitude", call.param("latitude"), "longitude", call.param("longitude")));
            return userStatusDto(statusId);
        });
        route("GET", "api/v7/interventions/(\\d+)/status", call -> {
            caller(call);
            intervention(call.pathInt(1));
            JsonArray statuses = data.getAsJsonArray("attendeeStatuses").deepCopy();
            statuses.forEach(status -> status.getAsJsonObject().remove("next"));
            return obj("status", statuses);
        });
        route("GET", "api/v7/interventions/(\\d+)/attendees", call -> {
            caller(call);
            return obj("attendees", attendees(intervention(call.pathInt(1))));
        });
        route("GET", "api/v4/interventions/(\\d+)/collaborators", call -> {
            if (Backend.userByMd5(call.param("email"), call.param("password")) == null) throw new Backend.Reply(401, "Unauthorized");
            return obj("collaborators", attendees(intervention(call.pathInt(1))));
        });
        route("PATCH", "api/v7/interventions/(\\d+)/attendees", call -> {
            caller(call);
            JsonObject intervention = intervention(call.pathInt(1));
            for (JsonElement element : call.body.getAsJsonArray()) {
                JsonObject operation = element.getAsJsonObject();
                String[] path = str(operation, "path").split("/");
                if (!"replace".equals(str(operation, "op")) || path.length != 4 || !"status".equals(path[2]) || !"current".equals(path[3])) {
                    throw new Backend.Reply(400, "Unsupported operation " + operation);
                }
                JsonObject attendee = findById(intervention.getAsJsonArray("attendees"), Integer.parseInt(path[1]), null);
                int statusId = operation.getAsJsonObject("value").get("id").getAsInt();
                if (attendee == null) throw new Backend.Reply(400, "No attendee " + path[1]);
                if (!nextIds(attendee.get("status").getAsInt()).contains(statusId)) throw new Backend.Reply(400, "Status " + statusId + " does not follow the current one");
                attendee.addProperty("status", statusId);
            }
            return null;
        });
        route("POST", "api/v7/interventions/(\\d+)/attendees/actions", call -> {
            JsonObject user = caller(call);
            JsonObject intervention = intervention(call.pathInt(1));
            JsonObject action = call.body.getAsJsonObject();
            for (JsonElement id : action.getAsJsonArray("attendeesIds")) {
                if (findById(intervention.getAsJsonArray("attendees"), id.getAsInt(), null) == null) throw new Backend.Reply(400, "No attendee " + id);
            }
            record("attendeeActions", obj("interventionId", intervention.get("id"), "email", str(user, "email"), "type", action.get("type"), "attendeesIds", action.get("attendeesIds")));
            return null;
        });
        route("GET", "api/v7/interventions/(\\d+)/resolvers", call -> {
            caller(call);
            JsonObject intervention = intervention(call.pathInt(1));
            JsonArray available = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("resolvers")) {
                JsonObject resolver = element.getAsJsonObject();
                if (findById(intervention.getAsJsonArray("attendees"), resolver.get("id").getAsInt(), null) != null) continue;
                boolean inMissionArea = false;
                for (JsonElement area : resolver.getAsJsonArray("areas")) {
                    inMissionArea |= areaWithin(intervention.get("area").getAsInt(), area.getAsInt());
                }
                available.add(obj("id", resolver.get("id"), "firstName", resolver.get("firstName"), "lastName", resolver.get("lastName"),
                        "phone", resolver.get("phone"), "picket", resolver.get("picket"), "isInMissionArea", inMissionArea,
                        "groups", resolver.get("groups"), "areaGroups", resolver.get("areaGroups")));
            }
            return obj("resolvers", available);
        });
        route("POST", "api/v7/interventions/(\\d+)/resolvers", call -> {
            JsonObject user = caller(call);
            alert(intervention(call.pathInt(1)), call.body.getAsJsonObject().getAsJsonArray("resolversIds"), str(user, "email"));
            return null;
        });

        route("GET", "api/v7/engagement-profiles", call -> {
            JsonArray profiles = new JsonArray();
            for (JsonElement element : caller(call).getAsJsonArray("engagementProfiles")) {
                JsonObject profile = element.getAsJsonObject();
                profiles.add(obj("id", profile.get("id"), "title", profile.get("title"), "enabled", profile.get("enabled"),
                        "default", profile.get("default"), "deletable", profile.get("deletable"),
                        "localizationType", profile.get("localizationType"),
                        "availabilityType", profile.getAsJsonObject("availability").get("type"),
                        "timeSlots", profile.get("timeSlots"), "areas", obj("show", profile.getAsJsonObject("areas").get("show"))));
            }
            return obj("engagementProfiles", profiles);
        });
        route("PATCH", "api/v7/engagement-profiles/([^/]+)", call -> {
            Backend.applyPatch(profile(call), call.body, "/enabled", "/areas/all", "/areas/selected", "/availability/type", "/availability/daysWeek", "/groups");
            return null;
        });
        route("GET", "api/v7/engagement-profiles/([^/]+)/areas", call -> {
            JsonObject areas = profile(call).getAsJsonObject("areas");
            return obj("areas", obj("all", areas.get("all"), "selected", areas.get("selected")));
        });
        route("GET", "api/v7/engagement-profiles/([^/]+)/groups", call -> obj("groups", profile(call).get("groups")));
        route("GET", "api/v7/engagement-profiles/([^/]+)/groups/(\\d+)/areas", call -> groupAreas(call));
        route("PATCH", "api/v7/engagement-profiles/([^/]+)/groups/(\\d+)", call -> {
            Backend.applyPatch(groupAreas(call), call.body, "/areas/all", "/areas/selected");
            return null;
        });
        route("GET", "api/v7/engagement-profiles/([^/]+)/availability", call -> profile(call).get("availability"));
        route("DELETE", "api/v7/engagement-profiles/([^/]+)/availability/(calendarperiods|timeslots|daysoff)/([^/]+)", call -> {
            String list = switch (call.path(2)) {
                case "calendarperiods" -> "calendarPeriods";
                case "timeslots" -> "timeSlots";
                default -> "daysOff";
            };
            JsonArray frames = profile(call).getAsJsonObject("availability").getAsJsonArray(list);
            for (int i = 0; i < frames.size(); i++) {
                if (call.path(3).equals(str(frames.get(i), "id"))) {
                    frames.remove(i);
                    return null;
                }
            }
            throw new Backend.Reply(404, "No " + call.path(2) + " " + call.path(3));
        });

        route("PUT", "api/v7/notifications/([^/]+)/devices/([^/]+)", call -> {
            caller(call);
            record("notificationReceipts", obj("notificationId", call.path(1), "deviceId", call.path(2), "body", call.body));
            return null;
        });
        route("GET", "api/v7/test/push", call -> {
            caller(call);
            record("pushTests", Backend.GSON.toJsonTree(call.query).getAsJsonObject());
            return null;
        });
        route("PUT", "api/v7/devices/([^/]+)/current-location", call -> {
            JsonObject user = caller(call);
            record("locations", obj("deviceId", call.path(1), "continuous", false, "location", call.body));
            JsonObject parameters = data.getAsJsonObject("locationParameters").deepCopy();
            parameters.addProperty("active", isEngaged(user));
            return parameters;
        });
        route("PUT", "api/v7/devices/([^/]+)/continuous-current-location", call -> {
            caller(call);
            record("locations", obj("deviceId", call.path(1), "continuous", true, "location", call.body));
            return null;
        });
    }

    // INTERVENTIONS

    static JsonObject intervention(int id) {
        JsonObject intervention = findById(data.getAsJsonArray("interventions"), id, null);
        if (intervention == null) throw new Backend.Reply(404, "No intervention " + id);
        return intervention;
    }

    static JsonObject interventionStatus(JsonObject intervention) {
        return findById(data.getAsJsonArray("interventionStatuses"), intervention.get("status").getAsInt(), null);
    }

    /** The intervention's groups as {id, label}, the label being the group's name. */
    static JsonArray groupRefs(JsonObject intervention) {
        JsonArray refs = new JsonArray();
        for (JsonElement id : intervention.getAsJsonArray("groups")) {
            JsonObject group = findById(data.getAsJsonArray("groups"), id.getAsInt(), "groups");
            refs.add(obj("id", group.get("id"), "label", group.get("name")));
        }
        return refs;
    }

    private static JsonObject listItem(JsonObject intervention) {
        JsonObject status = interventionStatus(intervention);
        return obj("id", intervention.get("id"), "type", intervention.get("type"),
                "latitude", intervention.get("latitude"), "longitude", intervention.get("longitude"),
                "place", intervention.get("place"), "street", intervention.get("street"), "floor", intervention.get("floor"),
                "civic_number", intervention.get("civicNumber"), "record_state", status.get("label"),
                "intervention_state", status.get("id").getAsString(), "external_code", intervention.get("externalCode"),
                "name", intervention.get("name"), "title", intervention.get("title"), "observation", intervention.get("observation"),
                "estimated_time", intervention.get("estimatedTime").getAsString(), "expiration_time", intervention.get("expirationTime"),
                "creation_time", intervention.get("creationTime"), "update_time", intervention.get("updateTime"),
                "groupList", groupRefs(intervention), "completed_status_required", intervention.get("completedStatusRequired"));
    }

    /** Whether area areaId is ancestorId or lies inside it in the area tree. */
    static boolean areaWithin(int areaId, int ancestorId) {
        JsonObject ancestor = findById(data.getAsJsonArray("areas"), ancestorId, "areas");
        return ancestor != null && (ancestorId == areaId || findById(ancestor.get("areas"), areaId, "areas") != null);
    }

    private static List<String> split(String commaSeparated) {
        return commaSeparated == null ? null : Arrays.asList(commaSeparated.split(","));
    }

    // STATUSES AND ATTENDEES

    static JsonObject attendeeStatus(int id) {
        return findById(data.getAsJsonArray("attendeeStatuses"), id, null);
    }

    /** The id of the first attendee status of this type (FIRST, ACCEPTED, LEFT, ...). */
    static int statusOfType(String type) {
        for (JsonElement status : data.getAsJsonArray("attendeeStatuses")) {
            if (type.equals(str(status, "type"))) return status.getAsJsonObject().get("id").getAsInt();
        }
        throw new IllegalStateException("No status of type " + type);
    }

    static List<Integer> nextIds(int statusId) {
        List<Integer> ids = new ArrayList<>();
        attendeeStatus(statusId).getAsJsonArray("next").forEach(id -> ids.add(id.getAsInt()));
        return ids;
    }

    /**
     * Positions are wanted while the user has answered an active intervention and not yet ended
     * (a status after the first one that still has a next one).
     */
    static boolean isEngaged(JsonObject user) {
        for (JsonElement intervention : data.getAsJsonArray("interventions")) {
            if (intervention.getAsJsonObject().get("status").getAsInt() != 0) continue;
            int statusId = userStatusId(intervention.getAsJsonObject(), user);
            if (statusId != statusOfType("FIRST") && !nextIds(statusId).isEmpty()) return true;
        }
        return false;
    }

    static int userStatusId(JsonObject intervention, JsonObject user) {
        JsonElement id = intervention.getAsJsonObject("userStatuses").get(str(user, "email"));
        return id == null ? statusOfType("FIRST") : id.getAsInt();
    }

    private static JsonArray idRefs(List<Integer> ids) {
        JsonArray refs = new JsonArray();
        ids.forEach(id -> refs.add(obj("id", id)));
        return refs;
    }

    /** The user status of an intervention: the current one, what may follow and the label of the button for it. */
    private static JsonObject userStatusDto(int statusId) {
        List<Integer> next = nextIds(statusId);
        JsonElement label = next.isEmpty() ? null : attendeeStatus(next.get(0)).getAsJsonObject("labelWhenNext").get("text");
        return obj("current", obj("id", statusId), "nextButtonLabel", label, "next", idRefs(next));
    }

    private static JsonArray attendees(JsonObject intervention) {
        JsonArray list = new JsonArray();
        for (JsonElement element : intervention.getAsJsonArray("attendees")) {
            JsonObject attendee = element.getAsJsonObject();
            JsonObject resolver = findById(data.getAsJsonArray("resolvers"), attendee.get("id").getAsInt(), null);
            int statusId = attendee.get("status").getAsInt();
            list.add(obj("id", resolver.get("id"), "firstName", resolver.get("firstName"), "lastName", resolver.get("lastName"),
                    "phone", resolver.get("phone"), "picket", resolver.get("picket"),
                    "status", obj("current", obj("id", statusId), "next", idRefs(nextIds(statusId))),
                    "groups", resolver.get("groups"), "latitude", resolver.get("latitude"), "longitude", resolver.get("longitude")));
        }
        return list;
    }

    /** Alerts resolvers: each one not yet an attendee becomes one, in the first status of an alerted resolver. */
    private static void alert(JsonObject intervention, JsonArray resolverIds, String by) {
        JsonArray attendees = intervention.getAsJsonArray("attendees");
        for (JsonElement id : resolverIds) {
            if (findById(data.getAsJsonArray("resolvers"), id.getAsInt(), null) == null) throw new Backend.Reply(400, "No resolver " + id);
            if (findById(attendees, id.getAsInt(), null) == null) attendees.add(obj("id", id, "status", statusOfType("FIRST_RESOLVER")));
        }
        record("alerts", obj("interventionId", intervention.get("id"), "resolversIds", resolverIds, "by", by));
    }

    // ENGAGEMENT PROFILES

    private static JsonObject profile(Call call) {
        for (JsonElement profile : caller(call).getAsJsonArray("engagementProfiles")) {
            if (call.path(1).equals(str(profile, "id"))) return profile.getAsJsonObject();
        }
        throw new Backend.Reply(404, "No engagement profile " + call.path(1));
    }

    /** The areas chosen for one group of a profile, all areas until changed. */
    private static JsonObject groupAreas(Call call) {
        JsonObject profile = profile(call);
        int groupId = call.pathInt(2);
        if (findById(data.getAsJsonArray("groups"), groupId, "groups") == null) throw new Backend.Reply(404, "No group " + groupId);
        JsonObject byGroup = profile.getAsJsonObject("groupAreas");
        if (!byGroup.has(String.valueOf(groupId))) byGroup.add(String.valueOf(groupId), obj("areas", obj("all", true, "selected", new JsonArray())));
        return byGroup.getAsJsonObject(String.valueOf(groupId));
    }
}
