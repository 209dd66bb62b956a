/*
 * Wraps a DKodein so callers resolve a dependency by type token and tag through one method;
 * instance returns Object, so callers cast the result.
 */
package injection;

import org.kodein.di.DKodein;
import org.kodein.di.TypeToken;

/**
 * The direct Kodein (DKodein) a creator looks its dependencies up in.
 */
public class Container {
    public final DKodein dkodein;

    public Container(DKodein dkodein) {
        this.dkodein = dkodein;
    }

    public Object instance(TypeToken type, Object tag) {
        return dkodein.Instance(type, tag);
    }
}
