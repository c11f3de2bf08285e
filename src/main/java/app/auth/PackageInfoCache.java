/*
 * A class that cannot be instantiated, holding static state for a list of PackageInfo entries: the
 * list, a last-update time, a lock object and a timeout constant.
 */
package app.auth;

import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

public class PackageInfoCache {

    private PackageInfoCache() {
    }

    private static List<PackageInfo> cachedPackages = new ArrayList<>();
    private static long lastUpdate;
    private static final Object LOCK = new Object();
    private static final int DEFAULT_TIMEOUT = 5000;
}
