/*
 * Interface for any type that can report a list of Java annotations.
 */
package common;

import java.lang.annotation.Annotation;
import java.util.List;

public interface AnnotationProvider {

    List<Annotation> getAnnotations();
}
