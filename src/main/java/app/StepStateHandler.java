/*
 * Lets a component restore state from a Bundle and accept a step number.
 */
package app;

import android.os.Bundle;

public interface StepStateHandler {
    void restoreState(Bundle bundle);

    void setStep(int i);
}
