/*
 * Contract pairing a support check for a class with creating a lookup result for it.
 */
package o;

interface AdapterLookup {
    LookupResult create(Class paramClass);

    boolean supports(Class paramClass);
}
