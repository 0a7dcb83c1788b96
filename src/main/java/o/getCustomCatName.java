/*
 * Singleton held in cancel because the constructor is private. isWrapperType returns
 * isSizeEdited.EnumMap().
 */
package o;

public final class getCustomCatName implements success {
	public static final getCustomCatName cancel = new getCustomCatName();

	@Override
	public final Object isWrapperType() {
		fillInStackTrace fillinstacktrace = StringBuilder.isDuplicateParentStateEnabled;
		return isSizeEdited.EnumMap();
	}

	private getCustomCatName() {
	}
}
