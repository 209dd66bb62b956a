package storage;

/**
 * The store AppComponents builds first and hands to Loader and Connector.
 */
public class Store {
}
