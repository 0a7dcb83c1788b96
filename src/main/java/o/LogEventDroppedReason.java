/*
 * Abstract value type with four string fields, two long fields and a registration status. Its
 * builder, the nested class cancel, has chained setters and ArrayList(), which builds the value.
 */
package o;

import com.google.firebase.installations.local.PersistedInstallation;

public abstract class LogEventDroppedReason {

    public static abstract class cancel {
        public abstract cancel ArrayList(long j);

        public abstract LogEventDroppedReason ArrayList();

        public abstract cancel cancel(java.lang.String str);

        public abstract cancel dispatchDisplayHint(long j);

        public abstract cancel dispatchDisplayHint(java.lang.String str);

        public abstract cancel getDrawableState(PersistedInstallation.RegistrationStatus registrationStatus);

        public abstract cancel getDrawableState(java.lang.String str);

        public abstract cancel isWrapperType(java.lang.String str);
    }

    public abstract java.lang.String ArrayList();

    public abstract java.lang.String cancel();

    public abstract java.lang.String dispatchDisplayHint();

    public abstract long getCallokhttp();

    public abstract long getDrawableState();

    public abstract PersistedInstallation.RegistrationStatus indexOfChild();

    public abstract java.lang.String isWrapperType();

    public abstract cancel setMaxEms();

    static {
        updateDragShadow.dispatchDisplayHint dispatchdisplayhint = new updateDragShadow.dispatchDisplayHint();
        dispatchdisplayhint.dispatchDisplayHint = 0L;
        dispatchdisplayhint.getDrawableState(PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION).ArrayList(0L).ArrayList();
    }

    /**
     * Returns a fresh builder with status ATTEMPT_MIGRATION and 0 passed to ArrayList(long). Its
     * dispatchDisplayHint field is set directly to 0 before those chained calls.
     */
    public static cancel ParameterHandlerBody() {
        updateDragShadow.dispatchDisplayHint dispatchdisplayhint = new updateDragShadow.dispatchDisplayHint();
        dispatchdisplayhint.dispatchDisplayHint = 0L;
        return dispatchdisplayhint.getDrawableState(PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION).ArrayList(0L);
    }
}
