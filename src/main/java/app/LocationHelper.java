/*
 * Decides whether it is currently night from sun times at the device's last known location, and
 * falls back to the local clock when there is no location. isNight returns a cached answer until
 * it expires. Otherwise it takes the freshest permitted provider fix, recomputes sun times with
 * the shared SunCalculator, and stores them in CacheEntry.
 */
package app;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.Calendar;

final class LocationHelper {
    private final Context context;
    private final LocationManager locationManager;
    static LocationHelper instance;
    private final CacheEntry cache = new CacheEntry();

    LocationHelper(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    final boolean isNight() {
        CacheEntry cacheEntry = cache;
        // expiry starts at 0, so the first call always recomputes.
        if (cacheEntry.expiry > System.currentTimeMillis()) {
            return cacheEntry.isNight;
        }
        // With no location the cache is left untouched, so the clock fallback runs on every call
        // until a fix appears.
        Location location = getBestLocation();
        if (location != null) {
            updateCache(location);
            return cacheEntry.isNight;
        }
        // Without a location, treat 22:00-06:00 as night.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour < 6 || hour >= 22;
    }

    private Location getBestLocation() {
        Location gpsLocation;
        Location networkLocation = null;

        Context context1 = context;
        // A checkPermission result of 0 is taken as granted. Coarse permission enables the network
        // provider and fine permission enables gps.
        if (PermissionChecker.checkPermission(context1,
                "android.permission.ACCESS_COARSE_LOCATION",
                android.os.Process.myPid(), android.os.Process.myUid(), context1.getPackageName()) == 0) {
            networkLocation = getLocationFromProvider("network");
        }

        Context context2 = context;
        if (PermissionChecker.checkPermission(context2,
                "android.permission.ACCESS_FINE_LOCATION",
                android.os.Process.myPid(), android.os.Process.myUid(), context2.getPackageName()) == 0) {
            gpsLocation = getLocationFromProvider("gps");
        } else {
            gpsLocation = null;
        }

        // If only one provider gave a fix, that fix is used; if neither did, the result is null.
        if (gpsLocation == null || networkLocation == null) {
            return gpsLocation != null ? gpsLocation : networkLocation;
        }

        // With both fixes, the later timestamp wins; on a tie the network fix is returned.
        return gpsLocation.getTime() > networkLocation.getTime() ? gpsLocation : networkLocation;
    }

    private Location getLocationFromProvider(java.lang.String provider) {
        try {
            LocationManager locationManager = this.locationManager;
            return locationManager.isProviderEnabled(provider) ? locationManager.getLastKnownLocation(provider) : null;
        } catch (Exception e) {
            return null;
        }
    }

    private void updateCache(Location location) {
        CacheEntry entry = cache;
        long currentTime = System.currentTimeMillis();

        // The calculator is created lazily and reused. Each calculate call overwrites its sunrise,
        // sunset and state, so each value is read right after its call.
        if (SunCalculator.instance == null) {
            SunCalculator.instance = new SunCalculator();
        }
        SunCalculator calculator = SunCalculator.instance;

        // 86400000 ms is one day, so the three calculations cover yesterday, today and tomorrow.
        long yesterday = currentTime - 86400000L;
        calculator.calculate(yesterday, location.getLatitude(), location.getLongitude());
        long prevSunset = calculator.sunset;

        calculator.calculate(currentTime, location.getLatitude(), location.getLongitude());
        // A state of 1 is treated as night.
        boolean isNight = calculator.state == 1;
        long sunrise = calculator.sunrise;
        long sunset = calculator.sunset;

        long tomorrow = currentTime + 86400000L;
        calculator.calculate(tomorrow, location.getLatitude(), location.getLongitude());
        long nextSunrise = calculator.sunrise;

        // Valid until one minute after the next sunrise or sunset; half a day if there is none.
        long nextExpiry;
        // A sunrise or sunset of -1 means there is no such event today, so the entry is kept for
        // 12 hours (43200000 ms).
        if (sunrise == -1L || sunset == -1L) {
            nextExpiry = currentTime + 43200000L;
        } else {
            long target;
            // Example with sunrise at 06:00 and sunset at 18:00: at 12:00 the target is sunset and
            // expiry is 18:01; at 05:00 it is 06:01; at 19:00 it is tomorrow's sunrise plus one
            // minute.
            if (currentTime > sunset) {
                target = nextSunrise;
            } else {
                target = currentTime > sunrise ? sunset : sunrise;
            }
            nextExpiry = target + 60000L;
        }

        // All fields are written together at the end, into the same entry that isNight reads.
        entry.isNight = isNight;
        entry.previousSunset = prevSunset;
        entry.sunrise = sunrise;
        entry.sunset = sunset;
        entry.nextSunrise = nextSunrise;
        entry.expiry = nextExpiry;
    }

    /**
     * The last computed sun times in epoch milliseconds, plus the time up to which isNight reuses
     * them.
     */
    static final class CacheEntry {
        boolean isNight;
        long previousSunset;
        long sunrise;
        long sunset;
        long nextSunrise;
        long expiry;
    }
}
