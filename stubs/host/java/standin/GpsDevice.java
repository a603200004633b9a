// Stand-in for the device's GPS receiver under Robolectric (no fix ever comes on a JVM): hands the system location service one fix.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

public final class GpsDevice {
    private GpsDevice() {
    }

    /** A GPS fix at (lat, lng), WGS84, delivered to every listener of the gps provider (the AMap location client's among them). */
    public static void fix(Context context, double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }
}
