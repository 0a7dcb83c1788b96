/*
 * Abstract value type for one request batch of log events: wall-clock and uptime timestamps in
 * milliseconds, a boxed timezone offset, client info, QoS tier, log source name and the event
 * list. Instances come from the nested Builder, whose setters each return the builder so calls
 * chain before build.
 */
package o;

import com.google.android.datatransport.cct.internal.ClientInfo;

import java.util.List;

public abstract class LogEventInfo {
    public abstract java.lang.Integer getTimezoneOffsetSeconds();

    public abstract long getRequestTimeMs();

    public abstract long getRequestUptimeMs();

    public abstract ClientInfo getClientInfo();

    public abstract com.google.android.datatransport.cct.internal.QosTier getQosTier();

    public abstract java.lang.String getLogSource();

    public abstract List<LogEvent> getLogEvents();

    public abstract static class Builder {
        public abstract Builder setRequestUptimeMs(long requestUptimeMs);

        public abstract Builder setRequestTimeMs(long requestTimeMs);

        public abstract Builder setLogEvents(List<LogEvent> logEvents);

        public abstract Builder setTimezoneOffsetSeconds(java.lang.Integer timezoneOffsetSeconds);

        public abstract Builder setClientInfo(ClientInfo clientInfo);

        public abstract Builder setLogSource(java.lang.String logSource);

        public abstract Builder setQosTier(com.google.android.datatransport.cct.internal.QosTier tier);

        public abstract LogEventInfo build();
    }
}
