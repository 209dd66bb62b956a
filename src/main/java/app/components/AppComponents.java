/*
 * Creates the app's Store, Loader, Registry and Connector once at construction, handing the same
 * Store to both Loader and Connector.
 */
package app.components;

import connection.Connector;

import loading.Loader;
import loading.Registry;

import storage.Store;

public class AppComponents {

    public Store store;
    public Loader loader;
    public Registry registry;
    public Connector connector;

    public AppComponents() {
        store = new Store();
        loader = new Loader(store);
        registry = new Registry();
        connector = new Connector(store);
    }
}
