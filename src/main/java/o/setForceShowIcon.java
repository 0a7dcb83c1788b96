/*
 * Plain data holder of public text fields and one boolean flag, with no behavior. Every field
 * stays null or false until a caller assigns it.
 */
package o;

public final class setForceShowIcon
{
    public String title;
    public String subtitle;
    public String body;
    public String message;
    public String cancelText;
    public String hint;
    public String detail;
    public String image;
    public String label;
    public String defaultValue;
    public String type;
    public String description;
    public String caption;
    public String note;
    public boolean deviceFlag;
    public String summary;
}
