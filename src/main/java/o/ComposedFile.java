/*
 * Interface that only merges ComposableFile, LimitedFile and FileAccess, adding no members.
 */
package o;

interface ComposedFile
        extends ComposableFile, LimitedFile, FileAccess {

}
