/*
 * Gives empty bodies to the four Component.Listener callbacks so a subclass overrides only the
 * ones it needs.
 */
package o;

public class ComponentListenerAdapter
implements Component.Listener {
    @Override
    public void onStart() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onUpdate(Component component) {
    }

    @Override
    public void onFinish() {
    }
}
