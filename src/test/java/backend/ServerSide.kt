package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.FileReader

/**
 * The server's side of the job tests, which the app has no API for: the stand-in's seed state
 * again, a dispatcher's edit of an intervention, and resolvers the server no longer has.
 */
object ServerSide {

    /**
     * Every change locks Backend's class, so a reseed and edits never interleave with one another.
     */
    fun reseed() = synchronized(Backend::class.java) {
        FileReader(System.getProperty("backend.data", "stubs/backend/data.json"), Charsets.UTF_8).use {
            Backend.data = JsonParser().parse(it).asJsonObject
        }
        // The recorded requests start empty after each reseed, so records only ever holds calls
        // made since then.
        Backend.data.add("records", JsonObject())
    }

    fun edit(interventionId: Int, field: String, value: Any) = synchronized(Backend::class.java) {
        Api.intervention(interventionId).add(field, Backend.GSON.toJsonTree(value))
    }

    fun dropResolvers() = synchronized(Backend::class.java) { Backend.data.add("resolvers", JsonArray()) }
}
