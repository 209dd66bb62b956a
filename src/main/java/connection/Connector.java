/*
 * Constructed from a Store; it declares no fields or other methods.
 */
package connection;

import storage.Store;

public class Connector {
    public Connector(Store store) {
    }
}
