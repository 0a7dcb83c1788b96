/*
 * Runtime-retained, documented annotation with one string value; it is itself marked with
 * endObject.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

@Documented
@Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@endObject
public @interface Label
{
    java.lang.String value() default "";
}
