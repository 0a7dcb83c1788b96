/*
 * Abstracts how Firebase component lists are obtained from a registrar; FACTORY simply delegates
 * to the registrar's own getComponents.
 */
package o;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentProvider {
    public static final ComponentProvider FACTORY = ComponentRegistrar::getComponents;

    List<Component<?>> createComponents(ComponentRegistrar componentRegistrar);
}
