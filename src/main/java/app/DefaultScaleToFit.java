/*
 * Scale-to-fit mode that adds only a public no-argument constructor.
 */
package app;

class DefaultScaleToFit extends MatrixScaleToFit {
    public DefaultScaleToFit() {}
}
