/*
 * Implementers return the Container whose DKodein resolves their dependencies.
 */
package injection;

/**
 * Kodein's DKodeinAware: something that gives its direct Kodein.
 */
public interface ContainerAware {
    Container container();
}
