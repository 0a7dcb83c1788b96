/*
 * Rewrites a registrar's component list so that creating any named component is recorded as an
 * Android trace section. List order and every other component field are kept, and components with
 * a null name are added unchanged.
 */
package o;

import android.os.Build;
import android.os.Trace;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class ComponentRegistrarProcessor implements ComponentProcessor {
	@Override
	public final List<Component<?>> process(ComponentRegistrar componentRegistrar) {
		final ArrayList arrayList = new ArrayList();
		for (final Component<?> next : componentRegistrar.getComponents()) {
			final String name = next.name;
			Component component = next;
			if (name != null) {
				final String tracing = name;
				final Component<?> componentHead = next;
				// Runs the original provider inside a trace section named after the component
				final ComponentProvider tracingProvider = container -> {
					try {
						// Trace exists only from API 18, so on older devices the provider runs
						// untraced.
						if (Build.VERSION.SDK_INT >= 18) {
							Trace.beginSection(tracing);
						}
						return componentHead.provider.write(container);
					} finally {
						if (Build.VERSION.SDK_INT >= 18) {
							Trace.endSection();
						}
					}
				};
				component = new Component(next.name, next.interfaces, next.factory, next.instantiation, next.dependencies, tracingProvider, next.order);
			}
			arrayList.add(component);
		}
		return arrayList;
	}
}
