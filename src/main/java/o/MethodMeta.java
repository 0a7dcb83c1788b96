/*
 * An annotation kept at runtime for reflection and allowed only on types. Each element has a
 * default, so it can be applied with no arguments.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MethodMeta {
    int priority() default 1;

    java.lang.String label() default "";

    java.lang.String hint() default "";

    int[] ids() default {};

    java.lang.String group() default "";
}
