/*
 * An immutable record of one messaging event: eight string fields, an EventAction and an int
 * priority, all set once by the constructor with no checks, so any of the references may be null.
 */
package o;

public final class MessagingClientEventEvent {
    public final java.lang.String id;
    public final java.lang.String title;
    public final java.lang.String subtitle;
    public final java.lang.String body;
    public final EventAction action;
    public final java.lang.String link;
    public final java.lang.String imageUrl;
    public final java.lang.String label;
    public final int priority;
    
    public MessagingClientEventEvent(java.lang.String id, java.lang.String title, java.lang.String subtitle,
            java.lang.String body, EventAction action, java.lang.String link, java.lang.String imageUrl,
            java.lang.String label, int priority) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.action = action;
        this.link = link;
        this.imageUrl = imageUrl;
        this.label = label;
        this.priority = priority;
    }
}
