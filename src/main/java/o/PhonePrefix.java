/*
 * Declares a final AbstractModel subtype with its own equality, hashing and string overrides.
 */
package o;

public final class PhonePrefix extends AbstractModel {

	@Override
	public int hashCode(){throw null;
	}

	@Override
	public boolean equals(Object o){throw null;}

	@Override
	public String toString(){throw null;}

}
