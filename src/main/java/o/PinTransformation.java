/*
 * A final ValueModel implementation that overrides only equals and hashCode.
 */
package o;

public final class PinTransformation implements ValueModel {

	@Override
	public int hashCode(){throw null;
	}

	@Override
	public boolean equals(Object o){throw null;}

}
