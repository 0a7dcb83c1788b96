/*
 * Holds a fixed build timestamp, its day-month-year text computed once at class load, and two
 * static flags that reset() leaves ready but disabled.
 */
package o;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class BuildDateInfo {

    private static Date buildDate = new Date(1712913425105L);

    private static SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

    public static String buildDateText = BuildDateInfo.dateFormat.format(BuildDateInfo.buildDate);

    public static boolean dataEnabled = true;

    public static boolean dataReady = true;

    public static void reset(){
        BuildDateInfo.dataReady = true;
        BuildDateInfo.dataEnabled = false;
    }

}
