package app;

/**
 * A badge on a bottom bar tab. The app shows no badges, so no tab carries one.
 */
public class BadgeItem {
}
