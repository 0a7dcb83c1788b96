/*
 * Holds fourteen int constants in the nested class cancel, each a distinct value in one narrow
 * range.
 */
package o;

public final class Tag {
	/**
	 * The values are not contiguous: one value inside the range has no constant.
	 */
	public static final class cancel {
		public static final int ArrayList=2131624036;
		public static final int EnumMap=2131624043;
		public static final int ParameterHandlerBody=2131624038;
		public static final int StreamCorruptedException=2131624039;
		public static final int cancel=2131624035;
		public static final int dispatchDisplayHint=2131624032;
		public static final int getCallokhttp=2131624037;
		public static final int getDrawableState=2131624033;
		public static final int indexOfChild=2131624042;
		public static final int isWrapperType=2131624034;
		public static final int readMessageFrame=2131624046;
		public static final int setContentScrimResource=2131624045;
		public static final int setDevice_id=2131624044;
		public static final int setMaxEms=2131624041;
	}
}
