/*
 * Estimates sunrise and sunset in epoch milliseconds for a given instant and position, and records
 * whether that instant is daytime. compute measures time in days from a fixed reference instant
 * and applies a simplified solar position formula. It writes the sunrise, sunset and state fields,
 * which callers read after the call. This code never assigns the static instance field.
 */
package o;

final class SunTimes {
    static SunTimes instance;
    public long sunrise;
    public long sunset;
    public int state;

    public final void compute(long time, double latitude, double longitude) {
        // Days since the reference instant, at 86,400,000 ms per day.
        float abs_day = (float)(time - 946728000000L) / 8.64E7f;
        float mean_anomaly = 6.24006f + abs_day * 0.01720197f;//orbital parameters
        double sol_eclip_long = mean_anomaly + 0.03341960161924362 * Math.sin(mean_anomaly) + 0.00034906598739326 * Math.sin(2.0f * mean_anomaly) + 5.236000106378924E-6 * Math.sin(3.0f * mean_anomaly) + 1.796593063 + 3.141592653589793;//true anomaly (ecliptic longitude)

        //calculate equation of time
        double j = abs_day - 0.0009f + (longitude / 360.0);
        // Rounding picks the whole-day solar noon nearest to this longitude; for example,
        // longitude 90 shifts it by -0.25 day.
        double j1 = Math.round(j) + 0.0009f - (longitude / 360.0);//average solar noon
        double equationOfTime = j1 + 0.0053 * Math.sin(mean_anomaly) - 0.0069 * Math.sin(2.0 * sol_eclip_long);

        //calculate cosine of sun's hour angle
        double declination = Math.asin(Math.sin(sol_eclip_long) * Math.sin(0.4092797040939331));//declination of the sun
        double lat_rad = 0.01745329238474369 * latitude;//latitude in radians
        double h0 = -0.10471975803375244;//sun's correction for atmospheric refraction
        // A value outside -1..1 means the sun never crosses the horizon that day.
        double cosHourAngle = (Math.sin(h0) - Math.sin(lat_rad) * Math.sin(declination)) / (Math.cos(lat_rad) * Math.cos(declination));

        // Both times are set to -1, so callers must check for -1 before using them as instants.
        if (cosHourAngle >= 1) { // polar night
            this.state = 1; //1 = night
            this.sunset = -1L;
            this.sunrise = -1L;
            return;
        }

        if (cosHourAngle <= -1) { // no sunset too
            this.state = 0; //0 = day
            this.sunset = -1L;
            this.sunrise = -1L;
            return;
        }

        // Hour angle as a fraction of a day: for example, acos of 0 is pi/2, giving 0.25, so
        // sunrise and sunset fall six hours either side of noon.
        double angle = (float)(Math.acos(cosHourAngle) / 6.283185307179586);
        long sunset = Math.round((equationOfTime + angle) * 8.64E7) + 946728000000L;
        long sunrise = Math.round((equationOfTime - angle) * 8.64E7) + 946728000000L;

        this.sunset = sunset;
        this.sunrise = sunrise;

        // Counts as day only when time lies strictly between sunrise and sunset; an instant
        // exactly at either one is night.
        if (sunrise < time && sunset > time) {
            // day
            this.state = 0;
        } else {
            // night
            this.state = 1;
        }
    }
}
