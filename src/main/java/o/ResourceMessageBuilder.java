/*
 * Builds a ResourceMessage starting from its DEFAULT, and setValue writes the value into the
 * message being built.
 */
package o;

public final class ResourceMessageBuilder extends MessageBuilder
{
	private ResourceMessageBuilder()
	{
		super(ResourceMessage.DEFAULT);
	}

	
	/**
	 * Sets the value on the message being built.
	 */
	public final ResourceMessageBuilder setValue(java.lang.String value)
	{
		// Called before each write so the message can be modified.
		ensureMutable();
		ResourceMessage.access$1000((ResourceMessage) message, value);
		return this;
	}


	ResourceMessageBuilder(BuilderMarker marker)
	{
		super(ResourceMessage.DEFAULT);
	}
}
