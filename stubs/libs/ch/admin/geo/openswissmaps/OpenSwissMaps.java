// A plain stand-in for Open Swiss Maps (ch.admin.geo.openswissmaps), written from this project's
// callers (BootStrap). The library is not served by any registry reachable here.
package ch.admin.geo.openswissmaps;

public final class OpenSwissMaps {

    private OpenSwissMaps() {
    }

    /**
     * The library loads its native map renderer here; the stand-in draws nothing, so there is
     * nothing to load.
     */
    public static void initialize() {
    }
}
