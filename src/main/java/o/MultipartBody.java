/*
 * An immutable wrapper around one RemoveAllCreditCardResult, with a Builder whose value starts as
 * null.
 */
package o;

public final class MultipartBody {
    public final RemoveAllCreditCardResult value;
    
    public MultipartBody(RemoveAllCreditCardResult value) {
        this.value = value;
    }
    
    static {
        // builds a default instance that is not kept
        Builder builder = new Builder();
        new MultipartBody(builder.value);
    }
    
    public static final class Builder {
        /**
         * Stays null unless assigned, so a body built from a fresh Builder wraps null.
         */
        public RemoveAllCreditCardResult value = null;
        
        public Builder() {
        }
    }
}
