/*
 * A stateless Option implementation whose constructor is visible only inside package o.
 */
package o;

final class DefaultOption implements Option {

	DefaultOption() {
	}

}
