/*
 * Constructed from a Store; it declares no fields or other methods.
 */
package loading;

import storage.Store;

public class Loader {
    public Loader(Store store) {
    }
}
